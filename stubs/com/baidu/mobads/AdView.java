package com.baidu.mobads;

import android.content.Context;
import android.view.View;

/**
 * Plain stand-in for the ad SDK's banner view (not served; ad services are not rebuilt): an
 * empty view that takes the banner's place in the layout.
 */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }
}
