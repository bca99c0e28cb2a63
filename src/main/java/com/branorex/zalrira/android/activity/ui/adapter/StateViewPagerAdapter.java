/*
 * Supplies the pages for the state screen: page 0 is a favourites list or a message page, page 1
 * is a location list and page 2 is a state list. Titles and page count come from
 * Constant.getstateTab. The page-0 fragment is cached in mFragmentAtPos0 and gets
 * FirstPageListener as its callback. When that callback fires, the listener removes the cached
 * fragment, puts a fresh favourites fragment in its place and calls notifyDataSetChanged.
 * getItemPosition then returns POSITION_NONE for the old fragments, so the pager drops them and
 * asks getItem again.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.interfaces.FavFragmentCallback;
import com.branorex.zalrira.android.activity.ui.fragment.LocationListingFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MessageFragment;
import com.branorex.zalrira.android.activity.ui.fragment.MyFavouriteListingFragment;
import com.branorex.zalrira.android.activity.ui.fragment.StateListingFragment;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Constant;

public class StateViewPagerAdapter extends FragmentStatePagerAdapter {

    Context ctxt = null;
    FirstPageListener listener = new FirstPageListener();
    /**
     * Cached page-0 fragment. getItem returns it for as long as it is non-null, and
     * FirstPageListener replaces it.
     */
    public Fragment mFragmentAtPos0;
    private final FragmentManager mFragmentManager;

    public StateViewPagerAdapter(FragmentManager mgr, Context ctxt) {

        super(mgr);
        mFragmentManager = mgr;
        this.ctxt = ctxt;

    }

    @Override
    public int getCount() {
        // getItem builds pages only for positions 0 to 2 and returns null for any other position.
        // A tab array longer than three would therefore give null pages.
        return (Constant.getstateTab(ctxt).length);
    }

    private final class FirstPageListener implements FavFragmentCallback {

        @Override
        public void callFragment() {

            // Committing with state loss allowed keeps the removal from throwing after the
            // activity has saved its state. The two checks below are separate ifs. When the cached
            // fragment is a MessageFragment, the first check swaps in a favourites fragment, and
            // the second check then matches that new fragment too. Either way the result is a
            // fresh favourites fragment created with false, and IsFirstTimeCitySelected is set to
            // false. A cached fragment of any other type is removed and not replaced.
            mFragmentManager.beginTransaction().remove(mFragmentAtPos0).commitAllowingStateLoss();
            if (mFragmentAtPos0 instanceof MessageFragment) {
                mFragmentAtPos0 = (MyFavouriteListingFragment.newInstance(listener, false));
                ZalriraApplication.getInstance().IsFirstTimeCitySelected = false;
                notifyDataSetChanged();
            }
            if (mFragmentAtPos0 instanceof MyFavouriteListingFragment) {
                mFragmentAtPos0 = (MyFavouriteListingFragment.newInstance(listener, false));
                ZalriraApplication.getInstance().IsFirstTimeCitySelected = false;
                notifyDataSetChanged();
            }

        }


    }

    @Override
    public Fragment getItem(int position) {


        if (position == 0) {
            // The saved state is consulted only to choose the fragment type while nothing is
            // cached. Once mFragmentAtPos0 is set, it is returned even if the preference changes,
            // until FirstPageListener replaces it.
            if (!AppSharedPrefrenceManager.getInstance(ctxt).getStringValue(AppSharedPrefrenceConstant.FAV_LIST_STATE).isEmpty()) {
                if (mFragmentAtPos0 == null) {

                    mFragmentAtPos0 = MyFavouriteListingFragment.newInstance(listener, true);
                    // Only this first creation with a saved state sets the flag true.
                    // FirstPageListener sets it false on each replacement.
                    ZalriraApplication.getInstance().IsFirstTimeCitySelected = true;
                }

                return mFragmentAtPos0;
            } else {
                if (mFragmentAtPos0 == null) {
                    mFragmentAtPos0 = MessageFragment.newInstance(listener);
                }


                return mFragmentAtPos0;

            }

        } else if (position == 1) {
            return LocationListingFragment.newInstance();
        } else if (position == 2) {
            return StateListingFragment.newInstance();
        }
        return null;
    }

    @Override
    public String getPageTitle(int position) {
        return Constant.getstateTab(ctxt)[position];
    }


    @Override
    public int getItemPosition(Object object) {

        // POSITION_NONE makes the pager destroy the page and call getItem again after
        // notifyDataSetChanged. The last branch returns it for location pages always, and for any
        // page while the cached fragment is a favourites list. So after the swap every page,
        // including the state list, is rebuilt. With a message fragment cached, the message page
        // and the state list page stay in place.
        if (object instanceof MessageFragment && mFragmentAtPos0 instanceof MyFavouriteListingFragment)
            return POSITION_NONE;
        else if (object instanceof MyFavouriteListingFragment && mFragmentAtPos0 instanceof MessageFragment)
            return POSITION_NONE;
        else if (object instanceof MyFavouriteListingFragment && mFragmentAtPos0 instanceof MyFavouriteListingFragment)
            return POSITION_NONE;
        else if (object instanceof LocationListingFragment || mFragmentAtPos0 instanceof MyFavouriteListingFragment) {
            return POSITION_NONE;
        } else {
            return POSITION_UNCHANGED;
        }
    }

}
