package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.databinding.ActivitySettingsBinding;
import com.branorex.zalrira.android.activity.subscription.ui.LogoutDialogCancelListener;
import com.branorex.zalrira.android.activity.ui.fragment.SettingsFragment;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

/**
 * The settings screen the side menu opens (activity_settings): SettingsFragment's settings (dark
 * mode, notifications, language, font, cache, rate, share, about, other apps) in its container on
 * top, then the account's logout row, shown to a logged-in user. Logout asks first; yes runs
 * SettingsLogoutListener, which logs out and calls sendData.
 */
public class SettingsActivity extends ActivityBase {
    private ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the inflated views pick it up.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A recreated activity gets its SettingsFragment back in the same fixed container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settings_container, new SettingsFragment()).commitNow();
        }
        binding.tvLogoutSetting.setText(R.string.logout);
        binding.containerLogout.setVisibility(Helper.getBooleanValueFromPrefs(this, Constant.AppPrefences.IS_LOGGED_IN) ? View.VISIBLE : View.GONE);
        binding.containerLogout.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.are_you_sure_you_want_to_logout)
                .setPositiveButton(R.string.yes, (dialog, which) -> new SettingsLogoutListener(this).invoke(true))
                .setNegativeButton(R.string.no, LogoutDialogCancelListener.INSTANCE)
                .show());
    }

    /** Relaunches the app's launcher activity in a cleared task. */
    public void sendData() {
        finish();
        Intent i = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (i != null) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
    }
}
