/*
 * The result of one ad request, tying the manager and listener to the paid items filled into it.
 * Items are added through setPaidItem. getPaidItems hands out the live list, so items added
 * through that list also count.
 */
package com.ixvevel.colombia.android.service;

import java.util.ArrayList;
import java.util.List;

/** The answer to one request: the paid items filled into it and where to report them. */
public class ItemResponse {
    private final ColombiaAdManager adManager;
    private final AdListener adListener;
    private final List<Item> paidItems = new ArrayList<>();
    private String gam;
    private String adNtwkId;

    public ItemResponse(ColombiaAdManager adManager, AdListener adListener, String gam) {
        this.adManager = adManager;
        this.adListener = adListener;
        this.gam = gam;
    }

    public ColombiaAdManager getAdManager() {
        return adManager;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public List<Item> getPaidItems() {
        return paidItems;
    }

    public void setPaidItem(Item item) {
        paidItems.add(item);
    }

    /**
     * Success means at least one paid item, so a single setPaidItem call makes this true.
     */
    public boolean isSuccessful() {
        return !paidItems.isEmpty();
    }

    public String getGam() {
        return gam;
    }

    public void setAdNtwkId(String adNtwkId) {
        this.adNtwkId = adNtwkId;
    }
}
