/*
 * Shows a grid of five tool panels that each open their own screen, plus a title that shows the
 * current city. In initView the fragment starts a location lookup with itself as the callback and
 * wires the panel clicks. A successful lookup writes the city name into the title; a failed one
 * changes nothing. lazyLoadData asks the host activity for an ad in flAd. Two EventBus handlers
 * turn that slot on or off and set a global flag.
 */
package com.brivodor.everyday.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseLazyFragment
import com.dramero.base.config.ProjectConfig
import com.brivodor.everyday.databinding.FragmentToolsBinding
import com.brivodor.everyday.event.AddAdStartFeed
import com.brivodor.everyday.event.RemoveAdStartFeed
import com.brivodor.everyday.ui.main.MainActivity
import com.brivodor.everyday.ui.mine.activity.CompassActivity
import com.brivodor.everyday.ui.mine.activity.EnergyVoiceActivity
import com.brivodor.everyday.ui.mine.activity.LevelActivity
import com.brivodor.everyday.ui.mine.activity.LightActivity
import com.brivodor.everyday.ui.mine.activity.SOSActivity
import com.brivodor.everyday.ui.mine.viewmodel.MineFragmentViewModel
import com.garleria.quakewarning.AmapLocator
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import com.garleria.quakewarning.R
import com.garleria.quakewarning.ViewUtils
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.ThreadMode

class ToolsFragment : BaseLazyFragment<MineFragmentViewModel, FragmentToolsBinding>(),
    AmapLocator.LocationCallback {
    override fun getLayoutId(): Int {
        return R.layout.fragment_tools
    }

    override fun initView(saveInstanceState: Bundle?) {
        // The result comes back through onLocationSuccess or onLocationFailure below, which update
        // only titleText.
        AmapLocator.getInstance().locate(requireContext(),this,true)
        ImmersionBar.with(this).statusBarView(
            mDataBinding.statusBarView
        ).init()

        // Tapping the title hands the request to MainActivity. The cast throws ClassCastException
        // if another activity hosts this fragment.
        mDataBinding.titleText.setOnClickListener{
            (requireActivity() as MainActivity).startGetLocation()
        }

        // The panels do not open screens in declaration order: the second opens LevelActivity and
        // the fourth opens LightActivity.
        mDataBinding.firstPanel.setOnClickListener {
            startActivity(Intent(requireContext(), CompassActivity::class.java))
        }
        mDataBinding.thirdPanel.setOnClickListener {
            startActivity(Intent(requireContext(), EnergyVoiceActivity::class.java))
        }
        mDataBinding.fifthPanel.setOnClickListener {
            startActivity(Intent(requireContext(), SOSActivity::class.java))
        }
        mDataBinding.secondPanel.setOnClickListener {
            startActivity(Intent(requireContext(), LevelActivity::class.java))
        }
        mDataBinding.fourthPanel.setOnClickListener {
            startActivity(Intent(requireContext(), LightActivity::class.java))
        }
    }

    /**
     * The host is cast with star projections because only adStartFeed is needed. A host that is
     * not an AdBaseActivity throws ClassCastException.
     */
    override fun lazyLoadData() {
        (requireActivity() as AdBaseActivity<*,*>).adStartFeed(mDataBinding.flAd)
    }

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {

    }

    override fun regEvent(): Boolean {
        return true
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // Clears the global flag, makes flAd visible again and requests a new ad into it.
        ProjectConfig.removeAdFeed = false
        ViewUtils.show(mDataBinding.flAd)
        adStartFeed(mDataBinding.flAd)
    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Sets the global flag, then drops any ad views in flAd and hides it.
        ProjectConfig.removeAdFeed = true
        mDataBinding.flAd.removeAllViews()
        ViewUtils.hide(mDataBinding.flAd)

    }

    override fun onLocationSuccess(
        latitude: Double,
        longitude: Double,
        cityName: String,
        poiName: String,
        cityCode: String,
        adCode: String,
    ) {
        // Only the city name is used; the coordinates, POI and codes are ignored.
        mDataBinding.titleText.text = cityName
    }

    /**
     * On failure the title keeps its layout text or the last city it showed.
     */
    override fun onLocationFailure(errorCode: Int, errorInfo: String) {

    }

}
