/*
 * Shows a tappable tip that hides on its own after a RxTimerUtil timer or on a tap, then runs an
 * optional callback. It shows above a given anchor view, or at the top of its own root.
 */
package com.fentavo.commonlib.popuwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.base.VMBasePopupWindow;
import com.fentavo.commonlib.databinding.PopupwindowVideoAudioTipsBinding;
import com.fentavo.commonlib.utils.RxTimerUtil;

public class VideoAudioTipsPopupWindowVM extends VMBasePopupWindow<PopupwindowVideoAudioTipsBinding> {
    private View loacationView;
    private String TIMERNAME = "VideoAudioTipsPopupWindowTime";
    public ItemClickCallback itemClickCallback;

    public VideoAudioTipsPopupWindowVM(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.popupwindow_video_audio_tips;
    }

    @Override
    public void init() {
        binding.mVideoAudioTipLl.setOnClickListener((v) -> {
            dismiss();
            if (itemClickCallback != null) {
                itemClickCallback.onClick();
            }
        });

        // The countdown starts when init runs, not when the window is shown.
        RxTimerUtil.timer(5, TIMERNAME, () -> {
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling here stops a pending timer when the window is closed by a tap or by a caller.
        RxTimerUtil.cancel(TIMERNAME);
    }

    public void setLocationView(View loacationView) {
        this.loacationView = loacationView;
    }

    @Override
    public void showPopupWindow() {
        // The anchor comes from setLocationView; without one, the tip is placed at the top of its
        // own root view.
        if (loacationView != null) {
            this.showAtLocation(loacationView, Gravity.BOTTOM, 0, 0);
        } else {
            this.showAtLocation(binding.getRoot(), Gravity.TOP, 0, 0);
        }
    }

    public void setItemClickCallback(ItemClickCallback itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

    public interface ItemClickCallback {
        void onClick();
    }
}
