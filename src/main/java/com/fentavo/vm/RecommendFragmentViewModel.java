/*
 * Backs a recommendation screen with two horizontal label strips and a view pager. init builds two
 * label lists, each with its own horizontal LinearLayoutManager and HomeLabelAdapter, stores the
 * FragmentManager for the pager adapter, requests the label list, and schedules a marquee fetch
 * 1.5 seconds later. Network results are posted to LiveData rather than applied directly. The
 * observer then passes the labels back through loadLabelData and loadPageData, which copy the same
 * list into both strips and into the pager.
 */
package com.fentavo.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.ALog;
import com.fentavo.adapter.HomeLabelAdapter;
import com.fentavo.adapter.HomeViewPagerAdapter;
import com.fentavo.bean.MarqueeItemBean;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.bean.HomeLabelBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.listener.ItemOnClickCallBack;
import com.fentavo.commonlib.utils.RxTimerUtil;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.fragment.HomeContentFragment;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.HttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RecommendFragmentViewModel extends VMBaseViewModel {

    /**
     * Layout manager for the first label strip; it is created in initLabelRecycleView, so it is
     * null until init runs.
     */
    public LinearLayoutManager manager;

    /**
     * Layout manager for the second strip; it is also null until init runs.
     */
    public LinearLayoutManager manager2;

    public HomeLabelAdapter homeLabelAdapter;

    public HomeLabelAdapter homeLabelAdapter2;

    public HomeViewPagerAdapter viewPagerAdapter;

    private FragmentManager mFragmentManager;

    private List<HomeContentFragment> fragments;

    /**
     * Backing lists for the two adapters. loadLabelData fills both with the same labels, but they
     * are separate lists, so clearing one never empties the other.
     */
    private ObservableList<HomeLabelBean> homeLabelBeans, homeLabelBeans2;

    /**
     * Set from the getIndexLabels callback with postValue, so observers receive the labels on the
     * main thread.
     */
    public MutableLiveData<List<HomeLabelBean>> listLiveDataHomeLabelBean = new MutableLiveData<>();
    public MutableLiveData<List<MarqueeItemBean.DataBean>> mMarqueeBeanList = new MutableLiveData<>();

    public RecommendFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Both label set-up steps must run before any loadLabelData call, since that method writes
     * into the lists they create. The marquee request is scheduled 1500 ms later under the tag
     * "delay_marquee", not sent at once.
     */
    public void init(FragmentManager manager) {
        initLabelRecycleView();
        initLabelRecycleView2();
        initViewPager(manager);
        getIndexLabels();
        RxTimerUtil.timer(1500, "delay_marquee", TimeUnit.MILLISECONDS, () -> getMarquees());
    }

    /**
     * Posts marquee items only when the list is non-null and non-empty, so an empty reply leaves
     * the previous value in place; errors are ignored.
     */
    public void getMarquees() {
        HttpUtils.getMarquees(new CommonObserver<List<MarqueeItemBean.DataBean>>(mContext) {
            @Override
            public void onNext(List<MarqueeItemBean.DataBean> marqueeItemBeans) {
                if (marqueeItemBeans != null && !marqueeItemBeans.isEmpty()) {
                    mMarqueeBeanList.postValue(marqueeItemBeans);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void initLabelRecycleView() {
        homeLabelBeans = new ObservableArrayList<>();
        manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        homeLabelAdapter = new HomeLabelAdapter(homeLabelBeans);
    }

    private void initLabelRecycleView2() {
        homeLabelBeans2 = new ObservableArrayList<>();
        manager2 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        homeLabelAdapter2 = new HomeLabelAdapter(homeLabelBeans2);
    }

    /**
     * Call this after init, because the adapters are created there. Both strips forward only the
     * position to the same callback, so the receiver cannot tell which strip was tapped; a null
     * callback makes clicks do nothing.
     */
    public void setOnClickCallBack(ItemOnClickCallBack itemOnClickCallBack) {
        homeLabelAdapter.setOnClickCallBack((t, position) -> {
            if (itemOnClickCallBack != null) {
                itemOnClickCallBack.itemOnClick(position);
            }
        });
        homeLabelAdapter2.setOnClickCallBack((t, position) -> {
            if (itemOnClickCallBack != null) {
                itemOnClickCallBack.itemOnClick(position);
            }
        });
    }

    /**
     * Each call replaces the stored FragmentManager and builds a new pager adapter, dropping the
     * previous one.
     */
    public void initViewPager(FragmentManager manager) {
        mFragmentManager = manager;
        fragments = new ArrayList<>();
        viewPagerAdapter = new HomeViewPagerAdapter(mFragmentManager);
    }


    /**
     * 获取标签列表
     */
    public void getIndexLabels() {

        // Coordinates default to 0.0 when no latitude is saved; the longitude is parsed only when
        // a latitude string is present.
        double latitude = 0.0, longitude = 0.0;

        if (!TextUtils.isEmpty(AppPreferences.getLocationLatitude())) {
            latitude = Double.parseDouble(AppPreferences.getLocationLatitude());
            longitude = Double.parseDouble(AppPreferences.getLocationLongitude());
        }

        JSONObject json = new JSONObject();
        json.put("longitude", longitude);
        json.put("latitude", latitude);
        json.put("size", 15);

        // The body holds longitude, latitude and a size of 15; with no saved location both
        // coordinates are sent as 0.0.
        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
        HttpReq.getInstance().getIndexLabels("" + AppPreferences.getUserUid(), body).subscribe(new ObserverResponse<ResultBean<List<HomeLabelBean>>>(mactivity) {

            @Override
            public void success(ResultBean<List<HomeLabelBean>> listResultBean) {
                ALog.v("------获取首页label  labelList" + listResultBean);
                if (listResultBean != null) {
                    // A 200 status posts the data as is; any other status shows the server's
                    // message description as a toast. A null result does neither.
                    if (listResultBean.getStatus() == Status.code200.getValue()) {
                        listLiveDataHomeLabelBean.postValue(listResultBean.getData());
                    } else {
                        ToastUtils.showShort(listResultBean.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void error(Throwable e) {
                ALog.v("------获取首页labelList  异常" + e);
            }
        });
    }

    /**
     * The labels must be non-null. Both strips receive the same labels and the same initial
     * selection from getSelectPosition.
     */
    public void loadLabelData(List<HomeLabelBean> labelBeanList) {
        homeLabelBeans.clear();
        homeLabelBeans.addAll(labelBeanList);
        homeLabelAdapter.setNewData(homeLabelBeans);
        homeLabelAdapter.addSelect(getSelectPosition(labelBeanList));

        homeLabelBeans2.clear();
        homeLabelBeans2.addAll(labelBeanList);
        homeLabelAdapter2.setNewData(homeLabelBeans2);
        homeLabelAdapter2.addSelect(getSelectPosition(labelBeanList));
    }

    /**
     * Returns the index of the first label flagged as default, or 0 when none is flagged or the
     * list is empty; for example, flags [false, true, true] give 1.
     */
    public int getSelectPosition(List<HomeLabelBean> labelBeanList) {
        int position = 0;
        for (int i = 0; i < labelBeanList.size(); i++) {
            if (labelBeanList.get(i).isDef()) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Null or empty lists are skipped, so the pager keeps its current pages; otherwise the labels
     * go to the adapter's adds.
     */
    public void loadPageData(List<HomeLabelBean> labelBeanList) {
        if (labelBeanList != null && labelBeanList.size() > 0) {
            viewPagerAdapter.adds(labelBeanList);
        }
    }

}
