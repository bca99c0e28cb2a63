/*
 * Callback with no arguments; the implementer must track any page or offset itself.
 */
package com.branorex.zalrira.android.activity.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
