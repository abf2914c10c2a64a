/*
 * Runs the account and payment flows against a local HTTP backend: WeChat login through the
 * consent dialog, logout, account cancellation, automatic re-login from a saved user, buying a
 * locked loop, and the answers the backend client gives on failure. WeChat's replies are injected
 * by calling onResp on freshly built entry activities, and a dynamic proxy stands in for the
 * WeChat API when a pay request has to be captured. Saved users always carry id 7, so waiting
 * until the id changes shows that a backend reply has replaced the saved record. Replies arrive on
 * other threads, which is why the tests poll with idleUntil.
 */
package com.obdato.realdrum.model;

import static com.obdato.realdrum.TestSupport.idleUntil;
import static com.obdato.realdrum.TestSupport.lastToast;
import static com.obdato.realdrum.TestSupport.nextStarted;
import static com.obdato.realdrum.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncryptUtils;
import com.obdato.realdrum.MyApplication;
import com.obdato.realdrum.R;
import com.obdato.realdrum.TestSupport;
import com.obdato.realdrum.model.bean.PriceBean;
import com.obdato.realdrum.ui.MainActivity;
import com.obdato.realdrum.ui.activity.info.InfoActivity;
import com.obdato.realdrum.ui.activity.info.LoginOutActivity;
import com.obdato.realdrum.utils.help.Constant;
import com.obdato.realdrum.utils.user.UserUtils;
import com.obdato.realdrum.wxapi.WXEntryActivity;
import com.obdato.realdrum.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/**
 * Jobs 8, 9 and 12 against the backend stand-in: WeChat login, logout, cancel account, re-login,
 * price, order and pay; and the failure answers of the backend client.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Clears stored users and static caches, then points Constant.baseUrl at the local backend,
     * starting it once per test run.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        TestSupport.useBackendStandIn();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Starts logged out; with no WeChat installed, confirming consent only shows a toast. A
     * cancelled auth reply leaves the user logged out, a reply carrying a code logs in through the
     * backend and fills the name and id rows, and confirming logout clears them again.
     */
    @Test
    public void weChatLoginThroughConsentShowsTheUserThenLogsOut() {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        View screen = info.getWindow().getDecorView();
        assertEquals("请登录", text(screen, R.id.tv_name));
        tap(info.findViewById(R.id.btnWeChat));
        tap(info.findViewById(R.id.tvSure));
        assertTrue(lastToast().contains("未安装微信或微信版本过低"));

        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(denied);
        TestSupport.idle(100);
        assertEquals("请登录", text(screen, R.id.tv_name));

        tap(info.findViewById(R.id.btnWeChat));
        tap(info.findViewById(R.id.tvSure));
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "auth-code-1";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(answer);
        // Login and the screen refresh finish at different times, so the test waits for each in
        // turn.
        idleUntil(UserUtils::isLogin);
        idleUntil(() -> text(screen, R.id.tv_id).startsWith("用户ID:"));
        assertTrue(text(screen, R.id.tv_name).endsWith("(普通会员)"));
        assertEquals("用户ID:" + UserUtils.getUser().getId(), text(screen, R.id.tv_id));
        // The WeChat button is hidden once a user is logged in.
        assertEquals(View.GONE, info.findViewById(R.id.btnWeChat).getVisibility());

        tap(info.findViewById(R.id.btnLoginOut));
        tap(info.findViewById(R.id.tvSure));
        assertFalse(UserUtils.isLogin());
        assertEquals("请登录", text(screen, R.id.tv_name));
    }

    /**
     * Confirming cancellation removes the stored user and returns to the main screen.
     */
    @Test
    public void cancelAccountClearsTheUser() {
        TestSupport.saveUser("o-cancel", 1);
        LoginOutActivity page = Robolectric.buildActivity(LoginOutActivity.class).setup().get();
        tap(page.findViewById(R.id.btn_login_out));
        tap(page.findViewById(R.id.tvSure));
        assertFalse(UserUtils.isLogin());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    /**
     * The main screen logs a saved user in again at start-up. The backend's answer replaces id 7
     * but keeps the same openId and level.
     */
    @Test
    public void mainScreenLogsTheSavedUserInAgain() {
        TestSupport.saveUser("o-again", 1);
        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> UserUtils.getUser().getId() != 7);
        assertEquals("o-again", UserUtils.getUser().getOpenId());
        assertEquals(1, UserUtils.getUser().getLevel());
    }

    /**
     * An ordinary user taps a locked track, sees the price from the backend, and confirms. The pay
     * request is then checked for its prepay id and its MD5 signature, which covers the fields in
     * alphabetical key order followed by the shared key. A cancelled payment shows a toast, and a
     * successful one refreshes the user from the backend.
     */
    @Test
    public void ordinaryUserPaysForALockedLoopAndTheResultComesBack() {
        TestSupport.saveUser("o-pay", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tracks = main.findViewById(R.id.recycler_list);
        // Laying the list out gives it a size, so view holders exist and position 3 can be found
        // and tapped.
        TestSupport.layOut(tracks, 1080, 1920);
        tap(tracks.findViewHolderForAdapterPosition(3).itemView);
        idleUntil(() -> main.findViewById(R.id.pop_confirm) != null);
        assertEquals("30", text(main.getWindow().getDecorView(), R.id.money));
        // WeChat as if installed: it takes the pay request.
        List<PayReq> sent = new ArrayList<>();
        // Every call other than getWXAppSupportAPI and sendReq answers true, and sendReq records
        // the request and returns the list's add result.
        MyApplication.mWxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("getWXAppSupportAPI") ? 0x22000001
                        : method.getName().equals("sendReq") ? sent.add((PayReq) args[0]) : true);
        tap(main.findViewById(R.id.pop_confirm));
        idleUntil(() -> sent.size() == 1);
        PayReq pay = sent.get(0);
        assertTrue(pay.prepayId.startsWith("wx"));
        assertEquals(EncryptUtils.encryptMD5ToString("appid=" + pay.appId + "&noncestr=" + pay.nonceStr + "&package="
                + pay.packageValue + "&partnerid=" + pay.partnerId + "&prepayid=" + pay.prepayId + "&timestamp="
                + pay.timeStamp + "&key=" + BackendStandIn.PAY_KEY), pay.sign);

        PayResp cancel = new PayResp();
        cancel.errCode = -2;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(cancel);
        assertTrue(lastToast().contains("支付取消"));
        // Each pay result triggers a user refresh, so the test waits for the id to change from 7;
        // saving the user again puts id 7 back, so the next refresh can be detected the same way.
        idleUntil(() -> UserUtils.getUser().getId() != 7);
        TestSupport.saveUser("o-pay", 1);
        tap(tracks.findViewHolderForAdapterPosition(3).itemView);
        idleUntil(() -> main.findViewById(R.id.pop_confirm) != null);
        tap(main.findViewById(R.id.pop_confirm));
        idleUntil(() -> sent.size() == 2);
        // A PayResp left at its default error code counts as a successful payment.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(new PayResp());
        idleUntil(() -> UserUtils.getUser().getId() != 7);
        assertEquals(1, UserUtils.getUser().getLevel());
    }

    /**
     * An empty auth code answers "0". After baseUrl is moved to port 9, which the tests do not
     * serve, login and order creation also answer "0" and the price request answers null. The four
     * answers hold three "0" and one null, and nothing is logged in or cached.
     */
    @Test
    public void backendFailuresAnswerZeroOrNull() throws Exception {
        MainActivity owner = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Object> answers = new ArrayList<>();
        HttpComWrapper.getInstance().getWXUserInfo(owner, "", answers::add);
        idleUntil(() -> answers.size() == 1);
        Constant.baseUrl = "http://127.0.0.1:9/";
        HttpComWrapper.getInstance().login(owner, "o-down", answers::add);
        HttpComWrapper.getInstance().createOrder(owner, answers::add);
        HttpComWrapper.HttpCallBack<PriceBean> price = answers::add;
        HttpComWrapper.getInstance().getUserPrice(owner, price);
        idleUntil(() -> answers.size() == 4);
        assertEquals("0", answers.get(0));
        assertTrue(answers.containsAll(List.of("0")));
        assertEquals(3, answers.stream().filter("0"::equals).count());
        assertTrue(answers.contains(null));
        assertFalse(UserUtils.isLogin());
        assertNull(HttpComWrapper.currentMoney);
    }
}
