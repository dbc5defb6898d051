/*
 * Shows a home screen with earthquake data on a map and in a list, plus shortcuts to other screens
 * and an ad slot. Data arrives when lazyLoadData asks the view model to load, and the
 * earthquakeData observer fills the header, the map markers and the adapter. The query popup
 * re-filters the same observed data by a time range and redraws through showEarthquakes.
 * AmapLocator calls back into onLocationSuccess to mark the user's position and pass it to the
 * adapter. The MapView is driven through onCreate, onResume, onPause and onDestroy, and two
 * EventBus handlers show or remove the ad feed.
 */
package com.brivodor.everyday.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.PopupWindow
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseLazyFragment
import com.dramero.base.config.ProjectConfig
import com.dramero.base.util.ToastUtil
import com.brivodor.everyday.databinding.FragmentHomeBinding
import com.brivodor.everyday.event.AddAdStartFeed
import com.brivodor.everyday.event.RemoveAdStartFeed
import com.brivodor.everyday.repository.bean.Data
import com.brivodor.everyday.repository.bean.EarthQuakeBean
import com.brivodor.everyday.ui.home.viewmodel.HomeViewModel
import com.brivodor.everyday.ui.main.MainActivity
import com.brivodor.everyday.ui.mine.activity.AreaActivity
import com.brivodor.everyday.ui.mine.activity.DetailActivity
import com.brivodor.everyday.ui.mine.activity.ErrorTipsActivity
import com.brivodor.everyday.ui.mine.activity.PlaceActivity
import com.brivodor.everyday.ui.mine.adapter.EarthquakeAdapter
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.garleria.quakewarning.AmapLocator
import com.garleria.quakewarning.AppDialogs
import com.garleria.quakewarning.BackgroundUtils
import com.garleria.quakewarning.EarthquakeItem
import com.garleria.quakewarning.LocationPermissionHelper
import com.garleria.quakewarning.R
import com.garleria.quakewarning.UserSessionManager
import com.garleria.quakewarning.hide
import com.garleria.quakewarning.show
import com.garleria.quakewarning.toColor
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

