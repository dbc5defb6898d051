package com.garleria.quakewarning

import com.brivodor.everyday.repository.bean.Data

/**
 * A row of the multi-type lists: its payload and its view type (1 = content, 2 = feed ad). The adapters call the
 * row MultiItem and MultiItemEntity and its payload content, data or item: one class under those names.
 */
open class MultiItemEntity(val content: Any?, override val itemType: Int) :
    com.chad.library.adapter.base.entity.MultiItemEntity {
    open val data: Any? get() = content
}

typealias MultiItem = MultiItemEntity

/** A quake row of the home list. */
class EarthquakeItem(override val data: Data, itemType: Int) : MultiItemEntity(data, itemType)

/** A row of the followed-areas grid: an AreaBean, or "" for the ad row. */
class AreaListItem(val item: Any, itemType: Int) : MultiItemEntity(item, itemType)
