/*
 * Callback that hands one AuthorResponse to its implementer in docsLoadedData.
 */
package com.branorex.zalrira.android.activity.interfaces;

import com.branorex.zalrira.android.activity.author.model.AuthorResponse;

public interface DocsAuthorCallback {
    void docsLoadedData(AuthorResponse response);
}
