package com.baidu.mobads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Plain stand-in for the ad SDK's banner view (not served; ad services are not rebuilt): an
 * empty banner container that shows no ad, so it takes no room in the layout.
 */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }
}
