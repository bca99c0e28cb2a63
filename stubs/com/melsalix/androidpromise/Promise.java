// Stands in for the "androidpromise" promise library the Melsalix wrapper calls (not served): only the members called.
package com.melsalix.androidpromise;

import java.util.ArrayList;
import java.util.List;

/** A promise settled once, with a value or an exception; callbacks added later run at once. */
public class Promise<T> {
    public interface DoneCallback<T> {
        void call(T value) throws Exception;
    }

    public interface FailCallback {
        void call(Exception e);
    }

    private boolean settled;
    private T value;
    private Exception error;
    private final List<Runnable> pending = new ArrayList<>();

    public synchronized void resolve(T value) {
        settle(value, null);
    }

    public synchronized void reject(Exception e) {
        settle(null, e);
    }

    private void settle(T value, Exception e) {
        if (settled) {
            return;
        }
        settled = true;
        this.value = value;
        this.error = e;
        for (Runnable r : pending) {
            r.run();
        }
        pending.clear();
    }

    private synchronized void whenSettled(Runnable r) {
        if (settled) {
            r.run();
        } else {
            pending.add(r);
        }
    }

    /** Runs the callback on the value; a throwing callback rejects the returned promise. */
    public Promise<T> done(final DoneCallback<T> callback) {
        final Promise<T> next = new Promise<>();
        whenSettled(() -> {
            if (error != null) {
                next.reject(error);
                return;
            }
            try {
                callback.call(value);
                next.resolve(value);
            } catch (Exception e) {
                next.reject(e);
            }
        });
        return next;
    }

    public Promise<T> fail(final FailCallback callback) {
        whenSettled(() -> {
            if (error != null) {
                callback.call(error);
            }
        });
        return this;
    }

    public <R> Promise<R> then(final ThenCallbackWithoutPromise<T, R> callback) {
        final Promise<R> next = new Promise<>();
        whenSettled(() -> {
            if (error != null) {
                next.reject(error);
                return;
            }
            try {
                next.resolve(callback.call(value));
            } catch (Exception e) {
                next.reject(e);
            }
        });
        return next;
    }

    public <R> Promise<R> then(final PromiseInPromiseCallback<T, R> callback) {
        final Promise<R> next = new Promise<>();
        whenSettled(() -> {
            if (error != null) {
                next.reject(error);
                return;
            }
            try {
                Promise<? extends R> inner = callback.call(value);
                inner.done(next::resolve).fail(next::reject);
            } catch (Exception e) {
                next.reject(e);
            }
        });
        return next;
    }
}
