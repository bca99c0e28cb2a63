/*
 * Generic holder that keeps the one value of type T given to its constructor.
 */
package com.branorex.zalrira.android.activity.network.Apiinterface;

public class GenricExample<T> {
    T obj;
    public GenricExample(T oooobj) {
        this. obj=oooobj;
    }
}
