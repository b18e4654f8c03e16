/*
 * Holds the blocked-user list for a screen. init builds an observable list and its adapter,
 * getUserBlackList loads the current user's entries into that adapter, and the adapter's callback
 * asks the server to remove an entry. init must run before getUserBlackList, because that method
 * writes through adapter. Both requests send the current user's uid from AppPreferences as a
 * string and toast the server description when the status is not 200.
 */
package com.fentavo.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.ALog;
import com.fentavo.adapter.BlackListAdapter;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.bean.BlackBean;
import com.fentavo.commonlib.bean.RecordsBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;

/**
 * 黑名单
 */
public class BlackListViewModel extends VMBaseViewModel {
    public BlackListViewModel(Application application) {
        super(application);
    }

    public void init() {
        initRecycleView();
    }


    /**
     * Backing list shared with the adapter; created in initRecycleView and null until init is
     * called.
     */
    private ObservableList<RecordsBean> recordsBeans;

    public BlackListAdapter adapter;

    /**
     * 初始化适配器
     */
    private void initRecycleView() {
        recordsBeans = new ObservableArrayList<>();
        adapter = new BlackListAdapter(recordsBeans);
        // The callback receives the row's bean and index; the bean's uid is turned into the string
        // id the cancel request takes.
        adapter.setBlackListAdapterCallBack((recordsBean, i) -> {
            cancelBlackList(recordsBean.getUid() + "", i);
        });
    }

    /**
     * 黑名单列表
     */
    public void getUserBlackList() {
        // The uid is joined with "" to make the string the request expects.
        HttpReq.getInstance().getUserBlackList(AppPreferences.getUserUid() + "")
                .subscribe(new ObserverResponse<ResultBean<BlackBean>>(mactivity) {
                    @Override
                    public void success(ResultBean<BlackBean> resultBean) {
                        ALog.v("------黑名单列表 " + resultBean);
                        if (resultBean != null) {
                            if (resultBean.getStatus() == Status.code200.getValue()) {
                                // Records from a status-200 response go to addCleanData; a null
                                // response is dropped without any message.
                                adapter.addCleanData(resultBean.getData().getRecords());
                            } else {
                                ToastUtils.showShort(resultBean.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void error(Throwable e) {

                    }
                });
    }

    /**
     * 取消黑名单
     *
     * @param blackId 黑名单id
     */
    public void cancelBlackList(String blackId, int i) {
        // Only a non-200 status gives feedback, as a toast; on success this method posts nothing
        // and does not touch recordsBeans.
        HttpReq.getInstance().cancelBlackList(AppPreferences.getUserUid() + "", blackId)
                .subscribe(new ObserverResponse<ResultBean>(mactivity) {
                    @Override
                    public void success(ResultBean resultBean) {
                        ALog.v("------黑名单列表 移除" + resultBean);
                        if (resultBean != null && resultBean.getStatus() != Status.code200.getValue()) {
                            ToastUtils.showShort(resultBean.getMessage().getDescription());
                        }
                    }

                    @Override
                    public void error(Throwable e) {

                    }
                });
    }
}
