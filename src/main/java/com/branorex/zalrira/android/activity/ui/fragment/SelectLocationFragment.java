/*
 * Reuses the SelectCategoryFragment dialog to list SarkariNaukariUtil's locations by overriding
 * items(). getInstance is redeclared so that the created object is this subclass, and it sets the
 * inherited callback field directly.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import com.branorex.zalrira.android.activity.data.model.Location;
import com.branorex.zalrira.android.activity.utils.SarkariNaukariUtil;
import com.branorex.zalrira.android.activity.utils.SelectionCallBack;

import java.util.List;

/**
 * Sarkari Naukri filter: the category dialog listing the job locations (SarkariNaukariUtil.getLocations) instead.
 */
public class SelectLocationFragment extends SelectCategoryFragment {

    public static SelectLocationFragment getInstance(SelectionCallBack callBack) {
        SelectLocationFragment fragment = new SelectLocationFragment();
        fragment.callBack = callBack;
        return fragment;
    }

    @Override
    List<Location> items() {
        return SarkariNaukariUtil.getInstance().getLocations();
    }
}
