/*
 * Wraps app-supplied asset views for a Google native ad and binds them to a NativeAdView. Each
 * asset setter stores its view and tags it with a fixed content description, and the deprecated
 * aliases either delegate or repeat the same work. When the item's third-party ad is a NativeAd,
 * commitItem passes every stored asset view to the NativeAdView given through setGoogleView, then
 * hands over the ad and registers this view with the ad manager. The attribution view is stored
 * and tagged but never handed to the NativeAdView. clear destroys the committed item and logs any
 * exception instead of throwing it.
 */
package com.ixvevel.colombia.android.service;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixvevel.colombia.android.adapters.GoogleNativeAd;
import com.ixvevel.colombia.android.internal.Log;

public class GoogleAdView extends FrameLayout {

    /**
     * Set only through setGoogleView; it must be non-null before commitItem receives an item whose
     * ad is a NativeAd.
     */
    private NativeAdView nativeAdView;

    private View iconView;
    private View titleView;
    private View descView;
    private View priceView;
    private View brandView;
    private View ctaView;
    private View imageView;
    private View rating;
    private View attrView;
    private MediaView mediaView;

    final private Context mContext;

    /**
     * Kept so that clear can destroy it; clear does not reset it, so a second clear calls destroy
     * again.
     */
    private Item item;

    public GoogleAdView(Context context) {
        super(context);
        mContext = context;
        // Each constructor tags the container with the same content description.
        setContentDescription("ad_container");
    }

    public GoogleAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setContentDescription("ad_container");
    }

    public GoogleAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setContentDescription("ad_container");
    }

    public GoogleAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        setContentDescription("ad_container");
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    public void clear() {
        try {
            // With no committed item this does nothing.
            if (item != null) {
                item.destroy();
            }
        } catch (Exception e) {
            Log.internal("GoogleAdView", "Exception", e);
        }
    }

    /**
     * item must be non-null, because thirdPartyAd() is called on it at once; the item is stored
     * even when nothing gets bound.
     */
    public void commitItem(Item item) {
        this.item = item;
        if (item.thirdPartyAd() instanceof NativeAd) {
            // Views not yet set are passed as null. Every asset view is attached before
            // setNativeAd, which comes last.
            nativeAdView.setMediaView(mediaView);
            nativeAdView.setHeadlineView(getTitleView());
            nativeAdView.setImageView(getImageView());
            nativeAdView.setBodyView(getDescriptionView());
            nativeAdView.setCallToActionView(getCallToActionView());
            nativeAdView.setIconView(getIconView());
            nativeAdView.setAdvertiserView(getBrandView());
            nativeAdView.setPriceView(getPriceView());
            nativeAdView.setStarRatingView(getRating());
            nativeAdView.setNativeAd((NativeAd) item.thirdPartyAd());

            if (item instanceof GoogleNativeAd) {
                // Assumes a GoogleNativeAd always has a non-null item response; a null ad manager
                // skips registration.
                ColombiaAdManager adManager = ((GoogleNativeAd) item).getItemResponse().getAdManager();
                if (adManager != null) {
                    adManager.addView(item.getUID(), this);
                }
            }
        }
    }

    /**
     * Alias of getTitleView, returning the same field.
     */
    @Deprecated
    public View getHeadlineView() {
        return getTitleView();
    }

    public View getTitleView() {
        return titleView;
    }

    @Deprecated
    public View getBodyView() {
        return getDescriptionView();
    }

    public View getDescriptionView() {
        return descView;
    }

    public View getCallToActionView() {
        return ctaView;
    }

    public View getIconView() {
        return iconView;
    }

    public View getMediaView() {
        return mediaView;
    }

    public View getAttributionTextView() {
        return attrView;
    }

    @Deprecated
    public View getAdvertiserView() {
        return getBrandView();
    }

    public View getBrandView() {
        return brandView;
    }

    public View getImageView() {
        return imageView;
    }

    public View getRating() {
        return rating;
    }

    public View getPriceView() {
        return priceView;
    }

    /**
     * Repeats the setTitleView body instead of delegating; the result is identical.
     */
    @Deprecated
    public View setHeadlineView(View headlineView) {
        this.titleView = headlineView;

        if (titleView != null) {
            titleView.setContentDescription("title_view");
        }
        return titleView;
    }

    public View setTitleView(View nativeTitleView) {
        this.titleView = nativeTitleView;

        if (titleView != null) {
            titleView.setContentDescription("title_view");
        }
        return titleView;
    }

    @Deprecated
    public View setBodyView(View bodyView) {
        return setDescriptionView(bodyView);
    }

    public View setDescriptionView(View descriptionView) {
        this.descView = descriptionView;

        if (descView != null) {
            descView.setContentDescription("description_view");
        }
        return descView;
    }

    /**
     * Only stores and tags the NativeAdView; it is not added as a child of this layout.
     */
    public void setGoogleView(NativeAdView googleView) {
        this.nativeAdView = googleView;

        if (nativeAdView != null) {
            nativeAdView.setContentDescription("google_view");
        }
    }

    public View setCallToActionView(View callToActionView) {
        this.ctaView = callToActionView;

        if (ctaView != null) {
            ctaView.setContentDescription("cta_view");
        }
        return ctaView;
    }

    public View setIconView(View nativeIconView) {
        this.iconView = nativeIconView;

        if (iconView != null) {
            iconView.setContentDescription("icon_view");
        }
        return iconView;
    }

    /**
     * Returns the field, so the caller gets back the MediaView that was passed in.
     */
    public View setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;

        if (mediaView != null) {
            mediaView.setContentDescription("media_view");
        }
        return this.mediaView;
    }

    /**
     * Read back only by getAttributionTextView; commitItem never passes it to the NativeAdView.
     */
    public View setAttributionTextView(View attributionViewText) {
        this.attrView = attributionViewText;

        if (attrView != null) {
            attrView.setContentDescription("attribute_view");
        }
        return attrView;
    }

    @Deprecated
    public View setAdvertiserView(View advertiserView) {
        return setBrandView(advertiserView);
    }

    public View setBrandView(View brandView) {
        this.brandView = brandView;

        if (brandView != null) {
            brandView.setContentDescription("brand_view");
        }
        return brandView;
    }

    /**
     * Deprecated, yet it is the only setter for the view that commitItem binds as the image view.
     */
    @Deprecated
    public View setImageView(View imageView) {
        this.imageView = imageView;

        if (imageView != null) {
            imageView.setContentDescription("image_view");
        }
        return this.imageView;
    }

    /**
     * Bound through setStarRatingView in commitItem.
     */
    public View setRating(View rating) {
        this.rating = rating;

        if (rating != null) {
            rating.setContentDescription("rating_view");
        }
        return rating;
    }

    /**
     * A null argument clears the field and skips tagging, as every setter here does.
     */
    public View setPriceView(View priceView) {
        this.priceView = priceView;

        if (priceView != null) {
            priceView.setContentDescription("price_view");
        }
        return priceView;
    }
}
