/*
 * Callback that passes an ArrayList of Docs together with a String value to its implementer.
 */
package com.branorex.zalrira.android.activity.interfaces;

import com.branorex.zalrira.android.activity.data.model.Docs;

import java.util.ArrayList;

public interface DocsCallbackSingleCat {
    void docsLoadedData(ArrayList<Docs> docs, String value);
}
