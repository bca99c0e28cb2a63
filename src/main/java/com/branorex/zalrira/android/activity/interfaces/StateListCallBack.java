/*
 * Callback that delivers an untyped List<Object>; the implementer must cast each element.
 */
package com.branorex.zalrira.android.activity.interfaces;

import java.util.List;

public interface StateListCallBack {
    void docsLoadedData(List<Object> list);
}
