package com.branorex.zalrira.android.activity.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Enqueued by the subscription screens after a plan changes: reloads the ad unit ids through
 * UpdateAMSFileService, so a subscriber's placements become "N/A" and others get the remote ones.
 */
public class UpdateAMSFileWorker extends Worker {

    public UpdateAMSFileWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        new UpdateAMSFileService(getApplicationContext()).updateAmsJsonFile();
        return Result.success();
    }
}
