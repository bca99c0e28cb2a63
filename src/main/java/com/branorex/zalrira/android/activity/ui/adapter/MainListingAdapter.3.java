package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.widget.LinearLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.author.model.AuthorDoc;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.AdsBannerRepeat;
import com.branorex.zalrira.android.activity.data.model.AdsFacebookNativeRectangle2ndCategory;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.MgidListing;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.election_native.MultipleTallyDataModel;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.taboola.android.TBLClassicUnit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a mixed list; the view type comes from each entry's runtime class and,
 * for some classes, a design or ad code field.
 */
public class MainListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Object> mNewsList;

    int currentIndex;

    private Activity mContext;

    String adUnit300X250;

    private void shareBitmap(Bitmap bm) {

        File file = new File(mContext.getExternalCacheDir(), "my_images/");
        file.mkdirs();
        // Fixed file name, so each share overwrites the previous image.
        file = new File(file, "Image_123.png");


        FileOutputStream fOut = null;
        try {

            fOut = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // The authority must equal the FileProvider authority declared for this package, or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(
                mContext,
                mContext.getPackageName() + ".provider",
                file);


        Intent intent = new Intent(Intent.ACTION_SEND);
        // Needed when mContext is not an activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the receiving app read the content URI without storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        String boldText = mContext.getResources().getString(R.string.chunnav_share_summary);

        String link1 = "Android App Link - https://app-links.example/android";
        String link2 = "IOS App Link - https://app-links.example/ios";
        String appLinks = link1 + " \n" + link2;

        intent.putExtra(Intent.EXTRA_TEXT, boldText + Html.fromHtml(appLinks, Html.FROM_HTML_MODE_COMPACT));

        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/png");
        // Declares both kinds of payload, the text and the image, to share targets.
        intent.putExtra(android.content.Intent.EXTRA_MIME_TYPES, new String[]{"text/plain", "image/png"});

        mContext.startActivity(Intent.createChooser(intent, "Share with"));
    }


    /**
     * Builds one tall bitmap: the sharecontent header on top, then every adapter item stacked in
     * order.
     */
    public Bitmap getScreenshotFromRecyclerView(RecyclerView view, LinearLayout sharecontent) {

        RecyclerView.Adapter adapter = view.getAdapter();
        Bitmap bigBitmap = null;
        if (adapter != null) {
            int size = adapter.getItemCount();


            Paint paint = new Paint();
            int iHeight = 0;

            final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

            // Use 1/8th of the available memory for this memory cache.
            final int cacheSize = maxMemory / 8;

            // Without a sizeOf override LruCache counts entries, not kilobytes, so this caps the
            // entry count; a 256 MB heap gives 32768 entries. An evicted item would be skipped
            // when drawing.
            LruCache<String, Bitmap> bitmaCache = new LruCache<>(cacheSize);


            // The header must be visible and laid out before its drawing cache can hold content.
            sharecontent.setVisibility(View.VISIBLE);

            sharecontent.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            sharecontent.layout(0, 0, sharecontent.getMeasuredWidth(), sharecontent.getMeasuredHeight());

            int DataviewHeight = sharecontent.getMeasuredHeight();

            sharecontent.setDrawingCacheEnabled(true);
            sharecontent.buildDrawingCache();
            bitmaCache.put("sharecontent", sharecontent.getDrawingCache());

            // Get the height and width of the item at index i and generate a
            // View for it.
            for (int i = 0; i < size; i++) {
                // Renders every position offscreen with a freshly created and bound holder, not
                // just the visible rows. Each item is measured at the RecyclerView's width with
                // unspecified height, so it takes its full natural height.
                RecyclerView.ViewHolder holder =
                        adapter.createViewHolder(view, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                holder.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(),
                        holder.itemView.getMeasuredHeight());

                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap drawingCache = holder.itemView.getDrawingCache();
                if (drawingCache != null) {

                    bitmaCache.put(String.valueOf(i), drawingCache);
                }


                iHeight += holder.itemView.getMeasuredHeight();
            }

            // Final height is the header plus all item heights; a 200 px header and items of 300
            // and 400 px give a 900 px bitmap.
            bigBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), DataviewHeight + iHeight, Bitmap.Config.ARGB_8888);
            Canvas bigCanvas = new Canvas(bigBitmap);
            // Fills black when Helper.getTheme returns true and white otherwise, so transparent
            // areas of items are not left transparent in the PNG.
            if (Helper.getTheme(mContext)) {
                bigCanvas.drawColor(Color.BLACK);
            } else {
                bigCanvas.drawColor(Color.WHITE);
            }

            int iHeightForPicture = 0;
            for (int k = 0; k < size; k++) {
                // The header is drawn inside the loop, so with an empty adapter nothing is drawn
                // and the result is a blank bitmap exactly the header's height.
                if (k == 0) {
                    try {
                        Bitmap bitmap = bitmaCache.get("sharecontent");
                        bigCanvas.drawBitmap(bitmap, 0f, iHeightForPicture, paint);
                        iHeightForPicture += bitmap.getHeight();
                        // Each bitmap is recycled right after being copied onto the canvas,
                        // freeing memory before the next one is drawn.
                        bitmap.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


                Bitmap bitmap = bitmaCache.get(String.valueOf(k));
                // Items without a drawing cache were never stored
                if (bitmap != null) {
                    bigCanvas.drawBitmap(bitmap, 0f, iHeightForPicture, paint);
                    iHeightForPicture += bitmap.getHeight();
                    bitmap.recycle();
                }

            }
        }


        // Runs even when there is no adapter, in which case null is returned.
        sharecontent.setVisibility(View.GONE);
        return bigBitmap;


    }

    /**
     * Returns null when shareDataView is null; sharecontent is used regardless and must be
     * non-null.
     */
    public Bitmap getScreenshotFromLayout(Context mContext, LinearLayout shareDataView, LinearLayout sharecontent) {
        Bitmap bigBitmap = null;

        if (shareDataView != null) {
            Paint paint = new Paint();
            Bitmap bitmap = null;

            final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

            // Use 1/8th of the available memory for this memory cache.
            final int cacheSize = maxMemory / 8;

            LruCache<String, Bitmap> bitmaCache = new LruCache<>(cacheSize);

            sharecontent.setVisibility(View.VISIBLE);

            sharecontent.measure(View.MeasureSpec.makeMeasureSpec(shareDataView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            sharecontent.layout(0, 0, sharecontent.getMeasuredWidth(), sharecontent.getMeasuredHeight());

            int DataviewHeight = sharecontent.getMeasuredHeight();

            sharecontent.setDrawingCacheEnabled(true);
            sharecontent.buildDrawingCache();


            shareDataView.measure(
                    View.MeasureSpec.makeMeasureSpec(shareDataView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            shareDataView.layout(0, 0, shareDataView.getMeasuredWidth(),
                    shareDataView.getMeasuredHeight());

            shareDataView.setDrawingCacheEnabled(true);
            shareDataView.buildDrawingCache();

            Bitmap drawingCache = shareDataView.getDrawingCache();
            if (drawingCache != null) {

                bitmaCache.put("shareContent", drawingCache);
            }

            int height = DataviewHeight + shareDataView.getMeasuredHeight();


            // The bitmap is tall enough for the header plus shareDataView, but only shareDataView
            // is drawn, from the top, so the bottom DataviewHeight pixels keep the background
            // colour.
            bigBitmap = Bitmap.createBitmap(shareDataView.getMeasuredWidth(),
                    height, Bitmap.Config.ARGB_8888);
            Canvas bigCanvas = new Canvas(bigBitmap);

            if (Helper.getTheme(mContext)) {
                bigCanvas.drawColor(Color.BLACK);
            } else {
                bigCanvas.drawColor(Color.WHITE);
            }

            int iHeightForPicture = 0;


            try {
                bitmap = bitmaCache.get("shareContent");
                if (bitmap != null) {
                    bigCanvas.drawBitmap(bitmap, 0f, iHeightForPicture, paint);
                    iHeightForPicture += bitmap.getHeight();
                    bitmap.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


        // Hides the header again whether or not a bitmap was produced.
        sharecontent.setVisibility(View.GONE);

        return bigBitmap;
    }

    @Override
    public int getItemViewType(int position) {
        // Side effect: currentIndex holds the last position queried, not necessarily the one being
        // bound.
        currentIndex = position;

        // designType must be non-null here, or equalsIgnoreCase throws.
        if (mNewsList.get(position) instanceof SubCategory) {
            if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("webview")) {
                return 6;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("webviewNew")) {
                return 21;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("cricket")) {
                return 9;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("news_slider")) {
                return 4;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("Listing_Header") ||
                    ((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("Listing_bigImage")) {
                // Listing_Header, Listing_bigImage and any unrecognised designType all share type
                // 12.
                return 12;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("videos")) {
                return 3;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("new_videos")) {
                return 24;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("podcast")) {
                return 26;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("cricket_schedule")) {
                return 19;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("cricket_player")) {
                return 30;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("webstory")) {
                return 31;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("live_tally")) {
                return 33;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("tally_with_party")) {
                return 34;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("election_date")) {
                return 35;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("top_parties")) {
                return 37;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("top_candidate")) {
                return 36;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("constituency")) {
                return 38;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("trending")) {
                return 39;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("Combined_live_tally")) {
                return 41;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("rashifal")) {
                return 43;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("pointtable")) {
                return 44;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("breakingnews")) {
                return 45;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("clevertap_nativedisplay")) {
                return 46;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("pm_wining_old_data")) {
                return 48;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("state_election_data_old")) {
                return 47;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("live_comment")) {
                return 49;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("alliance_election_tally")) {
                return 50;
            } else if (((SubCategory) mNewsList.get(position)).designType.toLowerCase().contains("exit_poll_native")) {
                return 51;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("bade_mukable")) {
                return 52;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("top_state")) {
                return 25;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("special")) {
                return 53;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("news_carousel")) {
                return 54;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("myPersonalizedFeed")) {
                return 55;
            } else {
                return 12;
            }

        } else if (mNewsList.get(position) instanceof MultipleTallyDataModel) {
            // Shares type 41 with the Combined_live_tally design.
            return 41;
        } else if (mNewsList.get(position) instanceof Docs) {
            // mUiType must be non-null; only "bigimage" gets 0, anything else gets 1, the same as
            // a raw ArrayList entry.
            if (((Docs) mNewsList.get(position)).mUiType.equalsIgnoreCase("bigimage")) {
                return 0;
            } else {
                return 1;
            }
        } else if (mNewsList.get(position) instanceof AdsBanner) {
            // ElectionNative gets 40 at any position; other banners get 16 only at position 0 and
            // 11 elsewhere.
            if (position == 0) {
                if (((AdsBanner) mNewsList.get(position)).getAdCode().equalsIgnoreCase("ElectionNative")) {
                    return 40;
                } else {
                    return 16;
                }
            } else {
                if (((AdsBanner) mNewsList.get(position)).getAdCode().equalsIgnoreCase("ElectionNative")) {
                    return 40;
                } else {
                    return 11;
                }
            }

        } else if (mNewsList.get(position) instanceof AdsBannerCategory) {

            // Also a side effect: adUnit300X250 is overwritten on every call for a category ad,
            // falling back to Amd.Listing_Medium_300x250 when the code is null or empty.
            if (((AdsBannerCategory) mNewsList.get(position)).getAdCode() != null && !TextUtils.isEmpty(((AdsBannerCategory) mNewsList.get(position)).getAdCode())) {
                adUnit300X250 = ((AdsBannerCategory) mNewsList.get(position)).getAdCode();
            } else {
                adUnit300X250 = Amd.Listing_Medium_300x250;
            }
            return 22;

        } else if (mNewsList.get(position) instanceof AdsFacebookNativeRectangle2ndCategory) {

            return 23;
        } else if (mNewsList.get(position) instanceof AdsBannerRepeat) {
            return 17;
        } else if (mNewsList.get(position) instanceof MgidListing) {
            return 15;
        } else if (mNewsList.get(position) instanceof ArrayList) {
            return 1;
        } else if (mNewsList.get(position) instanceof AuthorDoc) {
            return 32;
        } else if (mNewsList.get(position) instanceof TBLClassicUnit) {
            return 42;
        } else {
            // Any object matching none of the checks above gets 13.
            return 13;
        }
    }


}
