package com.ixvevel.colombia.android.service;

/** A loaded ad: its texts, image and click URLs, and the third-party ad object behind it, if any. */
public interface Item extends CmItem {
    String getTitle();

    String getBrand();

    String getAdAttrText();

    String getCtaText();

    String getImageUrl();

    String getLogoUrl();

    String getAdUrl();

    String getGam();

    Object thirdPartyAd();

    void destroy();
}
