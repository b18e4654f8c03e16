/*
 * Generic one-method callback that delivers a single result value of type T.
 */
package com.fentavo.commonlib.listener;

public interface ResultCallback<T> {
    void onResult(T value);
}
