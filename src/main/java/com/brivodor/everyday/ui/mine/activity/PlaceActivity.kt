/*
 * Lists points of interest of one type near the device and hands a chosen one to the Amap app for
 * navigation. initView shows a loading dialog and starts a location request with the activity as
 * callback. A successful fix passes the city code and coordinates into an asynchronous POI search,
 * and its result fills the adapter. The dialog closes when the search returns or when location
 * fails. Tapping a row outside the "002" channel asks for confirmation, then launches navigation
 * to that POI.
 */
package com.brivodor.everyday.ui.mine.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.dramero.base.config.AppInfo
import com.dramero.base.util.LoadingUtils
import com.brivodor.everyday.databinding.ActivityPlaceBinding
import com.brivodor.everyday.ui.mine.adapter.PlaceAdapter
import com.garleria.quakewarning.AmapLocator
import com.garleria.quakewarning.AppDialogs
import com.garleria.quakewarning.R

class PlaceActivity : AdBaseActivity<BaseViewModel<*>, ActivityPlaceBinding>(), PoiSearchV2.OnPoiSearchListener,
    AmapLocator.LocationCallback {
    private val adapter by lazy { PlaceAdapter() }


    /**
     * Builds an androidamap navi URI from the coordinates and name, then starts it as a VIEW
     * intent bound to the Amap package so only that app can handle it.
     */
    fun openAmapNavigation(
        latitude: Double,
        longitude: Double,
        poiName: String,
    ) {
        val packageName = "com.autonavi.minimap"

        val urlStr = StringBuffer("androidamap://navi?").append("sourceApplication=")
            .append("amap")
            .append("&lat=").append(latitude)
            .append("&lon=").append(longitude)
            .append("&keywords=" + poiName)
            .append("&dev=").append(0)
            .append("&style=").append(2)
        //將功能Scheme以URI的方式傳入data
        val uri: Uri = Uri.parse(urlStr.toString())
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage(packageName)
        // When that package isn't installed, resolveActivity returns null and a toast is shown
        // instead of starting anything.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            showToast("请安装高德地图后重试")
        }
    }

    // Searches POIs of type 200400 within 5 km of the given location
    @Throws(AMapException::class)
    private fun searchNearby(cityCode: String, lat: Double, lon: Double) {

        // The keyword is empty, so only the type and city code select results, and a page size of
        // 7 caps the list at seven entries.
        val query = PoiSearchV2.Query("", "200400", cityCode)
        query.setPageSize(7)
        val search = PoiSearchV2(this, query)
        search.setOnPoiSearchListener(this)
        search.setBound(
            PoiSearchV2.SearchBound(
                LatLonPoint(lat, lon), 5000
            )
        )
        // Results come back through onPoiSearched, not from this call.
        search.searchPOIAsyn()
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "紧急避难所"
        adStartFeed(mDataBinding.flAd)

        LoadingUtils.showLoadingDialog(requireContext(), "加载中...")
        // The activity itself receives the fix or the failure, and start begins the request only
        // after the callback is registered.
        AmapLocator.getInstance().locate(requireContext(), this, true)
        AmapLocator.getInstance().start()
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val poiItem = adapter.data.get(position) as PoiItemV2
            // In the "002" channel a tap does nothing; elsewhere navigation opens only after the
            // dialog is confirmed, and the POI snippet is used as the keyword.
            if (AppInfo.getChannel() != "002") {
                AppDialogs.showCommonConfirmDialog(
                    this,
                    "即将离开本应用，跳往第三方应用"
                ) {
                    openAmapNavigation(
                        poiItem.latLonPoint.latitude, poiItem.latLonPoint.longitude, poiItem.snippet
                    )
                }
            }
        }
        mDataBinding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_place
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    @Throws(AMapException::class)
    override fun onLocationSuccess(lat: Double, lon: Double, cityName: String, poiName: String, cityCode: String, adCode: String) {
        searchNearby(cityCode, lat, lon)
    }

    override fun onLocationFailure(code: Int, errorInfo: String) {
        LoadingUtils.closeDialog()
    }

    override fun onPoiSearched(result: PoiResultV2?, code: Int) {
        // The result code isn't checked, so whatever pois list arrives, null included, replaces
        // the adapter data before the dialog closes.
        adapter.setList(result?.pois)
        LoadingUtils.closeDialog()
    }

    override fun onPoiItemSearched(item: PoiItemV2?, code: Int) {
    }
}
