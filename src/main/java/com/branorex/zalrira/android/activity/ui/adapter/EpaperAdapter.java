package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branorex.zalrira.android.activity.data.model.PageInfo;
import com.branorex.zalrira.android.activity.ui.fragment.EpaperFragment;
import com.branorex.zalrira.android.activity.ui.fragment.EpaperFragmentContainer;

import java.util.List;

/**
 * Pager with one EpaperFragment per PageInfo. Fragments are refreshed in place rather than rebuilt
 * when the data changes.
 */
public class EpaperAdapter extends FragmentStatePagerAdapter {

    private PageInfo[] infos;
    FragmentManager mFragmentManager;

    public EpaperAdapter(FragmentManager fm, Context mContext, PageInfo[] pageInfos) {
        super(fm);
        this.infos = pageInfos;
        this.mFragmentManager=fm;
    }

    @Override
    public Fragment getItem(int i) {
        EpaperFragment fragment = EpaperFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("position1", i);
        bundle.putInt("pageno", infos[i].getPageno());
        Log.d("img url",""+infos[i].getPageImage());
        bundle.putString("eImage", infos[i].getPageImage());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // A null page array yields an empty pager instead of a crash.
        if(infos!=null)
        return infos.length;
        else
            return 0;
    }

    /* Destroy is only logged; the fragment is kept */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Because super is not called, FragmentStatePagerAdapter neither removes the fragment nor
        // saves its state here.
        Log.e("TAG", "destroyItem() [position: " + position + "] childCount:" + container.getChildCount());
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager re-instantiate every page on
        // notifyDataSetChanged. That routes each update through instantiateItem below.
        return POSITION_NONE;
    }

    /*
     * Reuses an already created fragment at this position by handing it the current page info,
     * otherwise a new fragment is created.
     */
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Log.e("TAG", "instantiateItem");
        // super returns the fragment the adapter already holds for this position, or one built by
        // getItem that has not been added yet.
        Object item = super.instantiateItem(container, position);
        if (!(item instanceof EpaperFragment) || !((EpaperFragment) item).isAdded()) {
            /*
              while the fragment is not initiated.
            */
            Log.i("TAG", "********instantiateItem position:" + position + " NewFragmentCreated");
        } else {
            EpaperFragment epaperFragment = (EpaperFragment) item;
            // The new data is read from the static EpaperFragmentContainer.mPageInfos, not from
            // this adapter's infos.
            PageInfo pageInfo = EpaperFragmentContainer.mPageInfos[position];
            epaperFragment.getDummyItem();
            epaperFragment.setDummyItem(pageInfo);
            Log.i("TAG", "********instantiateItem position:" + position + " FragmentDataChanged");
        }
        return item;
    }
}
