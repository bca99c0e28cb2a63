/*
 * Single-method callback that passes one URL address string to its implementer.
 */
package com.zalrira.android.util;

public interface AddLinkCallBack {
    void addLink(String urlAddress);
}
