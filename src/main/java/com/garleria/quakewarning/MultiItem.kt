package com.garleria.quakewarning

import com.brivodor.everyday.repository.bean.Data
import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of the multi-type lists: its payload ([content]) and its view type (1 = an entry, 2 = a feed-ad row). */
open class MultiItem(val content: Any?, override val itemType: Int) : MultiItemEntity

/** A quake row of the home list (payload as [data]). */
class EarthquakeItem(val data: Data, itemType: Int) : MultiItem(data, itemType)

/** A followed-area row (payload as [item]: an AreaBean, or "" for an ad row). */
class AreaListItem(val item: Any, itemType: Int) : MultiItem(item, itemType)
