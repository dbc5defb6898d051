package com.brivodor.everyday.event

/** Posted when the feed ads go (the user became VIP); the tabs remove their feed ad. */
class RemoveAdStartFeed
