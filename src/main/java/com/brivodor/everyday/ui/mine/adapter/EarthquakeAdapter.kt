/*
 * Binds earthquake rows (type 1) with place, magnitude, a localized time and distance from the
 * user, and leaves ad rows (type 2) to the base adapter's ad loading. The user location starts
 * unset; setUserLocation stores it and rebinds every row so distances appear.
 */
package com.brivodor.everyday.ui.mine.adapter

import androidx.fragment.app.FragmentActivity
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramero.base.base.BaseViewModel
import com.brivodor.everyday.repository.bean.Data
import com.garleria.quakewarning.MultiItem
import com.garleria.quakewarning.R

class EarthquakeAdapter(
    val activity:FragmentActivity,
    baseViewModel: BaseViewModel<*>
): BaseAdMultiItemQuickAdapter(baseViewModel) {

    init {
        addItemType(1, R.layout.item_earthequake)
    }
    private var userLocation:LatLng?=null//用户坐标
    override fun convert(holder: BaseViewHolder, item: MultiItem) {
        when(holder.itemViewType){
            2->{
               // Ad rows use the base adapter's cached-or-requested feed ad binding.
               super.convert(holder,item)
            }
            else ->{
                // Non-ad rows must carry a Data in content, otherwise this cast throws.
                val data = item.content as Data
                // The time string is put into Chinese units by replacing the first two dashes, the
                // first two colons and every space, then appending 秒: a value shaped Y-M-D h:m:s
                // becomes Y年M月D日h时m分s秒.
                holder.setText(R.id.address, data.weizhi)
                    .setText(R.id.tv_level, "${data.leve}级")
                    .setText(
                        com.kwad.sdk.R.id.time,
                        "${
                            data.addtime.replaceFirst("-", "年").replaceFirst("-", "月")
                                .replaceFirst(":", "时").replaceFirst(":", "分")
                                .replace(" ", "日")
                        }秒"
                    )
                // Without a location the distance field shows a no-permission notice instead of a
                // number.
                if(userLocation==null){
                    holder.setText(R.id.faraway, "暂无权限")
                }else{
                    val distance =
                        AMapUtils.calculateLineDistance(
                            LatLng(
                                data.weidu.toDouble(),
                                data.jingdu.toDouble()
                            ), userLocation
                        )
                            .let {
                                it/1000
                            }
                    // The kilometre text is also stored on the Data item, outside the view.
                    data.distance="${distance.toInt()}km"
                    holder.setText(
                        R.id.faraway,
                        "震中据您:${(AMapUtils.calculateLineDistance(
                            LatLng(
                                data.weidu.toDouble(),
                                data.jingdu.toDouble()
                            ), userLocation
                        )
                                /1000)
                            .toInt()}km"
                    )
                }
            }
        }
    }

    /**
     * Rebinds all rows since every earthquake row's distance depends on the location.
     */
    fun setUserLocation(latLng: LatLng){
        userLocation=latLng
        notifyDataSetChanged()
    }
}
