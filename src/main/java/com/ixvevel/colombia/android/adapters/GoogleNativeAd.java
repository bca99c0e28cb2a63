/*
 * Wraps an ad object loaded from GAM as an SDK Item, so the rest of the SDK can read its texts and
 * release it. The object is held untyped. The text getters return headline, advertiser and call to
 * action only when it is a NativeAd, and null otherwise. destroy passes the call to either
 * NativeAd or AdManagerAdView. The ItemResponse is attached after construction through its setter.
 */
package com.ixvevel.colombia.android.adapters;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.Item;
import com.ixvevel.colombia.android.service.ItemResponse;

import java.util.UUID;

/** An item filled by GAM: a native ad or a banner view. */
public class GoogleNativeAd implements Item {
    private final Object ad;
    private final ColombiaAdManager.ITEM_TYPE itemType;
    private final boolean isPaid;
    /**
     * A new random UUID for each instance, so two wrappers of the same ad still have distinct
     * UIDs.
     */
    private final String uid = UUID.randomUUID().toString();
    /**
     * Not final, and null until setItemResponse runs, so getItemResponse returns null before then.
     */
    private ItemResponse itemResponse;

    public GoogleNativeAd(Object ad, ColombiaAdManager.ITEM_TYPE itemType, boolean isPaid) {
        this.ad = ad;
        this.itemType = itemType;
        this.isPaid = isPaid;
    }

    public void setItemResponse(ItemResponse itemResponse) {
        this.itemResponse = itemResponse;
    }

    public ItemResponse getItemResponse() {
        return itemResponse;
    }

    @Override
    public String getUID() {
        return uid;
    }

    @Override
    public String getTitle() {
        return ad instanceof NativeAd ? ((NativeAd) ad).getHeadline() : null;
    }

    @Override
    public String getBrand() {
        return ad instanceof NativeAd ? ((NativeAd) ad).getAdvertiser() : null;
    }

    @Override
    public String getAdAttrText() {
        return null;
    }

    @Override
    public String getCtaText() {
        return ad instanceof NativeAd ? ((NativeAd) ad).getCallToAction() : null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getLogoUrl() {
        return null;
    }

    @Override
    public String getAdUrl() {
        return null;
    }

    @Override
    public String getGam() {
        return null;
    }

    @Override
    public Object thirdPartyAd() {
        return ad;
    }

    @Override
    public void destroy() {
        // An object of neither type is not released here.
        if (ad instanceof NativeAd) {
            ((NativeAd) ad).destroy();
        } else if (ad instanceof AdManagerAdView) {
            ((AdManagerAdView) ad).destroy();
        }
    }
}
