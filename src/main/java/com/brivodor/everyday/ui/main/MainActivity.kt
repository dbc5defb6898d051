/*
 * Hosts the app's four-tab main screen, where each tab's first visit can show an interstitial ad,
 * and drives the ad task chain that may include the privacy agreement dialog. initView builds the
 * tab list, binds it to a non-swipeable pager and tab strip, and starts location updates and the
 * ad chain. AdTask calls back into onTask for each queued step, and the privacy step moves the
 * chain on only when its dialog reports onCancel. The tabSelected flags are reset in fromBack, so
 * returning from the background re-arms the per-tab ads. Location updates are stopped in onPause
 * and restarted in onResume when permission is held.
 */
package com.brivodor.everyday.ui.main

import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.allen.library.shape.ShapeFrameLayout
import com.amap.api.maps.MapsInitializer
import com.dramero.base.base.AdTask
import com.dramero.base.base.AdTaskChainListener
import com.dramero.base.base.AdTaskType
import com.dramero.base.base.BaseViewModel
import com.dramero.base.config.ProjectConfig
import com.dramero.base.util.MMKVUtil
import com.dramero.base.util.ToastUtil
import com.brivodor.everyday.base.BusinessBaseActivity
import com.brivodor.everyday.databinding.ActivityMainBinding
import com.brivodor.everyday.event.AddAdStartFeed
import com.brivodor.everyday.event.RemoveAdStartFeed
import com.brivodor.everyday.ui.home.fragment.HomeFragment
import com.brivodor.everyday.ui.mine.fragment.MineFragment
import com.brivodor.everyday.ui.mine.fragment.TipsFragment
import com.brivodor.everyday.ui.mine.fragment.ToolsFragment
import com.brivodor.everyday.ui.splash.SplashActivity
import com.brivodor.everyday.ui.web.WebViewActivity
import com.garleria.quakewarning.AmapLocator
import com.garleria.quakewarning.AppDialogs
import com.garleria.quakewarning.AppResumeHelper
import com.garleria.quakewarning.AppConfigState
import org.greenrobot.eventbus.EventBus
import com.garleria.quakewarning.GradientOrientation
import com.garleria.quakewarning.PrivacyDialog
import com.garleria.quakewarning.PrivacyStyle
import com.garleria.quakewarning.PrivacyItem
import com.garleria.quakewarning.ShapeViewConfig
import com.garleria.quakewarning.TabItem
import com.garleria.quakewarning.Dp
import com.garleria.quakewarning.LocationPermissions
import com.garleria.quakewarning.PushSetup
import com.garleria.quakewarning.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import kotlin.random.Random
import kotlin.random.nextInt

class MainActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityMainBinding>(), AmapLocator.LocationCallback, AdTaskChainListener {

    // Whether each tab has already been visited; the first visit shows an interstitial
    private val tabSelected: MutableList<Boolean> = mutableListOf(true, false, false, false)
    /**
     * Filled once by addTabs before the adapter is built, because the adapter, the tab views and
     * the selection listener all index into it by pager position.
     */
    private var tabs = ArrayList<TabItem>()
    /**
     * Time of the last back press that showed the exit toast, from SystemClock.elapsedRealtime; 0
     * until the first press.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Holds the privacy dialog built in onTask.
     */
    private var privacyDialog: Dialog? = null

    /**
     * Tab 0 starts highlighted because the pager opens on page 0 and no selection event fires for
     * it; the other tabs start with their default icon until onTabSelected swaps it.
     */
    private fun createTabView(index: Int): View {
        val tabItem = tabs[index]
        val view = layoutInflater.inflate(R.layout.view_tabhost, null)
        val imageView = view.findViewById<ImageView>(R.id.iv_tab)
        val textView = view.findViewById<TextView>(R.id.tv_des)
        textView.text = tabItem.title
        if (index == 0) {
            imageView.setImageResource(tabItem.selectIcon)
            textView.isSelected = true
        } else {
            imageView.setImageResource(tabItem.defaultIcon)
        }
        return view
    }

    /**
     * Selecting the tab runs the listener added in initView, so jumping here can show the
     * first-visit ad; the pager is then moved to the same page.
     */
    fun setIndex(i: Int) {
        mDataBinding.tabLayout.selectTab(mDataBinding.tabLayout.getTabAt(i))
        mDataBinding.viewPager.currentItem = i
    }

