package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.branorex.zalrira.android.activity.databinding.AutostartDialogBinding;
import com.branorex.zalrira.android.activity.ui.fragment.dialog.ActivityAutoStartBatterySaver;

/**
 * Asks the reader of a phone that stops background work (xiaomi, oppo, vivo) to allow autostart
 * (autostart_dialog): "later" closes it, "ok" opens the autostart/battery-saver steps, which record
 * is_allowed_autostart_permission once the reader goes to the settings page.
 */
public class AutoStartPermissionDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AutostartDialogBinding binding = AutostartDialogBinding.inflate(inflater, container, false);
        binding.tvAutostartLater.setOnClickListener(v -> dismiss());
        binding.tvAutostartOk.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ActivityAutoStartBatterySaver.class));
            dismiss();
        });
        return binding.getRoot();
    }
}
