/*
 * Callback that hands one LiveBlogResponseNew to its implementer through liveblogdetailLoadedData.
 */
package com.branorex.zalrira.android.activity.interfaces;

import com.branorex.zalrira.android.activity.data.model.liveblog.LiveBlogResponseNew;

public interface LiveBlogDetailDocsCallback {
    void liveblogdetailLoadedData(LiveBlogResponseNew response);
}
