package com.garleria.quakewarning

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A quake record of the quake database: location, detail text, record type and creation time. */
@Entity
class QuakeEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val location: String?,
    val detail: String?,
    val type: String?,
    val createdAt: Long,
)
