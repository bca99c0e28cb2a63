/*
 * Lazily built, process-wide list of service titles read from string resources. getInstance stores
 * the Context from its latest call. getServices fills the list from that Context on first use, or
 * after createNewInstanse empties it.
 */
package com.branorex.zalrira.android.activity.utils;

import android.content.Context;

import com.branorex.zalrira.android.activity.R;

import java.util.ArrayList;

public class ServiceListSingleton {

    public ArrayList<String> services = new ArrayList<>();

    public static ServiceListSingleton instance;
    Context context;

    public static ServiceListSingleton getInstance(Context context) {

        if (instance == null) {
            instance = new ServiceListSingleton(context);
        }
        // The stored Context is replaced on every call, so a rebuild uses the most recent caller's
        // resources.
        instance.context = context;
        return instance;
    }



    private ServiceListSingleton(Context context) {
    }

    public ArrayList<String> getServices() {
        // An empty list means not yet built, or cleared by createNewInstanse.
        if (services.size() == 0) {
            createServiceList();
        }
        return services;
    }

    public void createNewInstanse(){
        // After clearing, the next getServices reads the strings again through the current
        // Context.
        services.clear();
    }

    private void createServiceList() {
        services.add(context.getString(R.string.rashifal));
        services.add(context.getString(R.string.travel));
        services.add(context.getString(R.string.fitness));
        services.add(context.getString(R.string.recipe));
        services.add(context.getString(R.string.beauty_tips));

    }
}
