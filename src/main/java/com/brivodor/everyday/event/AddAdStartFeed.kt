package com.brivodor.everyday.event

/** Posted when the feed ads come back; the tabs show their feed ad again. */
class AddAdStartFeed
