/*
 * Shows a list of report reasons in a fixed-size dialog and returns the position of the tapped
 * row. init sizes the window and calls showList, which attaches a vertical LinearLayoutManager and
 * a ReportAdapter. The caller then supplies the strings with setData. A row tap calls the listener
 * with that position and dismisses. Touching outside also closes the dialog but reports nothing.
 */
package com.fentavo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentavo.R;
import com.fentavo.adapter.ReportAdapter;

import java.util.List;

/**
 * 举报列表展示
 */
public class ReportDialog extends Dialog {
    private Context mContext;
    private OnSubmitListener mOnSubmitListener;
    private View mView;
    private RecyclerView mRcv_dialog_list;
    private ReportAdapter mReportAdapter;

    public ReportDialog(@NonNull Context context) {
        super(context, R.style.commonDialogTheme);
        this.mContext = context;
        init();
    }

    public ReportDialog(@NonNull Context context, OnSubmitListener onSubmitListener) {
        super(context, R.style.commonDialogTheme);
        this.mContext = context;
        this.mOnSubmitListener = onSubmitListener;
        init();
    }

    private void init() {
        Resources resources = getContext().getResources();
        int dialogWidth = (int) resources.getDimension(R.dimen.dp_307);
        int dialogHeight = (int) resources.getDimension(R.dimen.dp_295);
        if (mView == null) {
            mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_report, null);
        }

        setCancelable(false);
        // Outside taps dismiss the dialog without calling the listener.
        setCanceledOnTouchOutside(true);

        setContentView(mView);

        Window window = getWindow();

        // Without a window showList is skipped and the adapter stays null, so setData needs the
        // window to have existed.
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = dialogWidth;
        layoutParams.height = dialogHeight;
        window.setAttributes(layoutParams);

        showList();
    }

    private void showList(){
        mRcv_dialog_list = findViewById(R.id.rcv_dialog_list);
        mRcv_dialog_list.setLayoutManager(new LinearLayoutManager(mContext));
        mReportAdapter = new ReportAdapter(mContext);
        mRcv_dialog_list.setAdapter(mReportAdapter);
        // position is the index into the list last passed to setData, e.g. tapping the third
        // reason gives 2.
        mReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnSubmitListener != null) {
                    mOnSubmitListener.submit(position);
                }
                dismiss();
            }
        });
    }

    /**
     * Replaces all rows with the given strings. Call it after construction.
     */
    public void setData(List<String> list){
        mReportAdapter.setNewData(list);
        mReportAdapter.notifyDataSetChanged();
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.mOnSubmitListener = onSubmitListener;
    }

    /**
     * Receives a zero-based row index, not the reason text.
     */
    public interface OnSubmitListener {
        void submit(int position);
    }
}
