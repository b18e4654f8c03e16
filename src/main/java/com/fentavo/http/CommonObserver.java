/*
 * Base RxJava Observer for network calls. onSubscribe keeps the Disposable for subclasses and
 * queries NetworkUtil. onError passes connect and socket-timeout failures to the optional
 * ErrorCallBack and only logs unknown-host and SSL handshake failures. onNext and onComplete do
 * nothing unless a subclass overrides them.
 */
package com.fentavo.http;

import android.content.Context;

import com.blankj.ALog;
import com.fentavo.utils.NetworkUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

public class CommonObserver<T> implements Observer<T> {

  private final String TAG = CommonObserver.class.getSimpleName();

  protected Disposable disposable;
  private Context context;
  /**
   * Stays null when the one-argument constructor is used, which is why onError checks for null
   * before each callback.
   */
  private ErrorCallBack errorCallBack;

  public CommonObserver(Context context) {
    this.context = context;
  }

  public CommonObserver(Context context, ErrorCallBack errorCallBack) {
    this.context = context;
    this.errorCallBack = errorCallBack;
  }

  @Override public void onSubscribe(Disposable disposable) {
    this.disposable = disposable;
    NetworkUtil.isNetworkAvailable(context);
  }

  @Override public void onNext(T t) {
  }

  @Override public void onError(Throwable e) {

    // Exception types other than these four match no branch, so onError returns without any
    // action.
    if (e instanceof ConnectException) {
      if (errorCallBack != null) errorCallBack.overTime();
    } else if (e instanceof SocketTimeoutException) {
      if (errorCallBack != null) errorCallBack.overTime();
    } else if (e instanceof UnknownHostException) {
      ALog.v("------" + "未知名称或服务");
    } else if (e instanceof SSLHandshakeException) {
      ALog.v("------" + "证书错误");
    }
  }

  @Override public void onComplete() {
  }


  public interface ErrorCallBack {
    void overTime();
  }
}