    /**
     * The list order is the pager order, and each fragment is created once here and reused by the
     * adapter, which is why tabs[0].fragment can be cast to HomeFragment later.
     */
    private fun addTabs() {
        tabs.add(
            TabItem(
                "震情速报",
                R.drawable.icon_main_tab_0_default,
                R.drawable.icon_main_tab_0_select,
                HomeFragment()
            )
        )
        tabs.add(
            TabItem(
                "避险指南",
                R.drawable.icon_main_tab_1_default,
                R.drawable.icon_main_tab_1_select,
                TipsFragment()
            )
        )
        tabs.add(
            TabItem(
                "应急工具",
                R.drawable.icon_main_tab_2_default,
                R.drawable.icon_main_tab_2_select,
                ToolsFragment()
            )
        )
        tabs.add(
            TabItem(
                "个人中心",
                R.drawable.icon_main_tab_3_default,
                R.drawable.icon_main_tab_3_select,
                MineFragment()
            )
        )
    }

    /**
     * Clears any earlier queue so a second call does not stack tasks, then queues ad steps and
     * starts the chain with this activity as both host and listener.
     */
    private fun setupAds() {
        AdTask.clearTask()
        val hasShowAgreement: Boolean = MMKVUtil.get("has_show_agreement", false)
        if (AppConfigState.isEnabled()) {
            // Skips the double interstitial when any of the ad-free, resume-allowed or remove-feed
            // flags is set.
            if (!ProjectConfig.config.isADFree && !AppResumeHelper.isResumeAllowed() && !ProjectConfig.removeAdFeed) {
                AdTask.addTask(AdTaskType.DOUBLE_INTERSTITIAL_1)
            }
            // The privacy step is queued only until onCancel saves has_show_agreement, so later
            // launches skip it along with the interstitial queued after it.
            if (!hasShowAgreement) {
                AdTask.addTask(AdTaskType.PRIVACY, AdTaskType.INTERSTITIAL_1)
            }
        } else if (ProjectConfig.config.isADFree || AppResumeHelper.isResumeAllowed() || ProjectConfig.removeAdFeed) {
        } else {
            AdTask.addTask(AdTaskType.INTERSTITIAL_1)
        }
        AdTask.start(this, this)
    }

    /**
     * On return from the background the ad depends on config. With config enabled, the countdown
     * ad starts after the custom ad closes. Random.nextInt(15..20) includes both ends, so a draw
     * of 17 gives 17000 ms.
     */
    override fun fromBack() {
        super.fromBack()
        if (AppConfigState.isEnabled()) {
            showCustomCountInAd(2, false, 0L, onAdClose = {
                val duration = Random.nextInt(15..20) * 1000L
                lifecycleScope.launch {
                    countdownAd(duration, this@MainActivity)
                }
            })
        } else {
            adStartInterstitial { }
        }
        // Keeps only the current page marked as visited. With page 2 open the flags become false,
        // false, true, false, so each other tab shows its ad again on its next visit.
        updateTabSelection()
    }

    private fun configureTab(tab: TabLayout.Tab, index: Int) {
        tab.customView = createTabView(index)
    }

