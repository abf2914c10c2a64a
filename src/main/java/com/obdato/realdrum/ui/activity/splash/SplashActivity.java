/*
 * Shows a full-screen launch screen that holds app start until the user has accepted the privacy
 * terms, tracked by a boolean in shared preferences. On first launch a privacy dialog appears: a
 * callback value of 1 records consent, runs the application's SDK setup and continues, and any
 * other value closes the screen. Once consent is stored, later launches skip the dialog.
 * Continuing always means opening MainActivity after a 500 ms delay and finishing this screen.
 */
package com.obdato.realdrum.ui.activity.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.obdato.realdrum.MyApplication;
import com.obdato.realdrum.R;
import com.obdato.realdrum.ui.MainActivity;
import com.obdato.realdrum.utils.user.UserUtils;
import com.obdato.realdrum.view.dialog.DialogXUtils;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends AppCompatActivity implements CancelAdapt {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        // Defaults to false, so a fresh install, or cleared app data, always shows the dialog.
        boolean isOpen = SPUtils.getInstance().getBoolean(UserUtils.SpreContant.SP_IS_PRIVACY, false);
        if (!isOpen) {
            DialogXUtils.createPrivacyTipDialog(integer -> {
                if (integer == 1) {
                    SPUtils.getInstance().put(UserUtils.SpreContant.SP_IS_PRIVACY, true);
                    // The flag is saved before SDK setup, so setup happens here only once; on
                    // later launches this branch is skipped.
                    MyApplication.getInstance().initSDK();
                    initAd();
                } else {
                    finish();
                }
            }).show(this);
        } else {
            initAd();
        }
    }

    private void initAd() {
        ThreadUtils.runOnUiThreadDelayed(() -> {
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        }, 500);
    }

}
