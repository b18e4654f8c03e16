/*
 * Shows a bottom sheet with two action buttons and a sample photo chosen by gender. No cancel
 * handler is wired, so the two buttons are the only views here that close it, each followed by a
 * callback to the optional AddListener. setGender, setItem and setButton1 adjust the content and
 * can be called at any point after construction, because the binding and handlers are ready once
 * the constructor returns.
 */
package com.netease.nim.uikit.business.session.module.input.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.databinding.DialogSelectButtonExBinding;

public class SelectButtonDialogEx extends Dialog {

    private DialogSelectButtonExBinding binding;
    private AddListener addListener;

    public SelectButtonDialogEx(@NonNull Context context) {
        super(context, R.style.dialog);
        init();
    }

    /**
     * Inflates the layout without a parent, binds it, and sizes the window to full width and
     * content height at the bottom. Click handlers are attached last since they use the binding.
     */
    private void init() {
        View mContentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_button_ex, null);
        setContentView(mContentView);
        binding = DataBindingUtil.bind(mContentView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        initListener();
    }

    /**
     * true selects the female sample image and false the male one; until this is called, the image
     * from the layout stays.
     */
    public void setGender(boolean isWoman){
        if (isWoman){
            binding.ivDemoPhoto.setImageResource(R.mipmap.ic_demo_photo_female);
        }else {
            binding.ivDemoPhoto.setImageResource(R.mipmap.ic_demo_photo_male);
        }
    }

    public void setItem(String item1, String item2){
        binding.mButton1.setText(item1);
        binding.mButton2.setText(item2);
    }

    /**
     * Expects a View visibility constant such as View.GONE, which is passed straight to
     * setVisibility on the first button.
     */
    public void setButton1(int visible){
        binding.mButton1.setVisibility(visible);
    }

    /**
     * Both handlers dismiss before the callback and dismiss even when no listener is set.
     */
    private void initListener() {
        binding.mButton1.setOnClickListener(v -> {
            dismiss();
            if (addListener != null) {
                addListener.clickItem1();
            }
        });

        binding.mButton2.setOnClickListener(v -> {
            dismiss();
            if (addListener != null) {
                addListener.clickItem2();
            }
        });
    }

    public void setAddListener(AddListener listener) {
        this.addListener = listener;
    }

    public interface AddListener {
        void clickItem1();
        void clickItem2();
    }
}
