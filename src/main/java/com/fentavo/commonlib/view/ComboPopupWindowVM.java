/*
 * Shows a popup with one combo button and four preset buttons around a CircularTimingView
 * countdown. It reports counts through ComboPopupWindowListener, together with the IMMessage given
 * to setMessage. Showing resets the count, slides the frame in from the right and starts the
 * countdown, and the countdown's end dismisses the popup. A tap reports 1. Holding repeats a
 * report of 1 every 300 ms under timeName until release or cancel. Presets report their fixed
 * count and dismiss.
 */
package com.fentavo.commonlib.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.base.VMBasePopupWindow;
import com.fentavo.commonlib.databinding.PopupwindowComboButtonBinding;
import com.fentavo.commonlib.utils.DensityUtil;
import com.fentavo.commonlib.utils.RxTimerUtil;
import com.fentavo.commonlib.utils.animations.Zoom;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.concurrent.TimeUnit;

public class ComboPopupWindowVM extends VMBasePopupWindow<PopupwindowComboButtonBinding> implements View.OnClickListener {

    /**
     * 监听名称
     */
    private String timeName = "ComboPopupWindow";

    private ComboPopupWindowListener comboPopupWindowListener;

    /**
     * volatile because addNumber reads it from the hold-repeat timer callback as well as from UI
     * listeners.
     */
    private volatile IMMessage message;

    /**
     * Last reported count: 0 after showing, 1 after a tap or hold tick, or the chosen preset
     * value.
     */
    private volatile int mNumber;

    /** 是否为长按事件 */
    private boolean isOnLongClick;

    /** 是否为连击 */
    private boolean isContinuousClick;

    public ComboPopupWindowVM(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.popupwindow_combo_button;
    }

    @Override
    public void init() {
        // Wiring is done here, after binding exists; the fan-out animation runs once at the end.
        setOutsideTouchableFalse();
        binding.mComboTvButton0.setOnClickListener(this);
        binding.mComboTvButton1.setOnClickListener(this);
        binding.mComboTvButton2.setOnClickListener(this);
        binding.mComboTvButton3.setOnClickListener(this);
        // The countdown running out also stops any hold repeat, so no tick fires after dismissal.
        binding.mCircularTimingView.setCircularTimingViewListener(() -> {
            RxTimerUtil.cancel(timeName);
            dismiss();
        });
        binding.mComnoButton.setOnLongClickListener(v -> {
            isOnLongClick = true;
            // Each tick calls addNumber, which restarts the countdown, so the popup stays open as
            // long as the button is held.
            RxTimerUtil.interval(300, TimeUnit.MILLISECONDS, timeName, aLong -> addNumber());
            return false;
        });
        binding.mComnoButton.setOnTouchListener((v, event) -> {
            // DOWN clears isOnLongClick, so a release counts as a tap unless the long-click
            // callback fired in between. DOWN also restarts the countdown.
            if (event.getAction()==MotionEvent.ACTION_DOWN){
                isOnLongClick = false;
                binding.mCircularTimingView.start();
                if (!isContinuousClick){
                    isContinuousClick = true;
                }
            }else if (event.getAction()==MotionEvent.ACTION_UP){
                // A held press stops the repeat and re-reports the last mNumber with state false.
                // A tap sets mNumber to 1 first.
                if (isOnLongClick) RxTimerUtil.cancel(timeName);
                else mNumber = 1;
                if (comboPopupWindowListener != null) comboPopupWindowListener.onClickNumber(message, mNumber, false, false);
            }else if (event.getAction()==MotionEvent.ACTION_CANCEL && isOnLongClick){
                // A cancelled long press ends the same way as a release.
                RxTimerUtil.cancel(timeName);
                if (comboPopupWindowListener != null) comboPopupWindowListener.onClickNumber(message, mNumber, false, false);
            }
            // Returning false leaves the event to the button's own handling, which is what detects
            // the long press.
            return false;
        });
        translate();
    }

    /**
     * Runs on each hold tick and reports with state true, marking it as an in-progress repeat
     * rather than the final release.
     */
    private synchronized void addNumber(){
        binding.mCircularTimingView.start();
        mNumber = 1;
        if (comboPopupWindowListener != null) comboPopupWindowListener.onClickNumber(message, mNumber,true, false);
    }

    @Override
    public void showPopupWindow(){
        // Resets and animates only when not already showing; showAtLocation is still called either
        // way.
        if (!isShowing()){
            mNumber = 0;
            isContinuousClick = false;
            inRight(binding.mFrameLayout).start();
            binding.mCircularTimingView.start();
        }
        showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.RIGHT, dip2px( 11), dip2px(161));
    }

    @Override
    public void onClick(View view) {
        Zoom.In(view).start();
        // Each preset sets its own count: 1314, 520, 188 or 10. The report passes true as the last
        // flag, which separates it from combo-button reports, and the popup then closes.
        if (view==binding.mComboTvButton0) {
            mNumber = 1314;
        }else if (view==binding.mComboTvButton1) {
            mNumber = 520;
        }else if (view==binding.mComboTvButton2) {
            mNumber = 188;
        }else if (view==binding.mComboTvButton3) {
            mNumber = 10;
        }
        if (comboPopupWindowListener != null) comboPopupWindowListener.onClickNumber(message, mNumber,false,true);
        dismiss();
    }

    /**
     * Over 300 ms, fans the four buttons out from a shared start point. Button0 moves 75 dp up,
     * button1 moves (-55, -53) dp, button2 moves 75 dp left, and button3 moves (-55, +53) dp.
     */
    private synchronized void translate(){
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(binding.mComboTvButton0,"translationX", 0f, 0).setDuration(300),
                ObjectAnimator.ofFloat(binding.mComboTvButton0,"translationY", 0f, dip2px( -75)).setDuration(300),

                ObjectAnimator.ofFloat(binding.mComboTvButton1,"translationX", 0f, dip2px( -55)).setDuration(300),
                ObjectAnimator.ofFloat(binding.mComboTvButton1,"translationY", 0f, dip2px( -53)).setDuration(300),

                ObjectAnimator.ofFloat(binding.mComboTvButton2,"translationX", 0f, dip2px( -75)).setDuration(300),
                ObjectAnimator.ofFloat(binding.mComboTvButton2,"translationY", 0f, 0).setDuration(300),

                ObjectAnimator.ofFloat(binding.mComboTvButton3,"translationX", 0f, dip2px( -55)).setDuration(300),
                ObjectAnimator.ofFloat(binding.mComboTvButton3,"translationY", 0f, dip2px( 53)).setDuration(300)
        );
        set.start();
    }

    /**
     * 从右侧向内滑入
     * @param view 动画目标View
     */
    public static AnimatorSet inRight(View view){
        // Fades alpha from 0 to 1 while sliding in from 375 dp to the right over 300 ms. The set
        // is returned unstarted, so the caller calls start.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view,"alpha", 0f, 1f).setDuration(300),
                ObjectAnimator.ofFloat(view,"translationX", DensityUtil.dip2px(375), 0f).setDuration(300)
        );
        return set;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }

    public void setComboPopupWindowListener(ComboPopupWindowListener comboPopupWindowListener) {
        this.comboPopupWindowListener = comboPopupWindowListener;
    }

    /**
     * The flags are: state true only for hold ticks; isContinuousClick true only for preset
     * buttons; both false for a tap or a release after a hold.
     */
    public interface ComboPopupWindowListener{
        void onClickNumber(IMMessage message,int number,boolean state,boolean isContinuousClick);
    }
}
