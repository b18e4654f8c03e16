/*
 * Lists the user's coin records page by page. Pull-to-refresh restarts at page 0, and load-more
 * asks for the next page. Each request posts page, size and uid; on success refreshView either
 * replaces the list or appends to it. A rejected or failed request steps mPage back so the same
 * page can be asked for again. Before records reach the adapter, setDateShow flags the first
 * record of each day, carrying the last date seen across pages.
 */
package com.fentavo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.adapter.AcountDetailsAdapter;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BaseModel;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.rp.RpAcountDetailBean;
import com.fentavo.config.AppPreferences;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.utils.NetworkUtil;
import com.fentavo.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 金币收支明细（充值页右上角进入），分页加载，同一天的记录只在第一条显示日期
 */
public class AcountDetailsActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Sent as "size" in every request. Each page asks for at most 20 records.
     */
    private static final int PAGE_SIZE = 20;
    private SmartRefreshLayout mSmart_refresh_layout; //刷新布局
    private RecyclerView mRv_list; //数据列表
    private LinearLayout mLl_nodata; //无数据
    private AcountDetailsAdapter mAdapter;
    /**
     * Zero-based index of the page last asked for. onLoadMore raises it before the request, and a
     * failure lowers it again.
     */
    private int mPage = 0;
    /**
     * Holds the yyyy-MM-dd date of the last record marked so far. It carries over between pages,
     * so a day that spills onto the next page does not show its date a second time. It is cleared
     * when page 0 is reloaded.
     */
    private String defualtDate = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_acount_details;
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
        ((TextView) findViewById(R.id.topbar_title)).setText("收支明细");
        mSmart_refresh_layout = findViewById(R.id.smart_refresh_layout);
        mRv_list = findViewById(R.id.rv_list);
        mLl_nodata = findViewById(R.id.ll_nodata);
    }

    @Override
    protected void initData() {
        mRv_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AcountDetailsAdapter(this);
        mRv_list.setAdapter(mAdapter);
        httpData();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.topbar_left).setOnClickListener(this);
        mSmart_refresh_layout.setOnRefreshListener(this);
        mSmart_refresh_layout.setOnLoadMoreListener(this);
    }

    @Override
    protected void otherViewClick(View v) {
        if (v.getId() == R.id.topbar_left) {
            finish();
        }
    }

    private void httpData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", mPage);
        params.put("size", PAGE_SIZE);
        params.put("uid", AppPreferences.getUserUid());
        RequestBody requestBody = BaseModel.getRequestBody(params);
        // The uid goes both into the JSON body and as a separate argument to the service call.
        BaseModel.getHttpService().acountDetails(requestBody, AppPreferences.getUserUid())
                .compose(new CommonTransformer<RpAcountDetailBean>())
                .subscribe(new CommonObserver<RpAcountDetailBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(RpAcountDetailBean rpAcountDetailBean) {
                        if (rpAcountDetailBean.getStatus() == 200)
                            refreshView(rpAcountDetailBean);
                        else {
                            // Undoes the increment made in onLoadMore, so the next load-more asks
                            // for this page again. Page 0 is never stepped below zero.
                            if (mPage > 0) mPage--;
                            ToastUtils.toast(rpAcountDetailBean.getMessage().getDescription());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mPage > 0) mPage--;
                    }
                });
    }

    private void refreshView(RpAcountDetailBean bean) {
        // A missing data block is treated the same as an empty page.
        List<RpAcountDetailBean.DataBean.RecordsBean> records = bean.getData() == null ? null : bean.getData().getRecords();
        if (records != null && records.size() > 0) {
            // Page 0 replaces the whole list, so day tracking must restart before marking.
            // Otherwise the first record could inherit "same day" from the old list and lose its
            // date.
            if (mPage == 0) {
                defualtDate = "";
                setDateShow(records);
                mAdapter.setNewData(records);
                mRv_list.scrollToPosition(0);
            } else {
                setDateShow(records);
                mAdapter.addData(records);
            }
            mSmart_refresh_layout.setEnableLoadMore(true);
            mRv_list.setVisibility(View.VISIBLE);
            mLl_nodata.setVisibility(View.GONE);
        } else {
            // An empty page means there is nothing more to load, so load-more stays off until a
            // refresh brings back a non-empty page. On later pages the list already shown is kept,
            // and only page 0 switches to the no-data view.
            mSmart_refresh_layout.setEnableLoadMore(false);
            if (mPage == 0) {
                mRv_list.setVisibility(View.GONE);
                mLl_nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 每天的第一条记录显示日期
     */
    private void setDateShow(List<RpAcountDetailBean.DataBean.RecordsBean> records) {
        for (RpAcountDetailBean.DataBean.RecordsBean record : records) {
            // createTime is read as epoch milliseconds and formatted in the device's time zone.
            // For records on days A, A, B this marks true, false, true.
            String yearMonthDay = new SimpleDateFormat("yyyy-MM-dd").format(new Date(record.getCreateTime()));
            if (!TextUtils.isEmpty(yearMonthDay)) {
                if (yearMonthDay.equals(defualtDate))
                    record.setShowDate(false);
                else {
                    defualtDate = yearMonthDay;
                    record.setShowDate(true);
                }
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The spinner always stops after one second, whatever happens to the request and even when
        // the network check below returns early.
        mRv_list.postDelayed(() -> mSmart_refresh_layout.finishLoadMore(), 1000);
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.toast(getResources().getString(R.string.neterror));
            return;
        }
        // Raised before the request because httpData reads mPage to build the body.
        mPage++;
        httpData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mRv_list.postDelayed(() -> mSmart_refresh_layout.finishRefresh(), 1000);
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.toast(getResources().getString(R.string.neterror));
            return;
        }
        // Refresh always restarts at the first page. refreshView then clears the day tracking and
        // replaces the list.
        mPage = 0;
        httpData();
    }
}
