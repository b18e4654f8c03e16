/*
 * Turns an RxJava Observer into a two-callback handler: subclasses implement success and error,
 * and the base class forwards each subscription's Disposable to the host activity when it is a
 * VMBaseActivity or UI. It can also show a LoadingDialog at construction, which onNext and onError
 * dismiss before calling the subclass. onComplete does nothing, so only onNext or onError ever
 * hides the dialog.
 */
package com.fentavo.commonlib.http;

import android.app.Activity;

import com.blankj.ALog;
import com.fentavo.commonlib.R;
import com.fentavo.commonlib.base.UI;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.dialog.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ObserverResponse<T> implements Observer<T> {

    private Activity activity;
    private LoadingDialog loadingDialog;

    public ObserverResponse(Activity activity) {
        this.activity = activity;
    }

    /**
     * With isShow true the dialog is created and shown right away, before subscription. With
     * false, loadingDialog stays null, which hideLoading treats as nothing to dismiss.
     */
    public ObserverResponse(Activity activity, boolean isShow) {
        this.activity = activity;
        if (isShow) {
            initLoadingDialog();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // VMBaseActivity is checked first, so an activity matching both types takes that branch.
        // Hosts of any other type get no reference to the Disposable.
        if (activity instanceof VMBaseActivity) {
            ((VMBaseActivity) activity).addDisposable(d);
        } else if (activity instanceof UI) {
            ((UI) activity).addDisposable(d);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        ALog.e("-------- 出异常  " + e.toString());
        error(e);
    }

    @Override
    public void onNext(T data) {
        // With several emissions the dialog hides on the first one; later calls find it not
        // showing and skip the dismiss.
        hideLoading();
        success(data);
    }

    public abstract void error(Throwable e);

    public abstract void success(T data);

    private void initLoadingDialog() {
        loadingDialog = new LoadingDialog(activity, R.style.dialog);
        loadingDialog.show();
    }

    private void hideLoading() {
        // The null check covers observers built without isShow, and isShowing avoids a second
        // dismiss.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
