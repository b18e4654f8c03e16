/*
 * Displays a full-screen explanation panel for a ranking list, filling the background image, title
 * image, title, scrollable content and footer from a RankListExplainBean. setData also dims the
 * host Activity's window, so the context must be an Activity. The close button simply dismisses
 * the panel.
 */
package com.fentavo.commonlib.popuwindow;

import android.app.Activity;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.base.VMBasePopupWindow;
import com.fentavo.commonlib.bean.RankListExplainBean;
import com.fentavo.commonlib.databinding.PopupwindowRankingExplainBinding;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.glide.GlideUtils;

public class RankingExplainPopupWindowVM extends VMBasePopupWindow<PopupwindowRankingExplainBinding> {
    public RankingExplainPopupWindowVM(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.popupwindow_ranking_explain;
    }

    @Override
    public void init() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        binding.mDelete.setOnClickListener(view -> dismiss());
        // Lets long content scroll inside its TextView.
        binding.mContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void setData(RankListExplainBean data) {
        if (data != null) {
            GlideUtils.getInstance().load(binding.mBg, data.getBackPicture());
            GlideUtils.getInstance().load(binding.mTitleBg, data.getTitlePictre());
            CommonUtils.showTextViewDuplicateText(binding.mTitle, data.getTitle());
            CommonUtils.showTextViewDuplicateText(binding.mContent, data.getContent());
            CommonUtils.showTextViewDuplicateText(binding.mFooter, data.getFooter());
            // The host window's alpha drops to 0.6 only when data is non-null. The cast fails if
            // the context is not an Activity.
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = 0.6f;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    @Override
    public void showPopupWindow() {
        // Places the panel relative to its own root with no gravity and a 17-pixel vertical
        // offset.
        showAtLocation(binding.getRoot(), Gravity.NO_GRAVITY, 0, 17);
    }
}
