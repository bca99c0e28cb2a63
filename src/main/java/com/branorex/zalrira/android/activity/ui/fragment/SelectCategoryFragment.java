/*
 * Shows a dialog that lists Location entries by name, passes the tapped one to a
 * SelectionCallBack, and then dismisses itself. getInstance stores the callback in a plain field,
 * not in arguments. items() supplies the entries and is the single hook a subclass overrides to
 * list something else. The names shown and the entries passed back come from one list, so their
 * positions match.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.branorex.zalrira.android.activity.data.model.Location;
import com.branorex.zalrira.android.activity.utils.SarkariNaukariUtil;
import com.branorex.zalrira.android.activity.utils.SelectionCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Sarkari Naukri filter: a dialog listing the job categories (SarkariNaukariUtil.getCategories); the one
 * tapped goes to the callback and the dialog closes.
 */
public class SelectCategoryFragment extends DialogFragment {

    /**
     * Held only in memory, so a fragment the system recreates finds null here, and taps then just
     * close the dialog.
     */
    SelectionCallBack callBack;

    public static SelectCategoryFragment getInstance(SelectionCallBack callBack) {
        SelectCategoryFragment fragment = new SelectCategoryFragment();
        fragment.callBack = callBack;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fetched once, so the names shown and the entry returned for a position come from the
        // same list.
        final List<Location> items = items();
        List<String> names = new ArrayList<>();
        for (Location l : items) {
            names.add(l.name);
        }
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callBack != null) {
                    // position indexes items directly, because names was built from items in the
                    // same order.
                    callBack.onSelection(items.get(position));
                }
                dismiss();
            }
        });
        // The ListView is the dialog's whole content, with no title or buttons.
        return new AlertDialog.Builder(requireContext()).setView(list).create();
    }

    /**
     * Package-private hook that SelectLocationFragment overrides to change the listed entries.
     */
    List<Location> items() {
        return SarkariNaukariUtil.getInstance().getCategories();
    }
}
