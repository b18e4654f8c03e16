/*
 * Shows a subclass's view in a dialog pinned to the bottom of the screen at full width. The dialog
 * is built on the first show from makeContentView and kept, and later shows and dismisses reuse
 * it.
 */
package com.fentavo.widget.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.lang.ref.WeakReference;

/**
 * 底部弹出窗口的基类，内容由子类的makeContentView提供。
 */
public abstract class BasicPopup<V extends View> {

    /**
     * Held weakly, so a picker kept in a field does not keep a finished activity alive.
     */
    protected WeakReference<Activity> mReference;
    private Dialog dialog;

    public BasicPopup(Activity activity) {
        mReference = new WeakReference<>(activity);
    }

    public Context getContext() {
        // Returns null once the activity has been collected.
        return mReference.get();
    }

    /**
     * Called once, on the first show; later shows reuse the same view.
     */
    protected abstract V makeContentView();

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(getContext());
            // The title feature is requested before setContentView, since a window feature must be
            // requested before content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(makeContentView());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // The window spans the screen width and wraps the content's height.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public boolean isShowing() {
        // Gives false before the first show.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
