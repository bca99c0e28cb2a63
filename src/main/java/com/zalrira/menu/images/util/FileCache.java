package com.zalrira.menu.images.util;

import android.content.Context;

import java.io.File;

/** The folder the menu icons are cached in; one file per image URL, named by the URL's hash. */
public class FileCache {

    private File cacheDir;

    public FileCache(Context context) {
        cacheDir = new File(context.getCacheDir(), "menu_icons");
        if (!cacheDir.exists())
            cacheDir.mkdirs();
    }

    public File getFile(String url) {
        return new File(cacheDir, String.valueOf(url.hashCode()));
    }
}
