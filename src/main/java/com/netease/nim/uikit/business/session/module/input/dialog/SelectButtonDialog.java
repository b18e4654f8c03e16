/*
 * Shows a generic bottom sheet with two labelled buttons and a cancel button. Any tap dismisses
 * it, and the two item buttons then notify the optional AddListeren. Labels come from setItem and
 * the listener from setAddListeren, and both only need to be in place before the user taps.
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
import com.netease.nim.uikit.databinding.DialogSelectButtonBinding;

public class SelectButtonDialog extends Dialog {

    private DialogSelectButtonBinding binding;
    private AddListeren addListeren;

    public SelectButtonDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        init();
    }

    /**
     * Inflates the layout without a parent and binds it, then sets the window to full width and
     * content height at the bottom. Handlers are attached last because they read views from the
     * binding.
     */
    private void init() {
        View mContentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_button, null);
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
     * Each argument replaces the layout's text for the matching button, so item1 goes with
     * clickItem1 and item2 with clickItem2.
     */
    public void setItem(String item1,String item2){
        binding.mButton1.setText(item1);
        binding.mButton2.setText(item2);
    }

    private void initListener() {
        // Dismissal comes before the callback and happens whether or not a listener is set.
        binding.mButton1.setOnClickListener(v -> {
            dismiss();
            if (addListeren != null) {
                addListeren.clickItem1();
            }
        });
        binding.mButton2.setOnClickListener(v -> {
            dismiss();
            if (addListeren != null) {
                addListeren.clickItem2();
            }
        });

        // Cancel only closes the sheet; no listener method is called.
        binding.mCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setAddListeren(AddListeren listeren) {
        this.addListeren = listeren;
    }

    public interface AddListeren {
        void clickItem1();
        void clickItem2();
    }
}
