/*
 * Callback with three outcome methods, each handed a value of type T.
 */
package com.fentavo.http;

public interface DataListener<T> {

    void successInfo(T value);

    void failInfo(T value);

    void failIllegalInfo(T value);
}
