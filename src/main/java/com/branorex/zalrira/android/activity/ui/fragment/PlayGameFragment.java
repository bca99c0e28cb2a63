/*
 * Shows a play-game screen whose image and description come from the application-wide category
 * JSON, and opens the web view game activity for either the URL given at creation or the
 * how-to-play link from that JSON. The URL travels through the fragment arguments under WEB_URL.
 * onAttach stores the context that the click handlers need, onCreateView binds the views, and
 * onActivityCreated then fills them and wires both buttons, so the views must exist before it
 * runs. Each successful tap also reports an analytics event through Helper.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.ui.activity.WebViewGame;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.Picasso;

public class PlayGameFragment extends Fragment {
    /**
     * Argument key under which newInstance stores the URL and onActivityCreated reads it back.
     */
    private static final String WEB_URL = "webview";
    /**
     * Becomes true the first time setUserVisibleHint reports the page as visible, and this class
     * never resets it.
     */
    boolean loading = false;
    private String mURL;
    /**
     * Context saved in onAttach; both click handlers launch an activity only when it is non-null.
     */
    private Context mActivity;
    private TextView tv_playgame, tv_playgame_desc, tv_howto_playgame;
    private ImageView iv_playgame_image;
    private RootJsonCategory mHomeJson;
    private LinearLayout topProgress;

    /**
     * The URL goes into the arguments Bundle so that it survives recreation of the fragment by the
     * framework; a null URL is stored as null and later becomes the action of the launched intent.
     */
    public static PlayGameFragment newInstance(String mUrl) {
        PlayGameFragment f = new PlayGameFragment();
        Bundle args = new Bundle();
        try {
            args.putString(WEB_URL, mUrl);
            f.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;

    }

    //setUserVisisblityHint is used to get the state of current fragment.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only the first transition to visible changes the flag; later hints leave it as it is.
        if (!loading && isVisibleToUser)
            loading = true;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.playgame_fragment, container, false);
        tv_playgame = (TextView) rootView.findViewById(R.id.tv_playgame);
        tv_playgame_desc = (TextView) rootView.findViewById(R.id.tv_playgame_desc);
        iv_playgame_image = (ImageView) rootView.findViewById(R.id.iv_playgame_image);
        tv_howto_playgame = (TextView) rootView.findViewById(R.id.tv_howto_playgame);


        return rootView;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments nothing below runs: the views keep their layout defaults and neither
        // button gets a listener.
        if (getArguments() != null) {
            // Shared JSON held by the application object; it can be null, which is why every use
            // below checks it first.
            mHomeJson = ZalriraApplication.getInstance().mJsonFile;

            mURL = getArguments().getString(WEB_URL);

            // Picasso loads the image asynchronously, and only when the JSON is present and its
            // image URL is non-empty; otherwise the layout's default image stays.
            if (mHomeJson != null && !TextUtils.isEmpty(mHomeJson.items.playgame_imageUrl)) {
                Picasso.get()
                        .load(mHomeJson.items.playgame_imageUrl)
                        .into(iv_playgame_image);
            }

            if (mHomeJson != null && !TextUtils.isEmpty(mHomeJson.items.playgame_description)) {
                tv_playgame_desc.setText(mHomeJson.items.playgame_description);
            }


            // The game URL is passed as the intent action rather than as an extra.
            tv_playgame.setOnClickListener(view -> {
                if (mActivity != null) {
                    Intent mIntent = new Intent(mActivity, WebViewGame.class);
                    mIntent.setAction(mURL);
                    startActivity(mIntent);
                    // The event arguments are buttonName, category and navigate in that order;
                    // sendEventOnHeaderFooter reorders them for Helper.
                    sendEventOnHeaderFooter("Play Games", "Games", "Games");
                }
            });

            tv_howto_playgame.setOnClickListener(view -> {
                // The how-to link is read from the JSON at tap time, so a tap does nothing while
                // the JSON is missing or its link is empty.
                if (mActivity != null && mHomeJson != null && !TextUtils.isEmpty(mHomeJson.items.playgame_howtoplayUrl)) {
                    Intent mIntent = new Intent(mActivity, WebViewGame.class);
                    mIntent.setAction(mHomeJson.items.playgame_howtoplayUrl);
                    // Only this button sets the title extra; the Play button launches the same
                    // activity without one.
                    mIntent.putExtra("title", "How to play");
                    startActivity(mIntent);
                    sendEventOnHeaderFooter("How to play Games", "Games", "Games");
                }
            });

        }
    }

    /**
     * Forwards to Helper in the order category, buttonName, navigate, and drops the event when the
     * fragment has no activity.
     */
    private void sendEventOnHeaderFooter(String buttonName, String category, String navigate) {
        if (getActivity() != null) {
            Helper.sendEventOnHomeHeaderFooter(getActivity(), category, buttonName, navigate);
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
