package com.branorex.zalrira.android.activity.recievers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The e-paper alarm of SetAlarm.setAlarmAt6AM (action START_ACTION): starts the e-paper download job. */
public class ServiceStartAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.branorex.zalrira.android.activity.START_ACTION".equals(intent.getAction())) {
            EpaperDownloadJobFatch.enqueueWork(context, new Intent(context, EpaperDownloadJobFatch.class));
        }
    }
}
