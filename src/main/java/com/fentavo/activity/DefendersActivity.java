/*
 * Shows a paged list of a target user's defenders, loading ten entries per page straight through
 * the HTTP service with no presenter. initData reads the target user id and a count from the
 * Intent, puts the count in the title, and fetches page 0. Each response with status 200 is stored
 * in mRpDefenderBean and drawn by refleshView. Pulling up to load more increments mPage and
 * requests the next page. A failed request rolls mPage back, so the same page is requested again
 * on the next pull.
 */
package com.fentavo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.adapter.DefenderAdapter;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BaseModel;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.rp.RpDefenderBean;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.utils.NetworkUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;

import okhttp3.RequestBody;

public class DefendersActivity extends BaseActivity implements OnLoadMoreListener {
    private RecyclerView mRcv_defender_list;
    private DefenderAdapter mDefenderAdapter;
    /**
     * User whose defenders are listed; 0 when the Intent lacks it.
     */
    private int mTargetUserId;
    private TextView mTopbar_title;
    private SmartRefreshLayout mSmart_refresh_layout;
    /**
     * Zero-based page index shared by httpData, refleshView and onLoadMore; refleshView uses it to
     * choose between replacing and appending.
     */
    private int mPage = 0;
    /**
     * Last successful response; only refleshView reads it.
     */
    private RpDefenderBean mRpDefenderBean;


    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mSmart_refresh_layout = (SmartRefreshLayout) view.findViewById(R.id.mSmartRefreshLayoutt);
        mRcv_defender_list = (RecyclerView) findView(R.id.rcv_defender_list);
        mTopbar_title = (TextView) findView(R.id.topbar_title);
        inintList();
    }

    private void inintList() {
        mRcv_defender_list.setLayoutManager(new LinearLayoutManager(this));
        mDefenderAdapter = new DefenderAdapter(this);
        mRcv_defender_list.setAdapter(mDefenderAdapter);

    }

    @Override
    protected void initData() {
        mTargetUserId = getIntent().getIntExtra("targetUserId", 0);
        int guardian_num = getIntent().getIntExtra("guardian_num", 0);
        // The title uses the count from the Intent, not the size of the loaded list; for example,
        // guardian_num 12 shows "（12）" after the label.
        mTopbar_title.setText(getResources().getString(R.string.defender) + "（" + guardian_num + "）");
        httpData();
    }

    @Override
    protected void initListener() {
        mSmart_refresh_layout.setOnLoadMoreListener(this);
        findView(R.id.topbar_left).setOnClickListener(this);
        mDefenderAdapter.setItemClickListener(bean -> {});
    }

    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_left:
                finish();
                break;
        }

    }


    private void httpData() {
        // Request fields: the current user, the target user, the page index and a fixed page size
        // of 10.
        HashMap keyMap = new HashMap();
        keyMap.put("operationUserId", AppPreferences.getUserUid());
        keyMap.put("targetUserId", mTargetUserId);
        keyMap.put("page", mPage);
        keyMap.put("size", 10);

        RequestBody mRequestBody = BaseModel.getRequestBody(keyMap);
        BaseModel.getHttpService().getDefenders(mRequestBody)
                .compose(new CommonTransformer<RpDefenderBean>())
                .subscribe(new CommonObserver<RpDefenderBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(RpDefenderBean data) {
                        if (data != null) {
                            // A status other than 200 only shows the server's message; the list
                            // stays as it is and the page counter goes back.
                            if (data.getStatus() == 200) {
                                mRpDefenderBean = data;
                                refleshView();
                            } else {
                                if (mPage > 0) mPage--;
                                ToastUtils.showShort(data.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network or parse errors undo the increment from onLoadMore; the check
                        // keeps the page-0 load from going below 0.
                        if (mPage > 0) mPage--;
                    }
                });
    }


    private void refleshView() {
        // An empty page ends paging by disabling load more, and the items already shown stay.
        if (mRpDefenderBean.getData().size() > 0) {
            // Page 0 replaces the list and scrolls to the top; later pages are appended to what is
            // already shown.
            if (mPage == 0) {
                mDefenderAdapter.setNewData(mRpDefenderBean.getData());
                mDefenderAdapter.notifyDataSetChanged();
                mRcv_defender_list.scrollToPosition(0);
            } else {
                mDefenderAdapter.addData(mRpDefenderBean.getData());
                mDefenderAdapter.notifyItemRangeChanged(mDefenderAdapter.getData().size(), mRpDefenderBean.getData().size());
            }
            mSmart_refresh_layout.setEnableLoadMore(true);
        } else {
            mSmart_refresh_layout.setEnableLoadMore(false);
        }

    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The load-more indicator is closed after one second whatever the request's outcome,
        // including when there is no network.
        mRcv_defender_list.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmart_refresh_layout.finishLoadMore();
            }
        }, 1000);

        // With no network the counter is left unchanged, so the next pull retries the same page.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            com.fentavo.utils.ToastUtils.toast(getResources().getString(R.string.neterror));
            return;
        }
        // The counter is advanced before the request is sent and rolled back if the request
        // fails.
        mPage = mPage + 1;
        httpData();
    }

    @Override
    protected BasePresenter loadPresenter() {
        // No presenter is used; requests are made directly in httpData.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_defenders;
    }
}
