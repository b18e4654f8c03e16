/*
 * Ranking explanation dialog: show loads the explanation picture's address into a WebView and
 * opens a centred 307 dp dialog. The dialog's one button closes it.
 */
package com.fentavo.commonlib.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.base.VMBaseDialog;
import com.fentavo.commonlib.databinding.DialogExplainH5Binding;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.glide.GlideUtils;

/**
 * 榜单说明：网页展示说明图
 */
public class ExplainH5Dialog extends VMBaseDialog<DialogExplainH5Binding> {

    @Override
    public int layoutId() {
        return R.layout.dialog_explain_h5;
    }

    /**
     * A new dialog per call, so none outlives the page that opened it.
     */
    public static ExplainH5Dialog getInstance(Activity activity) {
        return new ExplainH5Dialog(activity);
    }

    private ExplainH5Dialog(Activity activity) {
        super(activity, R.style.dialog);
        setGravity(Gravity.CENTER);
        setLayout(CommonUtils.dip2px(307), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fixed title; nothing here changes it later.
        binding.mTitle.setText("榜单说明");
        binding.mSubmit.setOnClickListener(v -> dismiss());
    }

    /**
     * @param picture 说明图地址，可以是相对CDN的路径
     */
    public void show(String picture) {
        // The address goes through GlideUtils.getUrl first, and loading starts before the dialog
        // appears.
        binding.mWebView.loadUrl(GlideUtils.getUrl(picture));
        show();
    }
}
