/*
 * Asks the user whether to replace their current angel. It shows the user's own avatar next to the
 * angel's avatar, nickname and conditions text, all taken from an RpGuardianCondition. init sizes
 * the window and hands off to initView, which fills these views only when a condition object was
 * given. The one-argument constructor leaves that object null, so only the buttons get wired.
 * Confirming calls submit and dismisses, while cancelling just dismisses.
 */
package com.fentavo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.fentavo.R;
import com.fentavo.bean.rp.RpGuardianCondition;
import com.fentavo.commonlib.listener.OnSingleClickListener;
import com.fentavo.config.AppPreferences;
import com.fentavo.utils.GlideUtils;

/**
 * 是否更换天使弹窗询问提示
 */
public class RepalceAngleDialog extends Dialog {
    private Context mContext;
    private OnSubmitListener mOnSubmitListener;
    private View mView;
    /**
     * Read in initView through getData(), which supplies the nickname, conditions, avatar path and
     * gender.
     */
    private RpGuardianCondition mRpGuardianCondition;
    /**
     * Avatar path of the user, which initView appends to the CDN domain.
     */
    private String homeAvator;
    private LinearLayout mLl_angle_user_bg;

    public RepalceAngleDialog(@NonNull Context context) {
        super(context, R.style.commonDialogTheme);
        this.mContext = context;
        init();
    }

    public RepalceAngleDialog(@NonNull Context context, RpGuardianCondition rpGuardianCondition, String home, OnSubmitListener onSubmitListener) {
        super(context, R.style.commonDialogTheme);
        this.mContext = context;
        this.mOnSubmitListener = onSubmitListener;
        this.mRpGuardianCondition = rpGuardianCondition;
        this.homeAvator = home;
        init();
    }

    private void init() {
        Resources resources = getContext().getResources();
        int dialogWidth = (int) resources.getDimension(R.dimen.dp_307);
        int dialogHeight = (int) resources.getDimension(R.dimen.dp_361);
        if (mView == null) {
            mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_replace_angle, null);
        }

        setCancelable(false);
        // A touch outside closes the dialog without calling the listener.
        setCanceledOnTouchOutside(true);

        setContentView(mView);

        Window window = getWindow();

        // With no window, initView never runs and the buttons stay without listeners.
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = dialogWidth;
        layoutParams.height = dialogHeight;
        window.setAttributes(layoutParams);

        initView();
    }

    private void initView() {
        TextView tv_angle_tips = findViewById(R.id.tv_angle_tips);
        TextView tv_angle_user = findViewById(R.id.tv_angle_user);
        mLl_angle_user_bg = findViewById(R.id.ll_angle_user_bg);
        ImageView iv_angle_user = findViewById(R.id.iv_angle_user);
        ImageView iv_angle_rival = findViewById(R.id.iv_angle_rival);

        // Every value below comes through getData(), so the condition object must carry its data
        // when it is passed in.
        if (mRpGuardianCondition != null) {
            tv_angle_user.setText(mRpGuardianCondition.getData().getAngelNickname());
            tv_angle_tips.setText(mRpGuardianCondition.getData().getConditions());
            // Avatar URLs are built by plain concatenation of the CDN domain and the stored path,
            // with no separator added between them.
            GlideUtils.getInstance().showCircle(mContext, AppPreferences.getCdnDomain()+homeAvator,iv_angle_user);
            // The angel's avatar gets a circular crop with a white border of width 2.
            GlideUtils.getInstance().showCircleWithBorder(mContext,
                    AppPreferences.getCdnDomain() + mRpGuardianCondition.getData().getAngelAvator(), iv_angle_rival,2, ContextCompat.getColor(mContext, R.color.white));
            // Gender 1 selects the male background; any other value, including 0, selects the
            // female one.
            if(mRpGuardianCondition.getData().getAngelGender() == 1){
                mLl_angle_user_bg.setBackgroundResource(R.mipmap.ic_bg_male_angle);
            }else{
                mLl_angle_user_bg.setBackgroundResource(R.mipmap.ic_bg_female_angle);
            }
        }
        findViewById(R.id.tv_angle_submit).setOnClickListener(clickListener);
        findViewById(R.id.tv_angle_cancle).setOnClickListener(clickListener);
    }

    private OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override
        public void oneClick(View v) {
            switch (v.getId()) {
                case R.id.tv_angle_cancle:
                    dismiss();
                    break;
                case R.id.tv_angle_submit:
                    // The listener runs before dismiss; with no listener set, the tap only closes
                    // the dialog.
                    if (mOnSubmitListener != null) {
                        mOnSubmitListener.submit();
                    }
                    dismiss();
                    break;
            }
        }
    };

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.mOnSubmitListener = onSubmitListener;
    }

    public interface OnSubmitListener {
        void submit();
    }
}
