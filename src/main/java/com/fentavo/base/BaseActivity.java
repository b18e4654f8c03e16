/*
 * Base for MVP screens. onCreate inflates the subclass layout, creates and attaches its presenter,
 * then runs initView, initData and initListener in that order, so each step can rely on the ones
 * before it. Clicks go through onClick, which can drop fast repeats before calling otherViewClick.
 * The loading dialog is created once and reused. onDestroy hides the dialog, detaches the
 * presenter and removes the screen from AppManager.
 */
package com.fentavo.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.base.AppManager;
import com.fentavo.commonlib.base.UI;
import com.fentavo.commonlib.dialog.LoadingDialog;
import com.fentavo.commonlib.utils.ClickUtil;
import com.fentavo.commonlib.yunxin.holder.AudioVideoSpeedDatingHolder;
import com.fentavo.mvp.IView;
import com.netease.nim.uikit.api.NimUIKit;

/**
 * MVP 页面基类：加载布局、创建 presenter，点击统一交给 otherViewClick
 */
public abstract class BaseActivity<P extends BasePresenter> extends UI implements View.OnClickListener, IView {

    protected P mPresenter;
    /**
     * 布局根 view
     */
    protected View view;
    /**
     * 为 true 时同一控件的快速连击只处理一次
     */
    protected boolean isHandleClick = true;
    protected AudioVideoSpeedDatingHolder audioVideoSpeedDatingHolder;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's own layout params are dropped and the content
        // frame sets its size.
        view = LayoutInflater.from(this).inflate(getLayoutId(), null);
        setContentView(view);
        // Attached before initView so the init steps can already call the presenter. loadPresenter
        // may return null for a screen that has none.
        mPresenter = loadPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Built for every screen from the current account before initView, so subclasses can use
        // it during init.
        audioVideoSpeedDatingHolder = new AudioVideoSpeedDatingHolder(this, NimUIKit.getAccount());
        AppManager.getAppManager().addActivity(this);//保存到activity管理器中
        initView(savedInstanceState);
        initData();
        initListener();
    }

    protected abstract int getLayoutId();

    protected abstract P loadPresenter();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * 点击事件
     */
    protected abstract void otherViewClick(View v);

    @Override
    public void onClick(View v) {
        // ClickUtil is given the view id. Setting isHandleClick to false lets every repeated tap
        // through to otherViewClick.
        if (isHandleClick && ClickUtil.isFastDoubleClick(v.getId())) {
            return;
        }
        otherViewClick(v);
    }

    public void showLoading() {
        showLoading(true);
    }

    /**
     * @param cancelable 点击外部能否关闭
     */
    public void showLoading(boolean cancelable) {
        if (loadingDialog == null) {
            // Created on first use only. Later calls reuse it and only update whether a tap
            // outside closes it.
            loadingDialog = new LoadingDialog(this, R.style.dialog1);
            loadingDialog.getWindow().setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER);
        }
        loadingDialog.setCanceledOnTouchOutside(cancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is not left attached to a
        // destroyed activity.
        hideLoading();
        super.onDestroy();
        // After detach the presenter's getIView returns null, so results that arrive later must
        // check for it.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        AppManager.getAppManager().removeActivity(this);
    }
}
