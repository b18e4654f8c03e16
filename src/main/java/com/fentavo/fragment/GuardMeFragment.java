/*
 * Hosts a page that only inflates fragment_mine_guardian_layout; every lifecycle hook it overrides
 * is empty and it supplies no presenter, so it adds no behaviour beyond that layout.
 */
package com.fentavo.fragment;

import android.os.Bundle;
import android.view.View;

import com.fentavo.R;
import com.fentavo.base.BaseFragment;
import com.fentavo.base.BasePresenter;

/*
  守护我的页面
 * */
public class GuardMeFragment extends BaseFragment {
    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_guardian_layout;
    }
}
