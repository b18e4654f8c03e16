/*
 * Presents a full-width bottom dialog that lists vocations in a two-column grid and returns the
 * tapped one through OnItemClickListener. Call show(List) to load the data and display it.
 * Choosing an item dismisses the dialog first and then reports the item's String tag.
 */
package com.fentavo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;
import com.fentavo.adapter.UserVocationAdapter;
import com.netease.nim.avchatkit.common.recyclerview.decoration.SpacingDecoration;
import com.netease.nim.avchatkit.common.util.ScreenUtil;

import java.util.List;

public class UserVocationDialog extends Dialog {

    RecyclerView mRV;
    OnItemClickListener mOnItemClickListener;
    UserVocationAdapter adapter;

    public interface OnItemClickListener {

        void onItemClick(String vocation);
    }

    public UserVocationDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_user_vocation, null);
        setContentView(view);
        Window window = getWindow();
        setCanceledOnTouchOutside(false);
        // Outside taps are ignored and onBackPressed is empty, so from inside this class only
        // picking an item closes the dialog.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        initView(view);
    }

    private void initView(View view) {
        mRV = (RecyclerView) view.findViewById(R.id.rv_vocation);
        GridLayoutManager manage = new GridLayoutManager(getContext(), 2);
        mRV.setLayoutManager(manage);
        // Both 10dp values are converted to pixels before SpacingDecoration receives them.
        mRV.addItemDecoration(new SpacingDecoration(ScreenUtil.dip2px(10.0F), ScreenUtil.dip2px(10.0F), true));
        adapter = new UserVocationAdapter(getContext());
        mRV.setAdapter(adapter);
        adapter.setOnClickListener(v -> {
            // The adapter must tag each clicked view with a String. Any other tag type throws
            // ClassCastException here, and a missing tag yields null.
            String voc = (String) v.getTag();
            dismiss();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(voc);
            }
        });
    }

    @Override
    public void onBackPressed() {

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the adapter data before showing, so each call displays only the list it is given.
     */
    public void show(List vocationList) {
        adapter.setNewData(vocationList);
        show();
    }
}
