/*
 * Shows the user's profile screen and sends taps to the agreement pages, account deletion, about
 * and a guitar screen. Every visibility and text change goes through setUserInfo, which reads
 * login state and the user record from UserUtils and the nickname and avatar URL from SPUtils. It
 * runs once in initView and again after each sign-in or sign-out. Sign-in is a chain: the privacy
 * dialog is confirmed, WXSignClient returns a token, requestLoginInfo exchanges it for user data,
 * and requestLoginWeChat submits that data to login. Both sign-in and sign-out set the shared
 * Constant.needRefresh flag to true.
 */
package com.obdato.realdrum.ui.activity.info;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.obdato.realdrum.R;
import com.obdato.realdrum.base.BaseActivity;
import com.obdato.realdrum.databinding.ActivityInfoBinding;
import com.obdato.realdrum.model.HttpComWrapper;
import com.obdato.realdrum.ui.activity.guitar.MainGuitarActivity;
import com.obdato.realdrum.ui.activity.web.AboutUsActivity;
import com.obdato.realdrum.ui.activity.web.WebTextActivity;
import com.obdato.realdrum.utils.help.Constant;
import com.obdato.realdrum.utils.help.Toasty;
import com.obdato.realdrum.utils.help.ViewClickHelp;
import com.obdato.realdrum.utils.user.UserUtils;
import com.obdato.realdrum.view.dialog.DialogXUtils;
import com.obdato.realdrum.wxapi.WXSignClient;

/**
 * 我的信息
 */
public class InfoActivity extends BaseActivity<ActivityInfoBinding> implements View.OnClickListener {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Pads llBarLayout below the status bar and keeps the status bar icons light rather than
        // dark.
        ImmersionBar.with(this)
                .titleBar(binding.llBarLayout)
                .statusBarDarkFont(false)
                .init();
        // The screen stays on for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Fills in the profile before any listener is attached.
        setUserInfo();
    }

    @Override
    public void initListener() {
        super.initListener();
        //返回
        binding.imgBack.setOnClickListener(this);
        //用户协议
        ViewClickHelp.setOnClickListener(binding.llInfoUser, this);
        //隐私协议
        ViewClickHelp.setOnClickListener(binding.llInfoPri, this);
        //注销账号
        ViewClickHelp.setOnClickListener(binding.llInfoOut, this);
        //登录、授权
        ViewClickHelp.setOnClickListener(binding.llLogin, this);
        // llLogin and btnWeChat share one branch in onClick.
        ViewClickHelp.setOnClickListener(binding.btnWeChat, this);
        //退出登录
        ViewClickHelp.setOnClickListener(binding.btnLoginOut, this);
        //跳转测试
        ViewClickHelp.setOnClickListener(binding.llInfoTest, this);
        //关于我们
        ViewClickHelp.setOnClickListener(binding.llInfoAbout, this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; an id that matches no branch does nothing.
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.ll_info_about) {
            ActivityUtils.startActivity(AboutUsActivity.class);
        } else if (v.getId() == R.id.ll_info_test) {
            ActivityUtils.startActivity(MainGuitarActivity.class);
        } else if (v.getId() == R.id.ll_info_user) {
            // Index 0 opens the user agreement and index 1 the privacy agreement, matching the
            // labels in initListener.
            WebTextActivity.show(0);
        } else if (v.getId() == R.id.ll_info_pri) {
            WebTextActivity.show(1);
        } else if (v.getId() == R.id.ll_info_out) {
            ActivityUtils.startActivity(LoginOutActivity.class);
        } else if (v.getId() == R.id.llLogin || v.getId() == R.id.btnWeChat) {
            // A signed-in user gets no action here; btnWeChat is hidden by setUserInfo in that
            // state, but llLogin stays clickable.
            if (UserUtils.isLogin()) {
                return;
            }
            DialogXUtils.createPrivacyTipDialog(position -> {
                // Position 1 is the confirming button; any other position closes the dialog
                // without signing in.
                if (position == 1) {
                    WXSignClient.getInstance().doLogin((code, token) -> {
                        // Only code 0 continues the chain; other codes end it silently, and no
                        // loading indicator has been shown yet.
                        if (code == 0) {
                            requestLoginInfo(token);
                        }
                    });
                }
            }).show(this);
        } else if (v.getId() == R.id.btnLoginOut) {
            DialogXUtils.createCustomDialog("退出当前账号？", position -> {
                if (position == 1) {
                    // Clears the stored user, then redraws the screen in its logged-out state.
                    UserUtils.deleteUser();
                    Constant.needRefresh = true;
                    setUserInfo();
                }
            }).show(this);
        }
    }

    /**
     * 获取登录信息
     *
     * @param token
     */
    private void requestLoginInfo(String token) {
        // The loading indicator shown here is hidden either in the "0" branch below or at the end
        // of the requestLoginWeChat callback.
        loading();
        HttpComWrapper.getInstance().getWXUserInfo(this, token, data -> {
            // The string "0" marks failure; any other value is treated as user data and passed on
            // to login.
            if ("0".equals(data)) {
                hideLoading();
                Toasty.showCenter("登录失败");
            } else {
                requestLoginWeChat(data);
            }
        });
    }

    /**
     * 登录获取信息
     *
     * @param data
     */
    private void requestLoginWeChat(String data) {
        HttpComWrapper.getInstance().login(this, data, result -> {
            // Only "1" counts as success; any other result just hides the loading indicator
            // without a message.
            if ("1".equals(result)) {
                Toasty.showCenter("登录成功");
                Constant.needRefresh = true;
                setUserInfo();
            }
            hideLoading();
        });
    }

    /**
     * 设置用户信息
     */
    private void setUserInfo() {
        // The logout button and the ID text show only when signed in; the sign-in button shows
        // only when signed out.
        binding.btnLoginOut.setVisibility(UserUtils.isLogin() ? View.VISIBLE : View.GONE);
        binding.btnWeChat.setVisibility(UserUtils.isLogin() ? View.GONE : View.VISIBLE);
        binding.tvId.setVisibility(UserUtils.isLogin() ? View.VISIBLE : View.GONE);
        if (UserUtils.isLogin()) {
            // Level 1 hides tvVip, adds the plain-member label to the name and leaves out the
            // expiry date; every other level shows tvVip and the expiry.
            binding.tvVip.setVisibility(UserUtils.getUser().getLevel() == 1 ? View.GONE : View.VISIBLE);
            String nickname = SPUtils.getInstance().getString("nickname");
            String imgUrl = SPUtils.getInstance().getString("imgUrl");

            binding.tvName.setText(UserUtils.getUser().getLevel() == 1 ? nickname + "(普通会员)" : nickname);
            // The same drawable is used while the image loads and when it fails, for example when
            // imgUrl is empty.
            Glide.with(this).load(imgUrl).placeholder(R.drawable.svg_info_photo)
                    .error(R.drawable.svg_info_photo).into(binding.imgPhoto);
            if (UserUtils.getUser().getLevel() == 1) {
                binding.tvId.setText("用户ID:" + UserUtils.getUser().getId());
            }else {
                binding.tvId.setText("用户ID:" + UserUtils.getUser().getId() +
                        "\n到期时间:" + UserUtils.timeslashData(UserUtils.getUser().getEnd_time()));
            }
        } else {
            binding.tvName.setText("请登录");
            // Replaces any avatar that was loaded earlier with the default drawable.
            Glide.with(this).asBitmap().load(R.drawable.svg_info_photo).into(binding.imgPhoto);
            binding.tvVip.setVisibility(View.GONE);
        }
    }


}
