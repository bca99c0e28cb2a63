/*
 * Shows a dialog listing exam sub-categories in a vertical RecyclerView and passes the tapped one
 * to a callback supplied by the caller. getInstance puts the callback and the list straight into
 * fields rather than into the arguments bundle, so the dialog has to be built through it before it
 * is shown. onAttach supplies the context that onCreateView later hands to the adapter and the
 * layout manager. Tapping a row calls the callback first and then dismisses the dialog, while the
 * cross button only dismisses it.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.ExamSubCategory;
import com.branorex.zalrira.android.activity.data.model.Location;
import com.branorex.zalrira.android.activity.ui.adapter.ExamSubCaegoryAdapter;
import com.branorex.zalrira.android.activity.utils.OnItemClickListener;
import com.branorex.zalrira.android.activity.utils.SelectionCallBack;

import java.util.ArrayList;

public class SelectExamCategoryFragment extends DialogFragment {
    RecyclerView recyclerView;
    Context mContext;
    ArrayList<ExamSubCategory> examSubCategories;
    SelectionCallBack selectionCallBack;

    public SelectExamCategoryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * The field holds the caller's own list object rather than a copy, so the adapter built in
     * onCreateView reads whatever that list contains at that time.
     */
    public static SelectExamCategoryFragment getInstance(SelectionCallBack selectionCallBack, ArrayList<ExamSubCategory> examSubCategories) {
        SelectExamCategoryFragment selectLocationFragment = new SelectExamCategoryFragment();
        selectLocationFragment.selectionCallBack = selectionCallBack;
        selectLocationFragment.examSubCategories = examSubCategories;
        return selectLocationFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.category_layout, container, false);

        recyclerView = v.findViewById(R.id.categoryLV);
        View closeButton = v.findViewById(R.id.crossBtn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        ExamSubCaegoryAdapter adapter = new ExamSubCaegoryAdapter(examSubCategories, mContext, new OnItemClickListener() {
            @Override
            public void onItemClick(ExamSubCategory item) {
                // The item is delivered before the dialog closes. No null check is made, so
                // getInstance has to receive a non-null callback.
                selectionCallBack.onSelection(item);
                getDialog().dismiss();

            }

            // The listener interface also declares a Location overload. This dialog lists only
            // sub-categories, so that overload does nothing.
            @Override
            public void onItemClick(Location item) {

            }
        });
        // mContext is set in onAttach, which the fragment lifecycle calls before onCreateView, so
        // it is non-null here.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        return v;
    }


}
