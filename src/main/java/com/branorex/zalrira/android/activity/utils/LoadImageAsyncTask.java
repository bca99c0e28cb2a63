package com.branorex.zalrira.android.activity.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads an image of an Html text in the background, puts it into its URLDrawable at the
 * bitmap's size and lays the TextView out again so the image shows.
 */
public class LoadImageAsyncTask extends AsyncTask<Uri, Void, Bitmap> {

    private final TextView mTextView;
    private final URLDrawable mUrlDrawable;

    public LoadImageAsyncTask(TextView textView, URLDrawable urlDrawable) {
        mTextView = textView;
        mUrlDrawable = urlDrawable;
    }

    @Override
    protected Bitmap doInBackground(Uri... uris) {
        try (InputStream input = new URL(uris[0].toString()).openStream()) {
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(mTextView.getResources(), bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        mUrlDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        mUrlDrawable.drawable = drawable;
        mTextView.setText(mTextView.getText());
    }
}
