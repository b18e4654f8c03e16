/*
 * Runs named one-shot and repeating timers on RxJava and delivers every callback on the Android
 * main thread. Each live subscription is kept in a shared map by name. Starting a timer first
 * cancels any timer with the same name. A one-shot removes its own entry before its callback runs,
 * and a repeating timer stays until cancel is called.
 */
package com.fentavo.commonlib.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 按名字管理的定时器：同名的新定时器会替换旧的，回调在主线程
 */
public class RxTimerUtil {

    /**
     * Guarded by the class lock in put, remove and hasTimer; cancel gets its locking through
     * remove.
     */
    private static final Map<String, Disposable> timers = new HashMap<>();

    public interface IRxNext {
        void doNext(long number);
    }

    public interface IRxTimer {
        void doNext();
    }

    /**
     * 延时 seconds 秒后执行一次
     */
    public static void timer(long seconds, String name, IRxTimer next) {
        timer(seconds, name, TimeUnit.SECONDS, next);
    }

    public static void timer(long delay, String name, TimeUnit unit, IRxTimer next) {
        cancel(name);
        Disposable disposable = Observable.timer(delay, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    // The entry is removed before the callback runs, so the callback can start a
                    // new timer under the same name without that timer being removed from the map.
                    remove(name);
                    next.doNext();
                });
        put(name, disposable);
    }

    /**
     * 每隔 seconds 秒执行一次，number 从 0 开始
     */
    public static void interval(long seconds, String name, IRxNext next) {
        interval(seconds, TimeUnit.SECONDS, name, next);
    }

    public static void interval(long period, TimeUnit unit, String name, IRxNext next) {
        cancel(name);
        Disposable disposable = Observable.interval(period, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext);
        put(name, disposable);
    }

    public static synchronized boolean hasTimer(String name) {
        Disposable disposable = timers.get(name);
        return disposable != null && !disposable.isDisposed();
    }

    /**
     * 取消定时
     */
    public static void cancel(String name) {
        Disposable disposable = remove(name);
        if (disposable != null && !disposable.isDisposed()) {
            // Disposing stops any further ticks. A one-shot whose callback has already run has
            // removed itself, so cancel then finds nothing to dispose.
            disposable.dispose();
        }
    }

    private static synchronized void put(String name, Disposable disposable) {
        timers.put(name, disposable);
    }

    private static synchronized Disposable remove(String name) {
        return timers.remove(name);
    }
}
