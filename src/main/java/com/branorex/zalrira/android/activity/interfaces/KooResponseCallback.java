/*
 * Callback that receives a list of KooDataModel items through getResponseResult.
 */
package com.branorex.zalrira.android.activity.interfaces;

import com.branorex.zalrira.android.activity.data.model.KooDataModel;

import java.util.List;

public interface KooResponseCallback {
    void getResponseResult(List<KooDataModel> list);
}
