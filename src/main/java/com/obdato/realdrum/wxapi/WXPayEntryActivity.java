package com.obdato.realdrum.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * WeChat hands pay results to this activity; like WXEntryActivity it passes them on to WXSignClient.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (WXSignClient.getInstance()!=null){
            WXSignClient.getInstance().onResp(resp);
        }
        finish();
    }
}
