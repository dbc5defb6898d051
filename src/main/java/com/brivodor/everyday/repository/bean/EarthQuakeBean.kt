package com.brivodor.everyday.repository.bean

import androidx.annotation.Keep

/** The quake list of the API, newest first. */
@Keep
data class EarthQuakeBean(val data: List<Data>?)
