/*
 * Tells the server to start or stop the cupid feature for a token by calling HttpReq.startCupid or
 * stopCupid and subscribing to the result. The only reaction is a verbose log of the ResultBean on
 * success. Errors and completion do nothing, and the Disposable is not kept, so a call cannot be
 * cancelled from here.
 */
package com.fentavo.commonlib.utils;

import com.blankj.ALog;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.http.HttpReq;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class OnLineUtil {

    //上线
    public static void onLine(String token){
        // The request starts only once subscribe is called on the returned Observable.
        HttpReq.getInstance().startCupid(token)
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // The ResultBean is logged through string concatenation, so its toString
                        // output appears in the log.
                        ALog.v("------丘比特开启"+resultBean);
                    }

                    // Failures are neither logged nor retried, so the caller never learns that
                    // going online failed.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //下线
    public static void outLine(String token){
        // Same flow as onLine, but it sends the stop request.
        HttpReq.getInstance().stopCupid(token)
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        ALog.v("------丘比特关闭"+resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
