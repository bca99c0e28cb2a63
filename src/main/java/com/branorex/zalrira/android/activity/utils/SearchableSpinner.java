package com.branorex.zalrira.android.activity.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.SearchView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.branorex.zalrira.android.activity.databinding.SearchableListDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner whose choices open in a dialog (searchable_list_dialog) with a search box that
 * filters them. Picking an item selects it in the spinner. _isDirty is true once a value has been
 * chosen, by the user here or by the screen that preselects one.
 */
public class SearchableSpinner extends AppCompatSpinner {

    public boolean _isDirty = false;
    private String title;

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Opens the choices dialog, as a tap on the spinner does (the screens' down-arrow icons). */
    public void openSearchDialog() {
        performClick();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        if (adapter == null) {
            return super.performClick();
        }
        final List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(String.valueOf(adapter.getItem(i)));
        }
        SearchableListDialogBinding binding = SearchableListDialogBinding.inflate(LayoutInflater.from(getContext()));
        final ArrayAdapter<String> listAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(items));
        binding.listItems.setAdapter(listAdapter);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(binding.getRoot())
                .create();
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                listAdapter.getFilter().filter(newText);
                return true;
            }
        });
        binding.listItems.setOnItemClickListener((parent, view, position, id) -> {
            _isDirty = true;
            setSelection(items.indexOf(listAdapter.getItem(position)));
            dialog.dismiss();
        });
        dialog.show();
        return true;
    }
}
