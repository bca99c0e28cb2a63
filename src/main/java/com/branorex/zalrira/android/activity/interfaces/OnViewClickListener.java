/*
 * Click callback that carries the clicked view's id and the row position together.
 */
package com.branorex.zalrira.android.activity.interfaces;

public interface OnViewClickListener {
    void onViewClick(int viewId, int position);
}
