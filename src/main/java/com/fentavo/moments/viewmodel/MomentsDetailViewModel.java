/*
 * Fetches one moment's detail and a page of its praise list through HttpUtils, and hands each
 * result to the view by posting it to a public LiveData field. An error in either request goes to
 * onFail, which posts null to mDetailBean and shows a retry toast, so observers of mDetailBean
 * must handle null.
 */
package com.fentavo.moments.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.HttpUtils;
import com.fentavo.moments.datamodel.MomentsBean;
import com.fentavo.moments.datamodel.MomentsPraiseBean;
import com.fentavo.utils.ToastUtils;

import java.util.List;

public class MomentsDetailViewModel extends VMBaseViewModel {
    private static final String TAG = MomentsDetailViewModel.class.getSimpleName();
    //详情bean
    public MutableLiveData<MomentsBean.DataBean> mDetailBean = new MutableLiveData<>();
    //点赞列表
    public MutableLiveData<List<MomentsPraiseBean.DataBean>> mPraiseBeanList = new MutableLiveData<>();

    public MomentsDetailViewModel(Application app) {
        super(app);
    }

    /**
     * 请求朋友圈
     *
     * @param id
     */
    public void getMoment(int id) {
        // The id is passed straight to the request. postValue is used because the result may
        // arrive off the main thread, and LiveData delivers it to observers on the main thread.
        HttpUtils.getMomentsDetail(id, new CommonObserver<MomentsBean.DataBean>(mactivity) {
            @Override
            public void onNext(MomentsBean.DataBean bean) {
                mDetailBean.postValue(bean);
            }

            @Override
            public void onError(Throwable e) {
                onFail();
            }
        });
    }

    /**
     * 请求点赞列表
     *
     * @param id
     * @param page
     * @param limit
     */
    public void getPraise(int id, int page, int limit) {
        // page and limit are forwarded unchanged, so the caller decides paging and page size.
        HttpUtils.getMomentsPraise(id, page, limit, new CommonObserver<List<MomentsPraiseBean.DataBean>>(mactivity) {
            @Override
            public void onNext(List<MomentsPraiseBean.DataBean> dataBeans) {
                mPraiseBeanList.postValue(dataBeans);
            }

            @Override
            public void onError(Throwable e) {
                onFail();
            }
        });
    }


    public void onFail() {
        //失败置空
        mDetailBean.postValue(null);
        ToastUtils.toast( R.string.request_error_retry);
    }
}
