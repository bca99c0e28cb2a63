/*
 * Fetches the URL given to execute straight into its cache file, then decodes that file for the
 * row's image; the file is rewritten on every run, so a cached copy is refreshed rather than
 * reused.
 */
package com.zalrira.menu.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.zalrira.menu.images.util.FileCache;
import com.zalrira.menu.images.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Downloads a menu icon into the FileCache file of its URL and shows it in the row's image view. */
class ImageDownloaderTask extends AsyncTask<String, Void, Bitmap> {
    private final Context context;
    private final ImageView imageView;

    ImageDownloaderTask(Context context, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // The cache file is chosen before the try so the catch can delete a partial download.
        File f = new FileCache(context).getFile(params[0]);
        try {
            InputStream is = new URL(params[0]).openStream();
            try {
                // Nested finally blocks close the output before the input, even when the copy
                // fails.
                OutputStream os = new FileOutputStream(f);
                try {
                    Utils.CopyStream(is, os);
                } finally {
                    os.close();
                }
            } finally {
                is.close();
            }
            return BitmapFactory.decodeFile(f.getPath());
        } catch (Exception e) {
            f.delete();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // A failed fetch or an undecodable file leaves whatever the view already showed.
        if (bitmap != null)
            imageView.setImageBitmap(bitmap);
    }
}
