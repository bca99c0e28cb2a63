/*
 * Plays one audio source named by the "audio" intent extra, with play and pause image buttons that
 * swap visibility. onCreate builds the MediaPlayer, prepares it asynchronously and starts it
 * automatically only if the screen is still at least STARTED when preparation ends. The field
 * length carries the paused position between the pause button, onStop and the play button, which
 * seeks back to it before resuming. onDestroy releases the player, and sendGA reports the opened
 * URL and the preferred language to analytics.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.io.IOException;
import java.util.HashMap;

public class AudioPlay extends AppCompatActivity {
    ImageView buttonStart, buttonStop;
    MediaPlayer mediaplayer;
    /**
     * Playback position in milliseconds from getCurrentPosition, saved on every pause; it stays 0
     * until the first pause, so the first manual play seeks to the start.
     */
    int length = 0;
    String AudioURL = " ";
    /**
     * Passed to MainActivity as the tab_name extra when the back icon is tapped.
     */
    private String typeOfButton = "बड़ी खबरें";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_layout);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        // The toolbar view with id tts_play serves as the back button here.
        ImageView backBtn = (ImageView) toolbar.findViewById(R.id.tts_play);
        TextView titleText = (TextView) toolbar.findViewById(R.id.screen_name);
        titleText.setText("ऑडियो");

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing MainActivity in the
                // task, and playback is stopped before this screen finishes.
                Intent i = new Intent(AudioPlay.this, MainActivity.class);
                i.putExtra("tab_name", typeOfButton);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                if (mediaplayer.isPlaying()) {
                    mediaplayer.stop();
                }
                finish();
            }
        });

        if (getIntent() != null) {
            AudioURL = getIntent().getStringExtra("audio");
            buttonStart = findViewById(R.id.aplay);
            buttonStop = findViewById(R.id.apause);
            mediaplayer = new MediaPlayer();
            mediaplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                mediaplayer.setDataSource(AudioURL);
                // prepareAsync() returns at once; start() runs from the listener once the source is ready.
                mediaplayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // If preparation finishes after the user has left, for example while still
                        // buffering, auto-start is skipped; the play button can still start
                        // playback later.
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            mp.start();
                        }
                    }
                });
                mediaplayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        showPlayError();
                        // Returning true marks the error as handled, so MediaPlayer does not go on
                        // to call an OnCompletionListener.
                        return true;
                    }
                });
                mediaplayer.prepareAsync();


            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                showPlayError();
            } catch (NullPointerException e) {
                // no "audio" extra: setDataSource cannot parse a null path
                e.printStackTrace();
                showPlayError();
            } catch (SecurityException e) {
                // Unlike the other branches, this one and the IllegalStateException branch only
                // log, so the user sees no error toast.
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                showPlayError();
            } buttonStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (mediaplayer.isPlaying()) {
                            Toast.makeText(AudioPlay.this, "ऑडियो प्ले हो रहा है", Toast.LENGTH_LONG).show();
                        } else {
                            // resume from the position saved on pause
                            mediaplayer.seekTo(length);
                            mediaplayer.start();
                            // Only the pause button is shown while playing, and only the play
                            // button while paused.
                            buttonStop.setVisibility(View.VISIBLE);
                            buttonStart.setVisibility(View.GONE);
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            buttonStop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // If pause throws IllegalStateException, the catch skips both the position
                        // save and the button swap.
                        mediaplayer.pause();
                        length = mediaplayer.getCurrentPosition();
                        buttonStop.setVisibility(View.GONE);
                        buttonStart.setVisibility(View.VISIBLE);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Runs after the whole setup whether or not setDataSource succeeded, so the open is
            // reported even when playback fails.
            sendGA(AudioURL);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Pausing here halts playback whenever the screen is no longer visible.
        if (mediaplayer.isPlaying()) {
            mediaplayer.pause();
            length = mediaplayer.getCurrentPosition();
        }
        // Buttons are reset to show play, so on return the user must tap play to resume from the
        // saved length.
        buttonStop.setVisibility(View.GONE);
        buttonStart.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaplayer != null) {
            // Frees the player's native resources; onStop only pauses, so the player survives
            // until the activity is destroyed.
            mediaplayer.release();
        }
    }

    private void showPlayError() {
        Toast.makeText(AudioPlay.this, "ऑडियो चलाने में त्रुटि", Toast.LENGTH_LONG).show();
    }

    /**
     * Builds custom dimensions keyed by index: 1 a fixed source label, 2 the media type, 3 the
     * audio URL, 4 the language name, where a preference value of 2 gives Hindi and any other
     * value gives English.
     */
    void sendGA(String url) {

        String type = "Audio";
        HashMap<Integer, String> map = new HashMap<>();
        map.put(1, "notification");
        map.put(2, type);
        map.put(3, url);
        int lang = Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE);
        if (lang == 2)
            map.put(4, "Hindi");
        else
            map.put(4, "English");
        Helper.sendCustomDimensiontoGA(this, "Notification audio player", map, "");
    }

}
