/*
 * Displays a web page in an in-app WebView under a title bar. Callers go through show, or the two
 * preset helpers, which put "title" and "url" into the intent extras. initParam reads them, and
 * initView configures the WebView, shows a loading indicator and loads the url. The chrome client
 * hides the indicator when progress reaches 100, and the view client keeps every navigation inside
 * this WebView. onDestroy removes three JavaScript interface names and destroys the view.
 */
package com.obdato.realdrum.ui.activity.web;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.obdato.realdrum.R;
import com.obdato.realdrum.base.BaseActivity;
import com.obdato.realdrum.databinding.ActivityWebBinding;
import com.obdato.realdrum.utils.help.Toasty;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WebActivity extends BaseActivity<ActivityWebBinding> {

    public static String tutorialUrl = "http://www.musicsite.example/article-160869-1.html";


    /**
     * 隐私
     */
    public static void showPriUrl() {
        show("隐私政策", "http://www.musicsite.example/article-174612-1.html");
    }

    /**
     * 用户协议
     */
    public static void showUserUrl() {
        show("用户协议", "http://www.musicsite.example/article-174611-1.html");
    }


    /**
     * Both stay null when the activity is started without extras; then no page loads and the title
     * keeps its layout text.
     */
    private String url;
    private String title;

    /**
     * These bundle keys must match the ones read in initParam.
     */
    public static void show(String name, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", name);
        bundle.putString("url", url);
        ActivityUtils.startActivity(bundle, WebActivity.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundleExtras = getIntent().getExtras();
        if (bundleExtras != null) {
            url = bundleExtras.getString("url");
            title = bundleExtras.getString("title");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(binding.llBarLayout)
                .statusBarDarkFont(false)
                .init();
        initWeb();
        // isNotEmpty rejects both null and "". The loading indicator is only shown when a page
        // actually loads, so a progress callback will arrive to hide it.
        if (ObjectUtils.isNotEmpty(url)) {
            loading();
            binding.webView.loadUrl(url);
        }
        if (ObjectUtils.isNotEmpty(title)) {
            binding.title.setText(title);
        }
        binding.imgBack.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Built as a field initializer, so it exists before initView attaches it in initWeb.
     */
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogUtils.i("开始访问网页");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtils.i("访问网页结束");

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Every requested link is loaded into this same view, and returning true tells WebView
            // the request was handled, so no external app is opened.
            view.loadUrl(request.getUrl().toString());
            return true;
        }
    };


    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only 100 counts as done; intermediate progress values leave the indicator visible.
            if (newProgress == 100) {
                hideLoading();
            }
            super.onProgressChanged(view, newProgress);
        }
    };

    /**
     * Wide viewport and overview mode together fit the page to the screen width. Text zoom 120
     * enlarges text to 120%, and an initial scale of 200 starts at 200%. Pinch zoom stays enabled
     * while the on-screen zoom buttons are hidden. The repeated setter calls below set the same
     * values again and change nothing.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWeb() {
        WebSettings webSetting = binding.webView.getSettings();
        //支持自动适配
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setSupportZoom(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setTextZoom(120);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setBlockNetworkImage(false);
        webSetting.setPluginState(WebSettings.PluginState.ON);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        binding.webView.setInitialScale(200);
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(webChromeClient);
    }


    /**
     * Fetches the page with OkHttp, using 10-second connect and read timeouts, off the main
     * thread. A 200 response's body is rendered as HTML with a null base URL, so relative links
     * and resources in it cannot resolve. Any other status, or a network failure, shows a centered
     * toast instead.
     */
    private void checkUrl(String url) {
        Request request = new Request.Builder().url(url).get().build();
        new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ThreadUtils.runOnUiThread(() -> Toasty.showCenter("网页无法打开"));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read before the status is checked, so it is consumed even for error
                // responses.
                String res = response.body().string();
                if (response.code() == 200) {
                    // OkHttp callbacks run on a worker thread, so every view and toast update is
                    // posted to the UI thread.
                    ThreadUtils.runOnUiThread(() -> binding.webView.loadDataWithBaseURL(null, res, "text/html", "utf-8", null));
                } else {
                    ThreadUtils.runOnUiThread(() -> Toasty.showCenter("网页无法打开"));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so that a failure while tearing down the WebView cannot crash the activity on
        // exit.
        try {
            removeJavascriptInterfaces(binding.webView);
            binding.webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void removeJavascriptInterfaces(WebView webView) {
        // All three removals share one try, so an exception on the first skips the rest.
        try {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }
}
