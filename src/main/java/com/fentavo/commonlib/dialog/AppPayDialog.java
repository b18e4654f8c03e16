/*
 * Shows a pay page in a centred, full-width WebView dialog. show loads the address and opens the
 * dialog, and page links keep loading inside it. Any other scheme is handed to the system to open,
 * after which the dialog closes.
 */
package com.fentavo.commonlib.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.base.VMBaseDialog;
import com.fentavo.commonlib.databinding.DialogH5Binding;
import com.fentavo.commonlib.utils.ToastUtils;

/**
 * H5支付：在网页里打开下单地址，支付宝/微信的跳转交给对应App
 */
public class AppPayDialog extends VMBaseDialog<DialogH5Binding> {

    @Override
    public int layoutId() {
        return R.layout.dialog_h5;
    }

    public AppPayDialog(Activity activity) {
        super(activity, R.style.dialog);
        setGravity(Gravity.CENTER);
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.mWebView.getSettings().setJavaScriptEnabled(true);
        binding.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web pages stay in the dialog; a pay scheme such as alipays:// opens the pay app.
                if (url.startsWith("http")) {
                    // A prefix match, true for http and https alike; returning false lets the
                    // WebView load the page itself.
                    return false;
                }
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showShort("请先安装支付应用");
                }
                dismiss();
                // true tells the WebView not to load this address itself.
                return true;
            }
        });
        binding.mClose.setOnClickListener(v -> dismiss());
    }

    /**
     * @param url 服务端下单返回的H5支付地址
     */
    public void show(String url) {
        // Loading starts before the dialog appears, so the page may still be blank when it opens.
        binding.mWebView.loadUrl(url);
        show();
    }
}
