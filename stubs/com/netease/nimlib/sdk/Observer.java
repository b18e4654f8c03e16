// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/**
 * 观察者，事件在主线程回调
 */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
