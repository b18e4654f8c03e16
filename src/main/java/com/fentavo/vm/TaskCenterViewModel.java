/*
 * Fetches two task lists for the stored user and exposes them as LiveData. init starts both
 * requests back to back without waiting, so either LiveData may update first. In each callback, a
 * 200 status posts the list, another status shows the server message as a toast, and a network
 * error shows a fixed service-error string.
 */
package com.fentavo.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.ALog;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.TaskBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;

import java.util.List;

public class TaskCenterViewModel extends VMBaseViewModel {
    //每日任务
    public MutableLiveData<List<TaskBean>> listTaskDaily = new MutableLiveData<>();
    //新手任务
    public MutableLiveData<List<TaskBean>> listTaskNewBie = new MutableLiveData<>();

    public TaskCenterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Nothing ties the two requests together, so one can fail while the other still posts its
     * list.
     */
    public void init() {
        taskDaily();
        taskNewbie();
    }

    /**
     * 每日任务
     */
    private void taskDaily() {
        // The user uid is turned into text by string concatenation before it is passed. A 200
        // reply posts its data even when that data is null.
        HttpReq.getInstance().taskDaily("" + AppPreferences.getUserUid()).subscribe(new ObserverResponse<ResultBean<List<TaskBean>>>(mactivity) {
            @Override
            public void success(ResultBean<List<TaskBean>> listResultBean) {
                ALog.v("------每日任务 " + listResultBean);
                if (listResultBean != null) {
                    if (listResultBean.getStatus() == Status.code200.getValue()) {
                        listTaskDaily.postValue(listResultBean.getData());
                    } else {
                        ToastUtils.showShort(listResultBean.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void error(Throwable e) {
                showE();
            }
        });

    }


    /**
     * 新手任务
     */
    private void taskNewbie() {
        // Mirrors taskDaily but calls the newbie endpoint and posts to listTaskNewBie.
        HttpReq.getInstance().taskNewbie("" + AppPreferences.getUserUid()).subscribe(new ObserverResponse<ResultBean<List<TaskBean>>>(mactivity) {
            @Override
            public void success(ResultBean<List<TaskBean>> listResultBean) {
                ALog.v("------新任务 " + listResultBean);
                if (listResultBean != null) {
                    if (listResultBean.getStatus() == Status.code200.getValue()) {
                        listTaskNewBie.postValue(listResultBean.getData());
                    } else {
                        ToastUtils.showShort(listResultBean.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void error(Throwable e) {
                showE();
            }
        });

    }

    /**
     * The message is read from mactivity's resources, so the activity held by the base class must
     * be set when an error arrives.
     */
    private void showE() {
        ToastUtils.showShort(mactivity.getResources().getString(R.string.service_exception));
    }
}
