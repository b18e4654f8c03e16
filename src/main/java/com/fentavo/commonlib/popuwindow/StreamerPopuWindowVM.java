/*
 * Shows a gift banner that slides in from the left with the sender's name, avatar, gift icon and a
 * count drawn as digit images. Callers fill it through setMessage, setAvatar, setGiftImage and
 * setNumber, then call showPopupWindow. In plain mode a named RxTimerUtil timer dismisses it. In
 * button mode the timer is cancelled, and the count animates from position up to the given number
 * before dismissing. dismiss cancels that timer and clears the stored message.
 */
package com.fentavo.commonlib.popuwindow;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.ALog;
import com.fentavo.commonlib.R;
import com.fentavo.commonlib.base.VMBasePopupWindow;
import com.fentavo.commonlib.databinding.PopupwindowStreamerBinding;
import com.fentavo.commonlib.utils.DensityUtil;
import com.fentavo.commonlib.utils.RxTimerUtil;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.commonlib.yunxin.attachment.GiftAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class StreamerPopuWindowVM extends VMBasePopupWindow<PopupwindowStreamerBinding> {

    private IMMessage message;
    private boolean mIsNumberButton;
    /**
     * Key shared by every timer and cancel call in this class, so one cancel stops whichever
     * dismiss timer is pending.
     */
    private String timeName = "StreamerPopuWindow";
    /**
     * Current count shown in button mode. It advances on each pulse and returns to 1 only when the
     * count finishes, not in dismiss.
     */
    private int position = 1;

    public StreamerPopuWindowVM(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.popupwindow_streamer;
    }

    @Override
    public void init() {
        setOutsideTouchableFalse();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        RxTimerUtil.cancel(timeName);
        message = null;
    }

    @Override
    public void showPopupWindow() {
        // Showing a window over a destroyed or finishing activity would fail, so the call is
        // dropped.
        if (context != null && context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            return;
        }

        // The slide-in runs only on first appearance, so a re-show of a visible banner does not
        // replay it.
        if (!isShowing()) {
            inLeft(binding.mLinearLayout).start();
        }
        showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.LEFT, dip2px(10), dip2px(130));
        // After showAtLocation this is normally true, so any pending timer is cancelled and the
        // countdown restarts from this call.
        if (isShowing()) {
            RxTimerUtil.cancel(timeName);
        }
        if (!mIsNumberButton) {
            RxTimerUtil.timer(3, timeName, () -> {
                mIsNumberButton = false;
                dismiss();
            });
        } else {
            RxTimerUtil.cancel(timeName);
        }
    }

    /**
     * number must consist only of decimal digits. setImageText and the parseInt below throw
     * NumberFormatException otherwise.
     */
    public void setNumber(String number, long time, boolean isNumberButton) {
        setImageText(number);
        if (isNumberButton) {
            mIsNumberButton = true;
            inNumberBotton(Integer.parseInt(number));
        } else {
            scaleIn(binding.mNumberView, time).start();
        }
    }


    private void setImageText(String imagetext) {
        if (TextUtils.isEmpty(imagetext)) {
            return;
        }
        binding.mLinearLayoutNumber.removeAllViews();
        // Splitting on the empty pattern yields one string per character. Any empty element is
        // skipped below, so "12" becomes ic_x1 then ic_x2.
        String[] digits = imagetext.split("");
        int singleNumber;
        ImageView imageView;
        if (digits.length > 0) {
            for (String digit : digits) {
                if (!TextUtils.isEmpty(digit)) {
                    singleNumber = Integer.parseInt(digit);
                    imageView = new ImageView(getContext());
                    imageView.setImageResource(getResourceImageId(singleNumber));
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    binding.mLinearLayoutNumber.addView(imageView);
                }
            }
        }
    }

    private int getResourceImageId(int singleNumber) {
        // Values outside 0 to 9 fall through to this default image.
        int resId = R.mipmap.ic_x0;
        switch (singleNumber) {
            case 0:
                resId = R.mipmap.ic_x0;
                break;
            case 1:
                resId = R.mipmap.ic_x1;
                break;
            case 2:
                resId = R.mipmap.ic_x2;
                break;
            case 3:
                resId = R.mipmap.ic_x3;
                break;
            case 4:
                resId = R.mipmap.ic_x4;
                break;
            case 5:
                resId = R.mipmap.ic_x5;
                break;
            case 6:
                resId = R.mipmap.ic_x6;
                break;
            case 7:
                resId = R.mipmap.ic_x7;
                break;
            case 8:
                resId = R.mipmap.ic_x8;
                break;
            case 9:
                resId = R.mipmap.ic_x9;
                break;
        }
        return resId;
    }


    //滑入
    private static AnimatorSet inLeft(View v) {
        final AnimatorSet set = new AnimatorSet();
        // Moves the view from 209dp left of its place back to 0 over 600 ms.
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(v, "translationX", -DensityUtil.dip2px(209), 0);
        slideIn.setDuration(600);
        set.playTogether(slideIn);
        return set;

    }

    private static AnimatorSet scaleIn(View v, long time) {
        final AnimatorSet set = new AnimatorSet();
        // Scale rises from 0.5 to 1.0 and falls back to 0.5 within time ms, giving one pulse.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", .5f, .6f, .7f, .8f, .9f, 1.0f, 1.0f, .9f, .8f, .7f, .6f, .5f);
        scaleX.setDuration(time);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", .5f, .6f, .7f, .8f, .9f, 1.0f, 1.0f, .9f, .8f, .7f, .6f, .5f);
        scaleY.setDuration(time);
        set.playTogether(scaleX, scaleY);
        return set;
    }

    /**
     * One AnimatorSet is reused: each end of the pulse calls addNumberBotton, which restarts the
     * same set until position passes num.
     */
    public void inNumberBotton(int num) {
        RxTimerUtil.cancel(timeName);
        AnimatorSet animatorSet = scaleIn(binding.mNumberView, 100);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                addNumberBotton(animatorSet, num);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        startLongTimeAnimator(animatorSet);
    }

    /**
     * With num 3 and position 1: pulses show 1, 2 and 3; the next end makes position 4 > 3, resets
     * it to 1 and dismisses.
     */
    synchronized private void addNumberBotton(AnimatorSet animatorSet, int num) {
        position++;
        if (position <= num) {
            startLongTimeAnimator(animatorSet);
        } else {
            position = 1;
            mIsNumberButton = false;
            dismiss();
        }
    }

    public void setMessage(String name, IMMessage message) {
        this.message = message;
        binding.mUserName.setText(name);
    }

    public void setGiftImage(IMMessage message) {
        if (message != null) {
            // The cast throws ClassCastException if the message carries any other attachment type.
            GiftAttachment giftAttachment = (GiftAttachment) message.getAttachment();
            if (giftAttachment != null) {
                ALog.v("------礼物图片 url = " + giftAttachment.getIconUrl());
                GlideUtils.getInstance().load(binding.mGiftImage, giftAttachment.getIconUrl());
                binding.mGiftName.setText(giftAttachment.getName());
            }
        }
    }

    public IMMessage getMessage() {
        return message;
    }

    public void setAvatar(String avatar) {
        GlideUtils.getInstance().load(binding.mHeadImage, avatar);
    }

    private void startLongTimeAnimator(AnimatorSet animatorSet) {
        // The digits are redrawn from position before each pulse starts.
        setImageText("" + position);
        animatorSet.start();
    }


}
