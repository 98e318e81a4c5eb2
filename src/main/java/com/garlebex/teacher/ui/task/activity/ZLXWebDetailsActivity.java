/*
 * Shows a web page inside a WebView under a styled toolbar, using the address from the launching
 * intent's "url" extra. initParam stores that address in webUrl. initData then configures the
 * WebView settings, registers a JavaScript bridge under the name "android" and loads the page.
 * Links followed from the page stay inside the same WebView. The back key walks the WebView's
 * history before closing the activity, and the page itself can close the activity by calling
 * onBack on the bridge.
 */
package com.garlebex.teacher.ui.task.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.utils.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ActivityWebTestDetailsBinding;

public class ZLXWebDetailsActivity extends BaseActivity<ActivityWebTestDetailsBinding, BaseViewModel> {

    /**
     * Set by initParam from the "url" extra; it keeps this initial value when the intent carries
     * no extras.
     */
    private String webUrl = "";
    private WebSettings mWebSettings;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_test_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    @SuppressLint("JavascriptInterface")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initData() {
        super.initData();

        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarDarkFont(true)
                .init();

        ImageUtils.setBackgroundImg(this, binding.toolbar, R.mipmap.bg_title);

        mWebSettings = binding.webView.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript。
        mWebSettings.setJavaScriptEnabled(true);//支持js
        mWebSettings.setLightTouchEnabled(true);
//隐藏缩放按钮
        mWebSettings.setBuiltInZoomControls(false);//设置内置的缩放控件;
        mWebSettings.setDomStorageEnabled(true);//设置开启DOM存储
        binding.webView.getSettings().setDatabaseEnabled(true);//设置开启数据库存储
        mWebSettings.setSupportZoom(true);//设置支持缩放
        mWebSettings.setUseWideViewPort(true);//自适应屏幕
        mWebSettings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        mWebSettings.setAllowContentAccess(true);//允许访问Content Provider
        mWebSettings.setAppCacheEnabled(true);//启用或禁用缓存访问
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//允许https和http混合使用
        mWebSettings.setSavePassword(false);
        mWebSettings.setSaveFormData(false);
        //设置缓存模式：
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.setHapticFeedbackEnabled(false);
        // Pages reach this object from JavaScript as window.android, so a script calling
        // android.onBack() closes the activity.
        binding.webView.addJavascriptInterface(new JavascriptBridge(this), "android");

        // Loads the address that initParam stored, so initParam has to have run before this point.
        binding.webView.loadUrl(webUrl);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 网页加载完毕
            }

            // 跳转其它URL
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every followed link in this
                // WebView instead of handing it to another app.
                binding.webView.loadUrl(url);
                return true;
            }
        });

    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            webUrl = bundle.getString("url");
        }
    }

    public class JavascriptBridge {

        private Context context;


        public JavascriptBridge(Context context) {
            this.context = context;
        }

        //提供给js调用的方法
        @JavascriptInterface
        public void onBack() {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages visited in the WebView, such as links followed through
        // shouldOverrideUrlLoading, and closes the screen only when there is no earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }
}
