/*
 * Shows five tips tabs. The tab views, content layouts and ad containers are kept in three
 * parallel lists that are matched by index. A tab click stores its index, marks only that tab
 * selected, shows only its content, and loads an ad into its container the first time. initView
 * finishes by clicking the first tab.
 */
package com.brivodor.everyday.ui.mine.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseLazyFragment
import com.brivodor.everyday.databinding.FragmentTips2Binding
import com.brivodor.everyday.ui.mine.viewmodel.MineFragmentViewModel
import com.garleria.quakewarning.R
import com.gyf.immersionbar.ImmersionBar

class Tips2Fragment : BaseLazyFragment<MineFragmentViewModel,FragmentTips2Binding>(){
    private var selectedIndex: Int = 0
    private val tabViews : MutableList<TextView> = mutableListOf()
    private val tabContents : MutableList<LinearLayout> = mutableListOf()
    private val adContainers : MutableList<FrameLayout> = mutableListOf()
    override fun getLayoutId(): Int {
        return R.layout.fragment_tips2
    }

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(mDataBinding.statusBarView).init()
        // Clearing first keeps each list at exactly five entries, indexed 0..4, if initView runs
        // again for a new view.
        tabViews.clear()
        tabContents.clear()
        adContainers.clear()
        tabViews.addAll(listOf(mDataBinding.tab1,mDataBinding.tab2,mDataBinding.tab3,mDataBinding.tab4,mDataBinding.tab5))
        tabContents.addAll(listOf(mDataBinding.tabLayout1,mDataBinding.tabLayout2,mDataBinding.tabLayout3,mDataBinding.tabLayout4,mDataBinding.tabLayout5))
        adContainers.addAll(listOf(mDataBinding.flAd,mDataBinding.flAd2,mDataBinding.flAd3,mDataBinding.flAd4,mDataBinding.flAd5))
        tabViews.forEach{
            it.setOnClickListener{
                // indexOf in the list gives the position. The three lists must stay in the same
                // order for one index to mean one tab.
                selectedIndex = tabViews.indexOf(it)
                tabViews.forEach{
                    it.isSelected = tabViews.indexOf(it) == selectedIndex
                }
                tabContents.forEach{
                    it.visibility = if (tabContents.indexOf(it) == selectedIndex) View.VISIBLE else View.GONE
                }
                // 选中的标签首次展示时才加载对应广告，tag 非空表示已加载
                adContainers.forEach{
                    if (adContainers.indexOf(it) == selectedIndex) {
                        // The cast needs the host activity to be an AdBaseActivity, and any other
                        // host throws ClassCastException.
                        if(it.tag == null){
                            (requireActivity() as AdBaseActivity<*, *>).adStartFeed(it)
                            it.tag = "loaded"
                        }
                    }
                }
            }
        }

        // The first click selects tab 1, hides the other contents and loads the first ad.
        tabViews[0].performClick()
    }
    override fun lazyLoadData() {
    }
}
