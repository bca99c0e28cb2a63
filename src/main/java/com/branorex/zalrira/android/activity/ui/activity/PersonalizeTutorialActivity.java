/*
 * Shows a one-time personalization tutorial that closes when either the tutorial image or the
 * got-it view is tapped. It records the "show_personalize_tutorials" preference as true as soon as
 * it is created.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.Helper;

public class PersonalizeTutorialActivity extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalize_tutorial);
        ImageView imageView_og_got_it=findViewById(R.id.imview_og_gotit);
        View imageView_personalizeTutorial=findViewById(R.id.imageview_personalizeTutorial);

        imageView_personalizeTutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The preference is set on creation, before any tap, so leaving the screen by any route
        // still records it.
        Helper.setBooleanValueinPrefs(this,"show_personalize_tutorials",true);

        //ON IMAGE VIEWS CLICK;
        imageView_og_got_it.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View view) {
                finish();
            }
        });

    }
}
