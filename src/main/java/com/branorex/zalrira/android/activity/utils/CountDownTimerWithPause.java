/*
 * Counts down on the main looper by posting one Runnable that compares SystemClock.elapsedRealtime
 * with a stop time, calling onTick with the time left and onFinish once that reaches zero. Pausing
 * stores the time left and removes the posted Runnable, and resuming derives a new stop time from
 * it. resume() has no effect until create() has run, because only create sets the starting
 * remainder and the paused state.
 */
package com.branorex.zalrira.android.activity.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A count-down like android.os.CountDownTimer that can be paused and resumed: onTick(remaining ms)
 * every countDownInterval ms and onFinish() when the time is up. create() starts it when
 * runAtStart is set, otherwise it waits paused for resume().
 */
public abstract class CountDownTimerWithPause {

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private final boolean mRunAtStart;
    private long mStopTimeInFuture;
    private long mPauseTimeRemaining;
    private boolean mPaused;
    private boolean mCancelled;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mPaused || mCancelled) {
                return;
            }
            long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                // Marks the timer as cancelled, so a later pause() or resume() does nothing until
                // create() clears the flag.
                mCancelled = true;
                onFinish();
                return;
            }
            onTick(millisLeft);
            // For example, 2500 ms left with a 1000 ms interval ticks at 2500, 1500 and 500, and
            // the run after a further 500 ms finishes.
            mHandler.postDelayed(this, Math.min(mCountdownInterval, millisLeft));
        }
    };

    public CountDownTimerWithPause(long millisOnTimer, long countDownInterval, boolean runAtStart) {
        mMillisInFuture = millisOnTimer;
        mCountdownInterval = countDownInterval;
        mRunAtStart = runAtStart;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized CountDownTimerWithPause create() {
        mCancelled = false;
        mPauseTimeRemaining = mMillisInFuture;
        mPaused = true;
        if (mRunAtStart) {
            resume();
        }
        return this;
    }

    /**
     * Leaves mPaused unchanged, and only create() clears mCancelled again.
     */
    public final void cancel() {
        mCancelled = true;
        mHandler.removeCallbacks(mTick);
    }

    public void pause() {
        if (!mPaused && !mCancelled) {
            // Freezes the time left, so pausing 4000 ms before the stop time stores 4000 for
            // resume.
            mPauseTimeRemaining = mStopTimeInFuture - SystemClock.elapsedRealtime();
            mPaused = true;
            mHandler.removeCallbacks(mTick);
        }
    }

    public void resume() {
        if (mPaused && !mCancelled) {
            // The new stop time counts only the stored remainder, so the time spent paused is not
            // counted.
            mStopTimeInFuture = SystemClock.elapsedRealtime() + mPauseTimeRemaining;
            mPaused = false;
            mHandler.post(mTick);
        }
    }
}
