/*
 * Generic base for data-binding activities built on UI. During onCreate it inflates the subclass
 * layout, gets the subclass ViewModel from a ViewModelProvider and links it to this activity, and
 * hands a RxPermissions instance to PermissionHelper. It then calls the subclass hooks init and
 * observe, in that order, and registers with AppManager. onClick drops fast repeat clicks before
 * passing on to otherViewClick. One lazily built LoadingDialog serves every showLoading overload
 * and is dismissed by hideLoading.
 */
package com.fentavo.commonlib.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.dialog.LoadingDialog;
import com.fentavo.commonlib.dialog.OpenPremissionDialog;
import com.fentavo.commonlib.permiss.PermissionHelper;
import com.fentavo.commonlib.utils.ClickUtil;
import com.fentavo.commonlib.utils.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public abstract class VMBaseActivity<V extends ViewDataBinding, VM extends VMBaseViewModel> extends UI implements View.OnClickListener {


    /**
     * Set in baseInit, so it is null until super.onCreate has returned in a subclass's onCreate.
     */
    public VM viewModel;

    public V binding;

    LoadingDialog loadingDialog;
    /**
     * Set to false to let every click reach otherViewClick without the fast double-click check.
     */
    protected boolean isHandleClick = true;


    protected PermissionHelper permissionHelper;
    protected RxPermissions rxPermissions;
    /**
     * Requested together, so the single result is true only when both are granted.
     */
    private final String[] AUDIO_PERMISSIONS = new String[]{
                    Manifest.permission.MODIFY_AUDIO_SETTINGS,
                    Manifest.permission.RECORD_AUDIO };

    private final String[] VIDEO_PERMISSIONS = new String[]{
                    Manifest.permission.CAMERA, };
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseInit();
    }

    private void baseInit() {
        // Runs after UI.onCreate has applied density and bar styling, so the layout is inflated
        // with those settings.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // AndroidViewModelFactory needs the class from getViewModel to have a no-argument or
        // Application constructor. The provider returns the same instance across configuration
        // changes.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(getViewModel());
        viewModel.setBaseActivity(this);
        viewModel.setBaseContext(this);
        rxPermissions = new RxPermissions(this);
        permissionHelper = PermissionHelper.getInstance();
        permissionHelper.setRxPermissions(rxPermissions);
        // binding and viewModel are already set here, so init and observe can use both.
        init();
        observe();
        AppManager.getAppManager().addActivity(this);//保存到activity管理器中
    }


    /**
     * 获取 layout id
     *
     * @return 布局id
     */
    protected abstract int getLayoutId();


    /**
     * 获取子类 viewModel 对象
     *
     * @return viewModel
     */
    protected abstract Class<VM> getViewModel();

    /**
     * 初始化
     */
    protected abstract void init();


    protected abstract void observe();




    @Override
    public void onClick(View v) {
        // Debounced per view id through ClickUtil.
        if (isHandleClick && ClickUtil.isFastDoubleClick(v.getId())) {
            return;
        }
        otherViewClick(v);

    }
    /**
     * 点击事件
     *
     */
    protected abstract void otherViewClick(View v);
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // UI.onDestroy has already called unsubscribe and nulled the container, so this second
        // call does nothing.
        unsubscribe();
    }

    /**
     * type 0 selects the audio text and audio permissions; any other value selects video and
     * camera. The permission request runs from the dialog's callback, and only on API 23 and
     * above.
     */
    public void showOpenPremissDialog(int type){

               OpenPremissionDialog dialog = new OpenPremissionDialog(this, ()->{
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (type == 0) {
                            requestAudioPermission();  //动态申请权限
                        } else {
                            requestVideoPermission();
                        }
                    }
                });
        if (type == 0) {
            dialog.setContent(Utils.getAppNameString(this, R.string.provide_audio_permission_tips));
        } else {
            dialog.setContent(Utils.getAppNameString(this, R.string.provide_video_permission_tips));
        }
        dialog.show();
    }

    @SuppressLint("CheckResult")
    private void requestAudioPermission() {
        // RxPermissions.request emits one Boolean, true only when every listed permission is
        // granted.
        rxPermissions.request(AUDIO_PERMISSIONS)
                .subscribe(new Consumer<Boolean>(){
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                        } else {
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void requestVideoPermission() {
        rxPermissions.request(VIDEO_PERMISSIONS)
                .subscribe(granted -> {
                    if (granted) {
                    } else {
                    }
                });
    }
    public void showLoading() {
        showLoading(true);
    }

    public void showLoading(String msg) {
        // Builds the dialog once, centred and not cancelable by an outside touch. Later calls
        // reuse it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(VMBaseActivity.this, R.style.dialog1);
            Window window = loadingDialog.getWindow();
            window.setAttributes(window.getAttributes());
            window.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing())
            loadingDialog.show();
        // An empty msg leaves the dialog's current message in place.
        if (!TextUtils.isEmpty(msg))
            loadingDialog.setMsg(msg);
    }

    public void showLoading(int msgId) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(VMBaseActivity.this, R.style.dialog1);
            Window window = loadingDialog.getWindow();
            window.setAttributes(window.getAttributes());
            window.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing())
            loadingDialog.show();
        // A msgId of 0 leaves the current message unchanged.
        if (msgId != 0)
            loadingDialog.setMsg(msgId);
    }

    public void showLoading(boolean isShow) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(VMBaseActivity.this, R.style.dialog1);
            Window window = loadingDialog.getWindow();
            window.setAttributes(window.getAttributes());
            window.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // isShow is applied only when this call is the one that shows the dialog. If it is already
        // visible, its message stays as it is; showLoading() passes true.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
            if (!isShow)
                loadingDialog.hideMsg();
        }
    }

    public void hideLoading() {
        // Exceptions from dismiss are printed and swallowed. The dialog object is kept for the
        // next showLoading.
        try {
            if (loadingDialog != null)
                loadingDialog.dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
