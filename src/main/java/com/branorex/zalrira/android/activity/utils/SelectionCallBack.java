package com.branorex.zalrira.android.activity.utils;

/**
 * Hands the item picked in a selection dialog back to the screen that opened it.
 */
public interface SelectionCallBack {
    void onSelection(Object item);
}
