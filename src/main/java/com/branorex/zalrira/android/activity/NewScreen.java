/*
 * Fills the screen with one padded TextView showing the "msg" extra rendered as HTML, or nothing
 * when the extra is missing.
 */
package com.branorex.zalrira.android.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

/** Opened from an update push notification: shows the notification's message ("msg" extra). */
public class NewScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        // 16 dp as pixels, e.g. 32 at density 2.0; the int cast drops any fraction.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        message.setPadding(pad, pad, pad, pad);
        String msg = getIntent().getStringExtra("msg");
        message.setText(msg == null ? "" : Html.fromHtml(msg));
        setContentView(message);
    }
}
