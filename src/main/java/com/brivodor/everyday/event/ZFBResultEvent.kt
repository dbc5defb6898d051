package com.brivodor.everyday.event

/** An Alipay payment result. */
class ZFBResultEvent(val result: Int)
