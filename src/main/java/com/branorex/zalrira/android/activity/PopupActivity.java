/*
 * Shows the content_succesfully_post layout without a title bar. Its one button opens
 * MyProfileActivity and then finishes this popup so that Back does not return to it.
 */
package com.branorex.zalrira.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class PopupActivity extends Activity {

    Button btn_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.content_succesfully_post);
        btn_view=(Button)findViewById(R.id.btn_cj_view_previous_post);
        btn_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(PopupActivity.this, MyProfileActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
