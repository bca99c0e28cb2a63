/*
 * Plays one YouTube video whose id is passed through newInstance. The id travels in the fragment
 * arguments and is read back in onCreateView, which reuses or creates a child
 * YouTubePlayerFragment by tag and places it into fl_main only on a fresh creation.
 * onActivityCreated then initializes that player with the app's API key and, unless the player was
 * restored, cues and plays the video. It is built on the framework Fragment class because
 * YouTubePlayerFragment is a framework fragment.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.branorex.zalrira.android.activity.R;

public class YoutubeFragment extends Fragment {
    YouTubePlayerFragment youTubePlayerFragment;

    /**
     * Stays empty when the fragment was made without arguments.
     */
    private String VIDEO_ID = "";

    public static YoutubeFragment newInstance(String id) {
        YoutubeFragment fragment = new YoutubeFragment();
        Bundle args = new Bundle();
        args.putString("VIDEO_ID", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.row_live_video, container, false);
        if (getArguments() != null) {
            VIDEO_ID = getArguments().getString("VIDEO_ID");
        }
        // The tag is the player class's simple name, which finds a child left from an earlier
        // creation, for example after a configuration change.
        youTubePlayerFragment = (YouTubePlayerFragment) getChildFragmentManager().findFragmentByTag(YouTubePlayerFragment.class.getSimpleName());
        if (youTubePlayerFragment == null) {
            youTubePlayerFragment = new YouTubePlayerFragment();
        }
        if (view.findViewById(R.id.fl_main) != null) {
            // On a restore the child fragment manager brings the player fragment back itself, so a
            // second replace is not issued.
            if (savedInstanceState != null) {
                return view;
            }
            // The child transaction goes on the child back stack, so the player can be popped from
            // there.
            getChildFragmentManager().beginTransaction().replace(R.id.fl_main, youTubePlayerFragment, YouTubePlayerFragment.class.getSimpleName()).addToBackStack(null).commit();
        }
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        youTubePlayerFragment.initialize(getString(R.string.google_api_key), new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // A restored player keeps its own state, so the video is cued and played only on a
                // fresh start.
                if (!wasRestored) {
                    player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                    player.cueVideo(VIDEO_ID);
                    player.play();

                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                // The failure result's text is shown as a long toast and logged under the tag
                // "errorMessage:".
                String errorMessage = result.toString();
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                Log.d("errorMessage:", errorMessage);
            }
        });
    }

}
