package com.ixvevel.colombia.android.service;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Colombia's native ad layout: the host names its title, brand, attribution, call-to-action and
 * image views, then commits the item they show.
 */
public class AdView extends FrameLayout {
    private View titleView;
    private View brandView;
    private View attributionTextView;
    private View callToActionView;
    private View imageView;
    private CmItem item;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View setTitleView(View view) {
        titleView = view;
        return view;
    }

    public View setBrandView(View view) {
        brandView = view;
        return view;
    }

    public View setAttributionTextView(View view) {
        attributionTextView = view;
        return view;
    }

    public View setCallToActionView(View view) {
        callToActionView = view;
        return view;
    }

    public View setImageView(View view) {
        imageView = view;
        return view;
    }

    /** Binds the item to this view once its views are set. */
    public void commitItem(CmItem item) {
        this.item = item;
    }
}
