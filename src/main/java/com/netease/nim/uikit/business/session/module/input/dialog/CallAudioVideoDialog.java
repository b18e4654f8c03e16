/*
 * Shows a bottom-anchored, full-width sheet with video call, voice call and cancel choices. Every
 * tap dismisses the sheet first. The two call choices then pass the current open flag to the
 * registered AddListeren and post a statistics event. The constructor styles the window and starts
 * the sheet in the locked state through setOpen(false). Callers then supply prices, which rewrite
 * the button labels based on the gender and review-mode checks in CommonUtils, and may call
 * setOpen to change icons and text colours. If no listener is set, a call tap only closes the
 * sheet.
 */
package com.netease.nim.uikit.business.session.module.input.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.commonlib.base.VMBaseDialog;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.liveevent.StatisticsEvent;
import com.fentavo.commonlib.utils.CommonUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.databinding.DialogCallBinding;

public class CallAudioVideoDialog extends VMBaseDialog<DialogCallBinding> {

    private AddListeren addListeren;
    /**
     * Unlock flag that drives the icons and colours in setOpen and is handed unchanged to the
     * listener on a call tap; it starts false because initView calls setOpen(false).
     */
    private boolean mIsOpen;
    private int videoPrice;
    private int voicePrice;

    @Override
    public int layoutId() {
        return R.layout.dialog_call;
    }

    public CallAudioVideoDialog(Activity activity) {
        super(activity, R.style.dialog2);
        this.activity = activity;
        init();
    }

    /**
     * Window styling runs before initView: transparent background, full width, content height,
     * pinned to the bottom. After that come the locked state and the click handlers.
     */
    private void init() {
        hideBottomMenu();
        setBackgroundDrawableResource(R.color.color_full_transparency);
        setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setGravity(Gravity.BOTTOM);
        initView();
    }

    /**
     * For a user that CommonUtils.isMan reports as male, the label shows the coin price per minute
     * unless review mode is on; for example, 30 gives 视频通话（30金币/分钟）. Other users get an invitation
     * label with no price.
     */
    public void setVideoPrice(int videoPrice){
        this.videoPrice = videoPrice;
        if (CommonUtils.isMan()){
            if (CommonUtils.isServiceReview()) {
                // This format string has no placeholder, so the price argument is ignored and only
                // the plain label appears.
                binding.mCallVideoTV.setText(String.format("视频通话", videoPrice));
            }else {
                binding.mCallVideoTV.setText(String.format("视频通话（%s金币/分钟）", videoPrice));
            }
        }else {
            if (CommonUtils.isServiceReview()) {
                binding.mCallVideoTV.setText("邀请视频");
            }else {
                binding.mCallVideoTV.setText("邀请视频赚钱");
            }
        }
    }

    /**
     * Uses the same branching as setVideoPrice, applied to the voice label; for example, 20 gives
     * 语音通话（20金币/分钟） for a male user outside review mode.
     */
    public void setVoicePrice(int voicePrice){
        this.voicePrice = voicePrice;
        if (CommonUtils.isMan()){
            if (CommonUtils.isServiceReview()) {
                binding.mCallAudioTV.setText(String.format("语音通话", voicePrice));
            }else {
                binding.mCallAudioTV.setText(String.format("语音通话（%s金币/分钟）", voicePrice));
            }
        }else {
            if (CommonUtils.isServiceReview()) {
                binding.mCallAudioTV.setText("邀请语音");
            }else {
                binding.mCallAudioTV.setText("邀请语音赚钱");
            }
        }
    }

    public UserBean getUser(){
        return CommonUtils.getUser();
    }

    private void initView(){
        setOpen(false);
        initListener();
    }

    /**
     * Each handler dismisses before anything else, so the sheet closes even with no listener. A
     * call tap posts its statistics event only when a listener exists, while cancel always posts
     * one.
     */
    private void initListener() {
        binding.mCallVideo.setOnClickListener(v -> {
            dismiss();
            if (addListeren != null) {
                addListeren.callVideo(mIsOpen);
                LiveEventBus.get(StatisticsEvent.class).post(new StatisticsEvent("xx","音视频-视频"));
            }
        });

        binding.mCallAudio.setOnClickListener(v -> {
            dismiss();
            if (addListeren != null) {
                addListeren.callAudio(mIsOpen);
                LiveEventBus.get(StatisticsEvent.class).post(new StatisticsEvent("xx","音视频-语音"));
            }
        });

        binding.mCallCancel.setOnClickListener(v -> {
            dismiss();
            LiveEventBus.get(StatisticsEvent.class).post(new StatisticsEvent("xx","音视频-取消"));
        });
    }

    /**
     * true shows the call icons with dark text; false puts lock icons on both buttons with grey
     * text. Clicks are not blocked in either state; the flag only travels to the listener.
     */
    public void setOpen(boolean isOpen){
        mIsOpen = isOpen;
        if (mIsOpen){
            binding.mCallVideoIV.setImageResource(R.mipmap.ic_chat_call_voice);
            binding.mCallAudioIV.setImageResource(R.mipmap.ic_chat_call_audio);
            binding.mCallAudioTV.setTextColor(ContextCompat.getColor(getContext(),R.color.color_272829));
            binding.mCallVideoTV.setTextColor(ContextCompat.getColor(getContext(),R.color.color_272829));
        }else {
            binding.mCallVideoIV.setImageResource(R.mipmap.ic_no_dialog_lock);
            binding.mCallAudioIV.setImageResource(R.mipmap.ic_no_dialog_lock);
            binding.mCallAudioTV.setTextColor(ContextCompat.getColor(getContext(),R.color.color_b8b9ba));
            binding.mCallVideoTV.setTextColor(ContextCompat.getColor(getContext(),R.color.color_b8b9ba));
        }
    }

    public void setAddListeren(AddListeren listeren) {
        this.addListeren = listeren;
    }

    /**
     * Both callbacks receive mIsOpen as it stands at the moment of the tap.
     */
    public interface AddListeren{
        void callVideo(boolean open);
        void callAudio(boolean open);
    }
}
