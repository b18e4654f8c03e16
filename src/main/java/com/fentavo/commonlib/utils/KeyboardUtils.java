/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager taken from the view's
 * context; each method does nothing if that service lookup returns null.
 */
package com.fentavo.commonlib.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * @describe 输入法开启关闭
 */

public class KeyboardUtils {

    /**
     * 显示输入法
     *
     * @param view
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is requested before showSoftInput so that the input goes to this view.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * 关闭输入法
     *
     * @param view
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the view's window token, so any view attached to the window can close the
            // keyboard.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 切换输入法
     *
     * @param view
     */
    public static void toggleSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view is used only to get the service; the toggle does not target it.
            imm.toggleSoftInput(0, 0);
        }
    }

}
