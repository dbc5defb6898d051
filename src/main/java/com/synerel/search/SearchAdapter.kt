/*
 * Binds a list of SearchBean rows to RecyclerView items, each holding one TextView from an
 * inflated search_text layout. Styling values live in adapter fields set through the setters and
 * are applied to every row in onBindViewHolder. A setter therefore only affects rows bound after
 * it, because only setSearchList calls notifyDataSetChanged. A tap on a row's TextView goes to the
 * ClickListenerAdapter, which passes the row text and position to the lambda given to
 * setOnItemClickListener.
 */
package com.synerel.search

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garleria.quakewarning.ItemClickListener
import com.garleria.quakewarning.SearchBean

class SearchAdapter constructor(private val context: Context) :
    RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {

    private var clickListener: ItemClickListener? = null
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show up on the
     * next bind without a refresh.
     */
    private var searchList: ArrayList<SearchBean> = ArrayList()

    private var maxLines: Int = 1
    /**
     * Zero means the row's current background is left alone, so a recycled row keeps whatever
     * background it already had.
     */
    private var backgroundRes: Int = 0
    private var alignEnd: Boolean = false
    private var paddingLeft: Int = 0
    private var paddingRight: Int = 0
    private var paddingTop: Int = 0
    private var paddingBottom: Int = 0
    /**
     * Pixels; only exactly 0f leaves the existing top margin, so 0.4f still counts as set and
     * truncates to a margin of 0.
     */
    private var topMargin: Float = 0f

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val sea: SearchBean = searchList[position]
        val textView: TextView? = holder.getTextView()
        if (textView != null) {
            textView.text = sea.text
            if (backgroundRes != 0) {
                textView.background = ContextCompat.getDrawable(context, backgroundRes)
            }
            // The icon and the text color are both set on either branch, so a recycled view never
            // keeps the previous row's icon or color.
            if (sea.hasIcon && sea.icon != null) {
                textView.setCompoundDrawables(sea.icon, null, null, null)
                textView.compoundDrawablePadding = 10
            } else {
                textView.setCompoundDrawables(null, null, null, null)
            }
            // A textColorRes of 0 falls back to the adapter's default color resource.
            if (sea.textColorRes == 0) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorResource))
            } else {
                textView.setTextColor(ContextCompat.getColor(context, sea.textColorRes))
            }
            // The lambda captures this bind's text and position; with no listener set, a tap does
            // nothing.
            textView.setOnClickListener { v: View? ->
                clickListener?.onItemClick(
                    sea.text!!,
                    position
                )
            }
            // The cast requires the TextView's parent to be a ConstraintLayout. alignEnd pins the
            // right edge to the parent; otherwise the constraint is cleared so a reused row does
            // not keep it.
            val params: ConstraintLayout.LayoutParams =
                textView.layoutParams as ConstraintLayout.LayoutParams
            if (alignEnd) {
                params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                params.rightToRight = ConstraintLayout.LayoutParams.UNSET
            }
            if (topMargin != 0f) {
                params.topMargin = topMargin.toInt()
            }
            textView.layoutParams = params
            textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            textView.maxLines = maxLines
        }
    }

    override fun getItemCount(): Int {
        return searchList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        // Inflated without a parent; RecyclerView attaches the view itself.
        val view: View = View.inflate(context, R.layout.search_text, null)
        return SearchViewHolder(view)
    }

    class ClickListenerAdapter constructor(private val click: (str: String, position: Int) -> Unit) :
        ItemClickListener {
        override fun onItemClick(text: String, position: Int) {
            click.invoke(text, position)
        }
    }

    class SearchViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder so every bind reuses it; if the layout lacks this id it is
         * null and binding skips the row.
         */
        private var textView: TextView? = itemView.findViewById(R.id.textView)
        fun getTextView(): TextView? {
            return textView
        }

    }

    fun setTopMargin(topMargin: Float) {
        this.topMargin = topMargin
    }

    fun setBackgroundRes(backgroundRes: Int) {
        this.backgroundRes = backgroundRes
    }

    fun setAlignEnd(alignEnd: Boolean) {
        this.alignEnd = alignEnd
    }

    /**
     * Each float is truncated, so 12.7f becomes 12 px.
     */
    fun setPadding(left: Float, top: Float, right: Float, bottom: Float) {
        this.paddingLeft = left.toInt()
        this.paddingTop = top.toInt()
        this.paddingRight = right.toInt()
        this.paddingBottom = bottom.toInt()
    }

    fun setMaxLines(maxLines: Int) {
        this.maxLines = maxLines
    }

    fun setSearchList(list: ArrayList<SearchBean>) {
        this.searchList = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(click: (str: String, position: Int) -> Unit) {
        this.clickListener = ClickListenerAdapter(click)
    }
}
