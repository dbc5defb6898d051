/*
 * Shows a list of mixed rows in which type 2 rows hold a feed ad inside a FrameLayout, with
 * rendered ad views cached in the view model's adMap under the row position as a string. Binding
 * an ad row reuses the cached view or asks the hosting AdBaseActivity for a new ad. A scroll
 * listener and a data observer read the visible range and push payload 1 to the first visible ad
 * row still lacking a cached view, one at a time. The feedLoading flag, set by the payload path
 * and cleared by the load callback, keeps a second payload request from starting while one is
 * pending.
 */
package com.brivodor.everyday.ui.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.dramero.base.util.LogUtil
import com.garleria.quakewarning.FeedAdListener
import com.garleria.quakewarning.MultiItem
import com.garleria.quakewarning.R
import com.garleria.quakewarning.resetLayout
import com.garleria.quakewarning.showLayout
import com.google.gson.Gson

open class BaseAdMultiItemQuickAdapter constructor(
    private val baseViewModel: BaseViewModel<*>
) : BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder>() {
    /**
     * True until the first whole-data change after attachScrollListeners, which then schedules one
     * delayed visible-range load and clears it.
     */
    private var needsFeedLoad = false
    /**
     * Set while a payload-triggered ad request is pending; loadFeeds sends no new payload while it
     * holds.
     */
    private var feedLoading = false

    /**
     * Mirrors whether the last scroll state was idle, so onScrolled can also load ads for scrolls
     * reported while no drag or fling is active.
     */
    private var scrollIdle = false

    init {
        needsFeedLoad=true
        addItemType(2, R.layout.item_main_ad)
    }
     private fun loadVisibleFeeds() {
        // 判断当前可见列表的item的position
        val recyclerView = recyclerView
        // Without a layout manager no range can be computed, so nothing is loaded.
        val layoutManager = recyclerView.layoutManager?:return
        val (first, last) = findVisibleRange(layoutManager)
        println("visible range $first to $last ")
        loadFeeds(first, last)
    }

    /**
     * Returns (-1, -1) for layout managers other than linear or staggered grid, which loadFeeds
     * rejects. For a staggered grid the range spans every column: with first positions [4, 2, 3]
     * and last positions [9, 11, 10] the result is (2, 11).
     */
    private fun findVisibleRange(layoutManager: RecyclerView.LayoutManager): Pair<Int,Int> {
        var first = -1
        var end = -1
        if (layoutManager is LinearLayoutManager) {
            first = layoutManager.findFirstVisibleItemPosition()
            end = layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val firstVisibleItems = IntArray(layoutManager.spanCount)
            val lastVisibleItems = IntArray(layoutManager.spanCount)
            layoutManager.findFirstVisibleItemPositions(firstVisibleItems)
            layoutManager.findLastVisibleItemPositions(lastVisibleItems)
            first = firstVisibleItems[0]
            end = lastVisibleItems[0]
            for (i in 1 until firstVisibleItems.size) {
                if (first > firstVisibleItems[i]) {
                    first = firstVisibleItems[i]
                }
            }
            for (i in 1 until lastVisibleItems.size) {
                if (end < lastVisibleItems[i]) {
                    end = lastVisibleItems[i]
                }
            }
        }
        return first to end
    }

    private fun loadFeed(
        context: Context,
        frameLayout: FrameLayout,
        index: String,
        adMap: MutableMap<String, View>,
        change: Boolean = false,//是否申请加载广告
        onLoaded: () -> Unit = {}
    ) {
        // The frame may belong to a recycled holder, so earlier content and layout state are
        // cleared before anything new is shown.
        frameLayout.removeAllViews()
        frameLayout.resetLayout()
        LogUtil.d("feed_tag","====================")
        LogUtil.d("feed_tag","id:$index")
        val view = adMap[index]
        if(view!=null){
            LogUtil.d("feed_tag","feedView不是null")
            (view.parent as? ViewGroup)?.removeView(view)
            frameLayout.showLayout()
            frameLayout.addView(view)
            onLoaded()
        }else if(change){
            LogUtil.d("feed_tag","请求广告")
            (context as AdBaseActivity<*, *>).adStartFeed(frameLayout, object : FeedAdListener {
                override fun onAdClosed() {
                    super.onAdClosed()
                    onLoaded()
                }

                override fun onRenderSuccess(adView: View, width: Float, height: Float) {
                    super.onRenderSuccess(adView, width, height)
                    LogUtil.d("feed_tag","id:$index,first:$firstVisiblePosition,last:$lastVisiblePosition")
                    // The index is a layout position turned into a string, and an unparsable index
                    // counts as 0. With a recorded range of 3 to 8, an ad for index 5 is shown at
                    // once, while one for index 12 is only cached and appears when that row is
                    // bound again.
                    val position = index.toIntOrNull() ?: 0
                    if(firstVisiblePosition<=position&&position<=lastVisiblePosition){
                        frameLayout.removeAllViews()
                        frameLayout.showLayout()
                        frameLayout.addView(adView)
                    }
                    // Cached even when not shown, so a later bind finds it in adMap and loadFeeds
                    // skips this row.
                    adMap[index]=adView
                    onLoaded()
                }
            }, null, false)
        }
    }

    /**
     * 加载当前可见范围内的feed
     */
    private fun loadFeeds(visibleFirst: Int, visibleEnd: Int) {
        // Rejects the (-1, -1) range from unsupported layout managers and any range reaching past
        // the data, for example an end of 10 with 10 items.
        if (visibleFirst < 0 || visibleEnd < 0) {
            return
        }
        if (visibleFirst >= data.size) {
            return
        }
        if (visibleEnd >= data.size) {
            return
        }
        println("loadFeed visible from $visibleFirst, end $visibleEnd")

        // 找到可见范围内第一个还没有广告视图的广告项
        var adPosition:Int?=null
        // Only the first visible ad row without a cached view is requested per call; the rest wait
        // for later scroll or idle events.
        for (position in visibleFirst..visibleEnd) {
            val item = getItem(position)
            println("FeedAd:itemType:${item.itemType}")
            val feedView = baseViewModel.adMap[position.toString()]
            if (item.itemType == 2 && feedView == null) {
                adPosition = position
                break
            }
        }
        val position = adPosition ?: -1
        println("loadFeed adPosition:$position")

        if (position >= 0) {
            if(!feedLoading){
                // Payload 1 routes the rebind to the payload convert, which sets feedLoading and
                // requests the ad, instead of running a full rebind.
                notifyItemChanged(position, 1)
            }
        }
    }

    /**
     * Visible range updated only from onScrolled; onRenderSuccess checks it to decide whether a
     * freshly rendered ad goes straight into its frame. Both start at 0.
     */
    private var firstVisiblePosition=0
    private var lastVisiblePosition=0
    /**
     * 记录当前可见范围
     */
    private fun setVisibleRange(first: Int, last: Int) {
        firstVisiblePosition=first
        lastVisiblePosition=last
    }

    private fun recordVisibleRange(){
        val recyclerView = recyclerView
        val layoutManager = recyclerView.layoutManager?:return
        val (first, last) = findVisibleRange(layoutManager)
        setVisibleRange(first, last)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItem) {
        when(holder.itemViewType){
            2->{
                val frameLayout = holder.getView<FrameLayout>(R.id.viewAd)
                // A full bind of an ad row shows the cached ad for this position or starts a
                // request, without touching feedLoading.
                val position = holder.layoutPosition
                LogUtil.d("feed_tag","position:$position")
                loadFeed(context,frameLayout,position.toString(),baseViewModel.adMap,true)
            }
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: MultiItem,
        payloads: List<Any>
    ) {
        println("loadFeed payloads:${Gson().toJson(payloads)}")
        // Each payload equal to 1 starts an ad load; any other payload, and an empty list, falls
        // back to the library's default payload handling with the whole list.
        if (payloads.isNotEmpty()) {
           for (payload in payloads){
               when(payload){
                   1 -> {
                       val frameLayout = holder.getView<FrameLayout>(R.id.viewAd)
                       val position = holder.layoutPosition
                       LogUtil.d("feed_tag", "position:$position")
                       feedLoading = true
                       loadFeed(
                           context,
                           frameLayout,
                           position.toString(),
                           baseViewModel.adMap,
                           true,
                           onLoaded = {
                               feedLoading = false
                           })
                   }
                   else ->{
                       super.convert(holder, item, payloads)
                   }
               }
           }
        }else{
            super.convert(holder, item, payloads)
        }
    }

    /**
     * Uses the adapter's recyclerView, so it must run after the adapter is attached; each call
     * adds another scroll listener and data observer.
     */
    fun attachScrollListeners() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                // When scrolling settles to idle, visible ad rows are loaded.
                scrollIdle = (newState == RecyclerView.SCROLL_STATE_IDLE)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 空闲
                    loadVisibleFeeds()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if(scrollIdle){
                    loadVisibleFeeds()
                }
                // The range is recorded on every scroll so ad render callbacks see the current
                // visible rows.
                recordVisibleRange()
            }
        })

        // 首次 notifyDataSetChanged 后，延迟加载可见范围内的广告
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                if (needsFeedLoad) {
                    // Delayed by 1000 ms so the list can lay out the new data before the visible
                    // range is read; only the first whole-data change after attaching triggers
                    // this.
                    recyclerView.postDelayed({
                        loadVisibleFeeds()
                    }, 1000)
                    needsFeedLoad = false
                }
            }
        })
    }

    fun setItems(list: List<MultiItem>) {
        // Replaces the data and then at once tries to request an ad for a visible ad row.
        super.setList(list)
        loadVisibleFeeds()
    }
}
