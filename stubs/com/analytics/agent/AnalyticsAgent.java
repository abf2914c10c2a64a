package com.analytics.agent;

import android.content.Context;

/**
 * Plain stand-in for the analytics SDK (not served): the page start and end calls do nothing.
 */
public class AnalyticsAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
