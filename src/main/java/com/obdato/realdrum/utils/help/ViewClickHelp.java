package com.obdato.realdrum.utils.help;

import android.os.SystemClock;
import android.view.View;

/**
 * Guards against double taps: a tap within MIN_CLICK_DELAY_TIME of the last accepted one is
 * ignored.
 */
public class ViewClickHelp {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * True, and remembered as the last tap, when the last accepted tap is at least 500 ms away.
     */
    public static synchronized boolean isOKClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            if (isOKClick()) {
                listener.onClick(v);
            }
        });
    }
}
