// Stand-in for the China Mobile SSO SDK (com.cmic.sso.wy, not served): the dialog that shows a clause (agreement) page.
package com.cmic.sso.wy.widget;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

public class ClauseDialog extends Dialog {

    public ClauseDialog(Context context, String title, String url) {
        super(context, android.R.style.Theme_Light_NoTitleBar);
        setTitle(title);
        WebView webView = new WebView(context);
        webView.loadUrl(url);
        setContentView(webView);
    }
}
