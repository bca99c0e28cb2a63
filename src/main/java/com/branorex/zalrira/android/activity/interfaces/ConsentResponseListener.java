/*
 * Single-method callback with no arguments, through which an implementer handles onSuccess.
 */
package com.branorex.zalrira.android.activity.interfaces;

public interface ConsentResponseListener {

    void onSuccess();
}
