package com.obdato.realdrum.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.obdato.realdrum.model.bean.PriceBean;
import com.obdato.realdrum.model.bean.UserBean;
import com.obdato.realdrum.utils.help.Constant;
import com.obdato.realdrum.utils.user.UserUtils;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Client of the backend at Constant.baseUrl. It answers {"code":0,"data":{...}} on success and a
 * non-zero code with a msg otherwise. Every call delivers its result on the main thread, and not at
 * all once the calling screen is destroyed.
 */
public class HttpComWrapper {

    private static HttpComWrapper instance;
    /**
     * The last membership price fetched, or null before the first fetch.
     */
    public static PriceBean currentMoney;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public interface HttpCallBack<T> {
        void onResult(T data);
    }

    private interface Parser<T> {
        T parse(JSONObject data) throws Exception;
    }

    public static synchronized HttpComWrapper getInstance() {
        if (instance == null) {
            instance = new HttpComWrapper();
        }
        return instance;
    }

    /**
     * Fetches and saves the user of openId; answers "1", or "0" on any failure.
     */
    public void login(LifecycleOwner owner, String openId, HttpCallBack<String> callBack) {
        request(owner, post("user/login", new FormBody.Builder().add("openId", openId)), "0", data -> {
            UserUtils.saveUser(GsonUtils.fromJson(data.toString(), UserBean.class));
            return "1";
        }, callBack);
    }

    /**
     * Trades a WeChat auth code for the user's open id, saving the nickname and avatar; answers the
     * open id, or "0" on any failure.
     */
    public void getWXUserInfo(LifecycleOwner owner, String code, HttpCallBack<String> callBack) {
        request(owner, post("user/wxinfo", new FormBody.Builder().add("code", code)), "0", data -> {
            SPUtils.getInstance().put("nickname", data.getString("nickname"));
            SPUtils.getInstance().put("imgUrl", data.getString("imgUrl"));
            return data.getString("openId");
        }, callBack);
    }

    /**
     * Fetches the membership price into currentMoney; answers it, or null on any failure.
     */
    public void getUserPrice(LifecycleOwner owner, HttpCallBack<PriceBean> callBack) {
        request(owner, new Request.Builder().url(Constant.baseUrl + "pay/price").build(), null, data -> {
            currentMoney = GsonUtils.fromJson(data.toString(), PriceBean.class);
            return currentMoney;
        }, callBack);
    }

    /**
     * Creates a membership order for the saved user; answers the pay info JSON, signed by the
     * backend, for WXSignClient.doPay, or "0" on any failure.
     */
    public void createOrder(LifecycleOwner owner, HttpCallBack<String> callBack) {
        UserBean user = UserUtils.getUser();
        FormBody.Builder form = new FormBody.Builder()
                .add("userId", String.valueOf(user.getId()))
                .add("openId", user.getOpenId() == null ? "" : user.getOpenId());
        request(owner, post("pay/order", form), "0", JSONObject::toString, callBack);
    }

    private Request post(String path, FormBody.Builder form) {
        return new Request.Builder().url(Constant.baseUrl + path).post(form.build()).build();
    }

    private <T> void request(LifecycleOwner owner, Request request, T failure, Parser<T> parser,
                             HttpCallBack<T> callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(request.url(), e);
                deliver(owner, callBack, failure);
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result = failure;
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    if (json.optInt("code", -1) == 0) {
                        result = parser.parse(json.getJSONObject("data"));
                    } else {
                        LogUtils.e(request.url(), json.optString("msg"));
                    }
                } catch (Exception e) {
                    LogUtils.e(request.url(), e);
                }
                deliver(owner, callBack, result);
            }
        });
    }

    private <T> void deliver(LifecycleOwner owner, HttpCallBack<T> callBack, T result) {
        ThreadUtils.runOnUiThread(() -> {
            if (callBack != null && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callBack.onResult(result);
            }
        });
    }
}
