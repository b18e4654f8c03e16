/*
 * Shows one tab of recommended customers as a paged list. newInstance stores the tab's label bean
 * in the arguments, and onCreateView reads it back. getData sends the tab type, the user uid,
 * mPage and PAGE_SIZE to the home-user request. refreshView then replaces or appends to
 * mUserBeans, the observable list the adapter shows, and advances mPage. Pull-to-refresh and
 * refresh() reset mPage to 0, while load more keeps it. Row taps open that user's home page, and
 * chat-area taps start a P2P session, both looked up by position in mUserBeans.
 */
package com.fentavo.customer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentavo.R;
import com.fentavo.activity.UserHomeActivity;
import com.fentavo.commonlib.base.VMBaseFragment;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.customer.CustomerHomeLabelBean;
import com.fentavo.commonlib.bean.customer.CustomerHomeUserBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.customer.adapter.CustomerRecommendAdapter;
import com.fentavo.customer.viewmodel.CustomerRecommendFragmentViewModel;
import com.fentavo.databinding.FragmentCustomerRecommendBinding;
import com.fentavo.moments.view.SpaceDivider;
import com.fentavo.utils.DataStatUtils;
import com.fentavo.utils.NetworkUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CustomerRecommendFragment extends VMBaseFragment<FragmentCustomerRecommendBinding, CustomerRecommendFragmentViewModel>
    implements OnLoadMoreListener, OnRefreshListener{

    private static final String TAG = CustomerRecommendFragment.class.getSimpleName();
    private CustomerRecommendAdapter mAdapter;
    /**
     * Argument key under which the tab's CustomerHomeLabelBean is stored in serialized form.
     */
    public static final String TAB_TYPE="type";
    /**
     * The adapter is built over this same list, so clearing or adding here changes what is shown.
     * Click handlers index into it by adapter position.
     */
    private ObservableList<CustomerHomeUserBean> mUserBeans;
    private CustomerHomeLabelBean mTabBean;
    private static final int PAGE_SIZE = 20;
    /**
     * Zero-based index of the next page to request, advanced only after a non-empty page. After
     * two full pages of 20 it is 2, so the next load asks for page 2.
     */
    private int mPage = 0;


    public static CustomerRecommendFragment newInstance(CustomerHomeLabelBean customerHomeLabelBean){
        CustomerRecommendFragment fragment = new CustomerRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(TAB_TYPE,customerHomeLabelBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<CustomerRecommendFragmentViewModel> getViewModel() {
        return CustomerRecommendFragmentViewModel.class;
    }

    @Override
    protected int createLayoutId() {
        return R.layout.fragment_customer_recommend;
    }

    @Override
    protected void observe() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(getArguments() != null){
            // Without arguments mTabBean stays null, but getData calls mTabBean.getType(). The
            // fragment therefore has to be created through newInstance.
            mTabBean = (CustomerHomeLabelBean)getArguments().get(TAB_TYPE);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void viewCreated(View view, Bundle savedInstanceState) {
        initView();
        // initView has to run first because it creates mUserBeans and mAdapter, which refreshView
        // fills.
        getData();
    }


    @Override
    public void onPause() {
        super.onPause();
        DataStatUtils.pageEnd(TAG);
    }

    protected void initView() {
        mUserBeans = new ObservableArrayList<>();
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.rvCustomerTab.setLayoutManager(mLayoutManager);
        mAdapter = new CustomerRecommendAdapter(mUserBeans);
        SpaceDivider divide = new SpaceDivider(getActivity(), 1, 1, R.color.color_gray_d9d9d9);
        binding.rvCustomerTab.addItemDecoration(divide);
        mAdapter.setHasStableIds(true);
        binding.rvCustomerTab.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if(id == R.id.rl_item_chat){
                // The position is a valid index into mUserBeans because the adapter displays that
                // exact list.
                NimUIKit.startP2PSession(mContext,mUserBeans.get(position).getImAccount());
            }
        });
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        DataStatUtils.pageStart(TAG);
    }

    protected void initListener() {
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserHomeActivity.startActivity(mUserBeans.get(position).getUid());
        });
    }


    /**
     * Both success paths run only for a non-null result. A status other than 200 shows the
     * server's message as a toast and leaves the list and mPage unchanged.
     */
    private void getData() {
        HttpReq.getInstance().getCustomerHomeUser(AppPreferences.getUserUid() + "",mTabBean.getType(),mPage,PAGE_SIZE)
        .subscribe(new ObserverResponse<ResultBean<List<CustomerHomeUserBean>>>(getActivity(), true) {
                @Override
                public void success(ResultBean<List<CustomerHomeUserBean>> res) {
                    if (res != null) {
                        if (res.getStatus() == Status.code200.getValue()) {
                            // An empty or null page takes refreshView's empty branch, which
                            // turns off load more and shows the no data view.
                            refreshView(res.getData());
                        } else {
                            ToastUtils.showShort(res.getMessage().getDescription());
                        }
                    }
                }

                // Failures are ignored: nothing is shown, and the list and mPage stay as they
                // were. The timers in onRefresh and onLoadMore still close the spinners.
                @Override
                public void error(Throwable throwable) {

                }
            });
    }

    private void refreshView(List<CustomerHomeUserBean> userBeans) {
        if(userBeans != null && userBeans.size() > 0) {
            // Page 0 replaces the whole list and later pages append. For example, a refresh after
            // three pages clears 60 rows, adds the new 20 and sets mPage to 1.
            if (mPage == 0) {
                mUserBeans.clear();
                mUserBeans.addAll(userBeans);
            }else{
                mUserBeans.addAll(userBeans);
            }
            binding.smartRefreshLayout.setEnableLoadMore(true);
            binding.rvCustomerTab.setVisibility(View.VISIBLE);
            binding.llNoData.setVisibility(View.GONE);
            mPage ++;
        }else{
            binding.smartRefreshLayout.setEnableLoadMore(false);
            // On a later page the rows already loaded stay visible; only the first page switches
            // to the no-data view.
            if (mPage == 0) {
                binding.rvCustomerTab.setVisibility(View.GONE);
                binding.llNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Public entry point for reloading from the first page without the pull gesture or the network
     * check.
     */
    public void refresh() {
        mPage = 0;
        getData();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The spinner closes after a fixed one second, whether the request has finished or not,
        // including when the method returns early for no network.
        binding.rvCustomerTab.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.smartRefreshLayout.finishRefresh();
            }
        }, 1000);
        // With no network a toast is shown and no request is sent, so mPage keeps its old value.
        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
            com.fentavo.utils.ToastUtils.toast(getResources().getString(R.string.neterror));
            return;
        }
        mPage = 0;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        binding.rvCustomerTab.postDelayed(new Runnable() {
            @Override
            public void run() {
               binding.smartRefreshLayout.finishLoadMore();
            }
        }, 1000);
        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
            com.fentavo.utils.ToastUtils.toast(getResources().getString(R.string.neterror));
            return;
        }
        // mPage is not reset here, so this asks for the page after the last non-empty one.
        getData();
    }

    /**
     * Builds 20 local rows: authenticated cycles 0, 1, 2 and online alternates. For example, i = 4
     * gives authenticated 1 and online true.
     */
    private void getTestData(){
        for(int i = 0; i < 20; i++){
            CustomerHomeUserBean userBean = new CustomerHomeUserBean();
            userBean.setAuthenticated(i%3);
            userBean.setOnline(i%2 == 0);
            userBean.setNickname("name"+i);
            mUserBeans.add(userBean);
        }
    }

}
