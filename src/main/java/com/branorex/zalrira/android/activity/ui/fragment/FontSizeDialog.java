/*
 * Dialog that lets the user choose a small, medium or large font size. It uses three checkboxes
 * that behave like one choice. When it opens, the stored FONT_SIZE preference selects the matching
 * box. Checking any box unchecks the other two, and OK saves 0, 1 or 2 for the checked box before
 * dismissing. Cancel dismisses without saving. It extends the platform android.app.DialogFragment
 * rather than the androidx one.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.Constant;

/* this class is use for showing the dialog when user click on font size from menu */
public class FontSizeDialog extends DialogFragment {
    TextView headerTxt;
    CheckBox largeCheckBox, mediumCheckBox, smallCheckBox;
    Button cancelBtn, okBtn;

    public FontSizeDialog() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.fragment_select_font, container,
                false);
        cancelBtn = (Button) mView.findViewById(R.id.cancelBtn);
        okBtn = (Button) mView.findViewById(R.id.okBtn);
        // The small, medium and large boxes are bound to the wifiCheckBox, threeGCheckBox and
        // twoGCheckBox ids of the layout.
        smallCheckBox = (CheckBox) mView.findViewById(R.id.wifiCheckBox);
        mediumCheckBox = (CheckBox) mView.findViewById(R.id.threeGCheckBox);
        largeCheckBox = (CheckBox) mView.findViewById(R.id.twoGCheckBox);
        headerTxt = (TextView) mView.findViewById(R.id.headerTxt);
        headerTxt.setText("FONT SIZE");

        // A stored value outside 0 to 2 leaves all three boxes unchecked.
        int value = com.branorex.zalrira.android.activity.utils.Helper.getIntValueFromPrefs(mView.getContext(), Constant.AppPrefences.FONT_SIZE);

        switch (value) {
            case 0:
                smallCheckBox.setChecked(true);
                break;
            case 1:
                mediumCheckBox.setChecked(true);
                break;
            case 2:
                largeCheckBox.setChecked(true);
                break;
            default:
                break;
        }

        // Checking a box unchecks the other two, and unchecking does nothing, so at most one box
        // is checked but all three can end up unchecked.
        smallCheckBox
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (isChecked) {
                            mediumCheckBox.setChecked(false);
                            largeCheckBox.setChecked(false);

                        }
                    }
                });

        mediumCheckBox
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (isChecked) {
                            smallCheckBox.setChecked(false);
                            largeCheckBox.setChecked(false);

                        }
                    }
                });

        largeCheckBox
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (isChecked) {
                            mediumCheckBox.setChecked(false);
                            smallCheckBox.setChecked(false);
                        }
                    }
                });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getDialog().dismiss();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because at most one box is checked, the order of these tests does not change the
                // result; with no box checked, nothing is saved and the previous size stays.
                if (mediumCheckBox.isChecked()) {
                    com.branorex.zalrira.android.activity.utils.Helper.saveIntValueInPrefs(v.getContext(),
                            Constant.AppPrefences.FONT_SIZE,
                            1);
                } else if (smallCheckBox.isChecked()) {
                    com.branorex.zalrira.android.activity.utils.Helper.saveIntValueInPrefs(v.getContext(),
                            Constant.AppPrefences.FONT_SIZE,
                            0);
                } else if (largeCheckBox.isChecked()) {
                    com.branorex.zalrira.android.activity.utils.Helper.saveIntValueInPrefs(v.getContext(),
                            Constant.AppPrefences.FONT_SIZE,
                            2);
                }
                getDialog().dismiss();
            }
        });

        // Still takes effect here because DialogFragment gives the dialog its content view only
        // after onCreateView returns.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return mView;
    }
}
