/*
 * Base fragment that inflates a data-binding layout, gets a view model scoped to the fragment, and
 * hands that view model the host activity and context. onAttach stores the context and host
 * activity. onCreateView then inflates and binds the layout and builds the view model from the
 * activity's Application, and onViewCreated calls the subclass hooks viewCreated and then observe.
 * Rx disposables registered through addDisposable share one composite that is disposed in
 * onDestroy.
 */
package com.fentavo.commonlib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Fragment基类
 */

public abstract class VMBaseFragment<V extends ViewDataBinding, VM extends VMBaseViewModel> extends RxFragment {
    /**
     * fragment的上下文
     */
    public Context mContext;
    /**
     * Filled in onAttach(Activity); onCreateView reads its Application, so it must be non-null by
     * the time the view is created.
     */
    public UI mActivity;

    /**
     * 子类可以用的binding变量
     */
    public V binding;

    /**
     * 子类可以用的viewmodel变量
     */
    public VM viewModel;


    /**
     * 创建fragment的布局并通过binding绑定，布局一定要用layout标签
     *
     * @return
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        //加载布局
        View view = inflater.inflate(createLayoutId(), container, false);
        // Inflating with attachToRoot false normally leaves no parent; this check covers a view
        // that already sits in a hierarchy.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            // 把层级管理中的view删除,防止在viewpager中出现content.is already has a parent异常
            parent.removeView(view);
        }
        // The view model that follows is keyed to this fragment as owner, so a re-created view
        // gets the same instance back. It is built by AndroidViewModelFactory through the
        // Application constructor that VMBaseViewModel declares.
        binding = DataBindingUtil.bind(view);
        //关联ViewModel
        viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory
                        .getInstance(mActivity.getApplication())).get(getViewModel());
        //把activity和上下文交给ViewModel
        viewModel.setBaseActivity(mActivity);
        // Both setters run on every onCreateView, so a view model that outlives an earlier view is
        // pointed at the current activity and context.
        viewModel.setBaseContext(mContext);
        return view;
    }

    /**
     * 布局创建好了，在onCreateView之后调用
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // viewCreated runs before observe, so views are set up before any subscription can push
        // data into them.
        viewCreated(view, savedInstanceState);
        observe();
    }

    /**
     * 获取fragment的上下文
     *
     * @param context
     */
    @Override
    public void onAttach(@NonNull Context context) {
        // When the host is an activity, the superclass onAttach(Context) also calls the
        // onAttach(Activity) overload below, which is where mActivity gets set.
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * 获取fragment所在的activity
     *
     * @param activity
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity is not of the field's declared
        // type.
        mActivity = (UI) activity;
    }

    /**
     * 当fragment销毁时调用
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposal here ends requests for the fragment's whole lifetime, not just for its view.
        unsubscribe();
    }

    // 把请求的事务添加到这个管理者
    private CompositeDisposable mCompositeDisposable;

    public void addDisposable(Disposable disposable) {
        // Created lazily, and created again after unsubscribe nulls it, because a disposed
        // CompositeDisposable disposes anything added to it at once.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    // 取消所有请求
    public void unsubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }


    /**
     * 子类必须要实现的方法，用来获取该fragment的layoutid
     *
     * @return
     */
    protected abstract int createLayoutId();

    /**
     * 布局创建好了
     *
     * @param view
     * @param savedInstanceState
     */
    protected abstract void viewCreated(@NonNull View view, @Nullable Bundle savedInstanceState);

    /**
     * 必须要实现的方法，在方法里面viewmodel订阅想要观察的事件
     */
    protected abstract void observe();

    /**
     * 把该viewModel的class传递出来
     *
     * @return
     */
    protected abstract Class<VM> getViewModel();
}
