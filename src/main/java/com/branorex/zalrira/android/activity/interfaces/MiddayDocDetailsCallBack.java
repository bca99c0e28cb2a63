/*
 * Callback that passes a list of MiddayDocsDetail items to its implementer through middayDocs,
 * returning nothing.
 */
package com.branorex.zalrira.android.activity.interfaces;

import com.branorex.zalrira.android.activity.data.model.MiddayDocsDetail;

import java.util.ArrayList;

public interface MiddayDocDetailsCallBack {
    public abstract void middayDocs(ArrayList<MiddayDocsDetail> middayDocsDetailArrayList);
}
