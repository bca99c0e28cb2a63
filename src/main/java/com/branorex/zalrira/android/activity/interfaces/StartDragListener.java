/*
 * Callback that passes the RecyclerView.ViewHolder for which a drag is requested.
 */
package com.branorex.zalrira.android.activity.interfaces;

import androidx.recyclerview.widget.RecyclerView;

public interface StartDragListener {
    void requestDrag(RecyclerView.ViewHolder viewHolder);
}
