/*
 * Pages through the articles held in the GlobalList singleton. Entries typed "LiveBlog" get a
 * LiveBlogDetailFragmentNew and all others a NewsDetailFragment, each given its position and the
 * constructor's base-url flag, category, subcategory and source. Fragments are kept in a
 * SparseArray keyed by position as the pager instantiates and destroys them, so
 * getRegisteredFragment returns one only while its page exists. The static helpers delete the app
 * cache directory using the Context stored by the latest constructor call.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.fragment.LiveBlogDetailFragmentNew;
import com.branorex.zalrira.android.activity.ui.fragment.NewsDetailFragment;

import java.io.File;

public class NewsDetailPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Static and overwritten by each new adapter; deleteCache reads it.
     */
    private static Context mContext;
    private SparseArray<Fragment> registeredFragments = new SparseArray<>();
    FragmentManager mFragmentManager;

    private String categoryNameEn;
    private String subCatname;

    private boolean baseUrlFlag;

    private String msource;



    public NewsDetailPagerAdapter(FragmentManager fm, Context context, boolean hasbaseurl, String categorynameen, String subcatname, String source) {
        super(fm);
        baseUrlFlag = hasbaseurl;
        mContext = context;
        mFragmentManager = fm;
        categoryNameEn = categorynameen;
        subCatname = subcatname;
        msource   = source;

    }

    @Override
    public Fragment getItem(int position) {
        // A null list or a position past its end falls back to NewsDetailFragment. For example,
        // with no data, getCount reports one page and position 0 gets a NewsDetailFragment.
        if (GlobalList.getInstance().getData() != null && position < GlobalList.getInstance().getData().size()
                && GlobalList.getInstance().getData().get(position).getType().equalsIgnoreCase("LiveBlog")) {
            return LiveBlogDetailFragmentNew.newInstance(position, baseUrlFlag, subCatname, categoryNameEn, msource);
        } else {
            return NewsDetailFragment.newInstance(position, baseUrlFlag, subCatname, categoryNameEn, msource);
        }



    }

    @Override
    public int getCount() {

        // Reports one page when the list is null or empty, so the pager still has a page to show.
        if (GlobalList.getInstance().getData() != null && GlobalList.getInstance().getData().size() > 0) {
            return GlobalList.getInstance().getData().size();
        } else {
            return 1;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed from the map before the base class tears the fragment down, so
        // getRegisteredFragment returns null for a destroyed page.
        registeredFragments.remove(position);

        super.destroyItem(container, position, object);

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may hand back a fragment restored from saved state instead of calling
        // getItem, so registering here covers both new and restored pages.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;

    }

    public static void deleteCache() {
        try {
            // Any exception during deletion is caught and ignored.
            File dir = mContext.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth first: every child must go before its directory, and the directory passed in
     * is removed last. The first failed deletion stops the walk and returns false, leaving later
     * children in place. A null path, or one that is neither a file nor a directory, returns
     * false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {

                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {

            return dir.delete();
        } else {

            return false;
        }
    }


    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }
}
