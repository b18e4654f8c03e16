/*
 * Loads option info for the stored user and lets the user pick one option. init creates a
 * two-column staggered grid and an UpLeadNewsAdapter, and tapping an item sends that item's value
 * as the option id through selectUserHeadLinesInfo. getHeadLinesInfo posts the whole response to
 * LiveData and refills the adapter with its answers. setManager rebuilds the grid with a column
 * count based on an answer-list size.
 */
package com.fentavo.vm;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.ALog;
import com.fentavo.adapter.UpLeadNewsAdapter;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.bean.AnswersBean;
import com.fentavo.commonlib.bean.HeadLinesBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;

import java.util.List;

public class UpLeadNewsViewModel extends VMBaseViewModel {

    public StaggeredGridLayoutManager manager;

    /**
     * Created in initRecycleView along with its tap callback, so it is null before init.
     */
    public UpLeadNewsAdapter adapter;

    //上头条选项信息
    public MutableLiveData<HeadLinesBean> headLinesBeanMutableLiveData = new MutableLiveData<>();


    /**
     * Backing list handed to the adapter; it is an ObservableArrayList held through a plain List
     * type.
     */
    private List<AnswersBean> answersBeans;

    public UpLeadNewsViewModel(@NonNull Application application) {
        super(application);
    }

    public static void startActivity(@NonNull Context context) {
        Intent starter = new Intent();
    }

    public void init() {
        initRecycleView();
    }

    private void initRecycleView() {
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        answersBeans = new ObservableArrayList<>();
        adapter = new UpLeadNewsAdapter(answersBeans);

        // Each tap sends one selection request, with whatever getValue returns turned into text as
        // the option id.
        adapter.setUpLeadNewsAdapterCallBack(t -> {
            selectUserHeadLinesInfo("" + t.getValue());
        });

    }

    /**
     * Sets the column count: a null list keeps 2 columns, a size of 0 or 1 gives 1, a size of 2
     * gives 2, and 3 or more gives 3. Only the field is replaced, so a RecyclerView holding the
     * old manager keeps it until it is given the new one.
     */
    public void setManager(List<AnswersBean> answersBeanList) {
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        if (null != answersBeanList) {
            if (answersBeanList.size() < 2) {
                manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            } else if (answersBeanList.size() < 3) {
                manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            } else {
                manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            }
        }
    }

    /**
     * 获取上头条信息
     */
    public void getHeadLinesInfo() {
        // The true flag passed to ObserverResponse matches the other user-driven requests here;
        // the result is handled only when non-null.
        HttpReq.getInstance().getHeadLinesInfo("" + AppPreferences.getUserUid()).subscribe(new ObserverResponse<ResultBean<HeadLinesBean>>(mactivity, true) {

            @Override
            public void success(ResultBean<HeadLinesBean> resultBeanResultBean) {
                ALog.v("------获取上头条选项信息 " + resultBeanResultBean);
                if (resultBeanResultBean != null) {
                    if (resultBeanResultBean.getStatus() == Status.code200.getValue()) {
                        if (resultBeanResultBean.getData() != null) {
                            headLinesBeanMutableLiveData.postValue(resultBeanResultBean.getData());

                            // The LiveData receives the new data either way, but the adapter is
                            // refilled only when answers is non-null and non-empty, so an empty
                            // list leaves the previous items shown.
                            if (resultBeanResultBean.getData().getAnswers() != null && resultBeanResultBean.getData().getAnswers().size() > 0) {
                                adapter.addClearData(resultBeanResultBean.getData().getAnswers());
                            }
                        }
                    } else {
                        ToastUtils.showShort(resultBeanResultBean.getMessage().getDescription());
                    }

                }
            }

            @Override
            public void error(Throwable e) {

            }
        });
    }


    /**
     * 选择上头条
     */
    private void selectUserHeadLinesInfo(String optionUid) {

        // Sends the stored user uid and the option id. A 200 status is silent and posts nothing,
        // other statuses show the server's description as a toast, and errors are ignored.
        HttpReq.getInstance().selectUserHeadLinesInfo("" + AppPreferences.getUserUid(), optionUid).subscribe(new ObserverResponse<ResultBean>(mactivity, true) {

            @Override
            public void success(ResultBean resultBeanResultBean) {
                ALog.v("------选择上头条 " + resultBeanResultBean);
                if (resultBeanResultBean != null && resultBeanResultBean.getStatus() != Status.code200.getValue()) {
                    ToastUtils.showShort(resultBeanResultBean.getMessage().getDescription());
                }
            }

            @Override
            public void error(Throwable e) {
            }
        });
    }
}
