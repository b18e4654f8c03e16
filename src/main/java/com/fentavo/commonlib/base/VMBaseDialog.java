/*
 * Dialog base that inflates the subclass's layoutId() and binds it with data binding, then offers
 * window helpers for background, size, gravity and immersive mode. baseInit runs inside the
 * constructor, so layoutId() is called before subclass fields are initialized and must not depend
 * on them.
 */
package com.fentavo.commonlib.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VMBaseDialog<V extends ViewDataBinding> extends Dialog {


    protected V binding;
    /**
     * Kept separately from getContext(), which Dialog wraps in a theme wrapper.
     */
    protected Activity activity;
    public VMBaseDialog(@NonNull Activity context, @StyleRes int themeResId) {
        super(context, themeResId);
        activity = context;
        baseInit();
    }
    private void baseInit() {
        // Inflated from getContext() so the dialog theme applies. bind returns null for a layout
        // without data binding, and then no content view is set.
        binding = DataBindingUtil.bind(LayoutInflater.from(getContext()).inflate(layoutId(), null));
        if(binding!=null)
            setContentView(binding.getRoot());
    }

    protected void setBackgroundDrawableResource(@DrawableRes int resid)
    {
        Window window = getWindow();
        if(window!=null)
            window.setBackgroundDrawableResource(resid);
    }

    protected void setLayout(int width, int height)
    {
        Window window = getWindow();
        if(window!=null)
            window.setLayout(width, height);
    }

    protected void setGravity(int gravity)
    {
        Window window = getWindow();
        if(window!=null)
            window.setGravity(gravity);
    }
    protected void hideBottomMenu()
    {
        Window _window = getWindow();
        // Sets the flags on the decor view; IMMERSIVE_STICKY lets swiped-in bars hide again on
        // their own.
        if(_window!=null)
            _window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
    public abstract int layoutId();


}
