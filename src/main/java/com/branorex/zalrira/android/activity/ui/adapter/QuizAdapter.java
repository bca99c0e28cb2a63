/*
 * Each page is built by QuizFragment.newInstance from the context and the page index. The page
 * count is read from QuizUtil's shared quiz list on every call, so the pager always sees that
 * list's current size.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branorex.zalrira.android.activity.ui.fragment.QuizFragment;
import com.branorex.zalrira.android.activity.utils.QuizUtil;

/** QuizActivity's pages: one QuizFragment per question of the running quiz (QuizUtil). */
public class QuizAdapter extends FragmentStatePagerAdapter {
    private final Context context;

    public QuizAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return QuizFragment.newInstance(context, position);
    }

    @Override
    public int getCount() {
        // This is not cached, so the count follows whatever quiz is currently loaded in QuizUtil.
        return QuizUtil.getQuizList().size();
    }
}
