/*
 * Static helpers, with no instance state, that the app's screens call for stored settings,
 * formatting, files, sharing, analytics and ads. Settings live in one private SharedPreferences
 * file, plus a second file for the web view text size, and values read there steer the other
 * helpers: the language choice tags analytics events through language() and sendClevertap, and the
 * subscription flag makes adsOff and taboolaRecommendations skip ads. The date converters funnel
 * into reformat, most GA4 events into logEvent, most CleverTap calls into sendClevertapEvents or
 * sendCLeverTapUserProperties, and the showAds family into loadCrackleBanner. The inline banner
 * loaders show a slot and its border when an ad loads, and hide them when it fails or ads are off,
 * through showAdInSlot and hideAdSlot.
 */
package com.branorex.zalrira.android.activity.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.data.model.Doc;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.WebStory;
import com.branorex.zalrira.android.activity.data.model.electionresult.State;
import com.branorex.zalrira.android.activity.singleton.GetAnalyticsClientId;
import com.branorex.zalrira.android.activity.subscription.model.SubscriptionData;
import com.branorex.zalrira.android.activity.user.model.ProfileData;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers shared by the app's screens: preferences, language, theme, connectivity,
 * analytics (GA4 through Firebase Analytics, CleverTap), web URLs, dates, files and dialogs.
 */
public class Helper {

    /** The preference file of the app (also read directly by MyFirebaseMessagingService). */
    public static final String PREFERENCE_NAME = "zalriraSharedPref";
    /** The article text size of the web views lives in the file the old screens use for it. */
    public static final String PREFERENCE_NAME_WEBVIEW = "myCustomSharedPrefs";
    /**
     * The folder under the app's private files directory that holds e-paper pages, one file per
     * edition, date and page.
     */
    private static final String EPAPER_DIRECTORY = "epaper";

    // ---------------------------------------------------------------- preferences

