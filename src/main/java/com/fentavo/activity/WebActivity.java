/*
 * Shows a page in a WebView, taking the URL and the top-bar title from the "web_url" and
 * "web_title" intent extras. JavaScript and DOM storage are on, caching is off, and every link
 * navigation is loaded back into the same view. The activity itself is exposed to page scripts as
 * "WebViewAct", so a page can call anGetUserInfo, which answers by running the page's getUserInfo
 * on the UI thread.
 */
package com.fentavo.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BasePresenter;

public class WebActivity extends BaseActivity {
    private WebView mWebView;
    private TextView mTv_title;

    private String TAG = "WebviewActivity";

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        String web_url = getIntent().getStringExtra("web_url");
        String web_title = getIntent().getStringExtra("web_title");

        mWebView = findViewById(R.id.webView);
        mTv_title = findViewById(R.id.topbar_title);
        mTv_title.setText(web_title);

        mWebView.getSettings().setDomStorageEnabled(true);
        String userAgentString = mWebView.getSettings().getUserAgentString();
        // The suffix is appended straight onto the default user agent, so pages can tell requests
        // from this app by it.
        mWebView.getSettings().setUserAgentString(userAgentString + "jinglinge");
        final WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Only methods marked @JavascriptInterface can be called from script, so anGetUserInfo is
        // the whole bridge on this object.
        mWebView.addJavascriptInterface(this, "WebViewAct");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置不使用缓存，只从网络获取数据
        mWebView.getSettings().setTextZoom(100); //字体大小比例

        // 基本 设置
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every clicked link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });


        mWebView.loadUrl(web_url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initListener() {
        findViewById(R.id.topbar_left).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void otherViewClick(View view) {

        switch (view.getId()) {
            case R.id.topbar_left:
                finish();
                break;
        }
    }


    //Android调用JS 无参无返回值
    @JavascriptInterface
    public void anGetUserInfo() {
        //loadUrl要写在主线程中
        runOnUiThread(new Runnable() {
            // Bridge calls arrive on a WebView thread rather than the main one. The reply passes
            // the fixed argument 122 to the page's getUserInfo function, and nothing is returned
            // to the caller.
            @Override
            public void run() {
                //注意调用的JS方法名要对应上
                mWebView.loadUrl("javascript:getUserInfo(" + 122 + ")");
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }
}
