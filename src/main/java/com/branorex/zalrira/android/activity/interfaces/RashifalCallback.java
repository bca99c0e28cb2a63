/*
 * Callback that hands an ArrayList of RashifalItems to its implementer through rashifalLoadedData.
 */
package com.branorex.zalrira.android.activity.interfaces;

import com.branorex.zalrira.android.activity.data.model.rashifal.RashifalItems;

import java.util.ArrayList;

public interface RashifalCallback {
    void rashifalLoadedData(ArrayList<RashifalItems> items);
}
