/*
 * Loads one page of moment notices through HttpUtils and publishes the list through
 * mNoticeBeanList. On error it posts null there and shows a retry toast, so when a request fails
 * an observer sees null, not an empty list.
 */
package com.fentavo.moments.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.HttpUtils;
import com.fentavo.moments.datamodel.MomentsNoticeBean;
import com.fentavo.utils.ToastUtils;

import java.util.List;

public class MomentsNoticeViewModel extends VMBaseViewModel {
    private static final String TAG = MomentsNoticeViewModel.class.getSimpleName();
    public MutableLiveData<List<MomentsNoticeBean.DataBean>> mNoticeBeanList = new MutableLiveData<>();

    public MomentsNoticeViewModel(Application app) {
        super(app);
    }

    /**
     * 请求动态通知
     *
     * @param page
     * @param limit
     */
    public void getNotices(int page, int limit) {
        // Each call replaces the whole LiveData value, so the observer only gets the latest page
        // and must append it itself if pages are to build up.
        HttpUtils.getMomentsNotices(page, limit, new CommonObserver<List<MomentsNoticeBean.DataBean>>(mactivity) {
            @Override
            public void onNext(List<MomentsNoticeBean.DataBean> dataBeans) {
                mNoticeBeanList.postValue(dataBeans);
            }

            @Override
            public void onError(Throwable e) {
                onFail();
            }
        });
    }

    public void onFail() {
        //失败置空
        mNoticeBeanList.postValue(null);
        ToastUtils.toast(R.string.request_error_retry);
    }
}
