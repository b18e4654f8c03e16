/*
 * Hosts a general H5 page in a WebView and exposes a "WebViewAct" JavaScript bridge. Through it
 * the page can save a QR code, jump to native screens, and share to WeChat, QQ or Qzone.
 * startActivity routes here with the URL, and initView injects it along with the where flag,
 * configures the WebView and loads it. Share requests arrive as JSON, are parsed into a ShareBean
 * and are dispatched by shareType. Poster images travel as base64 data strings; getByte decodes
 * them, and decoderBase64File writes them to sharePath for the QQ paths. The back button either
 * finishes or, when where is 1, continues to the main screen or to login.
 */
package com.fentavo.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BasePresenter;
import com.fentavo.commonlib.bean.ShareBean;
import com.fentavo.commonlib.utils.GsonUtil;
import com.fentavo.commonlib.utils.JumpUtils;
import com.fentavo.commonlib.utils.QRCodeUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.rxlogin.RxLoginActivity;
import com.fentavo.utils.ToolUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzonePublish;
import com.tencent.connect.share.QzoneShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @explain H5页面
 */
@Route(path = "/path/webViewActivity")
public class WebviewActivity extends BaseActivity {

    private String TAG = WebviewActivity.class.getSimpleName();
    private WebView mWebView;
    private TextView mTv_title;
    /**
     * A single fixed file on external storage. Poster images are written here, and the QQ and
     * Qzone image shares point at it, so each new share overwrites the previous poster.
     */
    private String sharePath = Environment.getExternalStorageDirectory() + "/shareImage.png";
    private Tencent mTencent;
    /**
     * Filled by ARouter from the "where" extra, and 1 makes the back button continue to main or
     * login instead of just closing. startActivity never sends it, so it stays 0 on that route.
     */
    public int where;
    //WebView的网址
    public String mWebUrl;

