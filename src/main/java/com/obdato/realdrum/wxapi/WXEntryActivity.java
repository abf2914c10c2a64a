/*
 * Activity that WeChat opens to hand requests and results back to the app. onCreate and
 * onNewIntent both pass the delivered intent to the shared MyApplication.mWxApi. handleIntent then
 * calls onReq or onResp on this activity. A login result is forwarded to WXSignClient, and every
 * result closes the activity.
 */
package com.obdato.realdrum.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obdato.realdrum.MyApplication;
import com.obdato.realdrum.R;
import com.obdato.realdrum.utils.help.Constant;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx);
        // The shared API object is created here when it is still null, using the same arguments as
        // WXSignClient, so a delivery that arrives before any login or payment call can still be
        // handled.
        if (MyApplication.mWxApi==null){
            MyApplication.mWxApi = WXAPIFactory.createWXAPI(MyApplication.getInstance(), Constant.wx_appID,false);
        }
        MyApplication.mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (MyApplication.mWxApi==null){
            MyApplication.mWxApi = WXAPIFactory.createWXAPI(MyApplication.getInstance(), Constant.wx_appID,false);
        }
        MyApplication.mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtils.e("SplashActivity", "onReqvonReqonReq==" + req.getType());
        // Only show-message requests close the activity; other request types leave it open.
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) req;
            WXMediaMessage wxMsg = showReq.message;
            String ext = wxMsg.messageExt;
            finish();
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.e("SplashActivity", "onReqvonReqonReq==" + resp.getType());
        // Auth responses are passed to WXSignClient, whose stored callback receives the result.
        // Every response type finishes the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (WXSignClient.getInstance()!=null){
                WXSignClient.getInstance().onResp(resp);
            }
            finish();
            return;
        }
        finish();
    }
}
