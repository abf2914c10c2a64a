/*
 * Home screen that keeps the display awake, lays the status bar over its title layout and hosts a
 * single GujiFragment in the id_fl container. When it loads its data, it logs in again with the
 * stored openId if one exists, and then always opens MainGuCopyActivity on top of itself. Header
 * buttons open the info screen, a tutorial web page titled 教程, or the drum screen again.
 */
package com.obdato.realdrum.ui;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.obdato.realdrum.R;
import com.obdato.realdrum.base.BaseActivity;
import com.obdato.realdrum.databinding.ActivityMainBinding;
import com.obdato.realdrum.model.HttpComWrapper;
import com.obdato.realdrum.ui.activity.gu.MainGuCopyActivity;
import com.obdato.realdrum.ui.activity.info.InfoActivity;
import com.obdato.realdrum.ui.activity.web.WebActivity;
import com.obdato.realdrum.ui.fragment.GujiFragment;
import com.obdato.realdrum.utils.help.ViewClickHelp;
import com.obdato.realdrum.utils.user.UserUtils;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private GujiFragment gujiFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Pads llBarLayout by the status bar height, and statusBarDarkFont(false) keeps the status
        // bar icons light.
        ImmersionBar.with(this)
                .titleBar(binding.llBarLayout)
                .statusBarDarkFont(false)
                .init();
        switchFragment(0);
    }

    @Override
    public void initData() {
        super.initData();
        // Skipped when logged out or when the stored openId is empty; the null callback discards
        // the reply.
        if (UserUtils.isLogin() && !ObjectUtils.isEmpty(UserUtils.getUser().getOpenId())) {
            HttpComWrapper.getInstance().login(this, UserUtils.getUser().getOpenId(), null);
        }
        ActivityUtils.startActivity(MainGuCopyActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initListener() {
        super.initListener();
        ViewClickHelp.setOnClickListener(binding.imgInfo, view -> ActivityUtils.startActivity(InfoActivity.class));
        ViewClickHelp.setOnClickListener(binding.imgStudio, view -> WebActivity.show("教程", WebActivity.tutorialUrl));
        ViewClickHelp.setOnClickListener(binding.tvToGu, view -> ActivityUtils.startActivity(MainGuCopyActivity.class));
    }

    /**
     * Hides any shown fragment first, then adds the fragment on first use or shows the existing
     * instance, so one GujiFragment is reused. Index 0 is the only case handled; any other index
     * just commits the hide. commitAllowingStateLoss lets the commit go through even after the
     * activity's state has been saved.
     */
    private void switchFragment(int fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (fragment) {
            case 0:
                if (gujiFragment == null) {
                    gujiFragment = new GujiFragment();
                    transaction.add(R.id.id_fl, gujiFragment);
                } else {
                    transaction.show(gujiFragment);
                }
                break;
            default:
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (gujiFragment != null) {
            transaction.hide(gujiFragment);
        }
    }

}
