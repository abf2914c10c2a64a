/*
 * Lists drum-machine patterns as GjListBean rows, showing each tip text and marking paid patterns
 * with a VIP badge. The row of the currently playing file is colored blue and all others
 * color_cfd. The owner sets currentMusic before notifying, and UserUtils supplies the user's level
 * on each bind.
 */
package com.obdato.realdrum.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdato.realdrum.R;
import com.obdato.realdrum.utils.data.GjListBean;
import com.obdato.realdrum.utils.user.UserUtils;

import java.util.List;

public class RightAdapter extends BaseQuickAdapter<GjListBean, BaseViewHolder> {

    /**
     * Music file name compared against each item's music name; a null value matches no row.
     */
    private String currentMusic;

    public String getCurrentMusic() {
        return currentMusic;
    }

    public void setCurrentMusic(String currentMusic) {
        this.currentMusic = currentMusic;
    }

    public RightAdapter(List<GjListBean> data) {
        super(R.layout.item_right, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GjListBean item) {
        TextView textView = helper.getView(R.id.item_name);
        textView.setText(item.getTip());
        ImageView ivVip = helper.getView(R.id.item_vip);
        LinearLayout llAll = helper.getView(R.id.llAll);
        // equals is called on the item's music name, so it must be non-null. A null currentMusic
        // simply leaves every row unhighlighted.
        if (item.getMusicName().equals(currentMusic)) {
            textView.setTextColor(ColorUtils.getColor(R.color.color_blue));
        } else {
            textView.setTextColor(ColorUtils.getColor(R.color.color_cfd));
        }
        // These three file names are free and never show the badge. Every other pattern shows it
        // only when the user's level is 1, the same rule the fragment's click handler applies.
        if (item.getMusicName().equals("pop1-90.mp3")) {
            ivVip.setVisibility(View.INVISIBLE);
        } else if (item.getMusicName().equals("pop2-90.mp3")) {
            ivVip.setVisibility(View.INVISIBLE);
        } else if (item.getMusicName().equals("pop3-90.mp3")) {
            ivVip.setVisibility(View.INVISIBLE);
        } else {
            int curLevel = UserUtils.getUser().getLevel();
            if (curLevel == 1) {
                ivVip.setVisibility(View.VISIBLE);
            } else {
                ivVip.setVisibility(View.INVISIBLE);
            }
        }
    }

}
