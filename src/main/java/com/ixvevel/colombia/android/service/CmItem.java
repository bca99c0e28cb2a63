package com.ixvevel.colombia.android.service;

/** An ad item that a view can commit; identified by its UID. */
public interface CmItem {
    String getUID();
}
