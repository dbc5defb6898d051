/*
 * Shows five tabs, each with its own content panel and ad slot, and lets the user switch between
 * them. The slot for a tab gets its ad only the first time that tab is chosen. Three lists hold
 * the views in matching order and are filled in initView. lazyLoadData then attaches the click
 * listeners and clicks the first tab. Two EventBus handlers on the main thread turn the first
 * tab's ad slot on or off and set a global flag.
 */
package com.brivodor.everyday.ui.mine.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.dramero.base.base.BaseLazyFragment
import com.dramero.base.config.ProjectConfig
import com.brivodor.everyday.databinding.FragmentTipsBinding
import com.brivodor.everyday.event.AddAdStartFeed
import com.brivodor.everyday.event.RemoveAdStartFeed
import com.brivodor.everyday.ui.main.MainActivity
import com.brivodor.everyday.ui.mine.viewmodel.MineFragmentViewModel
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import com.garleria.quakewarning.R
import com.garleria.quakewarning.ViewUtils
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.ThreadMode

class TipsFragment : BaseLazyFragment<MineFragmentViewModel,FragmentTipsBinding>(){

    /**
     * Index of the chosen tab, 0 to 4. It is written only by the tab click listener and used to
     * pick matching entries from all three lists.
     */
    private var selectedTab = 0
    /**
     * These three lists run in parallel: position i holds tab i's label, its content container and
     * its ad slot. One index therefore picks all three.
     */
    private val tabViews = mutableListOf<TextView>()
    private val tabContainers = mutableListOf<LinearLayout>()
    private val adLayouts = mutableListOf<FrameLayout>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_tips
    }

    override fun initView(saveInstanceState: Bundle?) {
        var mDataBinding= mDataBinding
        ImmersionBar.with(this).statusBarView(
            mDataBinding.statusBarView
        ).init()
        tabViews.addAll(
            listOf(
                mDataBinding.tab1,
                mDataBinding.tab2,
                mDataBinding.tab3,
                mDataBinding.tab4,
                mDataBinding.tab5,
            )
        )
        tabContainers.addAll(
            listOf(
                mDataBinding.tabLayout1,
                mDataBinding.tabLayout2,
                mDataBinding.tabLayout3,
                mDataBinding.tabLayout4,
                mDataBinding.tabLayout5,
            )
        )
        adLayouts.addAll(
            listOf(
                mDataBinding.flAd,
                mDataBinding.flAd2,
                mDataBinding.flAd3,
                mDataBinding.flAd4,
                mDataBinding.flAd5,
            )
        )
    }

    override fun lazyLoadData() {
        tabViews.forEach {
            // For example, clicking tab3 makes indexOf return 2. Only tab3 is marked selected,
            // only tabLayout3 stays VISIBLE (the others become GONE), and flAd3 gets an ad if it
            // has none yet. The cast throws ClassCastException unless the host is MainActivity.
            it.setOnClickListener {view ->
                selectedTab = tabViews.indexOf(view)
                tabViews.forEach {
                    it.isSelected = tabViews.indexOf(it) == selectedTab
                }
                tabContainers.forEach {
                    it.visibility = if (tabContainers.indexOf(it) == selectedTab) View.VISIBLE else View.GONE
                }
                adLayouts.forEach {view->
                    if (adLayouts.indexOf(view) == selectedTab){
                        // The tag marks a tab whose ad has already been requested
                        if (view.tag == null){
                            (requireActivity() as MainActivity).adStartFeed(view)
                            // Any non-null tag blocks a repeat request, so clicking tab3 again
                            // only toggles visibility.
                            view.tag = "loaded"
                        }
                    }
                }
            }
        }
        // This runs the listener for index 0, so the first tab starts selected with its container
        // shown and its ad requested.
        tabViews[0].performClick()

    }

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {

    }

    override fun regEvent(): Boolean {
        return true
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // Clears the global flag, then shows and fills the first tab's slot again. flAd2 to flAd5
        // are left alone.
        ProjectConfig.removeAdFeed = false
        ViewUtils.show(mDataBinding.flAd)
        adStartFeed(mDataBinding.flAd)
    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Sets the global flag, then empties and hides the first tab's slot. flAd's tag stays set,
        // so clicking tab 1 later does not request a new ad.
        ProjectConfig.removeAdFeed = true
        mDataBinding.flAd.removeAllViews()
        ViewUtils.hide(mDataBinding.flAd)
    }
}
