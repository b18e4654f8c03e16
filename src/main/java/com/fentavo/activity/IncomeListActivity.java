/*
 * Shows income details as two swipeable pages of IntegralRecordFragment, built with types 1 and 2,
 * beneath two tab headers. The header state exists only as the text colours and indicator
 * visibility that changeTab sets, so every path that changes the page also calls it: the
 * page-change listener for swipes, otherViewClick for header taps, and initView once for the first
 * page.
 */
package com.fentavo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.adapter.VpIncomeListAdapter;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BasePresenter;
import com.fentavo.fragment.IntegralRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益明细
 */
public class IncomeListActivity extends BaseActivity {

    private TextView mTv_income_integral;
    private ImageView mIv_income_integral;
    private TextView mTv_income_withdraw;
    private ImageView mIv_income_withdraw;
    private ViewPager mVp_income_content;

    private VpIncomeListAdapter mVpIncomeListAdapter;
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        TextView mTopbar_title = findViewById(R.id.topbar_title);
        View mTopbar_line = findViewById(R.id.topbar_line);
        mTopbar_line.setVisibility(View.VISIBLE);

        mVp_income_content = findViewById(R.id.vp_income_content);

        mTv_income_integral = findViewById(R.id.tv_income_integral);
        mIv_income_integral = findViewById(R.id.iv_income_integral);

        mTv_income_withdraw = findViewById(R.id.tv_income_withdraw);
        mIv_income_withdraw = findViewById(R.id.iv_income_withdraw);


        mTopbar_title.setText(R.string.income_list);

        // The fragment list is filled only after the adapter exists, so the notifyDataSetChanged
        // call below is what makes the pager refresh its pages.
        mVpIncomeListAdapter = new VpIncomeListAdapter(getSupportFragmentManager(), 1, mFragments);

        mVp_income_content.setAdapter(mVpIncomeListAdapter);


        //封装数据
        IntegralRecordFragment integralRecordFragment = IntegralRecordFragment.newInstance(1);
        // List order fixes page order: page 0 is type 1 and page 1 is type 2, matching the indices
        // that changeTab and otherViewClick use.
        IntegralRecordFragment withdrawRecordFragment = IntegralRecordFragment.newInstance(2);
        mFragments.add(integralRecordFragment);
        mFragments.add(withdrawRecordFragment);
        mVpIncomeListAdapter.notifyDataSetChanged();

        // onPageSelected does not fire for the page shown when the adapter is first set, so
        // without this call neither header would be highlighted.
        changeTab(0);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.topbar_left).setOnClickListener(this);
        findViewById(R.id.ll_income_integral).setOnClickListener(this);
        findViewById(R.id.ll_income_withdraw).setOnClickListener(this);

        mVp_income_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Handles swipes; a header tap also reaches here when setCurrentItem actually
                // changes the page, so changeTab can run twice for one tap with the same result.
                changeTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_left:
                finish();
                break;
            case R.id.ll_income_integral:
                changeTab(0);
                mVp_income_content.setCurrentItem(0);
                break;
            case R.id.ll_income_withdraw:
                changeTab(1);
                mVp_income_content.setCurrentItem(1);
                break;

        }
    }

    /**
     * Colours the header at index red with its indicator visible and dims the other; indices other
     * than 0 and 1 change nothing, and the views must already be bound by initView.
     */
    private void changeTab(int index) {

        switch (index) {
            case 0:
                mTv_income_integral.setTextColor(getResources().getColor(R.color.text_red));
                mTv_income_withdraw.setTextColor(getResources().getColor(R.color.text_title));
                mIv_income_integral.setVisibility(View.VISIBLE);
                mIv_income_withdraw.setVisibility(View.INVISIBLE);
                break;
            case 1:
                mTv_income_integral.setTextColor(getResources().getColor(R.color.text_title));
                mTv_income_withdraw.setTextColor(getResources().getColor(R.color.text_red));
                mIv_income_integral.setVisibility(View.INVISIBLE);
                mIv_income_withdraw.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }
}
