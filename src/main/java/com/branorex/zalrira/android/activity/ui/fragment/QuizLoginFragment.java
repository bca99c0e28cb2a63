/*
 * Inflates the fragment_quiz_login layout as its whole view, without attaching it, because
 * attachToRoot is false; it has no setup logic beyond that and an empty onActivityCreated.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.branorex.zalrira.android.activity.R;

public class QuizLoginFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_login, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);



    }
}
