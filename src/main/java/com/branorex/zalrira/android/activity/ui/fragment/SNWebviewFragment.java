/*
 * Displays a full web page for an article chosen by position from the shared SarkariNaukariUtil
 * list, as one page of SNDetailActivity. The load starts from onActivityCreated when this
 * fragment's position equals the activity's selected tab, or from setUserVisibleHint once the
 * fragment is attached and made visible. startWebView installs a client that sends every followed
 * link to WebViewActivityForExam and hides the progress container when the page finishes.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.SNArtical;
import com.branorex.zalrira.android.activity.ui.activity.SNDetailActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebViewActivityForExam;
import com.branorex.zalrira.android.activity.utils.SarkariNaukariUtil;

/**
 * Shows the current article's urlTitle page in a WebView. The loading flag makes the page load
 * start at most once per created view, from whichever callback runs first.
 */
public class SNWebviewFragment extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";
    WebView web;
    private Context mContext;
    private int clickPos;
    LinearLayout progressContainer;
    private SNArtical bean = new SNArtical();
    boolean loading = false;
    int selectedFragmentFromScreen = 0;


    public SNWebviewFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            clickPos = getArguments().getInt(ARG_SECTION_NUMBER);
            // Requires the shared list to hold an element at clickPos; an out-of-range position
            // makes get throw.
            bean = SarkariNaukariUtil.getInstance().getSnArticals().get(clickPos);
        }
    }

    public static SNWebviewFragment newInstance(int sectionNumber) {
        SNWebviewFragment fragment = new SNWebviewFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.webviewgcm, container, false);

        progressContainer = (LinearLayout) v.findViewById(R.id.progressContainer);
        web = (WebView) v.findViewById(R.id.webView);
        // Reset for each new view, so a recreated view loads its page again.
        loading = false;
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebChromeClient(new WebChromeClient() {
        });
        // The cast requires the host to be SNDetailActivity; any other host throws
        // ClassCastException.
        selectedFragmentFromScreen = ((SNDetailActivity) mContext).getmSelectedTabPosition();
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // At creation only the selected tab loads its page; neighbouring pages wait for a
            // visible hint.
            if (selectedFragmentFromScreen == clickPos) {
                if (!loading) {
                    loading = true;
                    try {
                        startWebView(bean.getUrlTitle());
                    } catch (Exception ex) {
                        ex.printStackTrace();

                    }
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);

        if (isFragmentVisible_) {
            // A hint delivered before onAttach is skipped; the load then falls to
            // onActivityCreated or a later visible hint.
            if (mContext != null) {
                if (!loading) {
                    loading = true;
                    try {
                        startWebView(bean.getUrlTitle());
                    } catch (Exception ex) {
                        ex.printStackTrace();

                    }
                }
            }
        }
    }

    private void startWebView(String url) {

        // Tapped links are handed to WebViewActivityForExam with the URL as the intent action and
        // an empty title. Returning true keeps this WebView on the article page. The progress
        // container is hidden when the page finishes.
        web.setWebViewClient(new WebViewClient() {
            ProgressDialog progressDialog;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent=new Intent(mContext,WebViewActivityForExam.class);
                intent.putExtra("title","");
                intent.setAction(url);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
            {
                Intent intent=new Intent(mContext,WebViewActivityForExam.class);
                intent.putExtra("title","");
                intent.setAction(request.getUrl().toString());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                return true;

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    progressContainer.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
        });
        web.getSettings().setJavaScriptEnabled(true);
        web.loadUrl(url);
    }
}
