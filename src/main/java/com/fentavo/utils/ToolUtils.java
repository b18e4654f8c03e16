/*
 * Small Android helpers with no shared state: copying text to the clipboard, converting dp to
 * pixels, reading the screen width, hiding the soft keyboard, and sending a WebView link either
 * into the view or out to another app by comparing hosts.
 */
package com.fentavo.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

/**
 * 剪贴板、软键盘、屏幕宽度、网页链接
 */
public class ToolUtils {

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results to the nearest pixel. For example, 10
        // dp at density 2.75 is 27.5, plus 0.5 is 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 隐藏软键盘
     */
    public static void hideInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view's window token is used, so the keyboard is
            // still hidden for the window.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A link on a page of the same site as pageUrl loads in the view; one to another site opens
     * outside it, away from the page's script bridge.
     */
    public static void loadOnSameSite(WebView view, String url, String pageUrl) {
        Uri target = Uri.parse(url);
        String host = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
        // Hosts are compared ignoring case, and a subdomain does not count as a match. A link to
        // another host, a link with no host, or a null pageUrl all go to an ACTION_VIEW intent.
        if (host != null && host.equalsIgnoreCase(target.getHost())) {
            view.loadUrl(url);
        } else {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, target));
            } catch (ActivityNotFoundException e) {
                // When no app takes the link, it is only logged and nothing opens.
                e.printStackTrace();
            }
        }
    }
}
