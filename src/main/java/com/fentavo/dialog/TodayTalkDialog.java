/*
 * Presents a non-cancelable, fixed-width dialog with a three-column grid of daily matched entries,
 * each of which the user selects or deselects by tapping. The constructor inflates the layout,
 * sizes the window and creates the adapter, so setData can be called right after construction to
 * fill the grid. Submitting passes the dialog's whole list, selected and unselected entries alike,
 * to OnSubmitListener, which must filter on isSelect itself. Closing dismisses without any
 * callback.
 */
package com.fentavo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentavo.R;
import com.fentavo.adapter.TodayTalkAdapter;
import com.fentavo.bean.rp.RpTodayEvent;
import com.fentavo.commonlib.listener.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class TodayTalkDialog extends Dialog {

    private Context mContext;
    private View mView;
    private RecyclerView mRlv_dialog_list;
    private TodayTalkAdapter mTodayTalkAdapter;
    /**
     * Backs the grid: setData refills it, and item clicks index into it by adapter position.
     */
    private List<RpTodayEvent.DataBean.DailyMatchedListBean> mSelectList = new ArrayList<>();

    public TodayTalkDialog(@NonNull Context context) {
        super(context, R.style.commonDialogTheme);
        mContext = context;
        init();
    }

    public TodayTalkDialog(@NonNull Context context, OnSubmitListener onSubmitListener) {
        super(context, R.style.commonDialogTheme);
        mContext = context;
        // Field initializers run before this body and mOnSubmitListener has none, so the listener
        // set here is not overwritten.
        mOnSubmitListener = onSubmitListener;
        init();
    }

    private void init() {
        // The dimension is converted to pixels and truncated by the int cast. Only the width is
        // forced; the height stays as the layout and theme give it.
        int dialogWidth = (int) getContext().getResources().getDimension(R.dimen.dp_307);

        if (null == mView) {
            mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_today_talk, null);
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(mView);
        Window dialogWindow = getWindow();
        // Without a window, the method returns before any view lookup or list setup.
        if (dialogWindow == null) {
            return;
        }
        //设置对话框的大小
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = dialogWidth;
        dialogWindow.setAttributes(layoutParams);

        mRlv_dialog_list = findViewById(R.id.rlv_dialog_list);
        findViewById(R.id.iv_dialog_close).setOnClickListener(clickListener);
        findViewById(R.id.tv_dialog_submit).setOnClickListener(clickListener);
        initList();
    }

    private OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override
        public void oneClick(View view) {
            switch (view.getId()) {
                case R.id.iv_dialog_close:
                    dismiss();
                    break;
                case R.id.tv_dialog_submit:
                    if (null != mOnSubmitListener) {
                        mOnSubmitListener.submit(mSelectList);
                    }
                    dismiss();
                    break;
            }
        }
    };

    private void initList() {
        GridLayoutManager manage = new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false);
        mRlv_dialog_list.setLayoutManager(manage);
        mTodayTalkAdapter = new TodayTalkAdapter(mContext);
        mRlv_dialog_list.setAdapter(mTodayTalkAdapter);

        mTodayTalkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mSelectList directly, so the adapter must show that same
                // list in the same order, which setData ensures. notifyItemChanged then redraws
                // only the tapped cell.
                RpTodayEvent.DataBean.DailyMatchedListBean bean = mSelectList.get(position);
                if (bean.isSelect()) {
                    bean.setSelect(false);
                } else {
                    bean.setSelect(true);
                }
                mTodayTalkAdapter.notifyItemChanged(position);
            }
        });
    }

    public void setData(List<RpTodayEvent.DataBean.DailyMatchedListBean> records) {
        // Clearing and refilling keeps one ArrayList instance, but only bean references are
        // copied, so toggling a selection also changes the caller's bean objects. A null records
        // list makes addAll throw; an empty one leaves an empty grid.
        mSelectList.clear();
        mSelectList.addAll(records);
        mTodayTalkAdapter.setNewData(mSelectList);
        mTodayTalkAdapter.notifyDataSetChanged();
    }

    public void setOnSubmitListener(OnSubmitListener listener) {
        mOnSubmitListener = listener;
    }

    private OnSubmitListener mOnSubmitListener;

    public interface OnSubmitListener {

        void submit(List<RpTodayEvent.DataBean.DailyMatchedListBean> selectList);
    }
}
