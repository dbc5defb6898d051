package com.garleria.quakewarning

import androidx.fragment.app.Fragment

/** One tab of the main screen: its title, its two icons and its page. */
class TabItem(val title: String, val defaultIcon: Int, val selectIcon: Int, val fragment: Fragment)
