// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

/**
 * 已完成的调用结果，setCallback 时在主线程回调
 */
public class LocalFuture<T> implements AbortableFuture<T> {
    private final int code;
    private final T result;

    private LocalFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public static <T> LocalFuture<T> success(T result) {
        return new LocalFuture<>(ResponseCode.RES_SUCCESS, result);
    }

    public static <T> LocalFuture<T> failed(int code) {
        return new LocalFuture<>(code, null);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        ImServer.runOnMain(() -> {
            if (code == ResponseCode.RES_SUCCESS) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code);
            }
        });
    }

    @Override
    public boolean abort() {
        return false;
    }
}
