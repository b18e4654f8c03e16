/*
 * Drives a ranking screen with three nested filter rows plus a paged ranking list and the user's
 * own ranking. The type row comes first, the week row is built from the chosen type's sub-types,
 * and the address row from the chosen week's sub-types. init must run before anything else because
 * it creates the adapters that the callbacks and requests use. getDayStatisticsTypeList loads the
 * type tree. Every pick, whether loaded or tapped, goes through followRefresh, which fills the
 * lower rows with defaults and updates mType, mSubType and mAddressType. It then reloads page 0
 * and the user's own entry with those three ids.
 */
package com.fentavo.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.ALog;
import com.fentavo.activity.UserHomeActivity;
import com.fentavo.adapter.RankingListContentAdapter;
import com.fentavo.adapter.RankingListTypeAdapter;
import com.fentavo.adapter.RankingListTypeAddressAdapter;
import com.fentavo.adapter.RankingListTypeWeekAdapter;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.bean.RankListExplainBean;
import com.fentavo.commonlib.bean.RankingDataBean;
import com.fentavo.commonlib.bean.RankingTypeBean;
import com.fentavo.listener.RankingTypeCallback;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.popuwindow.RankingExplainPopupWindowVM;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RankingListViewModel extends VMBaseViewModel {

    /**
     * Receives the user's own entry for the current filters, including null when the response
     * carries no data.
     */
    public MutableLiveData<RankingDataBean> myRankingDataBeanLiveData = new MutableLiveData<>();
    /**
     * Posted with the chosen top-level type, either from a tap or as the default after loading.
     */
    public MutableLiveData<RankingTypeBean> selectType = new MutableLiveData<>();
    /**
     * Full page-0 list with the top three included; the content adapter only gets the rows after
     * them.
     */
    public MutableLiveData<List<RankingDataBean>> rankingDataBeanMutableLiveData = new MutableLiveData<>();

    private ObservableList<RankingTypeBean> typeList;
    public RankingListTypeAdapter typeAdapter;
    public LinearLayoutManager typeManager;
    private ObservableList<RankingTypeBean> typeAddressList;
    public LinearLayoutManager typeAddressManager;
    public RankingListTypeAddressAdapter typeAddressAdapter;

    private ObservableList<RankingTypeBean> typeWeekList;
    public LinearLayoutManager typeWeekManager;
    public RankingListTypeWeekAdapter typeWeekAdapter;

    private ObservableList<RankingDataBean> rankingDataBeans;
    public LinearLayoutManager contentManager;
    public RankingListContentAdapter contentAdapter;
    /**
     * The three filter ids sent with every list and own-ranking request; each level's id is reset
     * whenever a level above it changes.
     */
    private int mType;
    private int mAddressType;
    private int mSubType;
    /**
     * Zero-based page of the ranking list; refresh sets it to 0 and loadMore raises it.
     */
    private int mPage = 0;
    /**
     * Taken from the selected week bean; when true, head-image taps never open a user home page.
     */
    private boolean disableHomePage;

    public RankingListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The adapters have to exist before adapterCallBack attaches listeners to them.
     */
    public void init() {
        initTypeRecycleView();
        initWeekRecycleView();
        initAddressRecycleView();
        initContentRecycleView();

        adapterCallBack();
    }


    private void initTypeRecycleView() {
        typeManager = new LinearLayoutManager(mactivity, LinearLayoutManager.HORIZONTAL, false);
        typeList = new ObservableArrayList<>();
        typeAdapter = new RankingListTypeAdapter(typeList);
    }

    private void initWeekRecycleView() {
        typeWeekManager = new LinearLayoutManager(mactivity, LinearLayoutManager.HORIZONTAL, false);
        typeWeekList = new ObservableArrayList<>();
        typeWeekAdapter = new RankingListTypeWeekAdapter(typeWeekList);
    }

    private void initAddressRecycleView() {
        typeAddressManager = new LinearLayoutManager(mactivity, LinearLayoutManager.HORIZONTAL, false);
        typeAddressList = new ObservableArrayList<>();
        typeAddressAdapter = new RankingListTypeAddressAdapter(typeAddressList);
    }

    private void initContentRecycleView() {
        contentManager = new LinearLayoutManager(mactivity, LinearLayoutManager.VERTICAL, false);
        rankingDataBeans = new ObservableArrayList<>();
        contentAdapter = new RankingListContentAdapter(rankingDataBeans);
    }

    private void adapterCallBack() {
        typeAdapter.setRankingTypeCallback(new RankingTypeCallback() {
            @Override
            public void itemClick(RankingTypeBean bean) {
                // mType is set here and again inside followRefresh; level 0 also resets the week
                // and address rows to their defaults.
                selectType.postValue(bean);
                mType = bean.getType();
                followRefresh(0, bean);
            }
        });

        typeWeekAdapter.setRankingTypeCallback(new RankingTypeCallback() {
            @Override
            public void itemClick(RankingTypeBean bean) {
                // A week tap keeps the type, resets the address row to its default and updates
                // disableHomePage.
                mSubType = bean.getType();
                followRefresh(1, bean);
            }
        });

        typeAddressAdapter.setRankingTypeCallback(new RankingTypeCallback() {
            @Override
            public void itemClick(RankingTypeBean bean) {
                // An address tap changes only mAddressType before the reload.
                mAddressType = bean.getType();
                followRefresh(2, bean);
            }
        });

        contentAdapter.setRankingListContentAdapterCallBack(new RankingListContentAdapter.RankingListContentAdapterCallBack() {
            @Override
            public void onClickHeadImage(int uid, int gender, boolean isMe) {
                // A home page opens only when the selected week allows it, the row is not the
                // current user, a current user exists and the genders differ.
                if (!isDisableHomePage()) {
                    if (!isMe) {
                        UserBean user = CommonUtils.getUser();
                        if (user != null) {
                            if (user.getGender() != gender) {
                                UserHomeActivity.startActivity("" + uid);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取榜单类别（原始表数据）
     */
    public void getDayStatisticsTypeList() {
        HttpReq.getInstance().getDayStatisticsTypeList("" + AppPreferences.getUserUid())
                .subscribe(new ObserverResponse<ResultBean<List<RankingTypeBean>>>(mactivity, true) {
                    @Override
                    public void success(ResultBean<List<RankingTypeBean>> responseBean) {
                        ALog.v("------榜单类别" + responseBean);
                        if (responseBean != null) {
                            if (responseBean.getStatus() == Status.code200.getValue()) {

                                if (responseBean.getData() != null) {

                                    // The returned list fills the type row, and its default is
                                    // both posted and cascaded through followRefresh level 0. An
                                    // empty list gives a null default, so the rows stay as they
                                    // were, but the reload still runs.
                                    typeAdapter.addClearData(responseBean.getData());

                                    RankingTypeBean defaultBean = getDefaultSelect(responseBean.getData());
                                    selectType.postValue(defaultBean);
                                    followRefresh(0, defaultBean);
                                }
                            } else {
                                ToastUtils.showShort(responseBean.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                    }
                });
    }

    /**
     * 刷新所有数据
     * 刷新子数据
     *
     * @param refreshType  刷新的层级 0 类别 1 周类型 2 地区
     * @param typeTitleBean
     */
    private void followRefresh(int refreshType, RankingTypeBean typeTitleBean) {

        // refreshType 0 means a type changed, 1 a week and 2 an address, and each level resets
        // every level below it. Example: choosing type A with weeks W1 and W2, where W2 is marked
        // def, selects W2, copies its disableHomePage, and loads W2's address list with that
        // list's own default.
        if (refreshType == 0) {
            if (typeTitleBean != null) {
                mType = typeTitleBean.getType();
                typeAdapter.addSelect(typeTitleBean);

                List<RankingTypeBean> subTypes = typeTitleBean.getSubType();
                if (subTypes != null && subTypes.size() > 0) {
                    typeWeekAdapter.addClearData(subTypes);

                    RankingTypeBean defaultWeekBean = getDefaultSelect(subTypes);
                    if (defaultWeekBean != null) {
                        mSubType = defaultWeekBean.getType();//周类型 id
                        disableHomePage = defaultWeekBean.isDisableHomePage();
                        typeWeekAdapter.addSelect(defaultWeekBean);

                        List<RankingTypeBean> addressTypes = defaultWeekBean.getSubType();
                        if (addressTypes != null && addressTypes.size() > 0) {
                            typeAddressAdapter.addClearData(addressTypes);

                            RankingTypeBean defaultAddressBean = getDefaultSelect(addressTypes);

                            if (defaultAddressBean != null) {
                                mAddressType = defaultAddressBean.getType();
                                typeAddressAdapter.addSelect(defaultAddressBean);
                            }
                        }
                    }
                }
            }
        } else if (refreshType == 1) {
            if (typeTitleBean != null) {
                mSubType = typeTitleBean.getType();
                disableHomePage = typeTitleBean.isDisableHomePage();
                typeWeekAdapter.addSelect(typeTitleBean);

                List<RankingTypeBean> subTypes = typeTitleBean.getSubType();
                if (subTypes != null && subTypes.size() > 0) {
                    typeAddressAdapter.addClearData(subTypes);

                    RankingTypeBean defaultAddressBean = getDefaultSelect(subTypes);
                    if (defaultAddressBean != null) {
                        mAddressType = defaultAddressBean.getType();
                        typeAddressAdapter.addSelect(defaultAddressBean);
                    }
                }
            }
        } else if (refreshType == 2) {
            if (typeTitleBean != null) {
                mAddressType = typeTitleBean.getType();
                typeAddressAdapter.addSelect(typeTitleBean);
            }
        }

        // Runs for every refreshType, and also when typeTitleBean is null, using whatever ids are
        // already set.
        refresh();
        getDayStatisticsDataInfo();
    }

    /**
     * 默认选中的项
     *
     * @param beanList
     * @return
     */
    private RankingTypeBean getDefaultSelect(List<RankingTypeBean> beanList) {
        // Returns the first bean flagged def, else the first bean, else null for a null or empty
        // list.
        if (beanList != null && beanList.size() > 0) {
            for (int i = 0; i < beanList.size(); i++) {
                RankingTypeBean bean = beanList.get(i);
                if (bean.isDef()) {
                    return bean;
                }
            }
            return beanList.get(0);
        }
        return null;
    }

    /**
     * 加载更多榜单
     */
    public void loadMore() {
        // Raised before the request; an empty page response or a request error rolls it back.
        mPage++;
        getDayStatisticsDataList();
    }

    /**
     * 刷新榜单
     */
    public void refresh() {
        mPage = 0;
        getDayStatisticsDataList();
    }

    /**
     * 获取榜单数据列表
     */
    private void getDayStatisticsDataList() {
        JSONObject json = new JSONObject();
        json.put("addressType", mAddressType);
        json.put("page", mPage);
        // Page size is fixed at 15 here.
        json.put("size", 15);
        json.put("subType", mSubType);
        json.put("type", mType);
        ALog.v("------榜单数据  mType = " + mType + "   mSubType = " + mSubType + "    mAddressType = " + mAddressType);
        RequestBody body = RequestBody.create((json.toString()), MediaType.parse("application/json; charset=utf-8"));
        // Records the page this request was made for, so that error can tell whether mPage has
        // moved since.
        final int requestPage = mPage;
        HttpReq.getInstance().getDayStatisticsDataList("" + AppPreferences.getUserUid(), body)
                .subscribe(new ObserverResponse<ResultBean<List<RankingDataBean>>>(mactivity, mPage <= 0) {
                    @Override
                    public void success(ResultBean<List<RankingDataBean>> responseBean) {
                        ALog.v("------榜单数据  " + responseBean);
                        if (responseBean != null) {
                            if (responseBean.getStatus() == Status.code200.getValue()) {

                                if (responseBean.getData() != null) {
                                    // Branches on mPage as it stands when the response arrives. A
                                    // later page with no rows undoes the loadMore increment, so
                                    // the next loadMore asks for the same page again.
                                    if (mPage > 0) {
                                        if (responseBean.getData().size() > 0) {
                                            contentAdapter.addData(responseBean.getData());
                                        } else {
                                            mPage--;
                                        }
                                    } else {
                                        //首页完整榜单数据
                                        rankingDataBeanMutableLiveData.postValue(responseBean.getData());
                                        //榜单列表（前三名之后）
                                        if (responseBean.getData().size() > 3) {
                                            // Rows from index 3 onward go to the adapter: with 10
                                            // rows it receives 7, and with 3 or fewer it is
                                            // cleared.
                                            contentAdapter.addClearData(responseBean.getData().subList(3, responseBean.getData().size()));
                                        } else {
                                            contentAdapter.addClearData(new ArrayList<>());
                                        }
                                    }
                                }
                            } else {
                                ToastUtils.showShort(responseBean.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        // Rolls back only a request for a later page, and only if no refresh or
                        // newer loadMore has changed mPage since. Example: loadMore raises mPage
                        // to 2, the request fails, and mPage is still 2, so it goes back to 1.
                        if (requestPage > 0 && mPage == requestPage) {
                            mPage--;
                        }
                    }
                });
    }

    /**
     * 获取我的榜单数据
     */
    private void getDayStatisticsDataInfo() {
        JSONObject json = new JSONObject();
        json.put("addressType", mAddressType);
        json.put("subType", mSubType);
        json.put("type", mType);
        ALog.v("------榜单 我的榜单  mType = " + mType + "   mSubType = " + mSubType + "    mAddressType = " + mAddressType);
        RequestBody body = RequestBody.create((json.toString()), MediaType.parse("application/json; charset=utf-8"));
        // Sent alongside the page-0 reload from followRefresh, with the same three ids but no
        // paging fields.
        HttpReq.getInstance().getDayStatisticsDataInfo("" + AppPreferences.getUserUid(), body)
                .subscribe(new ObserverResponse<ResultBean<RankingDataBean>>(mactivity) {
                    @Override
                    public void success(ResultBean<RankingDataBean> responseBean) {
                        ALog.v("------榜单 我的榜单  " + responseBean);
                        if (responseBean != null) {
                            if (responseBean.getStatus() == Status.code200.getValue()) {
                                myRankingDataBeanLiveData.postValue(responseBean.getData());
                            } else {
                                ToastUtils.showShort(responseBean.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                    }
                });
    }

    /**
     * 获取榜单说明
     */
    public void getDayStatisticsDataDialog() {
        // The explanation is requested for the current mType only, passed as a string.
        HttpReq.getInstance().getDayStatisticsDataDialog("" + AppPreferences.getUserUid(), mType + "")
                .subscribe(new ObserverResponse<ResultBean<RankListExplainBean>>(mactivity) {
                    @Override
                    public void success(ResultBean<RankListExplainBean> responseBean) {
                        ALog.v("------榜单 说明  " + responseBean);
                        if (responseBean != null) {
                            if (responseBean.getStatus() == Status.code200.getValue()) {
                                //展示弹窗
                                showExplainPopupWindow(responseBean.getData());
                            } else {
                                ToastUtils.showShort(responseBean.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                    }
                });
    }

    /**
     * A single popup is created lazily and reused across calls.
     */
    private RankingExplainPopupWindowVM explainPopupWindow;

    private void showExplainPopupWindow(RankListExplainBean bean) {
        // An open popup is dismissed before it is given new data and shown again.
        if (explainPopupWindow != null) {
            if (explainPopupWindow.isShowing()) {
                explainPopupWindow.dismiss();
            }
        } else {
            explainPopupWindow = new RankingExplainPopupWindowVM(mactivity);
        }
        explainPopupWindow.setData(bean);
        explainPopupWindow.showPopupWindow();
    }

    public boolean isDisableHomePage() {
        return disableHomePage;
    }
}
