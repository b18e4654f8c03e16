/*
 * Shows a paged list of records of one record type, which comes in through the fragment arguments,
 * fetched from the incomeRecord service 20 at a time. initData reads the type, builds the adapter
 * and requests the first page. Load-more increments mPage and refresh resets it to 0, and both
 * then call httpData. A successful response goes to refreshView, which replaces the list on page 0
 * and appends to it otherwise. setDateShow flags records so that each day's date is shown once,
 * and defualtDate carries the last seen day across pages.
 */
package com.fentavo.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.adapter.IntegralRecordAdapter;
import com.fentavo.base.BaseFragment;
import com.fentavo.base.BaseModel;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.RpIntegraRecordBean;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.utils.NetworkUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class IntegralRecordFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    private SmartRefreshLayout mSmart_refresh_layout; //刷新布局
    private RecyclerView mRv_list; //数据列表
    private LinearLayout mLl_nodata; //无数据
    private int mRecordType;
    /**
     * Zero-based page index sent to the server. onLoadMore advances it before the request, and the
     * response handlers step it back on failure so the next load-more asks for the same page
     * again.
     */
    private int mPage = 0;
    private IntegralRecordAdapter mAdapter;
    /**
     * Last yyyy-MM-dd day handled by setDateShow. It is kept between pages, so a day that
     * continues from the previous page gets no second date, and it is cleared when page 0 is
     * reloaded.
     */
    private String defualtDate = "";

    /**
     * The type is stored in the arguments Bundle rather than a field, so it survives the system
     * recreating the fragment.
     */
    public static IntegralRecordFragment newInstance(int recordType) {
        IntegralRecordFragment integralRecordFragment = new IntegralRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("record_type", recordType);
        integralRecordFragment.setArguments(bundle);
        return integralRecordFragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral_record;
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mSmart_refresh_layout = view.findViewById(R.id.smart_refresh_layout);
        mRv_list = view.findViewById(R.id.rv_list);
        mLl_nodata = view.findViewById(R.id.ll_nodata);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // Falls back to 1 when the key is absent. With no arguments at all, mRecordType stays
            // at its default of 0.
            mRecordType = getArguments().getInt("record_type", 1);
        }
        mRv_list.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new IntegralRecordAdapter(mActivity, mRecordType);
        // Only type 2 gets the extra header row above the records.
        if (mRecordType == 2) {
            View headerView = LayoutInflater.from(mActivity).inflate(R.layout.header_integral_record_fragment, null);
            mAdapter.addHeaderView(headerView);
        }
        mRv_list.setAdapter(mAdapter);
        // mPage starts at 0, so this first request loads the first page.
        httpData();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {
        // Pull-to-refresh is switched off, so the gesture never calls onRefresh. Load-more stays
        // usable until refreshView gets an empty page.
        mSmart_refresh_layout.setEnableRefresh(false);
        mSmart_refresh_layout.setDisableContentWhenLoading(true);
        mSmart_refresh_layout.setOnRefreshListener(this);
        mSmart_refresh_layout.setOnLoadMoreListener(this);
    }

    @Override
    protected void otherViewClick(View view) {

    }

    /**
     * Asks for page mPage, holding up to 20 records of mRecordType, for the stored user uid.
     */
    private void httpData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", mPage);
        params.put("size", 20);
        params.put("type", mRecordType);
        params.put("uid", AppPreferences.getUserUid());
        RequestBody requestBody = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().incomeRecord(requestBody)
                .compose(new CommonTransformer<RpIntegraRecordBean>())
                .subscribe(new CommonObserver<RpIntegraRecordBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(RpIntegraRecordBean rpIntegraRecordBean) {
                        // Only status 200 updates the list. Any other status shows the server's
                        // description, leaves the list as it was and takes the page number back.
                        if (rpIntegraRecordBean.getStatus() == 200)
                            refreshView(rpIntegraRecordBean);
                        else {
                            if (mPage > 0) mPage--;
                            ToastUtils.showShort(rpIntegraRecordBean.getMessage().getDescription());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment from onLoadMore. Page 0 is never taken below zero.
                        if (mPage > 0) mPage--;
                        super.onError(e);
                    }
                });
    }

    private void refreshView(RpIntegraRecordBean rpIntegraRecordBean) {
        // A non-empty page is shown and keeps load-more enabled. An empty page disables load-more,
        // and on page 0 it also swaps the list for the no-data view.
        if (rpIntegraRecordBean != null && rpIntegraRecordBean.getData().getRecords().size() > 0) {
            if (mPage == 0) {
                // Cleared before setDateShow so that the first record of a fresh list always shows
                // its date.
                defualtDate = "";
                setDateShow(rpIntegraRecordBean);
                mAdapter.setNewData(rpIntegraRecordBean.getData().getRecords());
                mRv_list.scrollToPosition(0);
                mAdapter.notifyDataSetChanged();
            } else {
                setDateShow(rpIntegraRecordBean);
                mAdapter.addData(rpIntegraRecordBean.getData().getRecords());
                mAdapter.notifyItemRangeChanged(mAdapter.getData().size(), rpIntegraRecordBean.getData().getRecords().size());
            }
            mSmart_refresh_layout.setEnableLoadMore(true);
            mRv_list.setVisibility(View.VISIBLE);
            mLl_nodata.setVisibility(View.GONE);
        } else {
            mSmart_refresh_layout.setEnableLoadMore(false);
            if (mPage == 0) {
                mRv_list.setVisibility(View.GONE);
                mLl_nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setDateShow(RpIntegraRecordBean rpIntegraRecordBean) {
        List<RpIntegraRecordBean.DataBean.RecordsBean> rpRecords = rpIntegraRecordBean.getData().getRecords();
        for (int i = 0; i < rpRecords.size(); i++) {
            // createTime is read as epoch milliseconds and formatted in the device time zone. For
            // records on days A, A, B the flags come out true, false, true, and if the previous
            // page ended on day A the first flag becomes false as well.
            String yearMonthDay = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(String.valueOf(rpRecords.get(i).getCreateTime()))));
            if (!TextUtils.isEmpty(yearMonthDay)) {
                if (yearMonthDay.equals(defualtDate))
                    rpRecords.get(i).setShowDate(false);
                else {
                    defualtDate = yearMonthDay;
                    rpRecords.get(i).setShowDate(true);
                }
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The load-more spinner is closed after a fixed second, whether or not the response has
        // arrived.
        mRv_list.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmart_refresh_layout.finishLoadMore();
            }
        },1000);
        // With no network the page is not advanced, so a later load-more retries the same page.
        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
            com.fentavo.utils.ToastUtils.toast(getResources().getString(R.string.neterror));
            return;
        }
        mPage++;
        httpData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mRv_list.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmart_refresh_layout.finishRefresh();
            }
        },1000);
        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
            com.fentavo.utils.ToastUtils.toast(getResources().getString(R.string.neterror));
            return;
        }
        // Returning to page 0 makes refreshView replace the list instead of appending to it.
        mPage = 0;
        httpData();
    }
}
