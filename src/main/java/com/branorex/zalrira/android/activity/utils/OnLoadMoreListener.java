package com.branorex.zalrira.android.activity.utils;

//callback to notify if scroll reach at last or next to last item
public interface OnLoadMoreListener {
    void onLoadMore();
}
