/*
 * Shares its method name with RashifalCallback but takes one RashifalDetailData instead of a list.
 */
package com.branorex.zalrira.android.activity.interfaces;

import com.branorex.zalrira.android.activity.data.model.rashifal.RashifalDetailData;

public interface RashifalDetailsCallback {
    void rashifalLoadedData(RashifalDetailData data);
}
