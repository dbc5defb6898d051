/*
 * Lists point-of-interest search results. Each row shows the place title and an address built from
 * city, district and snippet.
 */
package com.brivodor.everyday.ui.mine.adapter;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garleria.quakewarning.R;

public final class PlaceAdapter extends BaseQuickAdapter<PoiItemV2, BaseViewHolder> {

    public PlaceAdapter() {
        // The data argument is null, so the adapter starts with no items.
        super(R.layout.item_place, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItemV2 item) {
        // The three parts are joined with no separator. For example "X city" + "Y district" + "Z
        // road" gives one run-on line.
        helper.setText(com.dramero.base.R.id.name, item.getTitle())
                .setText(R.id.address, item.getCityName() + item.getAdName() + item.getSnippet());
    }
}
