/*
 * Two-method callback: docsLoadedData receives a list of Docs together with a list of Cxense
 * widget items, while docsFailedData receives only a single string.
 */
package com.branorex.zalrira.android.activity.interfaces;

import com.cxense.cxensesdk.model.WidgetItem;
import com.branorex.zalrira.android.activity.data.model.Docs;

import java.util.ArrayList;
import java.util.List;

public interface PianoDocsCallback {
    public abstract void docsLoadedData(ArrayList<Docs> docsArrayList, List<WidgetItem> widgetItemList);

    public abstract void docsFailedData(String str);
}
