/*
 * Shows the video creative of a native ad item inside a RelativeLayout that stays hidden until a
 * playable source is found. commitItem stores the item only if it has an item response, then
 * commitColombiaItem runs at most once per view. That one run reads the source mode and URL in
 * setNativeAd, builds a BaseVideoView only for the VAST_URL, VPAID_URL and VAST_XML modes,
 * installs the click listener and may fire the item's event call. Playback and focus methods
 * forward to mVideoView and do nothing before it exists. The background colour comes from the
 * videoBackgroundColor attribute and defaults to black.
 */
package com.ixvevel.colombia.android.service;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixvevel.colombia.android.R;
import com.ixvevel.colombia.android.commons.CommonUtil;
import com.ixvevel.colombia.android.internal.Log;

public class ColombiaVideoView extends RelativeLayout {

    private CmItem item;
    private static final String TAG = "ColombiaVideoAdView";
    private int videoBackgroundColor = Color.BLACK;
    /**
     * Set to true only at the end of the first commitColombiaItem run; later commits stop at the
     * guard there, so the video view, listener and event call are applied once per view instance.
     */
    private boolean commitFlag;
    private BaseVideoView mVideoView;
    /**
     * Written by setNativeAd just before initializeHelper reads it; while null, no video view is
     * created.
     */
    private CommonUtil.MediaSource srcType;

    public ColombiaVideoView(Context context) {
        super(context);
        setVisibility(GONE);
        initAttrs(context, null, 0, 0);
    }

    public ColombiaVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        initAttrs(context, attrs, 0, 0);
    }

    public ColombiaVideoView(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        initAttrs(context, attrs, defStyleAttr, 0);
    }

    /**
     * Width and height both pass through CommonUtil.c. Unlike the other constructors, this one
     * does not set GONE, so the view keeps its default visibility until initializeHelper changes
     * it.
     */
    public ColombiaVideoView(Context context, int width, int height) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(CommonUtil.c((float) width),
                CommonUtil.c((float) height)));
        initAttrs(context, null, 0, 0);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ColombiaVideoView(Context context, AttributeSet attrs,
                             int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setVisibility(GONE);
        initAttrs(context, attrs, defStyleAttr, defStyleRes);

    }

    /**
     * Assigns any needed default values based on input attributes
     *
     * @param context      the current context to extract theme information from
     * @param attrs        the attribute set being used to create this view
     * @param defStyleAttr the style attribute being used to create this view
     * @param defStyleRes  the style resource being used to create this view
     */
    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // With a null context, neither the attribute colour nor the background is applied.
        if (context == null) {
            return;
        }

        if (null != attrs) {
            try {
                // If obtaining or reading the styled attributes throws, the error is logged and
                // the colour keeps its black default; the background is still applied below.
                TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                        R.styleable.ColombiaVideoView, defStyleAttr, defStyleRes);

                videoBackgroundColor = a.getColor(R.styleable.ColombiaVideoView_videoBackgroundColor, Color.BLACK);
            } catch (Exception e) {
                Log.internal(TAG, "initAttrs", e);
            }
        }

        // During construction mVideoView is still null, so only the background colour takes effect
        // here.
        updateViewAndBackground();

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        Log.internal(TAG, "VideoView window focus:" + hasWindowFocus);
        // Gaining focus calls refresh and losing it calls autoPause; both are no-ops until
        // initView has built the video view.
        if (hasWindowFocus) {
            refresh();
        } else {
            autoPause();
        }
        super.onWindowFocusChanged(hasWindowFocus);
    }


    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // Re-runs mVideoView.y() and reapplies the stored colour after every padding change.
        updateViewAndBackground();
    }

    private void updateViewAndBackground() {
        updateView();
        setVideoBackgroundColor(videoBackgroundColor);
    }


    private void commitColombiaItem() {

        if (commitFlag) {
            return;
        }

        // Casts item to NativeItem and may build the video view before the click listener is
        // attached.
        setNativeAd(item);

        applyClickListeners();

        // The second call runs only when the first returns false, the item is non-null and
        // isDEventTriggered is still false.
        if (!f.a().a(((NativeItem) item).getItemResponse(), (Item) item) && item != null && !((Item) item).isDEventTriggered()) {
            f.a().b(item);
        }

        commitFlag = true;
    }

    /**
     * Pauses the video when the view loses window focus.
     */
    public void autoPause() {
        if (mVideoView != null) {
            mVideoView.h();
        }

    }

    private void applyClickListeners() {
        // The listener reads the item field at click time, so it uses whichever item was stored
        // last, even one passed to commitItem after the first commit.
        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean flag = ((NativeItem) item).onClick();
                f.a().a((Item) item, flag);
            }
        };
        setOnClickListener(clickListener);
    }

    public void clear() {
        if (mVideoView != null) {
            mVideoView.k();
        }
    }

    /**
     * Pause the video.
     */
    public void pause() {
        if (mVideoView != null) {
            mVideoView.s();
        }
    }

    /**
     * Returns true if no video view exists yet or the video is playing.
     */
    public boolean isPlaying() {
        return mVideoView == null || mVideoView.r();
    }

    /**
     * Refresh the video.
     */
    public void refresh() {
        if (mVideoView != null) {
            mVideoView.v();
        }
    }

    public void setNativeAd(CmItem item) {
        this.item = item;
        // srcType must be set before initializeHelper, which switches on it.
        srcType = ((NativeItem) item).getMediaSrcMode();
        initializeHelper(((NativeItem) item).getMediaSrc());
    }

    private void initializeHelper(String videoUrl) {

        // A null or empty URL hides the view and leaves any existing mVideoView unchanged.
        if (videoUrl == null || videoUrl.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        if (srcType != null) {
            // Any other mode leaves visibility as it is, which is GONE for views built by the
            // attribute constructors.
            switch (srcType) {
                case VAST_URL:
                case VPAID_URL:
                case VAST_XML:
                    initView();
                    break;
            }
        }
    }

    private void initView() {
        // Each call builds a new BaseVideoView. Order: a(item) and q() first, then the view is
        // shown, resized and registered, and y() runs last.
        mVideoView = new BaseVideoView(getContext(), this);
        mVideoView.a(item);
        mVideoView.q();

        setVisibility(VISIBLE);

        ViewGroup.LayoutParams params = getLayoutParams();
        // Params are null before the view has layout params, and then the size is left untouched;
        // otherwise width becomes MATCH_PARENT and height WRAP_CONTENT.
        if (params != null) {
            params.height = LayoutParams.WRAP_CONTENT;
            params.width = LayoutParams.MATCH_PARENT;
            setLayoutParams(params);
        }
        // Registers this view with the item's ad manager under the item's UID.
        if (((NativeItem) item).getAdManager() != null) {
            ((NativeItem) item).getAdManager().addView(item.getUID(), ColombiaVideoView.this);
        }

        mVideoView.y();

    }

    public void setVideoBackgroundColor(int color) {
        // The colour is stored so that updateViewAndBackground can reapply it after later padding
        // changes.
        videoBackgroundColor = color;
        setBackgroundColor(color);
    }


    public void updateView() {
        if (mVideoView != null) {
            mVideoView.y();
        }
    }

    public void commitItem(CmItem item) {
        try {
            // A null item, an item that is not a NativeItem, or an item with no item response all
            // end here with no commit.
            if (((NativeItem) item).getItemResponse() == null) {
                return;
            }
            this.item = item;
        } catch (Throwable e1) {
            return;
        }

        commitColombiaItem();
    }


}
