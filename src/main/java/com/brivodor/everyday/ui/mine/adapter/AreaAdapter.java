/*
 * Binds a list of address rows for a multi-type list. Items of type 1 have layout item_area and
 * show the address of their AreaBean content. Items of type 2 are passed to the base adapter's own
 * convert. Any other type is left unbound.
 */
package com.brivodor.everyday.ui.mine.adapter;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dramero.base.base.BaseViewModel;
import com.brivodor.everyday.repository.bean.AreaBean;
import com.garleria.quakewarning.MultiItemEntity;
import com.garleria.quakewarning.R;

public final class AreaAdapter extends BaseAdMultiItemQuickAdapter {

    private final FragmentActivity activity;

    public AreaAdapter(FragmentActivity activity, BaseViewModel<?> baseViewModel) {
        super(baseViewModel);
        this.activity = activity;
        // Only type 1 is registered here, so any type-2 layout has to come from the base adapter.
        addItemType(1, R.layout.item_area); // 自己设置布局
    }

    public final FragmentActivity getActivity() {
        return this.activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1: {
                AreaBean data = (AreaBean) item.getContent();
                // An item with null content keeps whatever name the recycled view showed before.
                if (data != null) {
                    helper.setText(com.dramero.base.R.id.tv_name, data.getAddress());
                }
                break;
            }
            case 2: {
                super.convert(helper, item);
                break;
            }
            default:
                break;
        }
    }
}
