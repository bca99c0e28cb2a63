/*
 * Shows one page of a shorts pager: it embeds a YouTube player for the item's embed code, shows
 * the title, and offers a share button, a share button aimed at one messaging app, and a
 * back-to-first-page button. The hosting ActivityVideoShorts is handed in directly by newInstance.
 * Its viewPager, currentPosition and currentPageCount fields decide whether a page autoplays once
 * its player is ready, and which page comes next when a video ends. The host calls playVideo and
 * pauseVideo as pages change, and isVideoPlaying keeps a video from being reloaded or paused
 * twice. playVideo initializes the player again if it is not ready yet. Interaction events go to
 * two analytics helpers through shortInteractionEvent.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.ShortVideoItem;
import com.branorex.zalrira.android.activity.ui.activity.ActivityVideoShorts;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class ShortsVideoFragment extends Fragment {

    /**
     * Argument keys: the embed code is stored as a plain string, and the whole item as a
     * Parcelable.
     */
    private static final String ARG_VIDEO_ID = "video_id";
    private static final String ARG_VIDEO_ITEM = "video_item";
    YouTubePlayerView youTubePlayerView;
    AppCompatTextView tv_shorts_title;
    AppCompatImageView iv_share_shorts, iv_share_whatsapp, iv_scroll_totop;
    ShortVideoItem shortVideoItem;
    private String videoId;
    /**
     * Set only after loadVideo is called, and cleared by pauseVideo or when the player reports
     * ENDED.
     */
    private boolean isVideoPlaying = false;
    /**
     * Stays null until a player listener's onReady fires; playVideo branches on it.
     */
    private YouTubePlayer youTubePlayer;
    /**
     * Kept as a plain field rather than in the arguments, so only instances built through
     * newInstance have it; every use below checks for null or sits inside a try.
     */
    private ActivityVideoShorts viewPagerActivity;

    /**
     * Takes both the video id and the title from the same item, so videoId always matches
     * shortVideoItem in onCreate.
     */
    public static ShortsVideoFragment newInstance(ShortVideoItem videoItem, ActivityVideoShorts viewPagerActivity) {
        ShortsVideoFragment fragment = new ShortsVideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_VIDEO_ID, videoItem.getEmbedCode());
        args.putParcelable(ARG_VIDEO_ITEM, videoItem);
        fragment.setArguments(args);
        fragment.viewPagerActivity = viewPagerActivity;

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            videoId = getArguments().getString(ARG_VIDEO_ID);
            shortVideoItem = (ShortVideoItem) getArguments().getParcelable(ARG_VIDEO_ITEM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shorts, container, false);
        youTubePlayerView = view.findViewById(R.id.youtube_player_view);
        tv_shorts_title = view.findViewById(R.id.tv_shorts_title);
        iv_share_shorts = view.findViewById(R.id.iv_share_shorts);
        iv_share_whatsapp = view.findViewById(R.id.iv_share_whatsapp);
        iv_scroll_totop = view.findViewById(R.id.iv_scroll_totop);

        // Registering the view as a lifecycle observer ties the player to this fragment's view
        // lifecycle.
        getViewLifecycleOwner().getLifecycle().addObserver(youTubePlayerView);

        // The title is set only when the item was unparcelled; otherwise the layout's text stays.
        if (shortVideoItem != null)
            tv_shorts_title.setText(shortVideoItem.getTitle());

        // Player options: controls 0 hides the native controls, rel 0 limits related videos,
        // ivLoadPolicy 3 hides annotations and modestBranding 1 reduces the logo.
        IFramePlayerOptions iFramePlayerOptions = new IFramePlayerOptions.Builder()
                .controls(0)
                .rel(0)
                .ivLoadPolicy(3)
                .modestBranding(1)
                .build();
        try{
            // The boolean asks the view to handle network changes itself. Any exception from
            // initialization is swallowed, which leaves youTubePlayer null, so a later playVideo
            // takes its re-initializing branch.
            youTubePlayerView.initialize(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    // Publishing the ready player here is what lets playVideo and pauseVideo act
                    // on it.
                    ShortsVideoFragment.this.youTubePlayer = youTubePlayer;

                    // Custom controller that shows only the play/pause button; seek bar, time,
                    // title, menu and fullscreen are all hidden.
                    final DefaultPlayerUiController playerUiController =
                            new DefaultPlayerUiController(youTubePlayerView, youTubePlayer);

                    playerUiController.showMenuButton(false);
                    playerUiController.showDuration(false);
                    playerUiController.showCurrentTime(false);
                    playerUiController.showYouTubeButton(false);
                    playerUiController.showVideoTitle(false);
                    playerUiController.showFullscreenButton(false);
                    playerUiController.showBufferingProgress(false);
                    playerUiController.showPlayPauseButton(true);
                    playerUiController.showSeekBar(false);

                    youTubePlayerView.setCustomPlayerUi(playerUiController.getRootView());

                    // Autoplays only while this fragment is visible and the host's currentPosition
                    // is below its page count. Every call in the loop targets this same fragment:
                    // with currentPosition 2 it calls pauseVideo for i = 0 and 1, which change
                    // nothing while no video is playing, and then playVideo(false) at i = 2 before
                    // breaking.
                    if(isVisible() && viewPagerActivity != null && viewPagerActivity.currentPageCount > viewPagerActivity.currentPosition) {
                        for (int i = 0; i < viewPagerActivity.currentPageCount; i++) {
                            if (i == viewPagerActivity.currentPosition) {
                                ShortsVideoFragment.this.playVideo(false);
                                break;
                            } else {
                                ShortsVideoFragment.this.pauseVideo();
                            }
                        }

                    }

                }

                @Override
                public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                    // On ENDED the flag is cleared first so that a later playVideo can load again,
                    // then the pager advances. With 5 pages on page 4, (4 + 1) % 5 = 0 wraps back
                    // to the first page. A missing host or adapter throws, and the catch skips
                    // autoplay.
                    if (state == PlayerConstants.PlayerState.ENDED) {
                        isVideoPlaying = false;
                        // Autoplay the next video
                        try{
                            int nextItem = (viewPagerActivity.viewPager.getCurrentItem() + 1) % viewPagerActivity.viewPager.getAdapter().getItemCount();
                            viewPagerActivity.viewPager.setCurrentItem(nextItem, true);
                        }catch (Exception e){

                        }

                    }
                }

            },true, iFramePlayerOptions);
        }catch (Exception e){

        }



        // Generic share: the action string "share" leaves the intent without a target package.
        iv_share_shorts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareContent(shortVideoItem, "share");
            }
        });

        // The "whatsapp" action makes shareContent aim the intent at that package when it is
        // installed.
        iv_share_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareContent(shortVideoItem, "whatsapp");
            }
        });

        // Jumps to page 0 with smooth scrolling; nothing happens when no host activity was passed
        // in.
        iv_scroll_totop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null!=viewPagerActivity){
                    viewPagerActivity.viewPager.setCurrentItem(0,true);
                }
            }
        });



        return view;
    }


    /**
     * If the player is ready and idle, this loads the video from 0 seconds and marks it playing.
     * Otherwise, meaning the player is null or isVideoPlaying is already true, it runs initialize
     * again with the same options. When that listener's onReady fires and the fragment is visible,
     * it calls playVideo(false) again, which now finds a ready player. The analytics event is sent
     * after either branch when isSendGA4 is true.
     */
    public void playVideo(boolean isSendGA4) {
        if (youTubePlayer != null && !isVideoPlaying) {
            youTubePlayer.loadVideo(videoId, 0.0f);
            isVideoPlaying = true;
            Log.v("status","play "+videoId);
        }else{

            IFramePlayerOptions iFramePlayerOptions = new IFramePlayerOptions.Builder()
                    .controls(0)
                    .rel(0)
                    .ivLoadPolicy(3)
                    .modestBranding(1)
                    .build();
            try{
                youTubePlayerView.initialize(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                        ShortsVideoFragment.this.youTubePlayer = youTubePlayer;

                        final DefaultPlayerUiController playerUiController =
                                new DefaultPlayerUiController(youTubePlayerView, youTubePlayer);

                        playerUiController.showMenuButton(false);
                        playerUiController.showDuration(false);
                        playerUiController.showCurrentTime(false);
                        playerUiController.showYouTubeButton(false);
                        playerUiController.showVideoTitle(false);
                        playerUiController.showFullscreenButton(false);
                        playerUiController.showBufferingProgress(false);
                        playerUiController.showPlayPauseButton(true);
                        playerUiController.showSeekBar(false);

                        youTubePlayerView.setCustomPlayerUi(playerUiController.getRootView());

                        // Unlike the first listener, this one does not consult the host's
                        // position; visibility alone decides.
                        if(isVisible()) {
                            ShortsVideoFragment.this.playVideo(false);
                        }

                    }

                    @Override
                    public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                        if (state == PlayerConstants.PlayerState.ENDED) {
                            isVideoPlaying = false;
                            // Autoplay the next video
                            try{
                                int nextItem = (viewPagerActivity.viewPager.getCurrentItem() + 1) % viewPagerActivity.viewPager.getAdapter().getItemCount();
                                viewPagerActivity.viewPager.setCurrentItem(nextItem, true);
                            }catch (Exception e){

                            }

                        }
                    }

                },true, iFramePlayerOptions);
            }catch (Exception e){

            }
        }
        if(isSendGA4){
            shortInteractionEvent("playing");
        }
    }

    /**
     * Does nothing unless a ready player is playing, so repeated calls and calls before onReady
     * are no-ops.
     */
    public void pauseVideo() {
        if (youTubePlayer != null && isVideoPlaying) {
            youTubePlayer.pause();
            isVideoPlaying = false;
            Log.v("status","pause "+videoId);
        }
    }


    /**
     * The shared text is the title, a blank line, a detail link built from the item's URL path,
     * another blank line, then the two download-message strings followed by the deeplink constant.
     * A null item shares nothing.
     */
    void shareContent(ShortVideoItem shortVideoItem, String action) {
        if (shortVideoItem != null) {
            String detailUrl = "https://www.news.example/short-videos/" + shortVideoItem.getUrl();
            String title = shortVideoItem.getTitle();

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The package is set only when that app is installed; otherwise the intent stays
            // untargeted and the chooser lists every app that accepts text/plain.
            if (action.equalsIgnoreCase("whatsapp")) {
                if (isAppInstalled("com.whatsapp")) {
                    shareIntent.setPackage("com.whatsapp");
                }
            }
            String msg = getResources().getString(R.string.app_download_message) +
                    getResources().getString(R.string.app_download_detail_message) + Constant.AppUtilsMsg.APP_DEEPLINK_SHAREURL;
            shareIntent.putExtra(Intent.EXTRA_TEXT, title + "\n\n" + detailUrl + "\n\n" + msg);
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "Share Shorts"));
        }


    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which maps to false; it
     * needs the fragment to be attached to an activity.
     */
    private boolean isAppInstalled(String packageName) {
        try {
            getActivity().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Needs a non-null title. The first helper call sits outside the try, so only failures while
     * building or sending the second event are caught and printed. Fields with no data are sent as
     * "na", and story_id carries the embed code.
     */
    public void shortInteractionEvent(String status) {
        if (shortVideoItem != null && shortVideoItem.getTitle() != null) {
            Helper.sendClevertapShortVideoDetailsEvents(getActivity(), shortVideoItem.getTitle(),
                    shortVideoItem.getEmbedCode(), status);
            try {
                Bundle params = new Bundle();
                params.putString("category", "na");
                params.putString("sub_category", "na");
                // Titles over 100 characters are cut with substring(0, 99): a 150-character title
                // is sent as its first 99 characters, while a title of exactly 100 characters is
                // sent whole.
                if (shortVideoItem.getTitle().length() > 100) {
                    params.putString("content_title", shortVideoItem.getTitle().substring(0, 99));
                } else {
                    params.putString("content_title", shortVideoItem.getTitle());
                }
                params.putString("section_name", "na");
                params.putString("publish_date", "na");
                params.putString("interaction_type", status);
                params.putString("consumption_percent", "na");
                params.putString("author", "na");
                params.putString("story_id", shortVideoItem.getEmbedCode());
                params.putString("update_date", "na");
                params.putString("select_type", "short_video");
                params.putString("posted_by", "na");
                Helper.sendGA4BundleEvent(getActivity(), "short_video_interaction", "listing", params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
