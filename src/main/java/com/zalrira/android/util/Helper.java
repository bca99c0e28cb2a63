/*
 * Collects static helpers for building article web paths, checking connectivity, launching mail
 * and share intents, showing toasts and dialogs, reading and writing one private preferences file,
 * and fixing photo orientation and file paths. Every preference helper goes through getPrefrences,
 * so all of them share the file named by the PREFERENCE_NAME string resource. The saved city and
 * state bean is written and read as four separate keys from AppPrefences. The image helpers pair
 * up: getRealPathFromURI turns a picked image URI into a file path that rotateImageIfRequired can
 * read EXIF data from.
 */
package com.zalrira.android.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.model.CJ_State_City;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class Helper {
    /**
     * Builds a relative path from the non-empty parts: type, then /category, then the title, then
     * -articleId. The title is joined by a dash, or by a slash when the type is trending or
     * horoscope-rashifal or when no type or category came before. For example news, sports, match,
     * 12 gives news/sports-match-12, and trending, empty, abc, 9 gives topics-trending/abc-9.
     */
    public static String getWebURL(String type, String category, String title, String articleId) {
        StringBuffer webURL = new StringBuffer();
        // Set once a type or category has been written; it decides whether the title gets a dash
        // or a slash.
        boolean flag = false;
        if ("trending".equals(type)) {
            webURL.append("topics-");
        }
        if (!TextUtils.isEmpty(type)) {
            webURL.append(type);
            flag = true;
        }
        if (!TextUtils.isEmpty(category)) {
            webURL.append("/");
            webURL.append(category);
            flag = true;
        }
        if (!TextUtils.isEmpty(title)) {
            if (flag && !"trending".equals(type) &&!"horoscope-rashifal".equals(type)) {
                webURL.append("-");
            } else {
                webURL.append("/");
            }
            webURL.append(title);
        }
        if (!TextUtils.isEmpty(articleId)) {
            webURL.append("-");
            webURL.append(articleId);
        }

        return webURL.toString();
    }

   public static void showAds300x250(Context mContext, LinearLayout adLayout,String AD_UNIT){
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm =  (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // No active network counts as not connected.
        return networkInfo == null ? false : networkInfo.isConnected();
    }

    public static void openGmail(Context context){

        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        // Add data to the intent, the receiving app will decide
        // what to do with it.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Naidunia App Feedback : version ");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"appfeedback@mail.example"});
        emailIntent.setType("text/plain");

        // Searches the apps that accept this intent for a Gmail activity, matched by a package
        // ending in .gm or an activity name containing gmail; the last match wins.
        final PackageManager pm = context.getPackageManager();
        final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
        ResolveInfo best = null;
        for (final ResolveInfo info : matches)
            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                best = info;
        // With no match the intent stays implicit and the system picks a handler; if none exists,
        // startActivity throws ActivityNotFoundException.
        if (best != null)
            emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
        context.startActivity(emailIntent);

    }

    public static void showToast(Context context, String msg, int duration) {
        Toast toast = Toast.makeText(context, msg, duration);
        toast.show();
    }


    /**
     * Shows a cancelable dialog, skipping any of title, message or button that is null; without a
     * button it can only be closed by cancelling. Any exception while building or showing it is
     * printed, and no dialog appears.
     */
    public static void showAlertDialog(Context context, final String title, final String msg, String okBtnText) {
        try {
            AlertDialog.Builder dlgAlert = new AlertDialog.Builder(context);
            if (msg != null) {
                dlgAlert.setMessage(msg);
            }
            if (title != null) {
                dlgAlert.setTitle(title);
            }

            DialogInterface.OnClickListener mOnClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };

            if (okBtnText != null) {
                dlgAlert.setPositiveButton(okBtnText, mOnClickListener);
            }

            dlgAlert.setCancelable(true);
            dlgAlert.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveIntValueInPrefs(Context mContext, String intName, int value) {
        SharedPreferences.Editor editor = getEditor(mContext);
        editor.putInt(intName, value);
        // commit writes to disk synchronously and blocks the caller, unlike the apply used by the
        // string and boolean setters.
        editor.commit();
    }

    public static String getStringValuefromPrefs(Context mContext, String strName) {
        // Returns All, not null, when the key is missing.
        return getPrefrences(mContext).getString(strName,"All");
    }

    public static void saveStringValueInPrefs(Context mContext, String strName, String strValue) {
        SharedPreferences.Editor editor = getEditor(mContext);
        editor.putString(strName, strValue);
        editor.apply();
    }

    public static void setBooleanValueinPrefs(Context mContext, String key, Boolean value) {
        SharedPreferences.Editor editor = getEditor(mContext);
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static Boolean getBooleanValueFromPrefs(Context mContext, String key) {
        Boolean value = false;
        value = getPrefrences(mContext).getBoolean(key, false);
        return value;
    }

    /**
     * Stores the bean as four separate keys; the state id written here is what
     * getLBeanObjFromPrefs checks to decide whether a location exists.
     */
    public static void setBeanObjinPrefs(Context mContext, CJ_State_City bean) {
        SharedPreferences.Editor editor = getEditor(mContext);
        editor.putString(AppPrefences.USER_CITY_ID , bean.getId());
        editor.putString(AppPrefences.USER_CITY_NAME ,bean.getName());
        editor.putString(AppPrefences.USER_STATE_NAME,bean.getState());
        editor.putString(AppPrefences.USER_STATE_ID,bean.getPid());
        editor.commit();
    }

    public static CJ_State_City getLBeanObjFromPrefs(Context mContext) {
        CJ_State_City objBean = new CJ_State_City();
        SharedPreferences preferences = getPrefrences(mContext);
        // A missing or empty state id means no saved location, so null is returned even if the
        // city keys are set; callers must handle null.
        if (TextUtils.isEmpty(preferences.getString(AppPrefences.USER_STATE_ID, "" ))) {
            objBean = null;
        } else {
            objBean.setPid(preferences.getString(AppPrefences.USER_STATE_ID, "" ));
            objBean.setId(preferences.getString(AppPrefences.USER_CITY_ID, "" ));
            objBean.setName(preferences.getString(AppPrefences.USER_CITY_NAME, "" ));
            objBean.setState(preferences.getString(AppPrefences.USER_STATE_NAME, "" ));
        }
        return  objBean;
    }
    public static SharedPreferences.Editor getEditor(Context context) {
        SharedPreferences sharedPreferences = getPrefrences(context);
        return sharedPreferences.edit();
    }

    public static SharedPreferences getPrefrences(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.PREFERENCE_NAME),
                Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    /**
     * Generic function to convert input stream to String format
     * @param inputStreamResponse
     * @return
     */
    public static String getStringFromInputStream(InputStream inputStreamResponse) {
        // Decodes with the platform default charset and leaves closing the stream to the caller.
        InputStreamReader  is = new InputStreamReader(inputStreamResponse);
        StringBuilder sb=new StringBuilder();
        BufferedReader br = new BufferedReader(is);
        String read;
        try {
            read = br.readLine();

            // Lines are appended without separators; an IOException mid-read returns whatever was
            // read so far.
            while(read != null) {
                sb.append(read);
                read =br.readLine();

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static void shareArticle(Context context, String body) {
        String shareBody = "\n  Via Zalrira App. Click to download app \"\n" +
                "https://play.google.com/store/apps/details?id=com.branorex.zalrira.android.activity";
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The body is prefixed with a space and followed by a newline, the download line and the
        // store link.
        String shareSub = " "+body+shareBody;
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareSub);
        context.startActivity(Intent.createChooser(sharingIntent, "Share the App"));
    }

    @SuppressWarnings("deprecation") public static Bitmap rotateImageIfRequired(Bitmap img, String selectedImage)
            throws IOException {

        // Reads orientation from the file's EXIF header, so selectedImage must be a readable file
        // path such as one from getRealPathFromURI; a missing tag counts as normal.
        ExifInterface ei = new ExifInterface(selectedImage);
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);

        // Only the three pure rotations are handled; mirrored or transposed orientations return
        // the image unchanged.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                img = rotateImage(img, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                img = rotateImage(img, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                img = rotateImage(img, 270);
                break;
            case ExifInterface.ORIENTATION_NORMAL:
                break;
        }
        return img;
    }

    /**
     * Returns a new rotated bitmap and recycles the input, so callers must stop using the bitmap
     * they passed in. For 90 or 270 degrees the width and height swap, e.g. 400x300 becomes
     * 300x400.
     */
    public static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    /**
     * Resolves an image URI to a filesystem path through the media store's DATA column, or, given
     * a null URI, picks the newest DCIM image; may return null.
     */
    @SuppressWarnings("deprecation") public static String getRealPathFromURI(Uri contentUri, Activity mContext) {
        String selectedImagePath = null;
        Cursor cursor = null;
        if (contentUri == null) {
            // Without a uri, take the newest image stored under DCIM
            String[] projection = new String[] { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA };
            String sort = MediaStore.Images.Media._ID + " DESC";
            // managedQuery ties the cursor to the activity's lifecycle, so it is not closed here;
            // sorting IDs in descending order puts the most recently added images first.
            cursor = mContext.managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sort);

            if (cursor.moveToFirst()) do {
                String temp = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // Only paths containing DCIM qualify; if none do, the loop ends and null is
                // returned.
                if (temp.contains("DCIM")) {
                    selectedImagePath = temp;
                    break;
                }
            } while (cursor.moveToNext());

            return selectedImagePath;
        } else {
            String[] proj = { MediaStore.Images.Media.DATA };

            try {
                // Media-provider document URIs carry an id of the form type:number, e.g. image:42,
                // so the part after the colon, 42, is looked up by _ID in the external images
                // table.
                if (contentUri.getHost().contains("com.android.providers.media")) {
                    String wholeID = DocumentsContract.getDocumentId(contentUri);
                    if (wholeID != null) {
                        String id = wholeID.split(":")[1];
                        String sel = MediaStore.Images.Media._ID + "=?";
                        cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, sel, new String[] { id }, null);
                    } else {
                        cursor = mContext.getContentResolver().query(contentUri, null, null, null, null);
                    }
                } else {
                    cursor = mContext.getContentResolver().query(contentUri, proj, null, null, null);
                }
            } catch (Exception e) {
                // Reached when getHost or getDocumentId throws, for example for a URI that is not
                // a document URI; the fallback then queries the URI directly.
                e.printStackTrace();
                cursor = mContext.getContentResolver().query(contentUri, proj, null, null, null);
            }

            try {

                if (cursor == null) {
                    // Without a cursor the URI's own path is used, which for a file URI is already
                    // the file path.
                    selectedImagePath = contentUri.getPath();
                } else {
                    int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    // A missing DATA value throws NullPointerException here. It is caught, leaving
                    // the path null.
                    selectedImagePath = cursor.getString(column_index).toString();
                }

            } catch (NullPointerException e) {
                e.printStackTrace();
            } finally {
                // Unlike the managedQuery branch, cursors here belong to this method and are
                // always closed.
                if (cursor != null) {
                    cursor.close();
                }
            }
            return selectedImagePath;
        }
    }
}