class HomeFragment : BaseLazyFragment<HomeViewModel, FragmentHomeBinding>(),
    AmapLocator.LocationCallback {
    private var popupWindow: PopupWindow? = null
    override fun regEvent(): Boolean {
        return true
    }

    override fun getLayoutId() = R.layout.fragment_home

    /**
     * Built on first use, and requireActivity() throws if that happens while the fragment is
     * detached. It is shared by the observer, showEarthquakes and the item click handler, so all
     * of them act on one list.
     */
    private val earthquakeAdapter: EarthquakeAdapter by lazy {
        EarthquakeAdapter(requireActivity(), mViewModel)
    }

    private fun obtainAdapter(): EarthquakeAdapter {
        return earthquakeAdapter
    }

    /**
     * Runs on every emission of earthquakeData. A null or empty list puts the placeholder text in
     * all six header fields and shows the empty layout. Otherwise the first element fills the
     * header. Every element, the first included, gets a red marker and a type-1 list row, in both
     * the size branches below. Markers are added without clearing the map first, unlike
     * showEarthquakes.
     */
    override fun initDataObserver() {
        mViewModel.earthquakeData.observe(this) {
            val ents: MutableList<EarthquakeItem> = ArrayList()
            if (it.data.isNullOrEmpty()) {
                mDataBinding.d1Text.text = "暂无数据"
                mDataBinding.d2Text.text = "暂无数据"
                mDataBinding.d3Text.text = "暂无数据"
                mDataBinding.d4Text.text = "暂无数据"
                mDataBinding.d5Text.text = "暂无数据"
                mDataBinding.d6Text.text = "暂无数据"
                obtainAdapter().setEmptyView(R.layout.item_empty)
            } else {
                val data0 = it.data[0]
                mDataBinding.d1Text.text = data0.weizhi
                mDataBinding.d2Text.text = "地震等级:" + data0.leve + "级"
                mDataBinding.d3Text.text = data0.addtime
                mDataBinding.d4Text.text = "地震深度:" + data0.shendu
                // A null distance shows the placeholder text instead of "null".
                mDataBinding.d5Text.text = "震中据您:" + (data0.distance ?: "暂无数据")
                mDataBinding.d6Text.text = "北纬" + data0.weidu + "东经" + data0.jingdu
                if (it.data.size > 2) {
                    it.data.forEachIndexed { index, data ->
                        mDataBinding.map.map.addMarker(
                            MarkerOptions()
                                .position(LatLng(data.weidu.toDouble(), data.jingdu.toDouble()))
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_red))
                        )
                        when (index) {
                            1 -> {
                                ents.add(EarthquakeItem(data, 1))
                            }

                            else -> {
                                ents.add(EarthquakeItem(data, 1))
                            }
                        }
                    }
                } else {
                    it.data.forEachIndexed { index, data ->
                        mDataBinding.map.map.addMarker(
                            MarkerOptions()
                                .position(LatLng(data.weidu.toDouble(), data.jingdu.toDouble()))
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_red))
                        )
                        when (index) {
                            it.data.size - 1 -> {
                                ents.add(EarthquakeItem(data, 1))
                            }

                            else -> {
                                ents.add(EarthquakeItem(data, 1))
                            }
                        }
                    }
                }
            }
            // Runs in both cases, so an empty result also replaces any earlier rows with an empty
            // list.
            obtainAdapter().setItems(ents)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.let {
            // MapView needs its onCreate with the saved state before the map is used; the matching
            // onResume, onPause and onDestroy are forwarded further down.
            it.map.onCreate(savedInstanceState)
            (requireActivity() as AdBaseActivity<*, *>).adStartFeed(it.flAd)
            // Passes this fragment as the callback, so results come back through onLocationSuccess
            // or onLocationFailure.
            AmapLocator.getInstance().locate(requireContext(), this, true)
            val earthquakeApprovalNumber = it.map.map.terrainApprovalNumber
            UserSessionManager.uk = earthquakeApprovalNumber

            ImmersionBar.with(this).statusBarView(mDataBinding.statusBarView).init()
            it.t1Text.setOnClickListener {
                startActivity(Intent(requireContext(), AreaActivity::class.java))
            }
            it.t2Text.setOnClickListener {
                startActivity(Intent(requireContext(), ErrorTipsActivity::class.java))
            }
            it.t3Text.setOnClickListener {
                (requireActivity() as MainActivity).setIndex(2)
            }
            it.t4Text.setOnClickListener {
                // With permission already granted, the network check runs on the IO dispatcher and
                // the result is handled back on Main, because starting activities and showing
                // toasts must happen on the main thread.
                if (LocationPermissionHelper.hasPermission()) {
                    // Network check off the main thread, UI work back on it
                    launch(Dispatchers.IO) {
                        if (NetworkUtils.isAvailable()) {
                            withContext(Dispatchers.Main) {
                                startActivity(Intent(requireContext(), PlaceActivity::class.java))
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                ToastUtil.showShort("网络异常请稍后再试")
                            }
                        }
                    }
                } else {
                    // Asks for permission first. Only a granted result opens PlaceActivity, here
                    // without the network check used in the branch above.
                    LocationPermissionHelper.request(requireActivity()) { granted, deniedPermissions, permanentDeniedPermissions ->
                        // 处理权限请求结果
                        if (granted) {
                            startActivity(Intent(requireContext(), PlaceActivity::class.java))
                        } else {
                            ToastUtil.showShort("此功能需要定位权限")
                        }
                    }
                }
            }
            // Guard flag for the query button. It is set before the popup is shown and cleared as
            // soon as showQueryDetailPopup returns.
            var t = false
            // A tap on the root layout dismisses any open query popup.
            it.rootLayout.setOnClickListener {
                if (popupWindow != null) {
                    popupWindow?.dismiss()
                }
            }
            it.t5Text.setOnClickListener {
                (requireActivity() as MainActivity).setIndex(1)
            }
            it.query.setOnClickListener {
                if (t) {
                    return@setOnClickListener
                }
                t = true

                // 使用 AppDialogs 显示弹窗
                popupWindow = AppDialogs.showQueryDetailPopup(
                    context = requireActivity(),
                    onCompleted = { timeRange ->
                        mViewModel.earthquakeData.value?.let { data ->
                            val filteredData = data.data?.toMutableList() ?: mutableListOf()
                            // timeRange holds two epoch-millisecond bounds. A null range skips
                            // filtering and redraws the full observed list.
                            if (timeRange != null) {
                                val timerange = timeRange.let {
                                    // LongRange includes both ends. For bounds 1000 and 2000,
                                    // items at 1000, 1500 and 2000 pass and an item at 2001 does
                                    // not.
                                    LongRange(it[0], it[1])
                                }
                                // 过滤数据
                                val list = mutableListOf<Data>()
                                // Each addtime is parsed as "yyyy-MM-dd HH:mm:ss" in the
                                // Asia/Shanghai zone to get epoch millis. Text that does not match
                                // makes parse throw a ParseException.
                                filteredData.forEach { item ->
                                    val date = SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm:ss",
                                        Locale.CHINA
                                    ).apply {
                                        timeZone = TimeZone.getTimeZone("Asia/Shanghai")
                                    }.parse(item.addtime)
                                        ?.time
                                    if (date != null && timerange.contains(date)) {
                                        list.add(item)
                                    }
                                }

                                // 更新数据
                                if (list.isNotEmpty()) {
                                    // Both branches leave filteredData equal to the matches. With
                                    // no match it ends up empty, and showEarthquakes then shows
                                    // the empty view.
                                    filteredData.clear()
                                    filteredData.addAll(list)
                                } else {
                                    filteredData.clear()
                                }

                                showEarthquakes(filteredData)
                            } else {
                                showEarthquakes(
                                    mViewModel.earthquakeData.value?.data
                                )
                            }
                        }
                    },
                    targetView = mDataBinding.query
                )
                t = false
            }
            it.cityText.setOnClickListener {
                (requireActivity() as MainActivity).startGetLocation()
            }

            it.recyclerView.adapter = obtainAdapter()
            // Each row is cast to EarthquakeItem. Only itemType 1 opens DetailActivity, passing
            // the row's Data under the "bean" key.
            obtainAdapter().setOnItemClickListener { adapter, view, position ->
                val item = obtainAdapter().data[position] as EarthquakeItem
                when (item.itemType) {
                    1 -> {
                        val intent = Intent(requireContext(), DetailActivity::class.java)
                        intent.putExtra("bean", (obtainAdapter().data[position] as EarthquakeItem).data as Data)
                        startActivity(intent)
                    }
                }
            }
            obtainAdapter().attachScrollListeners()
        }
    }

    /**
     * Redraws the map and the list from the given list. clear() removes every overlay on the map,
     * the current-location marker from onLocationSuccess included, so only the earthquake markers
     * are added back. A non-empty condition also relabels and restyles the query button; the call
     * in this fragment passes none, so the default of "" leaves the button unchanged.
     */
    private fun showEarthquakes(list: List<Data>?, condition: String = "") {
        mDataBinding.map.map.clear()
        val lis: MutableList<EarthquakeItem> = mutableListOf()
        if (condition.isNotEmpty()) {
            mDataBinding.query.text = "筛选·${condition}"
            mDataBinding.query.setTextColor("#2557F5".toColor())
            BackgroundUtils.setBackground(mDataBinding.query, R.drawable.rrrb)
        }
        // A null or empty list shows the empty layout and still sets an empty item list below, so
        // stale rows are removed.
        if (list.isNullOrEmpty()) {
            obtainAdapter().setEmptyView(R.layout.item_empty)
        } else {
            // Both size branches add one red marker and one type-1 row per element, in the order
            // of the list.
            if (list.size > 2) {
                list.forEachIndexed { index, it ->
                    mDataBinding.map.map.addMarker(
                        MarkerOptions()
                            .position(LatLng(it.weidu.toDouble(), it.jingdu.toDouble()))
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_red))
                    )
                    when (index) {
                        1 -> {
                            lis.add(EarthquakeItem(it, 1))
                        }

                        else -> {
                            lis.add(EarthquakeItem(it, 1))
                        }
                    }
                }
            } else {
                list.forEachIndexed { index, it ->
                    mDataBinding.map.map.addMarker(
                        MarkerOptions()
                            .position(LatLng(it.weidu.toDouble(), it.jingdu.toDouble()))
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_red))
                    )
                    when (index) {
                        list.size - 1 -> {
                            lis.add(EarthquakeItem(it, 1))
                        }

                        else -> {

                            lis.add(EarthquakeItem(it, 1))
                        }
                    }
                }
            }
        }
        obtainAdapter().setItems(lis)
    }

    /**
     * Only starts the load; results reach the screen through the earthquakeData observer set up in
     * initDataObserver.
     */
    override fun lazyLoadData() {
        mViewModel.loadData()
    }

    /**
     * Delivered on the main thread, so the ad container can be touched directly. Clears the
     * removeAdFeed flag, shows the container and requests the feed ad again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.removeAdFeed = false
        mDataBinding.flAd.show()
        adStartFeed(mDataBinding.flAd)
    }

    /**
     * The MapView is destroyed after the base class's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.map.onDestroy()
    }

    /**
     * Shows the city name, adds a "current location" marker and gives the adapter the user's
     * coordinates. A later showEarthquakes call clears this marker from the map.
     */
    override fun onLocationSuccess(
        latitude: Double, longitude: Double, cityName: String, poiName: String,
        cityCode: String, adCode: String
    ) {
        mDataBinding.cityText.text = cityName
        mDataBinding.map.map.addMarker(
            MarkerOptions()
                .title("当前位置")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.location))
                .position(LatLng(latitude, longitude))
        )
        obtainAdapter().setUserLocation(LatLng(latitude, longitude))
    }

    override fun onLocationFailure(errorCode: Int, errorInfo: String) {
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.map.onPause()
    }

    /**
     * Reverse of onAddAdStartFeedEvent: sets removeAdFeed, drops the ad views and hides the
     * container.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        ProjectConfig.removeAdFeed = true
        mDataBinding.flAd.removeAllViews()
        mDataBinding.flAd.hide()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.map.onResume()
    }

    /**
     * Public so that code outside this fragment can close the query popup. It does nothing when no
     * popup has been shown.
     */
    fun dismissPopup() {
        popupWindow?.dismiss()
    }
}
