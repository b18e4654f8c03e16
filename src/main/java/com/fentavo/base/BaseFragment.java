/*
 * Fragment counterpart of the activity base. The layout is inflated in onCreateView. Once the view
 * exists, the presenter is created and attached, and then initView, initData, initListener and
 * loadData run in order. The presenter is tied to the view rather than the fragment: it is
 * detached in onDestroyView and created again whenever the view is rebuilt.
 */
package com.fentavo.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentavo.commonlib.utils.ClickUtil;
import com.fentavo.mvp.IView;
import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * MVP fragment 基类：加载布局、创建 presenter，点击统一交给 otherViewClick
 */
public abstract class BaseFragment<P extends BasePresenter> extends RxFragment implements View.OnClickListener, IView {

    protected P mPresenter;
    protected Activity mActivity;
    /**
     * 布局根 view
     */
    protected View view;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Set on attach, so subclasses have the host activity before any view exists.
        mActivity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is made for each view, so a pager page whose view is destroyed and
        // rebuilt gets a fresh one.
        mPresenter = loadPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView(savedInstanceState);
        initData();
        initListener();
        loadData();
    }

    protected abstract int getLayoutId();

    protected abstract P loadPresenter();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * 加载数据
     */
    protected abstract void loadData();

    /**
     * 点击事件
     */
    protected abstract void otherViewClick(View v);

    @Override
    public void onClick(View v) {
        // Unlike the activity base there is no flag here, so fast repeats on the same view id are
        // always dropped.
        if (ClickUtil.isFastDoubleClick(v.getId())) {
            return;
        }
        otherViewClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
