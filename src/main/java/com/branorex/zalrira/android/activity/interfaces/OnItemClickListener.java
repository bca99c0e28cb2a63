/*
 * Callback with no arguments: it carries no position or view, only the event itself.
 */
package com.branorex.zalrira.android.activity.interfaces;

public interface OnItemClickListener {
    void onItemClick();
}
