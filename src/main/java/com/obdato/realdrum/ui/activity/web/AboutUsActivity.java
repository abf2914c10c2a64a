/*
 * Shows an about screen with a back button, the app version prefixed with "V:", and a text that
 * opens a fixed web address through an ACTION_VIEW intent, so the system's browser handles it
 * rather than an in-app view. The layout comes from initContentView.
 */
package com.obdato.realdrum.ui.activity.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.obdato.realdrum.R;
import com.obdato.realdrum.base.BaseActivity;
import com.obdato.realdrum.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // titleBar makes ImmersionBar pad the bar layout by the status bar height so it is not
        // drawn underneath it; dark font suits a light bar.
        ImmersionBar.with(this)
                .titleBar(binding.llBarLayout)
                .statusBarDarkFont(true)
                .init();
        binding.imgBack.setOnClickListener(view -> {
            finish();
        });
        // For example, a version name of 1.2.0 is shown as "V:1.2.0".
        String text = "V:" + AppUtils.getAppVersionName();
        binding.tvCode.setText(text);
        binding.tvAboutHao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no installed app can handle the view intent, startActivity throws
                // ActivityNotFoundException, which nothing here catches.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/#/Integrated/index"));
                startActivity(intent);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }
}
