/*
 * Callback that passes a list of MiddayDocs items to its implementer through middayDocs, returning
 * nothing.
 */
package com.branorex.zalrira.android.activity.interfaces;

import com.branorex.zalrira.android.activity.data.model.MiddayDocs;

import java.util.ArrayList;

public interface MiddayDocsCallBack {
    public abstract void middayDocs(ArrayList<MiddayDocs> middayDocsArrayList);
}
