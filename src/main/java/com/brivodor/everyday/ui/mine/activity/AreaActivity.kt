/*
 * Shows the user's followed areas from AreaStore in a two-column grid and opens earthquake details
 * for a tapped area. The view model's earthquake data is copied into dataList by the observer, and
 * a tap on an area looks up the first record whose location contains that area's address.
 * refreshList rebuilds the grid from AreaStore on each resume and after each removal, inserting
 * one full-width item into a non-empty list. An empty store shows an empty view that also hosts a
 * feed ad.
 */
package com.brivodor.everyday.ui.mine.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dramero.base.base.AdBaseActivity
import com.brivodor.everyday.databinding.ActivityAreaBinding
import com.brivodor.everyday.repository.bean.AreaBean
import com.brivodor.everyday.repository.bean.Data
import com.brivodor.everyday.ui.home.viewmodel.HomeViewModel
import com.brivodor.everyday.ui.mine.adapter.AreaAdapter
import com.garleria.quakewarning.AppDialogs
import com.garleria.quakewarning.AreaListItem
import com.garleria.quakewarning.AreaStore
import com.garleria.quakewarning.R

class AreaActivity : AdBaseActivity<HomeViewModel, ActivityAreaBinding>() {
    private lateinit var mAdapter: AreaAdapter
    /**
     * Stays empty until the first LiveData emission, so a tap on an area before data arrives
     * always ends in the no-data toast.
     */
    private val dataList: MutableList<Data> = mutableListOf()
    private var dataLoaded: Boolean = false

    override fun initDataObserver() {
        // Each emission replaces the whole list, and null data leaves it empty rather than keeping
        // the old records.
        mViewModel.getEarthquakeLiveData().observe(this) {
            dataList.clear()
            dataList.addAll(it.data ?: emptyList())
            dataLoaded = true
        }
    }

    override fun initView() {
        mViewModel.loadData()
        mDataBinding.toolbar.tvTitle.text = "关注地区"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        mAdapter = AreaAdapter(this, mViewModel)
        mDataBinding.button.setOnClickListener { startActivity(Intent(requireContext(), AddAreaActivity::class.java)) }
        val mGridLayoutManager = GridLayoutManager(requireContext(), 2)
        mGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Items of type 2 take the whole row
            override fun getSpanSize(position: Int): Int {
                // The lookup reads whatever list refreshList last handed to the adapter, so span
                // sizes always follow the current items.
                val entity = mAdapter.data[position]
                if (entity.itemType != 2) {
                    return 1
                }
                return 2
            }

        }

        mDataBinding.recyclerView.layoutManager = mGridLayoutManager
        // Only taps on these two child ids reach the listener below.
        mAdapter.addChildClickViewIds(R.id.remove, R.id.ll_root)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val entity = mAdapter.data[position] as AreaListItem
            val item = entity.item
            // The full-width entry carries an empty string rather than an AreaBean, so taps on it
            // fall through with no action.
            if (item is AreaBean) {
                when (view.id) {
                    R.id.remove -> {
                        AppDialogs.showRemoveConfirmDialog(requireActivity()) {
                            AreaStore.removeArea(item) {
                                refreshList()
                            }
                        }

                    }

                    R.id.ll_root -> {
                        // This is a substring test: an address that appears anywhere inside a
                        // record's weizhi counts as a match. Only the first match, in the order
                        // the data arrived, is opened.
                        val localList = dataList.filter {
                            it.weizhi.contains(item.address)
                        }
                        if (localList.isNotEmpty()) {
                            startActivity(Intent(requireContext(), DetailActivity::class.java).apply {
                                putExtra("bean", localList[0])
                            })
                        } else {
                            showToast("暂无地震数据")
                        }

                    }
                }
            }
        }
        mDataBinding.recyclerView.adapter = mAdapter
        mAdapter.attachScrollListeners()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding on every resume, not just once in initView, keeps the grid in step with
        // AreaStore after changes made on another screen, such as AddAreaActivity.
        refreshList()
    }

    @SuppressLint("InflateParams")
    private fun refreshList() {
        val list = AreaStore.getAreaList()
        val multipleList: MutableList<AreaListItem> = mutableListOf()
        if (list.isNotEmpty()) {
            // A full-width item follows the only area, or the second one
            if (list.size < 2) {
                list.forEach {
                    multipleList += AreaListItem(it, 1)
                }
                multipleList += AreaListItem("", 2)
            } else {
                list.forEachIndexed { index, areaBean ->
                    if (index == 1) {
                        multipleList += AreaListItem(areaBean, 1)
                        multipleList += AreaListItem("", 2)
                    } else {
                        multipleList += AreaListItem(areaBean, 1)
                    }
                }

            }
            mAdapter.setItems(multipleList)
        } else {
            // The adapter is cleared first so that its empty view, set just below, is what gets
            // shown.
            mAdapter.setItems(mutableListOf())
            val emptyView = LayoutInflater.from(this)
                .inflate(R.layout.item_empty_area, null)
            // The feed ad is loaded into the empty view's own container, so it appears only while
            // no areas are saved.
            adStartFeed(emptyView.findViewById<ViewGroup>(R.id.fl_ad_empty))
            mAdapter.setEmptyView(emptyView)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_area
    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
