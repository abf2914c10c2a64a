/*
 * Singleton that starts WeChat login and payment and passes the single answer back to the caller's
 * WeiXinResultCall. doLogin and doPay store the callback, make sure the shared
 * MyApplication.mWxApi exists, check that WeChat is usable, and send the request. onResp turns the
 * response into an errCode and a text result, then clears the callback. Only one callback is held
 * at a time, so starting a new request before the previous one answers replaces the earlier
 * callback.
 */
package com.obdato.realdrum.wxapi;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obdato.realdrum.MyApplication;
import com.obdato.realdrum.utils.help.Constant;
import com.obdato.realdrum.utils.help.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class WXSignClient {
    private static WXSignClient instance;
    private WeiXinResultCall weiXinResultCall;

    /**
     * onSuccess is called for failures too. errCode 0 means success, and other codes come straight
     * from the WeChat response.
     */
    public interface WeiXinResultCall {
        void onSuccess(int errCode, String result);
    }

    /**
     * The instance is created on the first call and the same one is returned afterwards.
     */
    public static WXSignClient getInstance() {
        if (instance == null) {
            synchronized (WXSignClient.class) {
                if (instance == null) {
                    instance = new WXSignClient();
                }
            }
        }
        return instance;
    }

    private WXSignClient() {

    }

    /**
     * The callback is stored before the install check. When WeChat is missing or too old, a toast
     * is shown and the callback is not called.
     */
    public void doLogin(WeiXinResultCall weiXinResultCall) {
        this.weiXinResultCall = weiXinResultCall;
        if (MyApplication.mWxApi==null){
            MyApplication.mWxApi = WXAPIFactory.createWXAPI(MyApplication.getInstance(), Constant.wx_appID,false);
        }
            if (!checkWeiXinInstall()) {
                Toasty.showCenter("未安装微信或微信版本过低");
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            // The scope asks for user-info authorization. The state value goes out with the
            // request and comes back with the response.
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            MyApplication.mWxApi.sendReq(req);

    }


    /**
     * payInfo must be a JSON object string with the keys appid, partnerid, prepayid, package,
     * noncestr, timestamp and sign.
     */
    public void doPay(String payInfo, WeiXinResultCall weiXinResultCall) {
        LogUtils.e(payInfo);
        this.weiXinResultCall = weiXinResultCall;
        if (MyApplication.mWxApi==null){
            MyApplication.mWxApi = WXAPIFactory.createWXAPI(MyApplication.getInstance(), Constant.wx_appID,false);
        }
            if (!checkWeiXinInstall()) {
                Toasty.showCenter("未安装微信或微信版本过低");
                return;
            }

            try {
                // optString returns "" for a missing key, so only text that is not a JSON object
                // reaches the catch block.
                JSONObject payObject = new JSONObject(payInfo);
                PayReq req = new PayReq();
                req.appId = payObject.optString("appid");
                req.partnerId = payObject.optString("partnerid");
                req.prepayId = payObject.optString("prepayid");
                req.packageValue = payObject.optString("package");
                req.nonceStr = payObject.optString("noncestr");
                req.timeStamp = payObject.optString("timestamp");
                // The backend signs the pay info with the merchant key, which the app does not hold.
                req.sign = payObject.optString("sign");
                MyApplication.mWxApi.sendReq(req);
            } catch (JSONException e) {
                e.printStackTrace();
                Toasty.showCenter("参数错误");
            }

    }


    public void onResp(BaseResp resp) {
        // With no pending callback, the response is dropped.
        if (weiXinResultCall == null)
            return;
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // The cast is valid because the type was checked on the line above.
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            weiXinResultCall.onSuccess(authResp.errCode, authResp.code);
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // For example, errCode 0 gives the success text, -2 gives the cancel text, and any
            // other code, such as -1, gives the failure text.
            weiXinResultCall.onSuccess(resp.errCode, resp.errCode == 0 ? "支付成功" : (resp.errCode == -2 ? "支付取消" : "支付失败"));
        }
        // Each request gets one answer; dropping the callback lets its screen go.
        weiXinResultCall = null;
    }


    /**
     * 判断手机是否安装微信客户端且版本支持
     *
     * @return 如果安装返回true
     */
    public static boolean checkWeiXinInstall() {
        // This returns false when the API object has never been created. doLogin and doPay create
        // it before calling this method.
        if (MyApplication.mWxApi==null){
            return false;
        }
        // Login and payment both use the payment-support API level as the minimum.
        if (MyApplication.mWxApi.isWXAppInstalled() && MyApplication.mWxApi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT) {
            return true;
        }
        return false;
    }

}
