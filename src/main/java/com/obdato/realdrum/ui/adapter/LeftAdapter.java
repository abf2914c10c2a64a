/*
 * Binds each GjBean to an item_my_left row, showing its name and copying its selected flag onto
 * the row container so the chosen category is styled as selected.
 */
package com.obdato.realdrum.ui.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdato.realdrum.R;
import com.obdato.realdrum.utils.data.GjBean;

import java.util.List;

public class LeftAdapter extends BaseQuickAdapter<GjBean, BaseViewHolder> {

    public LeftAdapter(List<GjBean> data) {
        super(R.layout.item_my_left, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GjBean item) {
        helper.setText(R.id.item_left_name, item.getName());
        LinearLayout llAll = helper.getView(R.id.item_left_all);
        // Selection lives on the bean, so the caller must notify the adapter after changing it.
        llAll.setSelected(item.isSelected());
    }
}
