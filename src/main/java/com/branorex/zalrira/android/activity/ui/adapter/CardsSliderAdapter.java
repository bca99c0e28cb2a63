/*
 * Generic ViewPager adapter in which each page is a view inflated on demand. instantiateItem asks
 * the subclass for the layout at a position, fills that layout through bindView with the item at
 * that position, and adds it to the container. The view itself is returned as the page object, so
 * destroyItem removes that same view and isViewFromObject is a plain identity check.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter of the home sliders (native display cards, bade mukable cards): one page per item,
 * inflated from the subclass's layout and filled by its bindView.
 */
public abstract class CardsSliderAdapter<T> extends PagerAdapter {

    /**
     * Shared with subclasses. A null list is treated by getCount as zero pages, so get is then
     * never reached.
     */
    protected final ArrayList<T> items;
    protected final Context context;

    public CardsSliderAdapter(ArrayList<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Called once each time a page is created, after inflation and before the view is attached to
     * the container.
     */
    public abstract void bindView(int position, View itemContentView, T item);

    public abstract int getItemContentLayout(int position);

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(getItemContentLayout(position), container, false);
        bindView(position, view, items.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, so this cast holds.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
