/*
 * Binds each LessonDto to an item_lesson row with its name and a VIP badge. The badge depends both
 * on the item's VIP flag and on the current user's level, which UserUtils supplies at bind time.
 */
package com.obdato.realdrum.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdato.realdrum.R;
import com.obdato.realdrum.model.bean.LessonDto;
import com.obdato.realdrum.utils.user.UserUtils;

import java.util.List;

public class LessonAdapter extends BaseQuickAdapter<LessonDto, BaseViewHolder> {

    public LessonAdapter(List<LessonDto> data) {
        super(R.layout.item_lesson, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LessonDto item) {
        helper.setText(R.id.item_name, item.getName());
        int itemLevel = item.getIsVip();
        ImageView ivVip = helper.getView(R.id.item_vip);
        // The badge shows only for a nonzero VIP flag with user level 1. INVISIBLE keeps the
        // icon's space, so rows stay aligned.
        if (itemLevel != 0 && UserUtils.getUser().getLevel() == 1) {
            //如果不是VIP
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.INVISIBLE);
        }
    }
}
