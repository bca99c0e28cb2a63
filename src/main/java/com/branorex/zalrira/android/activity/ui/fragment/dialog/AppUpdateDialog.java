/*
 * Shows an in-app update prompt for a Play Core AppUpdateInfo and starts the update through
 * MainActivity. The remote config value items.forcefully_appupdate chooses between a dismissable
 * optional variant and a non-cancelable forced one. That choice drives both the layout built in
 * onCreateView and the update type the button requests. Create the dialog with newInstance so
 * appUpdateInfo is set; without it the update button only dismisses. After starting an update, the
 * dialog watches the login view model's isAppUpdateStart and dismisses itself on the first value.
 */
package com.branorex.zalrira.android.activity.ui.fragment.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;

public class AppUpdateDialog extends DialogFragment {
    /**
     * Held only in a field rather than in an argument bundle, so a system-recreated instance has
     * it null.
     */
    AppUpdateInfo appUpdateInfo;

    public static AppUpdateDialog newInstance(AppUpdateInfo appUpdateInfo) {
        AppUpdateDialog dialog = new AppUpdateDialog();
        dialog.appUpdateInfo = appUpdateInfo;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_app_update, container, false);

        TextView tvHeading = view.findViewById(R.id.tv_heading_appupdate_dialog);
        TextView tvSummary = view.findViewById(R.id.tv_summary_appupdate_dialog);
        TextView tvNormal = view.findViewById(R.id.tv_normal_forceappupdate_dialog);
        TextView tvBold = view.findViewById(R.id.tv_bold_forceappupdate_dialog);


        Button btUpdate = view.findViewById(R.id.bt_update_dialog);
        ImageView ivClose = view.findViewById(R.id.iv_close_dialog);
        ImageView ivAppupdate = view.findViewById(R.id.iv_appupdate);

        RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
        // The optional variant needs a loaded config and a non-empty value other than "yes". For
        // example, "no" gives the cancelable layout, while "YES", "" or a null config give the
        // forced one.
        if (mJsonFile != null && !TextUtils.isEmpty(mJsonFile.items.forcefully_appupdate) && !mJsonFile.items.forcefully_appupdate.equalsIgnoreCase("yes")) {
            getDialog().setCancelable(true);
            // Touching outside never closes the dialog, and the key listener below consumes back.
            // The close icon is therefore the only way out.
            getDialog().setCanceledOnTouchOutside(false);

            ivClose.setVisibility(View.VISIBLE);
            tvHeading.setVisibility(View.VISIBLE);
            tvSummary.setVisibility(View.VISIBLE);

            tvBold.setVisibility(View.GONE);
            tvNormal.setVisibility(View.GONE);

            Glide.with(getActivity()).asGif().load(R.raw.app_normal_update).into(ivAppupdate);
        } else {
            // Forced variant: there is no close icon, and the heading and summary are swapped for
            // the bold and normal texts.
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            ivClose.setVisibility(View.GONE);
            tvHeading.setVisibility(View.GONE);
            tvSummary.setVisibility(View.GONE);

            tvBold.setVisibility(View.VISIBLE);
            tvNormal.setVisibility(View.VISIBLE);

            Glide.with(getActivity()).asGif().load(R.raw.app_forceupdate).into(ivAppupdate);
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only while the fragment is still attached to an activity.
                if (getActivity() != null) {
                    getDialog().dismiss();
                }
            }
        });

        btUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Without update info there is nothing to start, so the prompt just closes.
                    if (appUpdateInfo == null) {
                        dismiss();
                        return;
                    }
                    if (getActivity() != null) {
                        RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                        // In the button handler, "yes", an empty value or a missing config selects
                        // IMMEDIATE, matching the forced variant shown by the layout above.
                        if (mJsonFile == null || TextUtils.isEmpty(mJsonFile.items.forcefully_appupdate) || mJsonFile.items.forcefully_appupdate.equalsIgnoreCase("yes")) {
                            // If IMMEDIATE is not allowed, no update starts, but the dismissal
                            // observer below is still attached.
                            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                                MainActivity activity = (MainActivity) getActivity();
                                // The install-state listener is registered on MainActivity's
                                // static manager before the flow starts. This step is skipped when
                                // that listener is null.
                                if (MainActivity.installStateUpdatedListener != null) {
                                    MainActivity.appUpdateManager.registerListener(MainActivity.installStateUpdatedListener);
                                }

                                // Keeps the dialog non-cancelable while the immediate flow runs.
                                getDialog().setCancelable(false);
                                ((MainActivity) getActivity()).startAppUpdateImmediate(appUpdateInfo);
                            }
                        } else {
                            // The flexible path lets the user cancel the dialog again.
                            getDialog().setCancelable(true);
                            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                                MainActivity activity = (MainActivity) getActivity();
                                if (MainActivity.installStateUpdatedListener != null) {
                                    MainActivity.appUpdateManager.registerListener(MainActivity.installStateUpdatedListener);
                                }
                                ((MainActivity) getActivity()).startAppUpdateFlexible(appUpdateInfo);
                            }
                        }
                        final MainActivity mainActivity = (MainActivity) getActivity();
                        if (mainActivity.loginViewModel != null) {
                            // Observes with the visible fragment's view lifecycle, so the observer
                            // is dropped when that view is destroyed.
                            mainActivity.loginViewModel.isAppUpdateStart().observe(mainActivity.getVisibleFragment().getViewLifecycleOwner(), new Observer<Boolean>() {
                                @Override
                                public void onChanged(Boolean aBoolean) {
                                    // Removing itself on the first value makes this a one-shot
                                    // observer. Any first emission dismisses the dialog, whatever
                                    // the Boolean is.
                                    mainActivity.loginViewModel.isAppUpdateStart().removeObserver(this);
                                    if (getDialog() != null) {
                                        getDialog().dismiss();
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Failures such as a host that is not a MainActivity are logged, and the
                    // dialog stays open.
                    Log.e("AppUpdateDialog", "Update could not be started", e);
                }
            }
        });

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key is consumed in both variants, so it never closes the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null)
            return;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The dialog is 90% of screen width. On a screen 1080 px wide, (int)(1080 × 0.90) gives
        // 972 px, with height wrapping the content.
        int screenWidth = (int) (displayMetrics.widthPixels * 0.90);
        getDialog().getWindow().setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Drops the title bar and makes the window background transparent, so only the inflated
        // layout is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);

    }


}
