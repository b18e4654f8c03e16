/*
 * Backs a home feed list: it owns the observable list of user beans, the RecyclerView adapter and
 * the layout manager, and pages the list from a location-aware index request. init must run first,
 * since every other method uses the adapter and list it builds. refresh resets the page and time
 * cursors and loadMore continues from them. getIndexList sends page, size, coordinates and
 * lastTime, then either replaces the list on page 0 or appends only beans with unseen uids. Each
 * finished request, success or error, posts to the recommend_tab_complete bus channel.
 */
package com.fentavo.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.ALog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.activity.UserHomeActivity;
import com.fentavo.adapter.HomeContentFragmentAdapter;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.bean.HomeLabelUserBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.http.HttpUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeContentFragmentViewModel extends VMBaseViewModel {

    /**
     * Receives false when the chat button of a row is tapped with a non-null bean; nothing in this
     * class posts true.
     */
    public MutableLiveData<Boolean> dataStatLabel = new MutableLiveData<>();

    /**
     * Backing list shared with the adapter: the adapter is constructed with it, and the list is
     * handed back through setNewData after every change.
     */
    private ObservableList<HomeLabelUserBean> labelUserBeans;
    public HomeContentFragmentAdapter adapter;
    public LinearLayoutManager manager;
    /**
     * Zero-based page for the next getIndexList call; refresh resets it, and it advances only
     * after a 200 response carrying at least one bean.
     */
    private int mPage = 0;
    private int mPageSize = 20;
    /**
     * Time cursor sent as lastTime: 0 after refresh, then the lastTime of the first offline bean
     * in the latest non-empty page.
     */
    private long lastTime;
    /**
     * Epoch milliseconds, stamped when the request starts rather than when it returns.
     */
    public long lastGetDataTime = 0;//最后一次获取数据的时间

    public HomeContentFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void init() {
        initRecycleView();
    }

    /**
     * 聊天成功 设置状态
     *
     * @param chatAccId
     */
    public void chatUpSuc(String chatAccId) {
        // Nothing to mark when the adapter holds no rows.
        if (adapter.getData() == null || adapter.getData().size() <= 0) {
            return;
        }
        // Every row whose IM account matches chatAccId, ignoring case, is flagged, so duplicate
        // rows for one account are all updated before a single full redraw.
        for (int i = 0; i < adapter.getData().size(); i++) {
            HomeLabelUserBean bean = adapter.getData().get(i);
            if (bean.getImAccount().equalsIgnoreCase(chatAccId)) {
                bean.setHasChat(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void initRecycleView() {
        labelUserBeans = new ObservableArrayList<>();
        manager = new LinearLayoutManager(getBaseContext());
        adapter = new HomeContentFragmentAdapter(getBaseContext(), labelUserBeans);
        // Chat taps start a chat for the row's IM account; plain taps open that user's home page,
        // passing the uid as a string.
        adapter.setOnClickCallBack(new HomeContentFragmentAdapter.OnClickCallBack() {
            @Override
            public void itemChat(HomeLabelUserBean labelUserBean, int pos) {
                if (labelUserBean != null) {
                    httpChat(labelUserBean.getImAccount());
                    dataStatLabel.postValue(false);
                }
            }

            @Override
            public void itemClick(HomeLabelUserBean labelUserBean) {
                UserHomeActivity.startActivity("" + labelUserBean.getUid());
            }
        });
    }

    /**
     * Replaces the whole list with beans, then pushes the same list object back to the adapter and
     * redraws every row.
     */
    public void addClearData(List<HomeLabelUserBean> beans) {
        labelUserBeans.clear();
        labelUserBeans.addAll(beans);
        adapter.setNewData(labelUserBeans);
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends beans as they are, with no uid de-duplication, unlike the load-more path of
     * getIndexList.
     */
    public void addData(List<HomeLabelUserBean> beans) {
        labelUserBeans.addAll(beans);
        adapter.setNewData(labelUserBeans);
        adapter.notifyDataSetChanged();
    }

    /**
     * 刷新数据
     *
     * @param type 列表类型
     */
    public void refresh(int type) {
        // Both cursors are reset before the request so the server returns the first page and the
        // response handler takes the replace path.
        mPage = 0;
        lastTime = 0;
        getIndexList(type);
    }

    /**
     * @param type 列表类型
     */
    public void loadMore(int type) {
        // Reuses mPage and lastTime as the last successful page left them.
        getIndexList(type);
    }


    private void getIndexList(int type) {
        lastGetDataTime = System.currentTimeMillis();
        double latitude = 0;
        double longitude = 0;
        // Coordinates stay 0 and 0 unless a stored latitude string is present; the stored
        // longitude is then parsed as well.
        if (!TextUtils.isEmpty(AppPreferences.getLocationLatitude())) {
            latitude = Double.parseDouble(AppPreferences.getLocationLatitude());
            longitude = Double.parseDouble(AppPreferences.getLocationLongitude());
        }
        JSONObject object = new JSONObject();
        object.put("longitude", longitude);
        object.put("latitude", latitude);
        object.put("page", mPage);
        object.put("size", mPageSize);
        object.put("lastTime", lastTime);

        RequestBody body = RequestBody.create((object.toString()),
                MediaType.parse("application/json; charset=utf-8"));
        // type selects the list on the server and is also written into the response log line.
        HttpReq.getInstance().getIndexList("" + AppPreferences.getUserUid(), type, body)
                .subscribe(new ObserverResponse<ResultBean<List<HomeLabelUserBean>>>(mactivity) {
                    @Override
                    public void success(ResultBean<List<HomeLabelUserBean>> responseBean) {
                        ALog.v("------获取首页labelUserList  type  =  " + type + "  " + responseBean);

                        if (responseBean != null) {
                            if (responseBean.getStatus() == Status.code200.getValue()) {
                                if (responseBean.getData() != null && responseBean.getData().size() > 0) {
                                    // lastTime is updated before the page branch, so the next
                                    // request uses this page's cursor even if every bean turns out
                                    // to be a duplicate.
                                    changeLastTime(responseBean.getData());
                                    List<HomeLabelUserBean> datas = null;
                                    // Page 0 replaces the list outright; later pages drop any bean
                                    // whose uid the adapter already holds. Example: with rows for
                                    // uids 5 and 7 and a page of 7 and 9, only 9 is appended.
                                    if (mPage == 0) {
                                        labelUserBeans.clear();
                                        datas = responseBean.getData();
                                    } else {
                                        datas = clearRepeat(responseBean.getData());
                                    }
                                    if (datas != null && !datas.isEmpty()) {
                                        labelUserBeans.addAll(datas);
                                        adapter.setNewData(labelUserBeans);
                                        adapter.notifyDataSetChanged();
                                    }
                                    // The page advances for any non-empty response, even when
                                    // de-duplication left nothing to add.
                                    mPage++;
                                }
                            } else {
                                ToastUtils.showShort(responseBean.getMessage().getDescription());
                            }
                        }
                        // Posted after every success callback, including non-200 and empty
                        // responses, and again from error, so listeners hear of each finished
                        // request.
                        LiveEventBus.get("recommend_tab_complete").post("");
                    }

                    @Override
                    public void error(Throwable e) {
                        LiveEventBus.get("recommend_tab_complete").post("");
                    }
                });

    }

    /**
     * 清除重复的
     *
     * @param sourceLabels
     * @return
     */
    private List<HomeLabelUserBean> clearRepeat(List<HomeLabelUserBean> sourceLabels) {
        return remove(adapter.getData(), sourceLabels);
    }


    /**
     * 移除重复的标签
     *
     * @param source
     * @param sourceLabels
     * @return
     */
    private List<HomeLabelUserBean> remove(List<HomeLabelUserBean> source, List<HomeLabelUserBean> sourceLabels) {
        // responseDatas is the same list object as sourceLabels, so matches are removed from the
        // caller's list in place and that list is returned.
        List<HomeLabelUserBean> responseDatas = sourceLabels;
        if (responseDatas != null && responseDatas.size() > 0) {
            if (source != null && source.size() > 0) {
                Iterator<HomeLabelUserBean> iterator = responseDatas.iterator();
                while (iterator.hasNext()) {
                    HomeLabelUserBean performanceBean = iterator.next();
                    for (int i = 0; i < source.size(); i++) {
                        HomeLabelUserBean selectPerformanceBean = source.get(i);
                        // Beans are matched by uid alone using ==, and the inner loop stops at the
                        // first hit.
                        if (performanceBean.getUid() == selectPerformanceBean.getUid()) {
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
        }
        return responseDatas;
    }

    /**
     * 去聊天
     *
     * @param imAccId
     */
    private void httpChat(String imAccId) {
        // A null or empty IM account sends no chat request.
        if (!TextUtils.isEmpty(imAccId)) {
            HttpUtils.httpChat(mactivity, imAccId, 1);
        }
    }

    public void changeLastTime(List<HomeLabelUserBean> list) {
        List<HomeLabelUserBean> newList = new ArrayList<>();
        newList.clear();
        newList.addAll(list);
        if (newList.size() > 0) {
            for (int i = 0; i < newList.size() - 1; i++) {
                for (int j = 0; j < newList.size() - 1 - i; j++) {
                    if (newList.get(j).getLastTime() > newList.get(j + 1).getLastTime()) {
                        HomeLabelUserBean temp = newList.get(j);
                        newList.set(j, newList.get(j + 1));
                        newList.set(j + 1, temp);
                    }
                }
            }
        }
        // lastTime comes from list in response order: the first bean that is not online supplies
        // it. If every bean is online, lastTime keeps its earlier value.
        for (HomeLabelUserBean bean : list) {
            if (!bean.isOnline()) {
                lastTime = bean.getLastTime();
                break;
            }
        }
    }
}
