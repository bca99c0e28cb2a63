package com.zalrira.android.util;

import android.content.Context;
import android.content.res.Configuration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Screen-size and header helpers of the older screens: phone or tablet, today's date for the
 * header, the tab being shown, the loading flag of the lists and the in-list ad switch.
 */
public class UtilsTab {

    public static String category = "";
    public static String adShow = "yes";
    private static boolean loading = false;

    /** True on a phone: a screen smaller than the large size class. */
    public static boolean isMobile(Context context) {
        int size = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size < Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Today's date as the header shows it. */
    public static String date() {
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
    }

    public static void setLoading(boolean loading) {
        UtilsTab.loading = loading;
    }
}
