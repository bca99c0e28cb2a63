package com.branorex.zalrira.android.activity.utils;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

public class CustomImageGetter implements Html.ImageGetter {
    private final TextView mTextView;

    public CustomImageGetter(TextView target) {
        mTextView = target;
    }

    /**
     * Html needs a Drawable right away, so an empty placeholder is returned and filled in by a
     * background task. Empty or relative sources return null, and nothing is loaded for them.
     */
    @Override
    public Drawable getDrawable(String source) {
        if (TextUtils.isEmpty(source)){
            return null;
        }

        final Uri uri = Uri.parse(source);
        if (uri.isRelative()){
            // relative images are not loaded
          return  null;
        }else{
            // load remote image provided by the uri
            final URLDrawable urlDrawable = new URLDrawable(mTextView.getResources(), null);

            // using AsyncTask to load the image in a background thread
            new LoadImageAsyncTask(mTextView, urlDrawable).execute(uri);

            return urlDrawable;
        }
    }
}
