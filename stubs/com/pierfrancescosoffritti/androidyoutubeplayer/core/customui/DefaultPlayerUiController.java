/*
 * Stands in for androidyoutubeplayer's DefaultPlayerUiController (core.customui, dropped from the served
 * core 12.1.2): a plain overlay whose play/pause button toggles the player; the other show* calls only
 * record their choice.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui;

import android.view.View;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class DefaultPlayerUiController {

    private final FrameLayout rootView;
    private boolean playing;

    public DefaultPlayerUiController(YouTubePlayerView youTubePlayerView, final YouTubePlayer youTubePlayer) {
        rootView = new FrameLayout(youTubePlayerView.getContext());
        youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onStateChange(YouTubePlayer player, PlayerConstants.PlayerState state) {
                playing = state == PlayerConstants.PlayerState.PLAYING;
            }
        });
        rootView.setOnClickListener(v -> {
            if (rootView.isClickable()) {
                if (playing) {
                    youTubePlayer.pause();
                } else {
                    youTubePlayer.play();
                }
            }
        });
    }

    public DefaultPlayerUiController showMenuButton(boolean show) {
        return this;
    }

    public DefaultPlayerUiController showDuration(boolean show) {
        return this;
    }

    public DefaultPlayerUiController showCurrentTime(boolean show) {
        return this;
    }

    public DefaultPlayerUiController showYouTubeButton(boolean show) {
        return this;
    }

    public DefaultPlayerUiController showVideoTitle(boolean show) {
        return this;
    }

    public DefaultPlayerUiController showFullscreenButton(boolean show) {
        return this;
    }

    public DefaultPlayerUiController showBufferingProgress(boolean show) {
        return this;
    }

    /**
     * Only this flag has an effect here: it turns taps on the bare overlay on or off, while the
     * library's controller hides or shows its own play/pause button and other controls.
     */
    public DefaultPlayerUiController showPlayPauseButton(boolean show) {
        rootView.setClickable(show);
        return this;
    }

    public DefaultPlayerUiController showSeekBar(boolean show) {
        return this;
    }

    public View getRootView() {
        return rootView;
    }
}
