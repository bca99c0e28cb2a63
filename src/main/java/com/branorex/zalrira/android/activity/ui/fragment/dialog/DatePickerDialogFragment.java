/*
 * Shows a platform date picker that opens on today's date and allows only roughly the last 90
 * days. The listener comes from setListener if it was called first. Otherwise it falls back to the
 * parent fragment, then the activity, whichever implements OnDateSetListener.
 */
package com.branorex.zalrira.android.activity.ui.fragment.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class DatePickerDialogFragment extends DialogFragment {
    private DatePickerDialog.OnDateSetListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Set default Date - Tanggal Sekarang
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // If neither the parent fragment nor the activity implements the interface, the listener
        // stays null, and choosing a date reports nothing.
        if (listener == null) {
            if (getParentFragment() instanceof DatePickerDialog.OnDateSetListener) {
                listener = (DatePickerDialog.OnDateSetListener) getParentFragment();
            } else if (getActivity() instanceof DatePickerDialog.OnDateSetListener) {
                listener = (DatePickerDialog.OnDateSetListener) getActivity();
            }
        }
        final DatePickerDialog d = new DatePickerDialog(getContext(), listener, year, month, day);
        try {
            Class<?> datePickerDialog = d.getClass();
            Field fieldDatePicker = datePickerDialog.getDeclaredField("mDatePicker");
            fieldDatePicker.setAccessible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // Selectable range: the last 90 days up to now
        d.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        // The minimum is 90 × 86,400,000 = 7,776,000,000 ms before now. It is read from the clock
        // separately from the maximum, which sits one second in the past.
        d.getDatePicker().setMinDate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(90));

        return d;
    }

    /**
     * Takes effect only if called before onCreateDialog runs. The field is not saved, so a
     * recreated dialog falls back to the parent or activity lookup.
     */
    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }
}
