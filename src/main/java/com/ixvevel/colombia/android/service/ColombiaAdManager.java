/*
 * A per-screen manager, made only through create, that holds its context and a map from item UID
 * to the view showing that item. Adding a view under an existing UID replaces the earlier view.
 * destroy empties the map but keeps the context.
 */
package com.ixvevel.colombia.android.service;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** One per screen: keeps the views that show its items until the screen destroys it. */
public class ColombiaAdManager {

    public enum ITEM_TYPE {
        GAM_NATIVE,
        BANNER
    }

    public enum URL_TYPE {
        CLICK,
        IMPRESSION
    }

    private final Context context;
    private final Map<String, View> views = new HashMap<>();

    private ColombiaAdManager(Context context) {
        this.context = context;
    }

    public static ColombiaAdManager create(Context context) {
        return new ColombiaAdManager(context);
    }

    public Context getContext() {
        return context;
    }

    public void addView(String uid, View view) {
        views.put(uid, view);
    }

    public void destroy() {
        views.clear();
    }
}
