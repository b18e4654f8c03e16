/*
 * Shows a full-width banner at the top of the screen that asks the user to enable notifications,
 * with one button that opens the app's notification settings and one that closes the banner for
 * the rest of the day. The close time is stored in SPUtils under a key that includes the IM
 * account, so each account is tracked separately. Callers set the anchor view, top offset and
 * texts, then call showPopupWindow. That call skips a finishing or destroyed Activity and any day
 * on which the banner was already closed.
 */
package com.fentavo.commonlib.popuwindow;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fentavo.commonlib.CommonlibApplication;
import com.fentavo.commonlib.R;
import com.fentavo.commonlib.base.VMBasePopupWindow;
import com.fentavo.commonlib.cache.SPUtils;
import com.fentavo.commonlib.databinding.PopupwindowNotificationPermissOpenBinding;
import com.fentavo.commonlib.utils.DateUtils;
import com.fentavo.commonlib.utils.DensityUtil;
import com.fentavo.commonlib.utils.PermissionPageUtils;

public class NotificationOpenPop extends VMBasePopupWindow<PopupwindowNotificationPermissOpenBinding> {
    private View view;
    /**
     * Vertical offset in dp, converted to pixels only when the banner is shown.
     */
    private float top = 0;
    private String imAccount;

    public NotificationOpenPop(Activity activity, String imAccount) {
        super(activity);
        this.imAccount = imAccount;
    }

    @Override
    public int layoutId() {
        return R.layout.popupwindow_notification_permiss_open;
    }
    /**
     *保存消息提醒弹窗的关闭时间
     * @param time 关闭的时间
     */
    public void saveLastNotificationTime(long time) {
        // Key is "closeNotificationPopTime" plus the account. showPopupWindow reads it back with a
        // default of 0.
        SPUtils.put("closeNotificationPopTime" + imAccount, time);
    }

    public void setLocationView(View view) {
        this.view = view;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public void setName(String name) {
        if (!TextUtils.isEmpty(name)) {
            String title = "担心错过" + name + "的回复？";
            SpannableString spannableString = new SpannableString(title);
            // Colours only the name inside the fixed 4-character prefix. For example, with name
            // "Ann" the span covers indices 4 to 7, which is exactly "Ann".
            spannableString.setSpan(new ForegroundColorSpan(
                    ContextCompat.getColor(CommonlibApplication.getContext(), R.color.text_violet))
                    , 4, name.length() + 4
                    , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.mTitle.setText(spannableString);
        }
    }

    public void setContent(String name) {
        binding.mContent.setText( name);
    }

    @Override
    public void init() {
        // The banner neither takes focus nor closes on outside touches, so it stays until one of
        // its buttons is pressed.
        setOutsideTouchable(false);
        setFocusable(false);
        setWidth(DensityUtil.getScreenWidth());
        binding.mOpen.setOnClickListener(view -> {
            dismiss();
            PermissionPageUtils permissionPageUtils = new PermissionPageUtils(context);
            permissionPageUtils.openNotificationSettingsForApp();
        });

        binding.mOpenDown.setOnClickListener(view -> {
            // Records the close time first, so showPopupWindow suppresses the banner until the
            // date changes.
            saveLastNotificationTime(System.currentTimeMillis());
            dismiss();
        });
    }

    @Override
    public void showPopupWindow() {
        // Avoids attaching a window to an Activity that is going away.
        if (context != null && context instanceof Activity) {
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return;
            }
        }
        //获取消息通知弹窗上次关闭时间
        long lastPopTime = (long) SPUtils.get("closeNotificationPopTime" + imAccount, 0L);
        // With no stored time, the default 0 is compared against now and is not the same day, so
        // the banner shows on first use.
        boolean isSameDay = DateUtils.isSameDay(System.currentTimeMillis(), lastPopTime);
        if (!isSameDay) {
            showAtLocation(view, Gravity.TOP, 0, DensityUtil.dip2px(top));
        }
    }
}
