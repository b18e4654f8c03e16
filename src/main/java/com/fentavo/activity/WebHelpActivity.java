/*
 * Shows an H5 help page from the "web_url" extra in a WebView. The top-bar title comes from the
 * page's own title, and the title bar is hidden when the page has none. Link clicks go through
 * ToolUtils.loadOnSameSite together with the starting URL, and back navigation walks the WebView
 * history before closing the activity. The activity is exposed to scripts as "WebViewAct"; a page
 * can call anLogout to log out on the server and, on status 200, clear the local login and close
 * every activity.
 */
package com.fentavo.activity;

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

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BaseModel;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.commonlib.base.AppManager;
import com.fentavo.config.AppPreferences;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.rxlogin.helper.LoginHelper;
import com.fentavo.utils.ToastUtils;
import com.fentavo.utils.ToolUtils;
import com.netease.nim.uikit.api.NimUIKit;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 帮助 H5 界面
 * <p>
 * 积分赚取规则
 */
public class WebHelpActivity extends BaseActivity {

    private WebView mWebView;
    private TextView mTv_title;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        String web_url = getIntent().getStringExtra("web_url");

        mWebView = findViewById(R.id.webView);
        mTv_title = findViewById(R.id.topbar_title);

        mWebView.getSettings().setDomStorageEnabled(true);
        String userAgentString = mWebView.getSettings().getUserAgentString();
        // The suffix is appended straight onto the default user agent, so pages can tell requests
        // from this app by it.
        mWebView.getSettings().setUserAgentString(userAgentString + "jinglinge");
        final WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        mWebView.addJavascriptInterface(this, "WebViewAct");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置不使用缓存，只从网络获取数据
        mWebView.getSettings().setTextZoom(100); //字体大小比例
        // Applied only when SDK_INT is above 21. Compatibility mode lets an HTTPS page load some
        // HTTP sub-resources, such as images.
        if (Build.VERSION.SDK_INT > 21)
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Network images load together with the page instead of being held back.
        mWebView.getSettings().setBlockNetworkImage(false);

        // 基本 设置
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is handed to loadOnSameSite along with the original web_url,
                // which the inner class can capture because it is never reassigned. Returning true
                // means the WebView never loads the link by itself here.
                ToolUtils.loadOnSameSite(view, url, web_url);
                return true;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // An empty title hides the whole layout_title bar, and a later non-empty title
                // only sets the text without showing the bar again.
                if (TextUtils.isEmpty(title)) {
                    findViewById(R.id.layout_title).setVisibility(View.GONE);
                } else {
                    mTv_title.setText(title);
                }
            }
        });


        mWebView.loadUrl(web_url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_points_income;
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
                // The top-bar arrow shares onBackPressed, so both back routes walk the WebView
                // history first.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // goBack steps through pages loaded inside the view; the activity closes only when no
        // history is left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    // 供 H5 调用：退出登录
    @JavascriptInterface
    public void anLogout() {
        // Called from script on a WebView thread. The body carries no fields, and only the uid
        // argument identifies the user.
        Map<String, String> params = new HashMap<>();
        RequestBody body = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().userLogout(body, AppPreferences.getUserUid()).compose(new CommonTransformer<ResultObject>()).subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
            @Override
            public void onNext(ResultObject object) {
                // On 200, LoginHelper clears the local login and AppManager finishes every
                // activity. Any other status toasts the server message, and the user stays logged
                // in.
                if (object.getStatus() == 200) {
                    LoginHelper.logOut(WebHelpActivity.this);
                    AppManager.getAppManager().finishAllActivity();
                } else {
                    ToastUtils.toast(object.getMessage().getDescription());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void ImloginOut() {
        NimUIKit.logout();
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
