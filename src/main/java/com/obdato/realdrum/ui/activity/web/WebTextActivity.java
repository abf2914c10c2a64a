/*
 * Shows one of two bundled text documents read from the app's assets. show passes an int "type" in
 * the extras, and initParam reads it, keeping 0 when it is absent. initData then sets the title
 * and loads the text: type 0 gives the user agreement file yhxy.txt, and any other value gives the
 * privacy file ysxy.txt.
 */
package com.obdato.realdrum.ui.activity.web;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.obdato.realdrum.R;
import com.obdato.realdrum.base.BaseActivity;
import com.obdato.realdrum.databinding.ActivityWebTextBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class WebTextActivity extends BaseActivity<ActivityWebTextBinding> {

    /**
     * 0 selects the user agreement; every other value, including negatives, selects the privacy
     * text.
     */
    private int type = 0;


    public static void show(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ActivityUtils.startActivity(bundle, WebTextActivity.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundleExtras = getIntent().getExtras();
        if (bundleExtras != null) {
            type = bundleExtras.getInt("type", 0);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(binding.llBarLayout)
                .statusBarDarkFont(false)
                .init();
        binding.imgBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The asset is read inside this UI-thread block, so a large file delays drawing the
        // screen.
        ThreadUtils.runOnUiThread(() -> {
            String result;
            if (type == 0) {
                binding.title.setText("用户协议");
                result = getString("yhxy.txt", WebTextActivity.this);
            } else {
                binding.title.setText("隐私政策");
                result = getString("ysxy.txt", WebTextActivity.this);
            }
            binding.textWebView.setText(result);
        });
    }

    /**
     * Reads the asset line by line with the platform default charset, UTF-8 on Android, and
     * appends "\n" after each line. For example, "a\r\nb" becomes "a\nb\n". On an IOException,
     * such as a missing file, it returns whatever was read so far, which is empty if the open
     * failed.
     */
    private String getString(String name, Context context) {
        StringBuilder result = new StringBuilder();
        try {
            String line;
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(name)));
            while ((line = bf.readLine()) != null) {
                result.append(line).append("\n");
            }
            bf.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return result.toString();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_text;
    }
}
