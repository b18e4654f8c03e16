/*
 * Shows a web page inside a WebView and is reached through the ARouter path "/app/h5Activity" with
 * the target address in the "url" extra. init first injects that extra into url, then configures
 * the WebView, then loads the address, prefixing relative paths with the API base URL. Page
 * scripts can call back into the activity through the "WebViewAct" JavaScript bridge.
 */
package com.fentavo.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.http.RetrofitFactory;
import com.fentavo.databinding.ActivityH5Binding;
import com.fentavo.vm.H5ViewModel;

/**
 * WebView
 */
@Route(path = "/app/h5Activity")
public class H5Activity extends VMBaseActivity<ActivityH5Binding,H5ViewModel> {

    public String url;

    public static void startActivity (String url) {
        ARouter.getInstance().build("/app/h5Activity")
                .withTransition(R.anim.activity_open_in, 0)
                .withString("url", url)
                .navigation();
    }

    @Override
    protected Class<H5ViewModel> getViewModel() {
        return H5ViewModel.class;
    }

    @Override
    protected void init() {
        // Must run before the url check, since url stays null until the injection copies the extra
        // in.
        ARouter.getInstance().inject(this);
        initWebView();
        if (!TextUtils.isEmpty(url)) {
            // Any address without "http" in it is treated as a path on the API host, so
            // "page/help" becomes getBaseUrl() + "page/help"; an empty or null url loads nothing.
            if (!url.contains("http")) {
                url = RetrofitFactory.getBaseUrl() + url;
            }
            binding.mWebView.loadUrl(url);
        }
    }

    @Override
    protected void observe() {

    }

    private void initWebView() {
        binding.mWebView.getSettings().setDomStorageEnabled(true);
        String ua = binding.mWebView.getSettings().getUserAgentString();
        binding.mWebView.getSettings().setUserAgentString(ua + "jinglinge");
        WebSettings webSettings = binding.mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Page scripts see the activity as the "WebViewAct" object; only its @JavascriptInterface
        // methods, such as closeWindow, can be called from them.
        binding.mWebView.addJavascriptInterface(this, "WebViewAct");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只从网络获取数据.
        binding.mWebView.getSettings().setTextZoom(100);//设置字体
        //支持缩放，但是有时候缩的看不清
        webSettings.setSupportZoom(true);
        //设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);//扩大比例的缩放
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
    }

    @JavascriptInterface
    public void closeWindow() {
        finish();
    }

    @JavascriptInterface
    public void openUrl(String url) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    protected void otherViewClick(View view) {

    }
}
