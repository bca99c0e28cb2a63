package com.branorex.zalrira.android.activity.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatActivity;

import com.branorex.zalrira.android.activity.service.AudioPlayerService;
import com.branorex.zalrira.android.activity.ui.customviews.ProgressDialogAsync;

/**
 * Base of the app's screens. Holds the podcast player binder shared by all screens, and binds the
 * AudioPlayerService for the screens that play a podcast.
 */
public class ActivityBase extends AppCompatActivity implements ServiceAppConnection {

    /** The bound podcast player service; null until a screen has bound it. */
    public static AudioPlayerService.AudioPlayerServiceBinder serviceBinder;

    private ProgressDialogAsync progressDialogAsync;
    private boolean serviceBound = false;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            onServiceAppConnected(name, service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceBinder = null;
        }
    };

    public Context get_context() {
        return this;
    }

    public ProgressDialogAsync get_progressDialogAsync() {
        if (progressDialogAsync == null) {
            progressDialogAsync = new ProgressDialogAsync(this, "");
        }
        return progressDialogAsync;
    }

    /**
     * Keeps the binder of the podcast player service. Screens that follow the player override
     * this and call through or set serviceBinder themselves.
     */
    @Override
    public void onServiceAppConnected(ComponentName name, IBinder service) {
        if (service instanceof AudioPlayerService.AudioPlayerServiceBinder) {
            serviceBinder = (AudioPlayerService.AudioPlayerServiceBinder) service;
        }
    }

    /**
     * Plays the podcast list held in GlobalList: closes the podcast of an earlier binder, binds the
     * service (the binder arrives in onServiceAppConnected) and starts it so playback outlives the
     * screen.
     */
    public void initPlayer() {
        if (serviceBinder != null) {
            serviceBinder.closePodcast();
        }
        Intent audioServiceIntent = new Intent(this, AudioPlayerService.class);
        serviceBound = bindService(audioServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        startService(audioServiceIntent);
    }

    /**
     * Stops the podcast playing in the service and lets this screen's binding go.
     */
    public void stopPodcastService() {
        if (serviceBinder != null) {
            serviceBinder.closePodcast();
        }
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    @Override
    protected void onDestroy() {
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
        super.onDestroy();
    }
}
