/*
 * Callback that hands its implementer a list of BreakingNewsDocsItem through getResponseResult.
 */
package com.branorex.zalrira.android.activity.interfaces;

import com.branorex.zalrira.android.activity.data.model.breakingnews.BreakingNewsDocsItem;

import java.util.List;

public interface BreakingNewsCallback {
    void getResponseResult(List<BreakingNewsDocsItem> list);
}
