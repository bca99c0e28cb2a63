/*
 * Untyped callback: the implementer receives an Object and must cast it itself.
 */
package com.branorex.zalrira.android.activity.interfaces;

public interface ResponseCallback {
    void getResponseResult(Object object);
}
