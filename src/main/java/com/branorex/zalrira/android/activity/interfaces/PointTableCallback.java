/*
 * Callback that hands one Standings object to its implementer through onPointTableLoaded.
 */
package com.branorex.zalrira.android.activity.interfaces;

import com.branorex.zalrira.android.activity.data.model.cricket.Standings;

public interface PointTableCallback {
    void onPointTableLoaded(Standings standings);
}
