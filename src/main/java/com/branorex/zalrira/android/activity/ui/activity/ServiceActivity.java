/*
 * Shows a grid of services in an activity themed dark or light from a saved preference. It sends a
 * services page event with a language dimension once when created, and screen-view events on each
 * resume. Tapping the title closes it.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatTextView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.adapter.ServiceGridAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.ServiceListSingleton;

import java.util.HashMap;

public class ServiceActivity extends ActivityBase {
    AppCompatTextView text_screen_title;
    private boolean isFromnotification = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated layout takes
        // the dark or light style.
        if (Helper.getTheme(this)){
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        findViewById(R.id.text_screen_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        if (getIntent()!=null) {
            // Read from the launching intent, and false when the extra is absent.
            isFromnotification = getIntent().getBooleanExtra("isfromnotification", false);
        }

        HashMap<Integer, String> map = new HashMap<>();
        map.put(1, "service");
        // Key 4 holds the language name: Hindi when the stored preference equals 2, English for
        // any other value.
        if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            map.put(4, "Hindi");
        } else {
            map.put(4, "English");
        }
        Helper.sendCustomDimensiontoGA(this, "services_home", map, "page_url");
        findViewById(R.id.text_screen_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((AppCompatTextView) findViewById(R.id.text_screen_title)).setText(R.string.service);
        GridView gridView = findViewById(R.id.service_grid);
        // The adapter is filled with the service list held by ServiceListSingleton.
        gridView.setAdapter(new ServiceGridAdapter(this, ServiceListSingleton.getInstance(this).getServices()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These screen-view events go out on every resume, while the page event above is sent only
        // once per creation.
        Helper.sendScreenViewManualEvent(this, "Service", "Listing Screen");
        Helper.sendGA4ScreenView(this,"listing","service_screen_ga4");
    }
}
