/*
 * Holds the view between attachView and detachView, and leaves model lookup to subclasses, which
 * keep their models in a map keyed by string.
 */
package com.fentavo.base;

import com.fentavo.mvp.IModel;
import com.fentavo.mvp.IPresenter;
import com.fentavo.mvp.IView;

import java.util.HashMap;

/**
 * presenter 基类：持有 view，按 key 取 model
 */
public abstract class BasePresenter<V extends IView> implements IPresenter<V> {

    private V mIView;

    @Override
    public V getIView() {
        return mIView;
    }

    @Override
    public void attachView(V view) {
        mIView = view;
    }

    @Override
    public void detachView() {
        // After this, getIView returns null, so callbacks that finish later must check it before
        // use.
        mIView = null;
    }

    public abstract HashMap<String, IModel> getIModelMap();

    public abstract HashMap<String, IModel> loadModelMap(IModel... iModels);
}
