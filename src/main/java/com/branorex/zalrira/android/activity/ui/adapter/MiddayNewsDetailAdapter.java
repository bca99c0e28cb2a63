/*
 * Pages through the detail views of the news list held in the GlobalList singleton, reading that
 * list again on every call. Each item's type chooses the page fragment: article, gallery, or a
 * YouTube video page for any other value. The class also offers static helpers that recursively
 * delete the app's cache directory.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branorex.zalrira.android.activity.data.model.MiddayDocs;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.fragment.GalleryDetailFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MiddayNewsDetailFragment;
import com.branorex.zalrira.android.activity.ui.fragment.VideoDetailYouTubeFragment;

import java.io.File;

public class MiddayNewsDetailAdapter extends FragmentStatePagerAdapter {
    FragmentManager mFragmentManager;
    private boolean baseUrlFlag;
    /**
     * Static, so each new adapter overwrites it, and deleteCache uses the context of the most
     * recently built one.
     */
    private static Context mContext;

    public MiddayNewsDetailAdapter(FragmentManager fm, Context context, boolean baseUrlFlag) {
        super(fm);
        this.baseUrlFlag = baseUrlFlag;
        mContext = context;
        mFragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        // type must be non-null, since equalsIgnoreCase is called on it. Only article pages
        // receive baseUrlFlag.
        if (GlobalList.getInstance().getMiddayDocs().get(position).type.equalsIgnoreCase("article")) {
            return MiddayNewsDetailFragment.newInstance(position, baseUrlFlag);
        } else if (GlobalList.getInstance().getMiddayDocs().get(position).type.equalsIgnoreCase("gallery")) {
            // The gallery page gets its item, the whole list and the position, which is passed
            // twice.
            return GalleryDetailFragment.newInstance(position, GlobalList.getInstance().getMiddayDocs().get(position), GlobalList.getInstance().getMiddayDocs(), position);
        } else {
            return VideoDetailYouTubeFragment.newInstance(position);
        }
    }

    @Override
    public int getCount() {
        if (GlobalList.getInstance().getMiddayDocs() != null && GlobalList.getInstance().getMiddayDocs().size() > 0) {
            return GlobalList.getInstance().getMiddayDocs().size();
        } else
            return 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

    }

    /**
     * If no adapter has been built yet, mContext is null and the exception is caught, so nothing
     * is deleted. The cache directory itself is removed along with its contents.
     */
    public static void deleteCache() {
        try {
            File dir = mContext.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth first, because a directory can only be deleted once it is empty. The first
     * child that fails stops the walk and returns false, leaving the remaining entries. A null
     * path, or one that is neither a file nor a directory, also returns false.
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

}
