/*
 * Hosts the customer screen. Once its view exists it passes the binding to
 * CustomerFragmentViewModel for setup, and it reports page start and end to DataStatUtils on
 * resume and pause, using its simple class name as the page key.
 */
package com.fentavo.customer.fragment;

import android.os.Bundle;
import android.view.View;

import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseFragment;
import com.fentavo.customer.viewmodel.CustomerFragmentViewModel;
import com.fentavo.databinding.FragmentCustomerBinding;
import com.fentavo.utils.DataStatUtils;

public class CustomerFragment extends VMBaseFragment<FragmentCustomerBinding,CustomerFragmentViewModel> {
    private static final String TAG = CustomerFragment.class.getSimpleName();
    @Override
    protected Class<CustomerFragmentViewModel> getViewModel() {
        return CustomerFragmentViewModel.class;
    }

    @Override
    protected int createLayoutId() {
        return R.layout.fragment_customer;
    }

    @Override
    protected void observe() {

    }


    @Override
    protected void viewCreated(View view, Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        viewModel.init(binding);
    }

    @Override
    public void onResume() {
        super.onResume();
        DataStatUtils.pageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        DataStatUtils.pageEnd(TAG);
    }


    /**
     * Showing or hiding the fragment does nothing, so page stats follow only onResume and onPause.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {

    }
}
