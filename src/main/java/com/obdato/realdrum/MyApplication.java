package com.obdato.realdrum;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;
import com.obdato.realdrum.utils.help.Constant;
import com.obdato.realdrum.utils.user.UserUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Application of the current version. It extends the older version's application, so the older
 * screens' cast of getApplication() still holds.
 */
public class MyApplication extends com.obdato.activities.MyApplication {

    private static MyApplication instance;
    public static IWXAPI mWxApi;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        DialogX.init(this);
        // The SDKs start only after the privacy consent, which SplashActivity stores.
        if (SPUtils.getInstance().getBoolean(UserUtils.SpreContant.SP_IS_PRIVACY, false)) {
            initSDK();
        }
    }

    /**
     * 初始化微信
     */
    public void initSDK() {
        mWxApi = WXAPIFactory.createWXAPI(this, Constant.wx_appID, false);
        mWxApi.registerApp(Constant.wx_appID);
    }
}
