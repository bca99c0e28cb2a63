// Stands in for the "androidpromise" promise library the Melsalix wrapper calls (not served): only the members called.
package com.melsalix.androidpromise;

public interface PromiseInPromiseCallback<T, R> {
    Promise<? extends R> call(T value) throws Exception;
}
