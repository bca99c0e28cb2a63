/*
 * Callback that carries one int position to its implementer through onPageChange.
 */
package com.branorex.zalrira.android.activity.interfaces;

public interface ChangeViewPager {
    void onPageChange(int position);
}
