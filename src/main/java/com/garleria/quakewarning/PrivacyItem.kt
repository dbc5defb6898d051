package com.garleria.quakewarning

/** One line of the permission list the privacy dialog's config carries. */
class PrivacyItem(val text: String)