    /**
     * @param webUrl WebView的网址
     */
    public static void startActivity(String webUrl) {
        // A null or empty URL is ignored, so this route never opens the activity without a page to
        // load.
        if (!TextUtils.isEmpty(webUrl)) {
            ARouter.getInstance().build("/path/webViewActivity").withString("mWebUrl", webUrl).navigation();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Must run before the WebView is set up and loaded, since it fills both mWebUrl, used by
        // loadUrl and the same-site check, and where.
        ARouter.getInstance().inject(this);

        mWebView = findViewById(R.id.webView);
        mTv_title = findViewById(R.id.topbar_title);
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
            //                    在点击请求的是链接是才会调用，重写此方法返回true，同站链接在当前的webview里跳转，其他站点的链接交给浏览器打开。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // mWebUrl, the page first opened, stays the reference site for every later click,
                // even after the user has navigated elsewhere within the page.
                ToolUtils.loadOnSameSite(view, url, mWebUrl);
                return true;
            }
        });
        //        重写WebChromeClient中的onReceivedTitle（）方法
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (TextUtils.isEmpty(title)) {
                    findViewById(R.id.layout_title).setVisibility(View.GONE);
                } else {
                    mTv_title.setText(title);
                }
            }
        });
        mWebView.loadUrl(mWebUrl);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        findViewById(R.id.topbar_left).setOnClickListener(this);
    }

    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_left:
                // When where is 1, back does not just close: it leads on to login or the main
                // screen and then closes this screen.
                if (where == 1) {
                    toNext();
                } else {
                    finish();
                }
                break;
        }
    }

    private void toNext() {
        // A stored uid of 0 is treated as not logged in. For example, uid 0 opens RxLoginActivity
        // and uid 15 opens MainActivity.
        if (AppPreferences.getUserUid() == 0) {
            toLogin();
        } else {
            showMainActivity();
        }
    }

    /**
     * 跳转到MainActivity
     */
    private void showMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // The activity finishes after starting the next screen, so it does not stay on the back
        // stack behind it.
        finish();
    }

    /**
     * 跳转到登录页
     */
    private void toLogin() {
        startActivity(new Intent(this, RxLoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in this order: blank the page and clear its history, detach the view from
        // its parent, then clear the cache, destroy it and drop the reference. The null check
        // skips all of this if there is no WebView.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.clearCache(true);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    /**
     * 直接在页面上下载分享二维码，将二维码保存到相册
     */
    @JavascriptInterface
    public void QrCodeDownload(String strShareData) {
        // Expects JSON with a "url" key. Input without that key does nothing, and malformed JSON
        // only prints a stack trace, so the page gets no error back.
        ALog.v("------保存二维码 " + strShareData);
        try {
            JSONObject jsonObject = new JSONObject(strShareData);
            if (jsonObject.has("url")) {
                QRCodeUtils.saveQRCodeToAlbum(this, jsonObject.getString("url"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到原生页面
     */
    @JavascriptInterface
    public void jumpNative(String jumpCode) {
        // Same as the two-argument form below, but passes a null link to JumpUtils.
        JumpUtils.jump(2, jumpCode, null);
    }

    /**
     * 跳转到原生页面，附带链接
     */
    @JavascriptInterface
    public void jumpNative(String jumpCode, String link) {
        JumpUtils.jump(2, jumpCode, link);
    }

    /**
     * 分享，data为分享参数的json
     * shareType	1、4：分享到微信
     * 2：分享到QQ
     * 3：分享到QQ空间
     * contentType	  内容类型     1： 网页分享     其他：图片分享
     */
    @JavascriptInterface
    public void linkSharing(String data) {
        // JavascriptInterface的方法不允许参数是JsBean类，传String进行json转bean操作
        ShareBean shareBean = GsonUtil.parseJsonToBean(data, ShareBean.class);
        ALog.v("------分享解析出 " + shareBean);
        // Unparseable data, which gives a null ShareBean, is ignored without feedback, and so is
        // any shareType other than 1 to 4.
        if (shareBean != null) {
            switch (shareBean.getShareType()) {
                case 1:
                case 4: // 微信分享
                    shareWeChat(shareBean);
                    break;
                case 3: // qq空间分享
                    shareToQzone(shareBean);
                    break;
                case 2: // qq分享
                    onQQShare(shareBean);
                    break;
            }
        }
    }

    private void onQQShare(ShareBean shareBean) {
        // A new Tencent instance is created and stored in mTencent on every QQ or Qzone share.
        mTencent = Tencent.createInstance("QQ_APP_ID_PLACEHOLDER", this);
        final Bundle params = new Bundle();
        // A contentType of 1 shares a link card titled with the app name. Any other value shares
        // the decoded poster as a local image file.
        if (shareBean.getContentType() == 1) {
            //参数一：req_type
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            //参数二：title
            params.putString(QQShare.SHARE_TO_QQ_TITLE, getString(R.string.custom_app_name));
            //参数三：summary
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareBean.getShareContent());
            //参数四：targetUrl
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareBean.getUrl());
        } else {
            //参数一：req_type
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
            // The poster must be written to sharePath before that path goes into params. If it
            // cannot be decoded, nothing is written, and the share uses whatever was last saved
            // there.
            decoderBase64File(shareBean.getPosterUrl());
            //参数二：imageLocalUrl
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, sharePath);
        }
        mTencent.shareToQQ(this, params, null);
    }

    private void shareToQzone(ShareBean shareBean) {
        mTencent = Tencent.createInstance("QQ_APP_ID_PLACEHOLDER", this);
        final Bundle params = new Bundle();
        if (shareBean.getContentType() == 1) {
            //参数一：req_type
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            //参数二：title
            params.putString(QQShare.SHARE_TO_QQ_TITLE, getString(R.string.custom_app_name));
            //参数三：summary
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareBean.getShareContent());
            //参数四：targetUrl
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareBean.getUrl());
            //参数五：imageUrl
            ArrayList<String> imageList = new ArrayList<>();
            // Link shares to Qzone always use this fixed image URL as their preview picture.
            imageList.add("https://static.example/logo.png");
            params.putStringArrayList(QzoneShare.SHARE_TO_QZONE_IMAGE_URL, imageList);
            mTencent.shareToQzone(this, params, null);
        } else {
            decoderBase64File(shareBean.getPosterUrl());
            //参数一：req_type
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QzonePublish.PUBLISH_TO_QZONE_TYPE_PUBLISHMOOD);
            ArrayList<String> imageList = new ArrayList<>();
            imageList.add(sharePath);
            params.putStringArrayList(QzoneShare.SHARE_TO_QZONE_IMAGE_URL, imageList);
            mTencent.publishToQzone(this, params, null);
        }
    }

    private void shareWeChatZone(ShareBean shareBean) {
    }

    private void shareWeChat(ShareBean shareBean) {
        // The app id is registered on every call, before the request is sent.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "", true);
        iwxapi.registerApp("WX_APP_ID_PLACEHOLDER");
        WXMediaMessage msg = new WXMediaMessage();
        if (shareBean.getContentType() == 1) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareBean.getUrl();
            msg.mediaObject = webpage;
        } else {
            WXImageObject image = new WXImageObject();
            // imageData holds the raw decoded poster bytes, and is null when the poster string has
            // no comma-separated payload.
            image.imageData = getByte(shareBean.getPosterUrl());
            msg.mediaObject = image;
        }
        msg.title = getString(R.string.custom_app_name);
        msg.description = shareBean.getShareContent();
        msg.mediaTagName = getString(R.string.custom_app_name);
        Bitmap thumb;
        // Links take their thumbnail from the launcher icon and images from the poster itself,
        // which means the poster string is decoded a second time here.
        if (shareBean.getContentType() == 1) {
            thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_miliao);
        } else {
            byte[] bytes = getByte(shareBean.getPosterUrl());
            thumb = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        // 海报无法解码时不带缩略图
        if (thumb != null) {
            // The thumbnail is scaled to 50x50 and JPEG-compressed at quality 100 before it
            // becomes thumbData.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 50, 50, true);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            msg.thumbData = baos.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is a fixed prefix plus the current time in milliseconds, so shares
        // made in different milliseconds get distinct ids.
        req.transaction = "qianyuan" + System.currentTimeMillis();
        req.message = msg;
        // A shareType of 1 goes to a chat session. A shareType of 4, the only other value routed
        // here, posts to the timeline.
        if (shareBean.getShareType() == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        iwxapi.sendReq(req);
    }

    /**
     * 将Base64位编码的图片进行解码，并保存到指定目录
     *
     * @param base64Info
     */
    public void decoderBase64File(String base64Info) {
        byte[] buffer = getByte(base64Info);
        if (buffer != null) {
            try {
                // 保存在手机SD卡上
                FileOutputStream out = new FileOutputStream(sharePath);
                out.write(buffer);
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private byte[] getByte(String base64Info) {
        byte[] buffer = null;
        if (base64Info != null) {
            // Expects a data-URI style "header,payload" string and decodes only the part after the
            // first comma. For example, "data:image/png;base64,XYZ" splits into two parts and
            // "XYZ" is decoded, while a null string or one with no comma gives null.
            String[] arr = base64Info.split(",");
            if (arr.length >= 2) {
                buffer = Base64.decode(arr[1], Base64.DEFAULT);
            }
        }
        return buffer;
    }

    private String getFile() {
        File file = new File(sharePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }
}
