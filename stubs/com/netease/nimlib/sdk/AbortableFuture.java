// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
