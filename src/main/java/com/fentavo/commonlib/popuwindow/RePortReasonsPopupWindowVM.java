/*
 * Shows a centred, 300 dp wide list of report reasons and hands the tapped reason to a
 * caller-supplied ItemOnClick. init dims the host Activity window to half alpha, so the context
 * must be an Activity. setStrings builds one tappable row per reason.
 */
package com.fentavo.commonlib.popuwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.base.VMBasePopupWindow;
import com.fentavo.commonlib.databinding.PopupwindowReportReasonsBinding;
import com.fentavo.commonlib.utils.DensityUtil;

import java.util.List;

public class RePortReasonsPopupWindowVM extends VMBasePopupWindow<PopupwindowReportReasonsBinding> {
    private ItemOnClick itemOnClick;
    public RePortReasonsPopupWindowVM(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.popupwindow_report_reasons;
    }

    @Override
    public void init() {
        setWidth(DensityUtil.dip2px(300));
        //设置透明度
        WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
        lp.alpha = 0.5f;
        ((Activity) getContext()).getWindow().setAttributes(lp);
    }

    public void setStrings(List<String>  strings) {
        if(strings!=null){
            // Each string becomes a TextView with 6 dp padding. Rows are appended, so calling this
            // twice adds a second set of rows.
            for (int i = 0; i < strings.size(); i++) {
                TextView textView = new TextView(getContext());
                textView.setPadding(DensityUtil.dip2px(6),DensityUtil.dip2px(6), DensityUtil.dip2px(6), DensityUtil.dip2px(6));
                textView.setText(strings.get(i));
                textView.setOnClickListener(v -> {
                    // The listener field is read at tap time, so setItemOnClick may be called
                    // after setStrings. With no listener set, a tap does nothing and the window
                    // stays open.
                    if(itemOnClick!=null){
                        dismiss();
                        itemOnClick.itemClick(textView.getText().toString());
                    }
                });
                binding.mLinearLayout.addView(textView);
            }
        }
    }

    @Override
    public void showPopupWindow() {
        showAtLocation(binding.getRoot(), Gravity.CENTER,0,0);
    }

    public void setItemOnClick(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    public interface ItemOnClick{
        void itemClick(String reason);
    }
}
