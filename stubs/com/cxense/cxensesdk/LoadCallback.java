// Stand-in for the Cxense (Piano) SDK (com.cxense.sdk, not served on Maven Central):
// the result of an SDK call.
package com.cxense.cxensesdk;

public interface LoadCallback<T> {

    void onSuccess(T data);

    void onError(Throwable throwable);
}
