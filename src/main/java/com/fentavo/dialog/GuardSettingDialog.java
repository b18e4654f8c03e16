/*
 * Bottom menu for one guard record that reuses the ppw_userhome layout and relabels its three rows
 * as add guard, end guard and view profile. The constructor inflates the layout and closes the
 * dialog on an outside touch. It pins the window to the bottom at full width and chooses the
 * middle label by guardianType. Each row is wired to one listener method.
 */
package com.fentavo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fentavo.R;
import com.fentavo.bean.rp.RpMineGuardBean;

/**
 * 守护设置：增加守护 / 解除（拔除）守护 / 查看资料
 */
public class GuardSettingDialog extends Dialog {

    /**
     * guardianType 1 is "users I guard", where the second row ends my own guard; 2 is "users
     * guarding me", where it removes theirs. The record itself is read by the listener.
     */
    public GuardSettingDialog(@NonNull Context context, RpMineGuardBean.DataBean.RecordsBean recordsBean, OnSubmitListener onSubmitListener, int guardianType) {
        super(context, R.style.commonDialogTheme);
        // The three-row menu of the user home popup, shown at the bottom of the screen.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ppw_userhome, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // getWindow may return null, and then the theme's default position and size stay.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The ids belong to the reused layout: the attention, report and black rows stand for
        // increase, unguard and view profile.
        TextView tvIncrease = view.findViewById(R.id.tv_ppw_attention);
        TextView tvUnguard = view.findViewById(R.id.tv_ppw_report);
        TextView tvCheckingData = view.findViewById(R.id.tv_ppw_black);
        tvIncrease.setText("增加守护");
        // Any value other than 1 gets the "拔除守护" label, not just 2.
        tvUnguard.setText(guardianType == 1 ? "解除守护" : "拔除守护");
        tvCheckingData.setText("查看资料");
        // Each row dismisses the menu before it calls the listener.
        tvIncrease.setOnClickListener(v -> {
            dismiss();
            onSubmitListener.increase();
        });
        tvUnguard.setOnClickListener(v -> {
            dismiss();
            onSubmitListener.unguard();
        });
        tvCheckingData.setOnClickListener(v -> {
            dismiss();
            onSubmitListener.checkingData();
        });
    }

    public interface OnSubmitListener {
        void increase();

        void unguard();

        void checkingData();
    }
}
