/*
 * Supplies a three-page swipe view of text feeds, one fragment per page, in the order shayari,
 * jokes, suvichar. getItem takes each page's feed path from the shared MainActivity.HOMEJSON
 * items, falling back to a fixed relative path, and passes it with a localized key string to a
 * Frag_Jokes_Shayari instance. getPageTitle gives the matching tab titles. HOMEJSON and its items
 * must be loaded before the pager asks for a page. Pages are recreated on every data-set change,
 * and the adapter saves and restores no state of its own.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.fragment.Frag_Jokes_Shayari;

public class MyPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Used only to resolve string resources for fragment keys and page titles.
     */
    Context context;

    public MyPagerAdapter(FragmentManager fragmentManager, Context mContext) {
        super(fragmentManager);
        this.context = mContext;
    }

    /**
     * Returns a new fragment on each call, so a page always starts from its feed path and key.
     */
    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Fallback feed path used when the home json has no url for the page
        String json_name = "ZalriraApsFeeds/feed/apps/static/menu/android/2.5/";
        String filename;
        if (position == 0) {
            // A non-empty url from the home json wins. Otherwise the fixed path is used, e.g.
            // json_name + "zalrira_shayari.json".
            if (MainActivity.HOMEJSON.items.shayariUrlNative != null && !TextUtils.isEmpty(MainActivity.HOMEJSON.items.shayariUrlNative))
                filename = MainActivity.HOMEJSON.items.shayariUrlNative;
            else
                filename = json_name + "zalrira_shayari" + ".json";

            return new Frag_Jokes_Shayari().newInstance(filename, context.getResources().getString(R.string.shayari_key));
        } else if (position == 1) {
            // Same rule as page 0, using the jokes url and the jokes key.
            if (MainActivity.HOMEJSON.items.jokesUrl != null && !TextUtils.isEmpty(MainActivity.HOMEJSON.items.jokesUrl))
                filename = MainActivity.HOMEJSON.items.jokesUrl;
            else
                filename = json_name + "zalrira_jokes" + ".json";

            return new Frag_Jokes_Shayari().newInstance(filename, context.getResources().getString(R.string.jokes_key));
        } else {
            // Any position other than 0 and 1 lands here; with getCount at 3 that is only position
            // 2, the suvichar page.
            if (MainActivity.HOMEJSON.items.suvicharUrl != null && !TextUtils.isEmpty(MainActivity.HOMEJSON.items.suvicharUrl))
                filename = MainActivity.HOMEJSON.items.suvicharUrl;
            else
                filename = json_name + "zalrira_suvichar" + ".json";

            return new Frag_Jokes_Shayari().newInstance(filename, context.getResources().getString(R.string.suvichar_key));
        }
    }

    @Override
    public @Nullable
    CharSequence getPageTitle(int position) {
        // Titles follow the same 0/1/2 order as getItem; any other position gets no title.
        switch (position) {
            case 0:
                return context.getResources().getString(R.string.shayari);
            case 1:
                return context.getResources().getString(R.string.jokes);
            case 2:
                return context.getResources().getString(R.string.suvichar);
        }
        return null;
    }

    @Override
    public int getCount() {
        // Fixed page count; it must match the three cases handled in getItem and getPageTitle.
        return 3;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys and
        // recreates all pages and each one reads its feed url from HOMEJSON again.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // Returning null means no page fragment states are handed back when the host saves its
        // state.
        return null;
    }

    /**
     * Ignores any incoming state, so after recreation each page is rebuilt through getItem.
     */
    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
    }
}
