/*
 * Renders LessonList titles as a tab strip and marks as selected the tab whose title equals the
 * stored current string.
 */
package com.obdato.realdrum.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdato.realdrum.R;
import com.obdato.realdrum.model.bean.LessonList;

import java.util.List;

public class LessonTopAdapter extends BaseQuickAdapter<LessonList, BaseViewHolder> {

    private String currentStr;

    /**
     * This only stores the value; the caller must notify the adapter for rows to repaint.
     */
    public void setCurrentStr(String currentStr) {
        this.currentStr = currentStr;
    }

    public LessonTopAdapter(List<LessonList> data, String currentStr) {
        super(R.layout.item_lesson_top, data);
        this.currentStr = currentStr;
    }

    @Override
    protected void convert(BaseViewHolder helper, LessonList item) {
        TextView tvContent = helper.getView(R.id.item_left_name);
        tvContent.setText(item.getTitle());
        // currentStr must be non-null here, since equals is called on it. If two titles are equal,
        // both tabs show as selected.
        if (currentStr.equals(item.getTitle())) {
            tvContent.setSelected(true);
        } else {
            tvContent.setSelected(false);
        }
    }
}
