/*
 * Holds an optional audio source and an optional companion resource for a sponsored VAST
 * companion. getStaticCompanionRes exposes the resource text only for static resources. initialize
 * hands view binding to the resource and does nothing when no resource has been set.
 */
package com.ixvevel.colombia.android.vast;

import android.view.View;

import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.Item;

import java.io.Serializable;

public class VastSponsoredCompanion implements Serializable {

    private String audioSrc;
    private VastCompanionResource companionResource;

    public String getStaticCompanionRes() {
        // Returns null both when no resource is set and when the resource's type is anything other
        // than STATIC_RESOURCE.
        if (companionResource != null && companionResource.getType() == VastCompanionResource.Type.STATIC_RESOURCE) {
            return companionResource.getResource();
        }
        return null;
    }

    public void initialize(View companionView, Item item, ColombiaAdManager.URL_TYPE urlType, boolean enable) {
        // Without a resource there is nothing to bind, so the view, item and flags are ignored.
        if (companionResource == null) {
            return;
        }

        companionResource.initializeVastResourceView(companionView, item, urlType, enable);
    }

    public String getAudioSrc() {
        return audioSrc;
    }

    public VastCompanionResource getCompanionResource() {
        return companionResource;
    }

    public void setAudioSrc(String audioSrc) {
        this.audioSrc = audioSrc;
    }

    public void setCompanionResource(VastCompanionResource companionResource) {
        this.companionResource = companionResource;
    }
}
