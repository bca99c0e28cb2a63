package com.zalrira.tabola.model;

import java.util.List;

/** One recommendation of the Taboola feed: its name, link and thumbnail addresses. */
public class TabolaAdd {

    private String name;
    private String url;
    private List<Object> thumbnail_url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public List<Object> getThumbnail_url() {
        return thumbnail_url;
    }
}
