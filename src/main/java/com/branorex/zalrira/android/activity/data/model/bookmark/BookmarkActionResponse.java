package com.branorex.zalrira.android.activity.data.model.bookmark;

/**
 * Reply of the add-bookmark call. Callers only test a reply's type, so it carries no fields.
 */
public class BookmarkActionResponse {
}
