package com.ixvevel.colombia.android.vast;

import android.view.View;

import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.Item;

import java.io.Serializable;

/** A VAST companion ad's resource: a static image URL, an iframe URL or HTML. */
public class VastCompanionResource implements Serializable {
    public enum Type {
        STATIC_RESOURCE,
        IFRAME_RESOURCE,
        HTML_RESOURCE
    }

    private final String resource;
    private final Type type;

    public VastCompanionResource(String resource, Type type) {
        this.resource = resource;
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public String getResource() {
        return resource;
    }

    /** Shows the companion in the view; only its visibility is set here. */
    public void initializeVastResourceView(View companionView, Item item, ColombiaAdManager.URL_TYPE urlType,
            boolean enable) {
        if (companionView != null) {
            companionView.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }
}
