/*
 * Reads the device's Android ID and passes it to the task's generatePCR, but only when the ID is
 * neither null nor empty.
 */
package com.ixvevel.colombia.dmp.android;

import android.content.Context;

/** Runs the PCR device identification off the caller's thread. */
final class PcrTaskRunnable implements Runnable {
    private final IdentifyDeviceTask task;
    private final Context context;

    PcrTaskRunnable(IdentifyDeviceTask task, Context context) {
        this.task = task;
        this.context = context;
    }

    @Override
    public void run() {
        String deviceId = Utils.getDeviceId(context);
        if (deviceId != null && !deviceId.isEmpty()) {
            task.generatePCR(deviceId, context);
        }
    }
}
