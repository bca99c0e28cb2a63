/*
 * Progress dialog whose window is set up entirely in the constructor: no title, a fade animation
 * style, a transparent background, and no cancelling by the back key. The message is stored there
 * and applied in each onStart, so the message view's visibility is rechecked every time the dialog
 * is shown.
 */
package com.branorex.zalrira.android.activity.ui.customviews;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.branorex.zalrira.android.activity.R;

/**
 * A simple progress dialog in app theme.
 *
 */
public class ProgressDialogAsync extends Dialog {
    String progresMessage;

    @Override
    protected void onStart() {
        super.onStart();
        ProgressBar fgp_pw_loading = (ProgressBar) findViewById(R.id.fgp_pw_loading);
        TextView progressMessageView = (TextView) findViewById(R.id.progress_bar_message);
        // A null or empty message hides the text view, so the progress bar shows alone.
        if (TextUtils.isEmpty(progresMessage)) {
            progressMessageView.setVisibility(View.GONE);
            progressMessageView.setText(progresMessage);
        }
        else {
            progressMessageView.setVisibility(View.VISIBLE);
            progressMessageView.setText(progresMessage);
        }

        ViewCompat.animate(fgp_pw_loading)
                .scaleX(1)
                .scaleY(1)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
    }

    public ProgressDialogAsync(Context context, String progressMessage) {
        super(context);
        progresMessage = progressMessage;
        // Must run before setContentView, since Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getAttributes().windowAnimations = R.style.dialog_animation_fade;
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.fw_general_progress);
        setCancelable(false);
    }

    @Override
    public void cancel() {
        // Skips super.cancel(): the dialog is just dismissed, and only if it is showing, so
        // calling this on a hidden dialog does nothing.
        if (isShowing())
            dismiss();
    }
}
