/*
 * Shows a two-choice dialog for picking the subject, either GK or Current Affairs, and marks the
 * current choice with a green tick based on the stored "subject" preference. Each choice row sets
 * its own tick, reports its fixed string to the optional callback set by getInstance, and
 * dismisses the dialog. The callback is kept in a field rather than in the arguments bundle. The
 * context captured in onAttach is the one the preference lookup reads.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.SelectionCallBack;

public class SelectSubjectFragment extends DialogFragment {

    ImageView ivCurrentAffairs, ivGK;
    Context mContext;
    SelectionCallBack selectionCallBack;
    RecyclerView recyclerView;
    RelativeLayout layoutCA, layoutGK;

    public SelectSubjectFragment() {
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

    public static SelectSubjectFragment getInstance(SelectionCallBack selectionCallBack) {
        SelectSubjectFragment selectLocationFragment = new SelectSubjectFragment();
        selectLocationFragment.selectionCallBack = selectionCallBack;
        return selectLocationFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.subject_layout, container, false);

        ivCurrentAffairs = v.findViewById(R.id.current_affairs_iv);
        ivGK = v.findViewById(R.id.gk_iv);
        layoutCA=v.findViewById(R.id.layout_time);
        layoutGK=v.findViewById(R.id.layout_no_of_ques);

        // Only the exact value "GK" ticks the GK row; any other stored value ticks Current
        // Affairs. equals is called on the returned value, so this relies on the helper returning
        // a string rather than null.
        if (Helper.getStringValuefromPrefs(mContext, "subject").equals("GK"))
            ivGK.setImageResource(R.mipmap.right_green);
        else
            ivCurrentAffairs.setImageResource(R.mipmap.right_green);

        layoutGK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivGK.setImageResource(R.mipmap.right_green);
                // Unlike in the exam category dialog, the callback may be null here, and the tick
                // and the dismissal still happen without it.
                if (selectionCallBack != null)
                    selectionCallBack.onSelection("GK");
                getDialog().dismiss();
            }
        });

        layoutCA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCurrentAffairs.setImageResource(R.mipmap.right_green);
                if (selectionCallBack != null)
                    selectionCallBack.onSelection("Current Affairs");
                // The tick set just above is shown only until this dismissal; the next time the
                // dialog opens, its tick comes from the preference again.
                getDialog().dismiss();
            }
        });

        return v;
    }


}
