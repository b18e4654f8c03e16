/*
 * A presenter contract tied to one IView subtype, with methods to attach, detach and get that
 * view.
 */
package com.fentavo.mvp;

/**
 * View层中分开处理业务逻辑和界面处理，那么就需要在View层和Presenter层之间通过一个
 * 接口通信，让两者解耦，Presenter只需要保存好接口就可以了，而不需要去实例化，通过IView
 * 接口回调给View进行界面处理，即当Model层数据返回给Presenter层，Presenter层通过接口
 * 回调给View中处理界面逻辑。
 */
public interface IPresenter<V extends IView> {

    V getIView();
    void attachView(V view);
    void detachView();

}
