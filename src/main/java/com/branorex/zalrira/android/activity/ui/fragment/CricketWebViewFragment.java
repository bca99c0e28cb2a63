/*
 * Displays one web page inside a tab. newInstance stores the page URL and a section number in the
 * arguments. onCreateView inflates a separate WebView layout into frame_layout, configures the
 * WebView, and sets the loading flag. onActivityCreated then reads the arguments and loads the
 * URL. topProgress is shown when loading starts, and the WebView's own progress bar is passed to
 * MyWebViewClient.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.MyWebViewClient;

public class CricketWebViewFragment extends Fragment {
    private static final String WEB_URL = "webview";
    private static final String ARG_SECTION_NUMBER = "section_number";
    private String mURL;
    private Context mActivity;
    private WebView mWebView;
    int clickPos;
    private LinearLayout topProgress;
    private RelativeLayout frame_layout;
    boolean loading = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only when the layout exists and no load has been flagged. The flag is set before
        // loading so a repeated hint does not load again.
        if (this.frame_layout != null && !loading) {
            if (isVisibleToUser) {
                loading = true;
                if (getArguments() != null)
                    loadWebView();
                else
                    loading = true;
            }
        }
    }


    public static CricketWebViewFragment newInstance(int position, String url) {
        CricketWebViewFragment fragment = new CricketWebViewFragment();
        try {
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, position);
            args.putString(WEB_URL, url);
            fragment.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        @SuppressLint("InflateParams") View rootView = inflater.inflate(R.layout.web_view_frag, container, false);
        topProgress = rootView.findViewById(R.id.top_progress_home);
        frame_layout = (RelativeLayout) rootView.findViewById(R.id.frame_layout);
        frame_layout.removeAllViews();
        LayoutInflater lf;
        // mActivity is set in onAttach, which runs before onCreateView, so the inflater has a
        // context here.
        lf = LayoutInflater.from(mActivity);
        // Inflated with no parent and added to frame_layout below. frame_layout is emptied first
        // so it holds only this one WebView layout.
        View desiSharpView = lf.inflate(R.layout.tab_web_view, null);
        mWebView = desiSharpView.findViewById(R.id.tab_webView);
        ProgressBar progressBar = desiSharpView.findViewById(R.id.tab_webView_progress_bar);
        // JavaScript, DOM storage, file access and pages opening windows are all enabled. Wide
        // viewport with overview mode fits the page to the screen width, and pinch zoom works
        // without on-screen buttons.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new MyWebViewClient(progressBar, mActivity));
        frame_layout.addView(desiSharpView);
        // Marks the view as ready so onActivityCreated loads the URL.
        loading = true;
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (loading && getArguments() != null) {
            loadWebView();
        }
    }

    private void loadWebView() {
        // Without arguments, such as a fragment not created through newInstance, nothing is
        // loaded.
        if (getArguments() != null) {
            clickPos = getArguments().getInt(ARG_SECTION_NUMBER);
            mURL = getArguments().getString(WEB_URL);
            startWebView(mWebView, mURL);
        }

    }

    private void startWebView(WebView web_view, String url) {
        try {
            // Only an exception from loadUrl hides topProgress here; otherwise it is still visible
            // when this method returns.
            topProgress.setVisibility(View.VISIBLE);
            web_view.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
            topProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mActivity = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