    /**
     * addTabs must run first, because the adapter's item count and the mediator's tab count both
     * come from the list.
     */
    override fun initView() {
        addTabs()
        // Registers this activity as the location callback. Updates start only if permission is
        // already granted; otherwise startGetLocation requests it.
        AmapLocator.getInstance().locate(requireContext(), this, true)
        if (LocationPermissions.isGranted) {
            AmapLocator.getInstance().start()
        }
        // A limit equal to the tab count keeps every page attached, so fragments keep their state
        // when switching tabs.
        mDataBinding.viewPager.offscreenPageLimit = tabs.size
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            override fun createFragment(i: Int): Fragment = tabs[i].fragment
        }
        // Swiping is disabled, so pages change only through the tab strip or setIndex.
        mDataBinding.viewPager.setUserInputEnabled(false)
        TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager) { tab: TabLayout.Tab, i: Int ->
            configureTab(
                tab, i
            )
        }.attach()
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Any tab change first dismisses the home fragment's popup, then highlights the new
            // tab.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val homeFragment = tabs[0].fragment as HomeFragment
                homeFragment.dismissPopup()
                tab?.let { tab ->
                    val tabInfo = tab.customView?.let {
                        val itemAtIndex = tabs[tab.position]
                        val iconView = it.findViewById<ImageView>(R.id.iv_tab)
                        it.findViewById<TextView>(R.id.tv_des).isSelected = true
                        iconView.setImageResource(itemAtIndex.selectIcon)
                        itemAtIndex
                    }

                    tabInfo?.let {
                        // getOrNull gives null for a position past the list, and null is treated
                        // like an unvisited tab.
                        val firstSelected = tabSelected.getOrNull(tab.position)

                        if (firstSelected != true) {
                            // The tab is marked visited only from the second callback, so it stays
                            // unvisited if that callback does not run.
                            adStartInterstitial({ }, { tabSelected[tab.position] = true }, { })
                        }
                    }
                }
            }

            // Reverts the tab to its default icon and unselected text.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { tab ->
                    tab.customView?.let {
                        val itemAtIndex = tabs[tab.position]
                        val iconView = it.findViewById<ImageView>(R.id.iv_tab)
                        it.findViewById<TextView>(R.id.tv_des).isSelected = false
                        iconView.setImageResource(itemAtIndex.defaultIcon)
                        itemAtIndex
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Push is turned on or off once, at view setup, from the config's readiness at that
        // moment.
        if (AppConfigState.isReady()) {
            PushSetup.enable(this)
        } else {
            PushSetup.disable(this)
        }


        setupAds()
        // Each notification from AppConfigState re-posts the feed event, so subscribers follow the
        // current ad-free flag.
        AppConfigState.register {
            postAdStartFeedEvent()
        }
    }

    /**
     * Subscribers receive a remove event when ad-free is set and an add event otherwise.
     */
    private fun postAdStartFeedEvent() {
        if (ProjectConfig.config.isADFree) {
            EventBus.getDefault().post(RemoveAdStartFeed())
        } else {
            EventBus.getDefault().post(AddAdStartFeed())
        }
    }

    override fun onTaskComplete() {

    }

    /**
     * Only the PRIVACY step is handled here. It tells the map SDK the privacy terms are shown,
     * builds the dialog config and creates the dialog.
     */
    override fun onTask(taskType: AdTaskType) {
        if (taskType === AdTaskType.PRIVACY) {
            MapsInitializer.updatePrivacyShow(this, true, true)
            val dialogConfig = ShapeViewConfig(this)
            // The dialog cannot be cancelled by back or an outside tap.
            dialogConfig.isCancelable = false
            dialogConfig.textSupplier = { "" }
            dialogConfig.setBorderWidth(R.drawable.icon_app_logo)
            dialogConfig.iconColor = "#000000"
            dialogConfig.setHintText ("#2557F5")
            dialogConfig.setItems(
                listOf(
                    PrivacyItem("1、设备信息权限、用于区分识别用户唯一ID，提供更精准的功能服务。"),
                    PrivacyItem("2、存储空间权限、用于优化应用缓存垃圾文件占用空间，提升手机性能"),
                    PrivacyItem("3、地理位置权限、用于定位更精确，供区域化的服务。"),
                    PrivacyItem("4、应用安装列表权限，用于识别设备存在风险的应用，提供更安全的功能服务")
                )
            )
            val privacyStyle = PrivacyStyle
            dialogConfig.setDefaultColorRes(if (privacyStyle.isStrict) R.drawable.icon_privacy_no_check_strict else R.drawable.icon_privacy_no_check)
            dialogConfig.backgroundColor = if (privacyStyle.isStrict) R.drawable.icon_privacy_check_strict else R.drawable.icon_privacy_check
            // The left and right callbacks open the service terms and the privacy policy in the
            // in-app web view.
            dialogConfig.onLeftClick = {
                WebViewActivity.start(this@MainActivity, ProjectConfig.config.serviceLink())
            }
            dialogConfig.onRightClick = {
                WebViewActivity.start(this@MainActivity, ProjectConfig.config.privacyLink())
            }
            dialogConfig.onDismiss = { }
            // When the dialog shows, a feed ad is loaded into the view it passes.
            dialogConfig.onShow = { adView: ShapeFrameLayout ->
                adStartFeed(adView)
            }
            dialogConfig.message = "#FFFFFFFF"
            dialogConfig.setGradientType(GradientOrientation.TOP_BOTTOM)
            dialogConfig.setGradientEnd("#FFFFFFFF")
            dialogConfig.setGradientStart(Dp.dp(16))
            dialogConfig.setCornerRadius(Dp.dp(16).toFloat())
            dialogConfig.setShadowRadius(Dp.dp(16).toFloat())
            dialogConfig.setShadowColor("#3B7BB7F3")
            dialogConfig.setGlowColor("#3B7BB7F3")
            dialogConfig.setShapeDirection(GradientOrientation.LEFT_RIGHT)
            dialogConfig.setStrokeColor("#2CADFF")
            dialogConfig.setBorderColor("#1E6BE3")
            dialogConfig.setFillColor("#5BD3FF")
            dialogConfig.setShapeWidth(Dp.dp(20))
            dialogConfig.setGradientEndValue(Dp.dp(20))
            dialogConfig.setGradientStartValue(Dp.dp(20))
            // Saves the agreement flag, reports consent to the map SDK and advances the ad chain.
            // Without AdTask.next the queued INTERSTITIAL_1 would not run.
            dialogConfig.onCancel = {
                MMKVUtil.save("has_show_agreement", true)
                MapsInitializer.updatePrivacyAgree(this, true)
                AdTask.next()
            }
            privacyDialog = PrivacyDialog.createDialog(dialogConfig)
        }
    }

    override fun initDataObserver() {

    }

    override fun loadData() {

    }

    /**
     * Marks only the pager's current page as visited.
     */
    private fun updateTabSelection() {
        for ((index, isSelected) in tabSelected.withIndex()) {
            tabSelected[index] = mDataBinding.viewPager.currentItem == index
        }
    }

    /**
     * With config disabled, two presses within 2000 ms exit. A press at 10000 shows the toast, a
     * press at 11500 finishes, and a press at 12500 instead shows the toast again and resets the
     * time. elapsedRealtime is used because it is unaffected by wall-clock changes.
     */
    override fun onBackPressed() {
        if (!AppConfigState.isEnabled()) {
            val current = SystemClock.elapsedRealtime()
            if (current - lastBackPressTime > 2000L) {
                ToastUtil.showShort("再按一次退出应用")
                lastBackPressTime = current
            } else {
                finish()
            }
        } else {
            // With config enabled, confirming the exit dialog relaunches SplashActivity with the
            // INTENT_EXIT_APP extra, then finishes this activity.
            AppDialogs.showExitAppDialog(this, {
                startActivity(Intent(this@MainActivity, SplashActivity::class.java).apply {
                    flags = 0
                    putExtra(INTENT_EXIT_APP, "")
                })
                finish()
            })
        }
    }

    /**
     * Stops location updates while the screen is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        AmapLocator.getInstance().stop()
    }

    override fun onResume() {
        super.onResume()
        if (LocationPermissions.isGranted) {
            AmapLocator.getInstance().start()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    companion object {
        /**
         * Extra key that SplashActivity receives when the user exits through the dialog.
         */
        const val INTENT_EXIT_APP = "INTENT_EXIT_APP"
    }

    /**
     * Asks for location permission, and the result handler starts updates when it is granted.
     */
    fun startGetLocation() {
        LocationPermissions.request(requireActivity()) { granted, v, p -> onLocationPermissionResult(granted, v, p) }
    }

    /**
     * Only the grant flag is used; the two string lists are ignored.
     */
    private fun onLocationPermissionResult(
        b: Boolean,
        v: MutableList<String>,
        p: MutableList<String>,
    ) {
        if (b) {
            AmapLocator.getInstance().start()
        }
    }

    /**
     * Location results are delivered here but currently ignored, as are failures below.
     */
    override fun onLocationSuccess(
        latitude: Double,
        longitude: Double,
        cityName: String,
        poiName: String,
        cityCode: String,
        adCode: String,
    ) {
    }

    override fun onLocationFailure(errorCode: Int, errorInfo: String) {
    }
}
