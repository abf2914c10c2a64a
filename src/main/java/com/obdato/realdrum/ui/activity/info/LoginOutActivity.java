/*
 * Shows the account-deletion screen: a web page in a WebView, plus a delete button for signed-in
 * users. Once the user confirms, the button removes the local user and starts MainActivity.
 * initView calls initWeb before loadUrl, so the settings and both clients are in place for the
 * first load. The WebViewClient keeps every link inside the same WebView. onDestroy removes named
 * JavaScript interfaces and destroys the WebView. checkUrl fetches a page with OkHttp and hands
 * the HTML to the WebView on the UI thread.
 */
package com.obdato.realdrum.ui.activity.info;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.obdato.realdrum.R;
import com.obdato.realdrum.base.BaseActivity;
import com.obdato.realdrum.databinding.ActivityLoginOutBinding;
import com.obdato.realdrum.ui.MainActivity;
import com.obdato.realdrum.utils.help.Toasty;
import com.obdato.realdrum.utils.user.UserUtils;
import com.obdato.realdrum.view.dialog.DialogXUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 注销登录
 */
public class LoginOutActivity extends BaseActivity<ActivityLoginOutBinding> {


    /**
     * The page loaded into the WebView when the screen opens.
     */
    private static final  String  zhuXiaoUrl = "http://www.drum-app.example/article-182158-1.html";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_out;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(binding.llBarLayout)
                .statusBarDarkFont(false)
                .init();

        initWeb();
        // The button is hidden when no user is signed in, so deletion can only be reached with a
        // stored user.
        binding.btnLoginOut.setVisibility(UserUtils.isLogin() ? View.VISIBLE : View.GONE);
        binding.imgBack.setOnClickListener(v -> finish());
        binding.btnLoginOut.setOnClickListener(v -> {
            DialogXUtils.createCustomDialog("确定注销当前账号？", position -> {
                // Position 1 confirms; any other position leaves the account untouched.
                if (position == 1) {
                    UserUtils.deleteUser();
                    ActivityUtils.startActivity(MainActivity.class);
                }
            }).show(this);
        });
        // Runs after initWeb, so JavaScript, zoom and the clients apply to this first load.
        binding.webView.loadUrl(zhuXiaoUrl);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWeb() {

        //获取WebView设置
        WebSettings webSettings = binding.webView.getSettings();
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // JavaScript, DOM storage and database storage are switched on together for the loaded
        // page.
        webSettings.setJavaScriptEnabled(true);
        //可以缩放
        webSettings.setBuiltInZoomControls(true);
        //不显示缩放按钮
        webSettings.setDisplayZoomControls(false);
        //支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        //字体比例
        webSettings.setTextZoom(120);
        //webView样式
        webSettings.setUseWideViewPort(true);
        // Together with the wide viewport, this zooms out so the page width fits the screen;
        // SINGLE_COLUMN lays content out in one column.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Both client fields are set when the activity is constructed, so they already exist when
        // initView calls initWeb.
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(webChromeClient);



    }

    /**
     * Fetches the URL with 10-second connect and read timeouts; OkHttp calls back on a background
     * thread, so every UI change is posted with ThreadUtils.runOnUiThread.
     */
    private void checkUrl(String url) {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ThreadUtils.runOnUiThread(() -> Toasty.showCenter("网页无法打开"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status is checked; any status other than 200 shows
                // the same failure toast as a network error.
                String result = response.body().string();
                if (response.code() == 200) {
                    // A null base URL means relative links in the fetched HTML are not resolved
                    // against the original site.
                    ThreadUtils.runOnUiThread(() -> binding.webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null));
                } else {
                    ThreadUtils.runOnUiThread(() -> Toasty.showCenter("网页无法打开"));
                }
            }
        });
    }

    //监听回调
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
            // Every navigation is loaded in this same WebView; returning true tells the WebView
            // the app has handled the request.
            view.loadUrl(request.getUrl().toString());
            return true;
        }
    };
    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Adds nothing beyond the default progress handling.
            super.onProgressChanged(view, newProgress);
        }
    };



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown errors are caught and printed so that destroying the activity cannot crash.
        try {
            removeJavascriptInterfaces(binding.webView);
            binding.webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeJavascriptInterfaces(WebView webView) {
        try {
            // Removes three interface names one by one; any Throwable is printed instead of
            // propagating.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }


}