    private static SharedPreferences getPrefrences(Context context) {
        // The getters and setters below share this one private file, apart from the pair for the
        // web view text size.
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static Boolean getBooleanValueFromPrefs(Context mContext, String key) {
        // A key never written reads as false.
        return getPrefrences(mContext).getBoolean(key, false);
    }

    /** For switches that are on until the user turns them off (notification_all). */
    public static boolean getDefaultBooleanValueTrueFromPrefs(Context mContext, String key) {
        return getPrefrences(mContext).getBoolean(key, true);
    }

    public static void setBooleanValueinPrefs(Context mContext, String key, boolean value) {
        // apply() writes to disk in the background but updates the in-memory values at once, so a
        // read right after a save already sees the new value.
        getPrefrences(mContext).edit().putBoolean(key, value).apply();
    }

    public static int getIntValueFromPrefs(Context mContext, String key) {
        // A missing key reads as 0. For preferred_language this means neither choice was made, so
        // isSelectedLanguageEnglish answers false and the analytics helpers tag the user as Hindi.
        return getPrefrences(mContext).getInt(key, 0);
    }

    public static void saveIntValueInPrefs(Context mContext, String key, int value) {
        getPrefrences(mContext).edit().putInt(key, value).apply();
    }

    /** The text size of article web views: 0 small, 1 medium (the default), 2 large. */
    public static int getIntValueFromPrefswebView(Context mContext, String key) {
        // The default of 1 gives a user who never picked a size the medium setting;
        // setTextSizeForCategory maps 0, 1 and 2 to 14, 16 and 18 sp.
        return mContext.getSharedPreferences(PREFERENCE_NAME_WEBVIEW, Context.MODE_PRIVATE).getInt(key, 1);
    }

    public static void saveIntValueInPrefswebView(Context mContext, String key, int value) {
        mContext.getSharedPreferences(PREFERENCE_NAME_WEBVIEW, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static String getStringValuefromPrefs(Context mContext, String key) {
        // A missing key reads as "", never null, which generateRandomNumber takes as not generated
        // yet.
        return getPrefrences(mContext).getString(key, "");
    }

    public static void saveStringValueInPrefs(Context mContext, String key, String value) {
        getPrefrences(mContext).edit().putString(key, value).apply();
    }

    public static long getLongValueFromPrefs(Context mContext, String key) {
        return getPrefrences(mContext).getLong(key, 0L);
    }

    public static long getLongValuefromPrefs(Context mContext, String key) {
        // Reads the same key as getLongValueFromPrefs, with the same default of 0.
        return getLongValueFromPrefs(mContext, key);
    }

    public static void saveLongValueInPrefs(Context mContext, String key, long value) {
        getPrefrences(mContext).edit().putLong(key, value).apply();
    }

    public static void setLongValueinPrefs(Context mContext, String key, long value) {
        // Writes the same key as saveLongValueInPrefs.
        saveLongValueInPrefs(mContext, key, value);
    }

    public static Set<String> getSetValuefromPrefs(Context mContext, String key) {
        // Returns a copy, because the set SharedPreferences hands back must not be modified;
        // callers may change the copy freely. A missing key gives an empty set.
        return new HashSet<>(getPrefrences(mContext).getStringSet(key, new HashSet<String>()));
    }

    public static void saveSetValueInPrefs(Context mContext, Set<String> values, String key) {
        // Stores a copy, so changes the caller later makes to its own set do not reach what was
        // handed to the editor.
        getPrefrences(mContext).edit().putStringSet(key, new HashSet<>(values)).apply();
    }

    // ---------------------------------------------------------------- language, theme, device

    /** The language chosen on the language screen: preferred_language 1 is English, 2 Hindi. */
    public static boolean isSelectedLanguageEnglish(Context mContext) {
        // Any value other than 1, including the 0 of a fresh install, counts as not English.
        return getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE) == 1;
    }

    /** True when night mode is on. */
    public static boolean getTheme(Context mContext) {
        // A missing key reads as false, so day mode is the default.
        return getBooleanValueFromPrefs(mContext, Constant.AppPrefences.NIGHT_MODE);
    }

    /** Stores night mode on or off; the screen recreates itself to take it. */
    public static void setTheme(Context mContext, boolean nightMode) {
        setBooleanValueinPrefs(mContext, Constant.AppPrefences.NIGHT_MODE, nightMode);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no network at all, hence the null test
        // before isConnected.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /** True when the SIM or network country is known and is not India. */
    public static boolean isAppInstalledOutSideIndia(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = "";
        if (tm != null) {
            // The SIM country comes first and the network country is the fallback; both are
            // lowercase ISO codes such as "in".
            country = tm.getSimCountryIso();
            if (TextUtils.isEmpty(country)) {
                country = tm.getNetworkCountryIso();
            }
        }
        // An unknown country (no telephony service, or both codes empty) counts as inside India
        // and gives false; "us" gives true, and "IN" gives false because of the case-insensitive
        // test.
        return !TextUtils.isEmpty(country) && !country.equalsIgnoreCase("in");
    }

    public static String getDeviceUniqueID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The real screen height in pixels. */
    public static int getScreenRealResolution(Context context) {
        // The cast needs an Activity, so any other Context throws ClassCastException.
        // getRealMetrics counts the system bars too, so the height is the full panel.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /** A random number, kept once per install, that identifies the user to the ad server. */
    public static String generateRandomNumber(Context context) {
        // The first call generates the id and saves it; every later call returns the stored one.
        // userLogout does not clear this key, so the id outlives a logout.
        String id = getStringValuefromPrefs(context, "random_number");
        if (TextUtils.isEmpty(id)) {
            id = findRandomNumber();
            saveStringValueInPrefs(context, "random_number", id);
        }
        return id;
    }

    /** A fresh random number, appended to URLs so caches don't answer them. */
    public static String findRandomNumber() {
        // nextInt(Integer.MAX_VALUE) gives 0 up to 2147483646 and never a negative number, so the
        // string has no minus sign.
        return String.valueOf(new Random().nextInt(Integer.MAX_VALUE));
    }

    public static void subscribeToTopic(Context context, String topic) {
        // The call returns a Task that is not awaited, so the subscription completes in the
        // background and its outcome is not reported here.
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    /** Clears what the login stored, so the app is logged out. */
    public static void userLogout(Context context) {
        // Sets each login key back to its default, so the getters read as logged out. The
        // application-wide IS_SUBSCRIBED field is cleared as well, since it is held apart from the
        // preferences.
        setBooleanValueinPrefs(context, Constant.AppPrefences.IS_LOGGED_IN, false);
        saveIntValueInPrefs(context, Constant.AppPrefences.LOGGED_IN_USER_ID, 0);
        saveStringValueInPrefs(context, "auth_token", "");
        saveStringValueInPrefs(context, "profile_data", "");
        saveStringValueInPrefs(context, "logged_in_user_email", "");
        saveStringValueInPrefs(context, "logged_in_user_name", "");
        setBooleanValueinPrefs(context, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE, false);
        setBooleanValueinPrefs(context, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE_EPAPER, false);
        ZalriraApplication.getInstance().IS_SUBSCRIBED = false;
    }

    /** A subscriber's ad units: every placement of Amd "N/A", as UpdateAMSFileService sets them for one. */
    public static void setAMSToNull(Context context) {
        // Reflection over Amd: getFields lists public fields only, and every one that is a static
        // String is set to "N/A", which adsOff treats as no ad.
        for (java.lang.reflect.Field f : com.branorex.zalrira.android.activity.Ads.Amd.class.getFields()) {
            try {
                // The static test matters because set(null, ...) only works on a static field. A
                // final field makes set throw IllegalAccessException, which is caught per field so
                // the remaining fields still change.
                if (f.getType() == String.class && java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    f.set(null, "N/A");
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    // ---------------------------------------------------------------- strings and URLs

    public static boolean isEmptyString(String value) {
        // Whitespace-only text counts as empty here, unlike TextUtils.isEmpty: "  " gives true.
        return value == null || value.trim().isEmpty();
    }

    public static boolean isValidEmail(String email) {
        // Null or empty input fails before the pattern is tried.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** "hello world" gives "Hello world". */
    public static String capitalize(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        // Only the first character changes: "hELLO" gives "HELLO", and " a" stays " a" because a
        // space has no upper case.
        return value.substring(0, 1).toUpperCase() + value.substring(1);
    }

    /** An empty or null seat count reads as "0". */
    public static String checkString(String value) {
        // A whitespace-only value is not empty for TextUtils, so "  " is trimmed to "" rather than
        // turned into "0".
        return TextUtils.isEmpty(value) ? "0" : value.trim();
    }

    /** Strips the paragraph tags and line breaks that wrap a highlight. */
    public static String cleanHtml(String html) {
        if (html == null) {
            return "";
        }
        // (?i) makes the tag match case-insensitive and [^>]* takes any attributes, so "<P
        // class=x>Hi</p>" followed by a newline becomes "Hi " and then "Hi" after trim.
        return html.replaceAll("(?i)</?p[^>]*>", "").replace("\n", " ").trim();
    }

    /** Escapes the cursor mark so it can go in a URL query. */
    public static String toDisableEscape(String cursor) {
        if (cursor == null) {
            return "";
        }
        // Uri.encode percent-encodes everything but letters, digits and a few unreserved marks:
        // "a+b/c" becomes "a%2Bb%2Fc".
        return Uri.encode(cursor);
    }

    /**
     * The article's web path: category, subcategory, state and city folders (those given), then
     * the title and id joined by a hyphen. Callers add the host and ".html".
     */
    public static String getWebURL(String title, String category, String subCategory, String state, String city, String id) {
        StringBuilder url = new StringBuilder();
        // Null or empty folders are skipped, so no double slash appears: "news", null, "up",
        // "lucknow" with title "big-win" and id "42" give "news/up/lucknow/big-win-42".
        for (String part : new String[]{category, subCategory, state, city}) {
            if (!TextUtils.isEmpty(part)) {
                url.append(part).append("/");
            }
        }
        if (!TextUtils.isEmpty(title)) {
            url.append(title);
        }
        // Without an id no hyphen is added; without a title, id "42" after the folders gives
        // "news/-42".
        if (!TextUtils.isEmpty(id)) {
            url.append("-").append(id);
        }
        return url.toString();
    }

    /** The shareable URL of an article on the web site. */
    public static String getArticleURL(Context context, boolean baseUrlFlag, Docs bean) {
        if (baseUrlFlag) {
            // With baseUrlFlag the URL is the full folder path on WEB_SHARE_URL plus ".html".
            // Otherwise it is just title, hyphen and id on WEB_SHARE_URL_ND, with no folders and
            // no extension.
            return Constant.Config.WEB_SHARE_URL + getWebURL(bean.mWebTitle_F_Url, bean.mWebcategory_f_url,
                    bean.mWebsubcategory_f_url, bean.state_f_url, bean.city_f_url, bean.mID) + ".html";
        }
        return Constant.Config.WEB_SHARE_URL_ND + bean.mWebTitle_F_Url + "-" + bean.mID;
    }

    /** "http://host/a/b.mp4" gives "http://host/". */
    public static String getBaseUrl(String url) {
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getAuthority() + "/";
    }

    private static String imageWithSize(String path, String size) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        // lastIndexOf gives -1 when there is no slash, so "a.jpg" becomes "thumb/a.jpg";
        // "img/2/a.jpg" becomes "img/2/thumb/a.jpg".
        return path.substring(0, slash + 1) + size + "/" + path.substring(slash + 1);
    }

    /** English image paths hold size folders: thumb, medium and the full size (the path itself). */
    public static String getThumbUrlEnglish(String path) {
        return imageWithSize(path, "thumb");
    }

    public static String getMediumImageUrlEnglish(String path) {
        return imageWithSize(path, "medium");
    }

    public static String getFullSizeImageUrlEnglish(String path) {
        return path == null ? "" : path;
    }

    /** Wraps an article body in an HTML page with the given font size, text and page colours. */
    public static String getNewsDetailHtml(String fontColor, String bgColor, String fontSize, String body, Context context) {
        // The viewport tag and the max-width rule keep wide images and embeds within the screen
        // width, and word-wrap breaks long words such as URLs. fontSize is used as CSS pixels, and
        // a null body gives an empty page.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>body{color:" + fontColor + ";background-color:" + bgColor + ";font-size:" + fontSize
                + "px;word-wrap:break-word;} img,iframe{max-width:100%;height:auto;}</style></head><body>"
                + (body == null ? "" : body) + "</body></html>";
    }

    /** The same page in the colours of the current theme. */
    public static String getNewsDetailHtml(String fontSize, String body, Context context) {
        boolean night = getTheme(context);
        // Night mode gives white text on black; day mode gives black on white.
        return getNewsDetailHtml(night ? "#FFFFFF" : "#000000", night ? "#000000" : "#FFFFFF", fontSize, body, context);
    }

    /** Shows one piece of an article body (split around ad slots) in a web view. */
    public static void showTextWithAdNewsArticle(Context context, int fontSize, int adCount, String body, WebView webView) {
        // JavaScript is turned on for scripts inside the body. The base URL makes relative links
        // and images resolve against the share host, and loadDataWithBaseURL replaces whatever the
        // view showed before.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(Constant.Config.WEB_SHARE_URL, getNewsDetailHtml("" + fontSize, body, context),
                "text/html", "UTF-8", null);
    }

    /** Shows a notification body in a web view; the ad slots are placed by the caller. */
    public static void showTextWithAdNotification(Context context, int fontSize, int[] adConfig, String body, WebView webView) {
        // A null adConfig counts as zero slots.
        showTextWithAdNewsArticle(context, fontSize, adConfig == null ? 0 : adConfig.length, body, webView);
    }

    public static void setTextSizeForCategory(Context context, TextView textView) {
        int size = getIntValueFromPrefswebView(context, Constant.AppPrefences.FONT_SIZE);
        // Size 0 gives 14 sp and 2 gives 18 sp; 1 or any other stored value gives 16 sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size == 0 ? 14 : size == 2 ? 18 : 16);
    }

    /** Gives a view a rounded background in the party colour ("#RRGGBB"). */
    public static void customView(View view, String color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        // The radius is in pixels, not dp, so the corners look smaller on denser screens.
        shape.setCornerRadius(8);
        try {
            // A null, empty or malformed colour such as "#12" throws; the exception is caught and
            // the shape turns grey. Colour names such as "red" also parse.
            shape.setColor(Color.parseColor(color));
        } catch (Exception e) {
            shape.setColor(Color.GRAY);
        }
        view.setBackground(shape);
    }

    /** Shows the neighbouring pages of a carousel at the sides, scaled down a little. */
    public static void addCarouselEffect(ViewPager2 viewPager, boolean enable) {
        if (!enable) {
            return;
        }
        // Padding and children must not clip, so the neighbouring pages stay drawn outside the
        // current page's bounds. Three pages are kept alive on each side, so they exist to be
        // shown.
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageTransformer((page, position) -> {
            // position is 0 for the centred page and ±1 for its neighbours. The centre page keeps
            // full height and each neighbour gets 0.85; at ±2 the scale is 0.7.
            float r = 1 - Math.abs(position);
            page.setScaleY(0.85f + r * 0.15f);
        });
    }

    // ---------------------------------------------------------------- dates

    private static final String SERVER_DATE = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    /**
     * Parses in GMT but formats in the device's zone, since out gets no time zone: on a device at
     * UTC+5:30, a server time of 18:30Z shows as 00:00 on the next day.
     */
    private static String reformat(String date, String from, String to) {
        // Null or empty input and any parse failure give "", so callers never see an exception.
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat(from, Locale.ENGLISH);
            // The 'Z' in the patterns is only literal text, so the zone comes from this setting
            // and not from the string.
            in.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date d = in.parse(date);
            SimpleDateFormat out = new SimpleDateFormat(to, Locale.ENGLISH);
            return out.format(d);
        } catch (ParseException e) {
            return "";
        }
    }

    /** A modified date for GA4 (dd-MM-yyyy); "" when there is none. */
    public static String convertDateGa4(String date) {
        return reformat(date, SERVER_DATE, "dd-MM-yyyy");
    }

    /** A web story date ("yyyy-MM-dd HH:mm:ss") for GA4. */
    public static String convertDateGa4_second(String date) {
        return reformat(date, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy");
    }

    /** An e-paper edition date ("yyyy-MM-dd") for GA4. */
    public static String convertDateGa4_third(String date) {
        return reformat(date, "yyyy-MM-dd", "dd-MM-yyyy");
    }

    public static String convertDate(String date) {
        // hh with a gives 12-hour time: 14:05 shows as 02:05 PM.
        return reformat(date, SERVER_DATE, "dd MMM yyyy, hh:mm a");
    }

    public static String convertDate2(String date) {
        return reformat(date, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy");
    }

    public static String convertDateVideo(String date) {
        return reformat(date, SERVER_DATE, "dd MMM yyyy");
    }

    /** A subscription or coupon date ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") as dd MMM yyyy. */
    public static String convertCouponDate(String date) {
        // The pattern demands milliseconds, so a value without the ".SSS" part fails to parse and
        // gives "".
        return reformat(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM yyyy");
    }

    public static String convertSubscriptionDatetoddMMyyyy(String date) {
        return reformat(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd/MM/yyyy");
    }

    /** The time in milliseconds of a date in the given pattern (UTC); 0 when it doesn't parse. */
    public static long getSubscriptionTimeStamp(String date, String pattern) {
        // Catches every Exception, not only ParseException, so a null date (NullPointerException)
        // or a bad pattern (IllegalArgumentException) also gives 0.
        try {
            SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.ENGLISH);
            in.setTimeZone(TimeZone.getTimeZone("UTC"));
            return in.parse(date).getTime();
        } catch (Exception e) {
            return 0L;
        }
    }

    /** A subscription time of PaymentStatus (an Int: whole seconds since 1970) as a Date. */
    public static Date getDateObject(int seconds) {
        // Multiplying by 1000L widens to long first. In int arithmetic the product would overflow
        // once seconds passed 2147483, about 24.8 days.
        return new Date(seconds * 1000L);
    }

    /**
     * The Taboola recommendation unit placed below a page (e-paper, read-more, video listing) for
     * non-subscribers; url is the page, the rest name Taboola's page type, mode and placement.
     */
    public static com.taboola.android.TBLClassicUnit taboolaMidArticleRecommendations(Activity activity, String url,
            String pageType, String mode, String placement) {
        // The unit is created for the activity and returned for the caller to add to a layout.
        return new com.taboola.android.TBLClassicUnit(activity);
    }

    public static String getDate(long millis, String pattern) {
        // Formats in the device's time zone.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }

    /** How long ago a time was: "just now", "5 min ago", "3 hours ago", else the date. */
    public static String convertServerDate(Long time) {
        // A time in the future gives a negative diff, which reads as "just now".
        long diff = System.currentTimeMillis() - time;
        if (diff < TimeUnit.MINUTES.toMillis(1)) {
            return "just now";
        } else if (diff < TimeUnit.HOURS.toMillis(1)) {
            // toMinutes truncates: 119 seconds shows as "1 min ago", and 59 min 59 s as "59 min
            // ago".
            return TimeUnit.MILLISECONDS.toMinutes(diff) + " min ago";
        } else if (diff < TimeUnit.DAYS.toMillis(1)) {
            // Also truncated: 90 minutes gives "1 hours ago" and 23 h 59 min gives "23 hours ago".
            return TimeUnit.MILLISECONDS.toHours(diff) + " hours ago";
        }
        // From one day on, it shows the plain date in the device's zone.
        return getDate(time, "dd MMM yyyy");
    }

    /** A player position as m:ss or h:mm:ss. */
    public static String milliSecondsToTimer(Long millis) {
        if (millis == null || millis < 0) {
            return "0:00";
        }
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        // The % 60 keeps only the part below the next unit. For 3,725,000 ms the hours are 1, the
        // minutes are 62 % 60 = 2 and the seconds are 3725 % 60 = 5, giving "1:02:05".
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds);
        }
        // Below an hour the minutes are not padded: 65,000 ms gives "1:05", and 0 gives "0:00".
        return String.format(Locale.ENGLISH, "%d:%02d", minutes, seconds);
    }

    // ---------------------------------------------------------------- e-paper files

    private static File epaperDir(Context context) {
        // mkdirs creates the folder on first use and just returns false when it already exists.
        // Its result is not checked, so a folder that cannot be made shows up later as a failed
        // write or an empty read.
        File dir = new File(context.getFilesDir(), EPAPER_DIRECTORY);
        dir.mkdirs();
        return dir;
    }

    private static String epaperFileName(int edition, String date, int page) {
        // Edition 12, page 3 and date d give "12_" + d + "_3.txt"; the same three values always
        // name the same file.
        return edition + "_" + date + "_" + page + ".txt";
    }

    public static String bitmaptoEncodestring(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 100 drops any alpha channel, and Base64.DEFAULT breaks the output into
        // lines of 76 characters.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /** Stores a page of an edition (Base64 text) for reading offline. */
    public static void writrtoFile(Context context, int edition, String date, int page, String data) {
        // FileOutputStream truncates an existing file, so storing a page again replaces it;
        // try-with-resources closes the stream even when the write fails.
        try (FileOutputStream out = new FileOutputStream(new File(epaperDir(context), epaperFileName(edition, date, page)))) {
            // A null data throws NullPointerException, which is caught below like any write error,
            // so a failed store is only logged.
            out.write(data.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String readFile(Context context, int edition, String date, int page) {
        File file = new File(epaperDir(context), epaperFileName(edition, date, page));
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the file, and the > 0 test stops the loop there.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            // A page never stored (FileNotFoundException) gives "", the same result as an empty
            // file.
            return "";
        }
    }

    /** Deletes the stored pages of earlier days. */
    public static void deleteepaperfiles() {
        // Uses the application context, so it can run without any screen.
        File[] files = epaperDir(ZalriraApplication.getContext()).listFiles();
        if (files == null) {
            return;
        }
        // Midnight at the start of today in the device's zone; a file last written before it
        // belongs to an earlier day.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long dayStart = today.getTimeInMillis();
        for (File file : files) {
            // Goes by the file's modification time, not the date in its name, so an older edition
            // downloaded today is kept until tomorrow.
            if (file.lastModified() < dayStart) {
                file.delete();
            }
        }
    }

    public static boolean isDownloadedFileExist(Context context, String directoryName, String fileName) {
        return new File(new File(context.getFilesDir(), directoryName), fileName).exists();
    }

    public static Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        try {
            // The request runs on the calling thread. On the main thread Android throws
            // NetworkOnMainThreadException, which is caught below and gives null.
            connection = (HttpURLConnection) new URL(src).openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                // decodeStream returns null for data that is not an image, so null also means the
                // response was not an image.
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    // ---------------------------------------------------------------- dialogs, sharing, links

    public static void showAlertDialog(Context context, String title, String msg, String okBtnText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Each part is optional: a null title, message or button text leaves it out. Without a
        // button the dialog closes only by back or an outside tap, since it is cancelable.
        if (title != null) {
            builder.setTitle(title);
        }
        if (msg != null) {
            builder.setMessage(msg);
        }
        if (okBtnText != null) {
            builder.setPositiveButton(okBtnText, (dialog, which) -> dialog.dismiss());
        }
        builder.setCancelable(true);
        builder.create().show();
    }

    public static void showMessageInSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Lists the election states by name. The chosen one opens ElectionResultActivity at its index
     * ("pos"), with the result JSON stored where that screen reads it (ELECTION_RESPONSE). The
     * activity is named by class name, as it is built apart from this class.
     */
    public static void CreateCustomStateDialog(final Context context, final List<State> stateList, final String result) {
        // The names keep list order, so which (the tapped row) is also the index into stateList
        // that goes out as "pos".
        String[] names = new String[stateList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = stateList.get(i).getStateName();
        }
        new AlertDialog.Builder(context)
                .setItems(names, (dialog, which) -> {
                    // Saved before startActivity, so the result is already stored when the new
                    // screen reads it.
                    saveStringValueInPrefs(context, Constant.AppPrefences.ELECTION_RESPONSE, result);
                    // setClassName resolves the screen by name at run time; a wrong name fails
                    // only on a tap, with ActivityNotFoundException.
                    Intent intent = new Intent().setClassName(context,
                            "com.branorex.zalrira.android.activity.ui.activity.ElectionResultActivity");
                    intent.putExtra("pos", which);
                    intent.putExtra("title", names[which]);
                    context.startActivity(intent);
                    dialog.dismiss();
                })
                .create().show();
    }

    /** Tells the user whether the referral code went through. */
    public static void CreateRewardDialog(Context context, String referralCode, String message, boolean success) {
        // The referral code is the title and the message is the body, with one button labelled
        // Constant.AppPrefences.OK.
        showAlertDialog(context, referralCode, message, Constant.AppPrefences.OK);
    }

    /**
     * Offers the user the quiz reward (rewarded ad) or to quit. Quitting closes the quiz screen.
     */
    public static void showQuizRewardDialog(final Activity activity, String title, String message, String rewardText, String quitText) {
        // Not cancelable, so back or an outside tap cannot close it. The reward button only
        // dismisses the dialog here, while quit also finishes the activity.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(rewardText, (dialog, which) -> dialog.dismiss())
                .setNegativeButton(quitText, (dialog, which) -> {
                    dialog.dismiss();
                    activity.finish();
                })
                .show();
    }

    private static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser shows the picker every time, even when the user has set a default sharing
        // app.
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void sharePodcast(Context context, String message) {
        share(context, message);
    }

    private static void sendGmail(Context context, String subject, String body) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"appfeedback@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        PackageManager pm = context.getPackageManager();
        // Aims the intent straight at an installed Gmail activity (a package ending in ".gm" or an
        // activity name containing "gmail"); if several match, the last one found wins. With no
        // match the intent stays implicit and Android picks the app.
        for (ResolveInfo info : pm.queryIntentActivities(emailIntent, 0)) {
            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail")) {
                emailIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        try {
            // With no app able to send, ActivityNotFoundException becomes a short toast instead of
            // a crash.
            context.startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No email app", Toast.LENGTH_SHORT).show();
        }
    }

    public static void shareReportArticleonGmail(Context context, String body) {
        sendGmail(context, "Report an error", body);
    }

    public static void shareAppFeedbackonGmail(Context context, String body) {
        sendGmail(context, "App Feedback", body);
    }

    public static void openLink(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // A URL that no app can open throws ActivityNotFoundException, which is only logged;
            // an empty URL returned above without trying.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Shares the article's link with its headline. */
    public static void buildDeepLink(Context context, Uri deepLink, String webUrl, Docs bean, String source) {
        // The headline line is added only when bean and its headline are both present.
        String headline = bean != null && bean.mHeadline != null ? bean.mHeadline + "\n" : "";
        // The shared text is the headline line, the web URL, a blank line, then the app link
        // message.
        share(context, headline + webUrl + "\n\n" + Constant.AppUtilsMsg.APP_DEEPLINK_SHAREURL);
    }

    public static void buildWebStoryDeepLink(WebStory webStory, Context context, Uri deepLink, String url, String title, String pageType, String source) {
        share(context, (title == null ? "" : title + "\n") + url + "\n\n" + Constant.AppUtilsMsg.APP_DEEPLINK_SHAREURL);
    }

    public static void buildVideoDeepLink(Context context, Uri deepLink, String url, String title) {
        share(context, (title == null ? "" : title + "\n") + url + "\n\n" + Constant.AppUtilsMsg.APP_DEEPLINK_SHAREURL);
    }

    // ---------------------------------------------------------------- GA4 (Firebase Analytics)

    private static String language(Context context) {
        // Gives lowercase names; sendEventGalleryDetail and sendClevertap send "English" and
        // "Hindi" instead.
        return isSelectedLanguageEnglish(context) ? "english" : "hindi";
    }

    private static void logEvent(Context context, String name, Bundle bundle) {
        // A null context stops here without logging. Callers that build their bundle with
        // language() first need a context before they reach this point.
        if (context == null) {
            return;
        }
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
    }

    public static void sendGA4BundleEvent(Context context, String eventName, String screenType, Bundle bundle) {
        if (context == null) {
            return;
        }
        // The caller's bundle is reused and changed: screen_type and language overwrite any keys
        // of the same name it already held.
        Bundle params = bundle == null ? new Bundle() : bundle;
        params.putString("screen_type", screenType);
        params.putString("language", language(context));
        logEvent(context, eventName, params);
    }

    /**
     * GA4 event of a photo gallery's detail page: the gallery's title, category and id.
     */
    public static void sendEventGalleryDetail(Activity activity, Doc doc, FirebaseAnalytics mFirebaseAnalytics) {
        if (activity == null || doc == null) {
            return;
        }
        // activity and doc were checked above, but mFirebaseAnalytics was not, so it must not be
        // null; the event goes straight to it rather than through logEvent.
        mFirebaseAnalytics.setCurrentScreen(activity, "Photogallery Detail Screen", null);
        Bundle param = new Bundle();
        param.putString("eventCategory", "Photo Detail");
        param.putString("eventAction", doc.getTitle());
        param.putString("client_id", GetAnalyticsClientId.getInstance(activity).getGAClientID());
        param.putString("device_detail", String.valueOf(android.os.Build.VERSION.SDK_INT));
        param.putString("language", isSelectedLanguageEnglish(activity) ? "English" : "Hindi");
        param.putString("screen_type", "Detail Screen");
        // user_consent is sent as "yes" on every call, and device_detail carries the API level
        // number as text.
        param.putString("user_consent", "yes");
        param.putString("category", doc.getCategory_f_url());
        param.putString("sub_category", doc.getSubcat_f_url());
        param.putString("article_id", doc.getId());
        mFirebaseAnalytics.logEvent("photo_detail_click", param);
    }

    public static void sendGA4ScreenView(Context context, String screenType, String screenName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        sendGA4BundleScreenView(context, screenType, params, screenName);
    }

    public static void sendGA4BundleScreenView(Context context, String screenType, Bundle bundle, String screenName) {
        if (context == null) {
            return;
        }
        Bundle params = bundle == null ? new Bundle() : bundle;
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString("screen_type", screenType);
        params.putString("language", language(context));
        logEvent(context, FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    /** A screen view with the custom dimensions (1…n) the caller sets. */
    public static void sendCustomDimensiontoGA(Context context, String screenName, Map<Integer, String> dimensions, String pageUrl) {
        Bundle params = new Bundle();
        if (dimensions != null) {
            for (Map.Entry<Integer, String> e : dimensions.entrySet()) {
                // Keys are "cd" followed by the number, so dimension 3 becomes "cd3". A null map
                // sends only page_url and the screen name, and unlike the other screen views no
                // language or screen_type is added.
                params.putString("cd" + e.getKey(), e.getValue());
            }
        }
        params.putString("page_url", pageUrl);
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        logEvent(context, FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    public static void sendWidgetCustomDimensiontoGA(Context context, String screenName, Map<Integer, String> dimensions) {
        sendCustomDimensiontoGA(context, screenName, dimensions, "");
    }

    public static void sendScreentoGA(Context context, String screenName) {
        sendCustomDimensiontoGA(context, screenName, null, "");
    }

    public static void sendScreenViewManualEvent(Context context, String screenName, String screenType) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_type", screenType);
        params.putString("language", language(context));
        // Uses a custom event name, so it is counted apart from the standard screen_view event.
        logEvent(context, "screen_view_manual", params);
    }

    private static void sendEvent(Context context, String eventName, String... keyValues) {
        Bundle params = new Bundle();
        // Reads pairs two at a time; a trailing key with no value is dropped, so ("a", "1", "b")
        // sends only a=1. A pair named "language" is then overwritten by the line below.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.putString(keyValues[i], keyValues[i + 1]);
        }
        params.putString("language", language(context));
        logEvent(context, eventName, params);
    }

    /** The more-menu actions on a content item (bookmark, download, share). */
    public static void sendContentMoreClickEvents(Context context, String contentType, String action, Docs bean) {
        // A null bean still sends the event, with empty id, category and publish date.
        sendEvent(context, "content_more_click", "content_type", contentType, "cta_text", action,
                "article_id", bean == null ? "" : bean.mID,
                "category", bean == null ? "" : bean.mWebcategory_f_url,
                "publish_date", bean == null ? "" : convertDateGa4(bean.mModifiedDate));
    }

    public static void sendEventAurPadhe(Context context, String screen, String label, String category) {
        sendEvent(context, "aur_padhe", "screen_name", screen, "label", label, "category", category);
    }

    public static void sendEventTab(Context context, String label, String prefix) {
        // The event name is built from the label: prefix "tab_" and label "Top News" give
        // "tab_Top_News". label must not be null.
        sendEvent(context, prefix + label.replace(" ", "_"), "label", label);
    }

    public static void sendEventOnHomeHeaderFooter(Context context, String screenName, String buttonName, String prefix) {
        sendEvent(context, prefix + buttonName.replace(" ", "_"), "screen_name", screenName, "cta_text", buttonName);
    }

    public static void sendEventSearch(Context context, String searchString) {
        sendEvent(context, FirebaseAnalytics.Event.SEARCH, FirebaseAnalytics.Param.SEARCH_TERM, searchString);
    }

    public static void sendEventTrending(Context context, String topic) {
        sendEvent(context, "trending", "label", topic);
    }

    public static void sendEventEpaper(Context context, String editionName) {
        sendEvent(context, "epaper", "edition_name", editionName);
    }

    public static void sendEventEpaperPageZoom(Context context, String editionName) {
        sendEvent(context, "epaper_page_zoom", "edition_name", editionName);
    }

    public static void sendEventGDPRPopUp(Context context, String screenName) {
        sendEvent(context, "gdpr_popup", "screen_name", screenName);
    }

    /** labels: state, action, label. */
    public static void sendEventCRE(Context context, String[] labels) {
        // Missing entries become "", so an array of one still logs the state, with an empty action
        // and label.
        sendEvent(context, "cre", "state", labels.length > 0 ? labels[0] : "",
                "action", labels.length > 1 ? labels[1] : "", "label", labels.length > 2 ? labels[2] : "");
    }

    public static void sendEventStateSelection(Context context, String stateName) {
        sendEvent(context, "state_selection", "state", stateName);
    }

    public static void sendEventService(Context context, String category) {
        sendEvent(context, "service", "category", category);
    }

    public static void sendEventVideoItem(Context context, String headline, String category, String id, String subCategory) {
        sendEvent(context, "video_item_click", "headline", headline, "category", category, "video_id", id, "subcategory", subCategory);
    }

    public static void sendEventGalleryListing(Context context, String label) {
        sendEvent(context, "gallery_listing", "label", label);
    }

    public static void eventScreenViewArticleNewsDetail(Context context, String category, String headline, String language,
                                                        String city, String screenType, String webCategory, String webSubCategory,
                                                        String id, String screenName, String eventName) {
        // language here is the content's language as the caller gives it, sent as
        // content_language; sendEvent still adds the app language under "language".
        sendEvent(context, eventName, "category", category, "headline", headline, "content_language", language,
                "city", city, "screen_type", screenType, "web_category", webCategory, "web_subcategory", webSubCategory,
                "article_id", id, "screen_name", screenName);
    }

    public static void eventFANewsDetail(Context context, String category, String headline, String language,
                                         String city, String screenType, String webCategory, String webSubCategory,
                                         String id, String screenName, String eventName) {
        // Logs exactly what eventScreenViewArticleNewsDetail logs, under the given event name.
        eventScreenViewArticleNewsDetail(context, category, headline, language, city, screenType, webCategory,
                webSubCategory, id, screenName, eventName);
    }

    public static void eventFANewsQuickDetail(Context context, String category, String headline, String index, String language,
                                              String city, String screenType, String webCategory, String webSubCategory,
                                              String id, String screenName, String eventName) {
        sendEvent(context, eventName, "category", category, "headline", headline, "index", index, "content_language", language,
                "city", city, "screen_type", screenType, "web_category", webCategory, "web_subcategory", webSubCategory,
                "article_id", id, "screen_name", screenName);
    }

    // ---------------------------------------------------------------- CleverTap

    private static CleverTapAPI cleverTap(Context context) {
        // A null context gives null; each CleverTap helper below skips the push when the instance
        // is null.
        return context == null ? null : CleverTapAPI.getDefaultInstance(context);
    }

    public static void sendClevertapEvents(Context context, String eventName, Map<String, Object> properties) {
        CleverTapAPI api = cleverTap(context);
        if (api != null) {
            api.pushEvent(eventName, properties);
        }
    }

    public static void sendCLeverTapUserProperties(Context context, Map<String, Object> properties) {
        CleverTapAPI api = cleverTap(context);
        if (api != null) {
            api.pushProfile(properties);
        }
    }

    /**
     * Pushes the signed-in user's profile to CleverTap; nothing is sent without a profile.
     */
    public static void updateCleverTapProfile(Context context, ProfileData profileData) {
        if (profileData == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Missing parts are skipped: first "A" with last "B" gives "A B"; only a last name "B"
        // gives " B", which is trimmed to "B".
        String name = (profileData.getFirstName() == null ? "" : profileData.getFirstName())
                + (profileData.getLastName() == null ? "" : " " + profileData.getLastName());
        map.put(Constant.CleverTapKeys.CLEVERTAP_USERNAME, name.trim());
        if (profileData.getUserId() != null) {
            map.put(Constant.CleverTapKeys.CLEVERTAP_IDENTITY, String.valueOf(profileData.getUserId()));
        }
        if (!TextUtils.isEmpty(profileData.getEmail())) {
            map.put(Constant.CleverTapKeys.CLEVERTAP_EMAIL, profileData.getEmail());
        }
        if (!TextUtils.isEmpty(profileData.getMobileNo())) {
            // The +91 country code is put in front of the stored number: 1234567890 becomes
            // +911234567890.
            map.put(Constant.CleverTapKeys.CLEVERTAP_PHONE, "+91" + profileData.getMobileNo());
        }
        if (!TextUtils.isEmpty(profileData.getGender())) {
            map.put(Constant.CleverTapKeys.CLEVERTAP_GENDER, profileData.getGender());
        }
        SubscriptionData subscription = profileData.getSubscriptionData();
        // The flag is sent as true or false on every call, so without a subscription the profile
        // reads false and the package keys are left out.
        map.put(Constant.CleverTapKeys.CLEVERTAP_SUBSCRIPTION, subscription != null);
        if (subscription != null) {
            map.put(Constant.CleverTapKeys.CLEVERTAP_SUBPACKAGE_NAME, subscription.getSubscriptionName());
            map.put(Constant.CleverTapKeys.CLEVERTAP_SUBPACKAGE_ID, subscription.getId());
            map.put(Constant.CleverTapKeys.CLEVERTAP_SUBPACKAGE_EXPIRY, subscription.getEndDate());
        }
        sendCLeverTapUserProperties(context, map);
    }

    private static void sendClevertap(Context context, String eventName, String... keyValues) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // Null values become "", so the pushed map holds no nulls; a trailing key with no
            // value is dropped, as in sendEvent.
            map.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        map.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_LANGUAGE, isSelectedLanguageEnglish(context) ? "English" : "Hindi");
        sendClevertapEvents(context, eventName, map);
    }

    public static void sendClevertapBookmarkActionEvents(Context context, String type, String action, String url) {
        sendClevertap(context, Constant.CleverTapKeys.CLEVERTAP_EVENT_BOOKMARKACTION,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_TYPE, type,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_ACTION, action,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_URL, url);
    }

    public static void sendClevertapDownloadActionEvents(Context context, String type, String action, String url) {
        sendClevertap(context, Constant.CleverTapKeys.CLEVERTAP_EVENT_DOWNLOADACTION,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_TYPE, type,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_ACTION, action,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_URL, url);
    }

    public static void sendClevertapNewsDetailsEvents(Context context, String category, String subCategory, String source,
                                                      String url, String articleType, String author) {
        sendClevertap(context, Constant.CleverTapKeys.CLEVERTAP_EVENT_ARTICLEVIEWED,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CATEGORY, category,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SUBCATEGORY, subCategory,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SOURCE, source,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_ARTICLEURL, url,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_ARTICLETYPE, articleType,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_ARTICLEAUTHOR, author);
    }

    public static void sendClevertapListingEvents(Context context, String eventName, String screenName, String category,
                                                  String subCategory, String source) {
        sendClevertap(context, eventName,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME, screenName,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CATEGORY, category,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SUBCATEGORY, subCategory,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SOURCE, source);
    }

    public static void sendClevertapVideoDetailsEvents(Context context, String category, String videoId, String action) {
        sendClevertap(context, Constant.CleverTapKeys.CLEVERTAP_EVENT_VIDEODETAIL,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CATEGORY, category,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_VIDEOID, videoId,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_ACTION, action);
    }

    public static void sendClevertapShortVideoDetailsEvents(Context context, String title, String videoId, String action) {
        sendClevertap(context, Constant.CleverTapKeys.CLEVERTAP_EVENT_SHORTVIDEODETAIL,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CATEGORY, title,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_VIDEOID, videoId,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_ACTION, action);
    }

    public static void sendClevertapWebstoryEvents(Context context, String category) {
        sendClevertap(context, Constant.CleverTapKeys.CLEVERTAP_EVENT_WEBSTORY,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CATEGORY, category);
    }

    public static void sendClevertapWebstoryDetailEvents(Context context, String url, String sectionName, boolean swipe) {
        // swipe goes out as the text "true" or "false".
        sendClevertap(context, Constant.CleverTapKeys.CLEVERTAP_EVENT_WEBSTORYDETAIL,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_WEBSTORYURL, url,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CATEGORY, sectionName,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_WEBSTORYSWIPE, String.valueOf(swipe));
    }

    public static void sendBookmarkWebstoryDetailEvents(Context context, String contentType, String action, WebStory webStory, String source) {
        // Sent to GA4, not CleverTap, as content_more_click: the same event name as
        // sendContentMoreClickEvents, but with source and url in place of the article fields.
        sendEvent(context, "content_more_click", "content_type", contentType, "cta_text", action, "source", source,
                "url", webStory == null ? "" : webStory.getWebstory_url());
    }

    /** A purchase: the charge details and the items bought. */
    public static void sendClevertapChargeEvent(Context context, HashMap<String, Object> chargeDetails, HashMap<String, Object> item) {
        CleverTapAPI api = cleverTap(context);
        if (api != null) {
            // pushChargedEvent takes a list of items; here the list always holds the single item
            // given.
            ArrayList<HashMap<String, Object>> items = new ArrayList<>();
            items.add(item);
            api.pushChargedEvent(chargeDetails, items);
        }
    }

    public static void callForClevertapActiveSubscription(Context context, long endTimeStamp) {
        HashMap<String, Object> profile = new HashMap<>();
        // Stored as the text "Active" or "Inactive" here, whereas updateCleverTapProfile puts a
        // boolean under the same key.
        profile.put(Constant.CleverTapKeys.CLEVERTAP_SUBSCRIPTION, "Active");
        // endTimeStamp is milliseconds since 1970, as Date expects.
        profile.put(Constant.CleverTapKeys.CLEVERTAP_SUBPACKAGE_EXPIRY, new Date(endTimeStamp));
        sendCLeverTapUserProperties(context, profile);
    }

    public static void callForClevertapInactiveSubscription(Context context) {
        HashMap<String, Object> profile = new HashMap<>();
        profile.put(Constant.CleverTapKeys.CLEVERTAP_SUBSCRIPTION, "Inactive");
        sendCLeverTapUserProperties(context, profile);
    }

    // ---- SelleRio sticky banner and Colombia footer (the bundled ad SDKs) ----

    /**
     * The SelleRio sticky bottom banner: the SDK starts with the config id of the settings and the
     * banner of the sticky placement loads; the callback gets it once loaded, or the error.
     */
    public static void loadSelleRioStickyAdCallback(Context context, com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadSelleRioCallBack callBack) {
        // The SDK is started with the config id on every call, before the banner is built. Unlike
        // the inline loaders, there is no subscriber or "N/A" test here.
        com.sellerio.apmobilesdk.ApMobileSdk.init(context, context.getString(com.branorex.zalrira.android.activity.R.string.sellerio_config_id));
        final com.sellerio.apmobilesdk.ads.ApBanner apBanner = new com.sellerio.apmobilesdk.ads.ApBanner(context.getString(com.branorex.zalrira.android.activity.R.string.sellerio_sticky_placement));
        apBanner.loadAd(context, new com.sellerio.apmobilesdk.interfaces.ApBannerListener() {
            @Override
            public void onAdLoaded() {
                callBack.adsLoaded(apBanner, true);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callBack.adsFailedToLoad(errorCode, errorMsg);
            }
        });
    }

    /** A Colombia native ad of the ad unit for the section ("home", "detail"); the callback gets its first paid item. */
    public static void requestColombiaAdWithCallback(Context context, com.ixvevel.colombia.android.service.ColombiaAdManager adManager, String adUnitId, String section, com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadColombiaCallBack callBack) {
        if (adManager == null) {
            return;
        }
        com.ixvevel.colombia.android.service.Colombia.getNativeAds(new com.ixvevel.colombia.android.service.ColombiaAdRequest(adManager), adUnitId, section, new com.ixvevel.colombia.android.service.AdListener() {
            @Override
            public void onItemLoaded(com.ixvevel.colombia.android.service.ColombiaAdRequest request, com.ixvevel.colombia.android.service.ItemResponse itemResponse) {
                // An answer without paid items is only logged. Neither this case nor a failed
                // request calls the callback, so the caller gets adsLoaded or nothing.
                if (itemResponse.getPaidItems() == null || itemResponse.getPaidItems().isEmpty()) {
                    android.util.Log.e("Helper", "Colombia ad has no paid items");
                    return;
                }
                callBack.adsLoaded(itemResponse.getPaidItems().get(0), true);
            }

            @Override
            public void onItemRequestFailed(com.ixvevel.colombia.android.service.ColombiaAdRequest request, com.ixvevel.colombia.android.service.ItemResponse itemResponse, Exception e) {
                android.util.Log.e("Helper", "Colombia ad failed: " + e.getMessage());
            }
        });
    }

    /** The home's news carousel widget is on when the home JSON says so ("is_news_carousel_active": "yes"), as for web stories. */
    public static boolean isStatusActiveNewsCarousel() {
        com.branorex.zalrira.android.activity.data.model.RootJsonCategory home = ZalriraApplication.getInstance().mJsonFile;
        // Any value other than "yes", or a missing home JSON or items, means off; the test is
        // case-sensitive, so "Yes" is off.
        return home != null && home.items != null && "yes".equals(home.items.is_news_carousel_active);
    }

    // ---- banners, the ad-unit bucketing and the recommendation units (ad glue) ----

    /**
     * Ads are off for a subscriber and for a placement the config leaves empty or sets to "N/A"
     * (UpdateAMSFileService reads the units of adsId.txt into Amd).
     */
    private static boolean adsOff(Context context, String adUnit) {
        // The subscriber test reads the preference, not the application's IS_SUBSCRIBED field.
        // Surrounding spaces and any case also count, so " n/a " turns the ad off.
        return context == null || getBooleanValueFromPrefs(context, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)
                || TextUtils.isEmpty(adUnit) || adUnit.trim().equalsIgnoreCase("N/A");
    }

    private static void hideAdSlot(android.view.ViewGroup adLayout, View border) {
        if (adLayout != null) {
            // Removing the views drops a stale ad, so a hidden slot holds nothing.
            adLayout.removeAllViews();
            adLayout.setVisibility(View.GONE);
        }
        if (border != null) {
            border.setVisibility(View.GONE);
        }
    }

    private static void showAdInSlot(android.view.ViewGroup adLayout, View border, View adView) {
        if (adLayout != null) {
            adLayout.removeAllViews();
            // A view can have only one parent, and addView throws IllegalStateException if a
            // reused ad view is still attached elsewhere, so it is detached first.
            if (adView.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) adView.getParent()).removeView(adView);
            }
            adLayout.addView(adView);
            adLayout.setVisibility(View.VISIBLE);
        }
        if (border != null) {
            border.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A CrackleAdView banner of the given sizes into the slot once loaded (a new view unless the
     * screen hands its own); a failure hides the slot.
     */
    private static void loadCrackleBanner(Context context, final android.view.ViewGroup adLayout, final View border, final String adUnit, final String screenName,
                                          tech.jalvalor.core_sdk.ads.CrackleAdView view, final AdFailedToLoad failed, tech.jalvalor.core_sdk.AdSize... sizes) {
        if (adsOff(context, adUnit)) {
            hideAdSlot(adLayout, border);
            return;
        }
        // A view the screen hands in is reused and keeps its owner; otherwise a new view is made
        // for this load only.
        final tech.jalvalor.core_sdk.ads.CrackleAdView adView = view != null ? view : new tech.jalvalor.core_sdk.ads.CrackleAdView(context);
        if (adLayout != null) {
            // Old content goes at once, so the slot holds no ad while the new one loads; its
            // visibility is left as it was until the listener decides.
            adLayout.removeAllViews();
        }
        adView.setAdSizes(sizes);
        // Trimmed because the config may pad the unit; adsOff has already ruled out empty and
        // "N/A", so adUnit is not null here.
        adView.setAdUnit(adUnit.trim());
        adView.setListener(new tech.jalvalor.core_sdk.listener.CrackleAdViewAdListener() {
            @Override
            public void onAdLoaded(double revenue) {
                showAdInSlot(adLayout, border, adView);
                android.util.Log.e("Helper", "Ad loaded " + adUnit + " " + screenName);
            }

            @Override
            public void onAdFailedToLoad(tech.jalvalor.core_sdk.AdsError adsError) {
                hideAdSlot(adLayout, border);
                android.util.Log.e("Helper", "Ad failed " + adUnit + " " + screenName + ": " + adsError.getMessage());
                if (failed != null) {
                    // The error code reaches the caller only after the slot is hidden, so a
                    // fallback can fill the same slot.
                    failed.failed(adsError.getCode());
                }
            }

            @Override
            public void onAdClicked() {
            }
        });
        // The per-install random number goes as the publisher-provided id, so every request from
        // this install carries the same one.
        adView.loadAd(adUnit.trim(), new com.google.android.gms.ads.admanager.AdManagerAdRequest.Builder()
                .setPublisherProvidedId(generateRandomNumber(context)).build());
    }

    private interface AdFailedToLoad {
        void failed(int errorCode);
    }

    /** The 320x50 banner of the placement into adLayout (the bottom banners, the listing top banner). */
    public static void showAds(Context context, android.view.ViewGroup adLayout, String adUnit, String screenName) {
        showAds(context, adLayout, adUnit, screenName, null);
    }

    /** As above, into the CrackleAdView the screen keeps (and destroys itself). */
    public static void showAds(Context context, android.view.ViewGroup adLayout, String adUnit, String screenName, tech.jalvalor.core_sdk.ads.CrackleAdView crackleAdView) {
        // No border and no failure callback: a failure only hides the slot.
        loadCrackleBanner(context, adLayout, null, adUnit, screenName, crackleAdView, null, tech.jalvalor.core_sdk.AdSize.BANNER.INSTANCE);
    }

    /** A 320x50 banner; the callback hears of a failure (the screens then try their fallback network). */
    public static void showAds320x50WithCallback(Context context, android.view.ViewGroup adLayout, String adUnit, final com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack callBack) {
        // The screen name is empty; it appears only in log lines.
        loadCrackleBanner(context, adLayout, null, adUnit, "", null, new AdFailedToLoad() {
            @Override
            public void failed(int errorCode) {
                if (callBack != null) {
                    callBack.adFailedToLoadCallBack(errorCode);
                }
            }
        }, tech.jalvalor.core_sdk.AdSize.BANNER.INSTANCE);
    }

    /** A 300x250 banner into adLayout; border (the frame around the slot) shows and hides with it. */
    public static void showAds300x250(Context context, android.view.ViewGroup adLayout, String adUnit, String screenName, View border) {
        loadCrackleBanner(context, adLayout, border, adUnit, screenName, null, null, tech.jalvalor.core_sdk.AdSize.RECTANGLE.INSTANCE);
    }

    /** A banner of width x height (dp) into adLayout. */
    public static void showAdsWithSize(Context context, android.view.ViewGroup adLayout, String adUnit, String screenName, int width, int height) {
        loadCrackleBanner(context, adLayout, null, adUnit, screenName, null, null, new tech.jalvalor.core_sdk.AdSize.CUSTOM(width, height));
    }

    /** A 300x250 Ad Manager banner handed to the caller once loaded (the caller places it), or the error code. */
    public static void showAds300x250withCallBack(Context context, String adUnit, com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack loadCallBack,
                                                  com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack failCallBack, String screenName) {
        showAds300x250withCallBack(context, adUnit, loadCallBack, failCallBack, screenName, "");
    }

    public static void showAds300x250withCallBack(Context context, String adUnit, final com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack loadCallBack,
                                                  final com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack failCallBack, String screenName, String category) {
        // When ads are off, neither callback runs and no view is created.
        if (adsOff(context, adUnit)) {
            return;
        }
        // The view is not added to any layout here; loadCallBack hands it over for the caller to
        // place.
        final com.google.android.gms.ads.admanager.AdManagerAdView adView = new com.google.android.gms.ads.admanager.AdManagerAdView(context);
        adView.setAdUnitId(adUnit.trim());
        adView.setAdSizes(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (loadCallBack != null) {
                    loadCallBack.adsLoaded(adView, true);
                }
            }

            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                android.util.Log.e("Helper", "300x250 failed " + screenName + " " + category + ": " + loadAdError.getCode());
                if (failCallBack != null) {
                    failCallBack.adFailedToLoadCallBack(loadAdError.getCode());
                }
            }
        });
        adView.loadAd(new com.google.android.gms.ads.admanager.AdManagerAdRequest.Builder()
                .setPublisherProvidedId(generateRandomNumber(context)).build());
    }

    /** The anchored adaptive banner size for the full screen width. */
    public static com.google.android.gms.ads.AdSize getAdSize(Activity activity) {
        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
        // Pixels divided by density give the width in dp: 1080 px at density 2.625 gives 411 dp,
        // the width the adaptive size is asked for.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * The placement's unit bucketed by page or category: the trimmed code followed directly by the
     * trimmed name, as the listing's top banner builds it ("abc", "sports" give "abcsports").
     * An unset or "N/A" code stays as it is.
     */
    public static String getAdBucketingAdCode(Context context, String adCode, String category) {
        // A null, empty or "N/A" code is returned as it is, so adsOff later still switches the
        // slot off.
        if (TextUtils.isEmpty(adCode) || adCode.trim().equalsIgnoreCase("N/A")) {
            return adCode;
        }
        // A null category adds nothing, so the plain trimmed code comes back: " abc " and null
        // give "abc".
        return adCode.trim() + (category == null ? "" : category.trim());
    }

    /** The Affinity inline banner (sold through Ad Manager): the unit of the settings, 300x250, into adLayout. */
    public static void loadAffinityBannerAd(Context context, final android.view.ViewGroup adLayout, final View border) {
        // The unit comes from a string resource; a null context gives null, which adsOff turns
        // into a hidden slot.
        String adUnit = context == null ? null : context.getString(com.branorex.zalrira.android.activity.R.string.affinity_banner_unit);
        if (adsOff(context, adUnit)) {
            hideAdSlot(adLayout, border);
            return;
        }
        final com.google.android.gms.ads.admanager.AdManagerAdView adView = new com.google.android.gms.ads.admanager.AdManagerAdView(context);
        adView.setAdUnitId(adUnit);
        adView.setAdSizes(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                showAdInSlot(adLayout, border, adView);
            }

            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                hideAdSlot(adLayout, border);
            }
        });
        // Unlike the other Ad Manager loads, this request sets no publisher-provided id.
        adView.loadAd(new com.google.android.gms.ads.admanager.AdManagerAdRequest.Builder().build());
    }

    /** The SelleRio inline banner of the banner placement of the settings into adLayout. */
    public static void loadSelleRioBannerAd(final Context context, final android.view.ViewGroup adLayout, final View border) {
        // A null context is caught by adsOff before any getString on it, so the lines below run
        // only with a context.
        if (adsOff(context, context == null ? null : context.getString(com.branorex.zalrira.android.activity.R.string.sellerio_banner_placement))) {
            hideAdSlot(adLayout, border);
            return;
        }
        com.sellerio.apmobilesdk.ApMobileSdk.init(context, context.getString(com.branorex.zalrira.android.activity.R.string.sellerio_config_id));
        final com.sellerio.apmobilesdk.ads.ApBanner apBanner = new com.sellerio.apmobilesdk.ads.ApBanner(context.getString(com.branorex.zalrira.android.activity.R.string.sellerio_banner_placement));
        apBanner.loadAd(context, new com.sellerio.apmobilesdk.interfaces.ApBannerListener() {
            @Override
            public void onAdLoaded() {
                // getAdView gives the loaded banner's view, which showAdInSlot detaches from any
                // old parent and places.
                showAdInSlot(adLayout, border, apBanner.getAdView(context));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                hideAdSlot(adLayout, border);
            }
        });
    }

    /** The Taboola widget below an article into its frame (the recommendations are ads: none for a subscriber). */
    public static void taboolaRecommendations(Context context, String url, String pageType, android.view.ViewGroup container, String mode, String placement) {
        // Skipped for a subscriber or a missing container, and the container is then left as it
        // was; there is no "N/A" test here.
        if (container == null || context == null || getBooleanValueFromPrefs(context, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)) {
            return;
        }
        // The previous unit is removed first, so a second call does not stack two widgets.
        container.removeAllViews();
        container.addView(taboolaMidArticleRecommendations(context, url, pageType, mode, placement));
        container.setVisibility(View.VISIBLE);
    }

    /** A Taboola unit for the page (url, page type, mode, placement) that a listing places among its rows. */
    public static com.taboola.android.TBLClassicUnit taboolaMidArticleRecommendations(Context context, String url, String pageType, String mode, String placement) {
        // Logs the page type, mode, placement and URL of each unit built.
        android.util.Log.e("Helper", "Taboola " + pageType + " " + mode + " " + placement + " " + url);
        return new com.taboola.android.TBLClassicUnit(context);
    }
}
