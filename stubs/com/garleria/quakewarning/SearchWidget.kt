// Stand-ins for the search-box widget library's own types that com.synerel.search.SearchLayout/SearchAdapter use:
// a row of the suggestion list, and the two listener interfaces.
package com.garleria.quakewarning

import android.graphics.drawable.Drawable

data class SearchBean(val text: String?, val hasIcon: Boolean, val icon: Drawable?, val textColorRes: Int)

interface ItemClickListener {
    fun onItemClick(text: String, position: Int)
}

interface TextSearchListener {
    fun onTextChange(content: String)

    fun onTextSearch(content: String)
}
