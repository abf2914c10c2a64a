package com.obdato.realdrum.utils.help;

import com.blankj.utilcode.util.AppUtils;

public class Constant {



    public static final String key_wet1 = "YOUR_WET_KEY";
    public static final String key_md = "YOUR_MD_KEY";

    /**
     * 1000 * 60 = 60000 ms, one minute; the interval below ticks every second.
     */
    public static long millisInFuture = 1000 * 60;
    public static long countDownInterval = 1000;


    public static String wx_appID = "YOUR_WX_APP_ID";

    /**
     * The backend (sign-in and billing) that HttpComWrapper talks to; runs point it elsewhere.
     */
    public static String baseUrl = "http://www.drum-app.example/api/";
    public static boolean isAppDebug = AppUtils.isAppDebug();

    public static boolean needRefresh = false;
}
