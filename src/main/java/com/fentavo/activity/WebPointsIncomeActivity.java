/*
 * Shows the points-income web page in a WebView under a title bar whose right button opens the
 * income list. startActivity builds the URL from WebUrls.INTEGRAL plus the current user's uid and
 * routes here. initView injects that URL into webUrl through ARouter, then configures the WebView
 * and loads it. Page script calls the three anGo* methods through the "WebViewAct" bridge, and
 * each opens a native screen for a result. Any result reloads the page, so it reflects whatever
 * was done on that screen.
 */
package com.fentavo.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BasePresenter;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.http.WebUrls;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.utils.ToolUtils;

/**
 * @explain 积分收益
 */
@Route(path = "/app/webPointsIncomeActivity")
public class WebPointsIncomeActivity extends BaseActivity {

    private WebView mWebView;
    private TextView mTv_title, mTopbar_right_text;
    public String webUrl;

    /**
     * Does nothing when no user is stored, so the page is never opened without a uid; for example,
     * uid 42 gives WebUrls.INTEGRAL followed by "42" as the webUrl extra.
     */
    public static void startActivity() {
        UserBean userBean = CommonUtils.getUser();
        if (userBean != null) {
            ARouter.getInstance().build("/app/webPointsIncomeActivity")
                    .withString("webUrl", WebUrls.INTEGRAL + userBean.getUid())
                    .navigation();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Must run before the WebView is set up and loaded, because it is what fills webUrl from
        // the intent; without it webUrl stays null for both loadUrl and the same-site check.
        ARouter.getInstance().inject(this);

        mWebView = findViewById(R.id.webView);
        mTv_title = findViewById(R.id.topbar_title);
        mTopbar_right_text = findViewById(R.id.topbar_right_text);


        mWebView.getSettings().setDomStorageEnabled(true);
        //获取WEB访问的默认UA标识
        String oldUa = mWebView.getSettings().getUserAgentString();
        //修改UA标志：UA + jinglinge
        mWebView.getSettings().setUserAgentString(oldUa + "jinglinge");

        WebSettings mWebSettings = mWebView.getSettings();
        // 1.允许js代码
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 2.加载JS接口类，就是Java里写的方法可以被js调到
        mWebView.addJavascriptInterface(this, "WebViewAct");

        //设置缓存模式
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setTextZoom(100);
        // Mixed content mode is set only above API 21; the check is strictly greater, so API 21
        // itself keeps the WebView default.
        if (Build.VERSION.SDK_INT > 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.getSettings().setBlockNetworkImage(false);
        //设置此属性，可任意比例缩放
        // setSupportZoom是webView的内置变焦控制。
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        // viewport的属性可以正常支持
        mWebSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        mWebSettings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            //                    在点击请求的是链接是才会调用，同域链接在当前的webview里跳转，其他链接交给浏览器打开。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every clicked link is consumed by returning true, so the WebView never navigates
                // on its own; webUrl, the page first opened, is passed as the reference site.
                ToolUtils.loadOnSameSite(view, url, webUrl);
                return true;
            }
        });
        //        重写WebChromeClient中的onReceivedTitle（）方法
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // An empty title hides the whole title bar, while a non-empty one shows it and
                // also sets the right-hand label, so the income-list button only gets its text
                // once a title arrives.
                if (TextUtils.isEmpty(title)) {
                    findViewById(R.id.layout_title).setVisibility(View.GONE);
                } else {
                    mTv_title.setText(title);
                    mTopbar_right_text.setText("收益清单");
                    findViewById(R.id.layout_title).setVisibility(View.VISIBLE);
                }
            }
        });
        mWebView.loadUrl(webUrl);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Registers the activity as the click listener for both top-bar buttons, and
        // otherViewClick then switches on their ids.
        findViewById(R.id.topbar_left).setOnClickListener(this);
        findViewById(R.id.topbar_right).setOnClickListener(this);
    }

    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_left:
                finish();
                break;
            case R.id.topbar_right:
                // Request code 4. onActivityResult does not look at codes, so coming back from the
                // income list also reloads the page.
                startActivityForResult(new Intent(this, IncomeListActivity.class), 4);
                break;
        }
    }

    /**
     * Called from page script as WebViewAct.anGoAuthentication(). It opens real-name verification
     * with request code 1.
     */
    @JavascriptInterface
    public void anGoAuthentication() {
        startActivityForResult(new Intent(this, VerifyRealNameActivity.class), 1);
    }

    /**
     * The exchange_id sent by the page is passed on unchanged as an int extra under the same key,
     * with request code 2.
     */
    @JavascriptInterface
    public void anGoPay(int exchange_id) {
        Intent intent = new Intent(WebPointsIncomeActivity.this, IntegralExchangeActivity.class);
        intent.putExtra("exchange_id", exchange_id);
        startActivityForResult(intent, 2);
    }

    /**
     * Opens bank-card binding with request code 3.
     */
    @JavascriptInterface
    public void anGoPayAuthentica() {
        startActivityForResult(new Intent(this, BindBankActivity.class), 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request code and result code, including cancellations, so the page
        // always refetches after any screen opened from here closes.
        mWebView.reload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_points_income;
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }
}
