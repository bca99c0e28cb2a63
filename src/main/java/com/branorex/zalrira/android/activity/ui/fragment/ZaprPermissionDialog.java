/*
 * Dialog that, once closed with the cross or the OK button, saves "is_zapr_closed" as true,
 * dismisses itself, and then asks for at most one runtime permission. Record-audio is asked for
 * first, if it is not yet granted and its stored counter is below 2; only when that check fails is
 * coarse location asked for under the same two conditions. Both buttons run the same steps, and
 * any exception from the permission checks is caught and dropped.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.Manifest;
import android.app.DialogFragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.Helper;

public class ZaprPermissionDialog extends DialogFragment {

    /**
     * Request codes passed to ActivityCompat.requestPermissions; the host activity gets them back
     * in its permission result callback to tell the two requests apart.
     */
    int MY_PERMISSIONS_REQUEST_RECORD_AUDIO=0;
    int MY_PERMISSIONS_REQUEST_COARSE_LOCATION=1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zapr_permission, container, false);
        // The no-title feature is requested in onCreateView because DialogFragment sets the
        // dialog's content only after this method returns, and the feature must come before that.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Taps outside don't close the dialog, so it is normally left through the cross or OK.
        getDialog().setCanceledOnTouchOutside(false);
        TextView btnZaprOk = view.findViewById(R.id.btn_zapr_ok);
        View imview_zapr_dialog_cross = view.findViewById(R.id.imview_zapr_dialog_cross);
        imview_zapr_dialog_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.setBooleanValueinPrefs(view.getContext(), "is_zapr_closed",true);
                getDialog().dismiss();
                try {
                    // The location request sits in the else branch: with audio already granted or
                    // its counter at 2, the location check runs; otherwise only audio is asked
                    // for.
                    if (getActivity() != null && Helper.getIntValueFromPrefs(getActivity(), "record_audio_permission") < 2 && ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, MY_PERMISSIONS_REQUEST_RECORD_AUDIO);
                    } else {
                        if (getActivity() != null && Helper.getIntValueFromPrefs(getActivity(), "location_permission") < 2 && ContextCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                                    MY_PERMISSIONS_REQUEST_COARSE_LOCATION);
                        }
                    }
                }catch (Exception e){

                }
            }
        });
        btnZaprOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does the same as the cross: saves the closed flag, dismisses, then asks for
                // audio or else location.
                Helper.setBooleanValueinPrefs(view.getContext(), "is_zapr_closed",true);
                getDialog().dismiss();
                try {
                    if (getActivity() != null && Helper.getIntValueFromPrefs(getActivity(), "record_audio_permission") < 2 && ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, MY_PERMISSIONS_REQUEST_RECORD_AUDIO);
                    } else {
                        if (getActivity() != null && Helper.getIntValueFromPrefs(getActivity(), "location_permission") < 2 && ContextCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                                    MY_PERMISSIONS_REQUEST_COARSE_LOCATION);
                        }
                    }
                }catch (Exception e){

                }

            }
        });
        return view;
    }
}
