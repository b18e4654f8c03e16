/*
 * Shows a non-cancellable dialog in which the user picks one of four group sizes, 1, 3, 5 or 10,
 * may type a message, and then confirms. init inflates the layout, finds the four tab views and
 * the text field, routes every tap through one shared click listener and preselects 5.
 * selectPeople is the only method that writes selectNum. The confirm branch reads selectNum
 * together with the trimmed message before it dismisses. Each tab tap and the confirm tap also log
 * an analytics event.
 */
package com.fentavo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fentavo.R;
import com.fentavo.commonlib.listener.OnSingleClickListener;
import com.fentavo.utils.DataStatUtils;

/**
 * 在线匹配弹窗
 */
public class OnlineMatchDialog extends Dialog {
    /**
     * Kept apart from getContext() and used by selectPeople to resolve the tab text colours.
     */
    private Context mContext;
    private OnSubmitListener mOnSubmitListener;
    private View mView;
    private TextView mTv_dialog_tab_one, mTv_dialog_tab_two, mTv_dialog_tab_three, mTv_dialog_tab_four;
    private EditText mEt_dialog_chat_text;
    /**
     * The group size currently chosen. It starts at 0 so that the first selectPeople(5) call from
     * init is not skipped by the equality check.
     */
    private int selectNum = 0;

    public OnlineMatchDialog(Context context) {
        super(context, R.style.commonDialogTheme);
        this.mContext = context;
        init();
    }

    public OnlineMatchDialog(Context context, OnSubmitListener onSubmitListener) {
        super(context, R.style.commonDialogTheme);
        this.mContext = context;
        this.mOnSubmitListener = onSubmitListener;
        init();
    }

    private void init() {
        if (mView == null) {
            // Inflated without a parent, so the root view gets its layout parameters only when
            // setContentView attaches it.
            mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_online_match, null);
        }

        // Neither the back key nor a touch outside closes the dialog; the close view and the
        // confirm button dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setContentView(mView);

        Window window = getWindow();

        // Without a window the method stops here, so the tab fields stay null and no listener is
        // attached.
        if (window == null) {
            return;
        }

        mTv_dialog_tab_one = findViewById(R.id.tv_dialog_tab_one);
        mTv_dialog_tab_two = findViewById(R.id.tv_dialog_tab_two);
        mTv_dialog_tab_three = findViewById(R.id.tv_dialog_tab_three);
        mTv_dialog_tab_four = findViewById(R.id.tv_dialog_tab_four);
        mEt_dialog_chat_text = findViewById(R.id.et_dialog_chat_text);

        findViewById(R.id.tv_dialog_agree).setOnClickListener(clickListener);
        mTv_dialog_tab_one.setOnClickListener(clickListener);
        mTv_dialog_tab_two.setOnClickListener(clickListener);
        mTv_dialog_tab_three.setOnClickListener(clickListener);
        mTv_dialog_tab_four.setOnClickListener(clickListener);
        findViewById(R.id.ll_dialog_close).setOnClickListener(clickListener);

        // Highlights the third tab so that the dialog opens with 5 selected.
        selectPeople(5);
    }

    /**
     * Field initializers run before the body of each constructor, so this listener already exists
     * when init attaches it.
     */
    private OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override
        public void oneClick(View v) {
            switch (v.getId()) {
                case R.id.ll_dialog_close:
                    dismiss();
                    break;
                case R.id.tv_dialog_agree:
                    if (mOnSubmitListener != null) {
                        // The message is passed trimmed, so a field that holds only spaces yields
                        // an empty string. The listener runs before dismiss.
                        mOnSubmitListener.submit(selectNum,mEt_dialog_chat_text.getText().toString().trim());
                    }
                    dismiss();
                    DataStatUtils.event(getContext(), "tcgb", "立刻速配");
                    break;
                case R.id.tv_dialog_tab_one:
                    // Tab positions map to the counts 1, 3, 5 and 10, so the second tab selects 3,
                    // not 2.
                    selectPeople(1);
                    DataStatUtils.event(getContext(), "tcgb", "1人");
                    break;
                case R.id.tv_dialog_tab_two:
                    selectPeople(3);
                    DataStatUtils.event(getContext(), "tcgb", "3人");
                    break;
                case R.id.tv_dialog_tab_three:
                    selectPeople(5);
                    DataStatUtils.event(getContext(), "tcgb", "5人");
                    break;
                case R.id.tv_dialog_tab_four:
                    selectPeople(10);
                    DataStatUtils.event(getContext(), "tcgb", "10人");
                    break;
            }
        }
    };

    /**
     * 选择邀请人数
     */
    private void selectPeople(int num) {
        // Tapping the tab that is already selected returns here without restyling anything.
        if (selectNum == num) {
            return;
        }
        selectNum = num;

        // Every tab is reset to the gray outline and hint colour first, so at most one tab is
        // highlighted after the switch below.
        mTv_dialog_tab_one.setBackgroundResource(R.drawable.btn_gray_line_circle);
        mTv_dialog_tab_two.setBackgroundResource(R.drawable.btn_gray_line_circle);
        mTv_dialog_tab_three.setBackgroundResource(R.drawable.btn_gray_line_circle);
        mTv_dialog_tab_four.setBackgroundResource(R.drawable.btn_gray_line_circle);

        mTv_dialog_tab_one.setTextColor(ContextCompat.getColor(mContext, R.color.text_hint));
        mTv_dialog_tab_two.setTextColor(ContextCompat.getColor(mContext, R.color.text_hint));
        mTv_dialog_tab_three.setTextColor(ContextCompat.getColor(mContext, R.color.text_hint));
        mTv_dialog_tab_four.setTextColor(ContextCompat.getColor(mContext, R.color.text_hint));

        // Example: selectPeople(10) stores 10, greys all four tabs, then gives the fourth tab the
        // red background and white text. A value other than 1, 3, 5 or 10 is still stored but
        // leaves every tab grey.
        switch (selectNum) {
            case 1:
                mTv_dialog_tab_one.setBackgroundResource(R.drawable.btn_red_circle);
                mTv_dialog_tab_one.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
            case 3:
                mTv_dialog_tab_two.setBackgroundResource(R.drawable.btn_red_circle);
                mTv_dialog_tab_two.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
            case 5:
                mTv_dialog_tab_three.setBackgroundResource(R.drawable.btn_red_circle);
                mTv_dialog_tab_three.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
            case 10:
                mTv_dialog_tab_four.setBackgroundResource(R.drawable.btn_red_circle);
                mTv_dialog_tab_four.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
        }
    }

    /**
     * Changes only the hint shown while the message field is empty. It needs init to have found
     * the field.
     */
    public void setChatHintTips(String str){
        mEt_dialog_chat_text.setHint(str);
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.mOnSubmitListener = onSubmitListener;
    }

    /**
     * submit receives the chosen count, which is 1, 3, 5 or 10, and the trimmed message text.
     */
    public interface OnSubmitListener {
        void submit(int num,String msg);
    }
}
