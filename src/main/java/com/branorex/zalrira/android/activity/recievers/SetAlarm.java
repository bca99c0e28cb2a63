/*
 * Schedules app alarms through AlarmManager, using the application instance as context.
 * setAlarmAt6AM sets a one-time wakeup at the next 6:00 that broadcasts a start action to
 * ServiceStartAlarmReceiver. setAlarmAt8AM sets a roughly daily repeating wakeup that sends the
 * weather action to AlarmReceiver8AM. cancelAlarmAt8Am stops that repeating alarm by rebuilding an
 * equal PendingIntent, so its request code, target and action must stay in step with
 * setAlarmAt8AM.
 */
package com.branorex.zalrira.android.activity.recievers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.branorex.zalrira.android.activity.ZalriraApplication;

import java.util.Calendar;
import java.util.Date;

public class SetAlarm {

    /**
     * Any exception is swallowed, so on failure no alarm is set and nothing is logged.
     */
    public static void setAlarmAt6AM()
    {
        try {
            AlarmManager alarmManager=(AlarmManager) ZalriraApplication.getInstance().getSystemService(Context.ALARM_SERVICE);;

            // Called at 07:15 this ends at 06:00 the next day; called at 05:30, it ends at 06:00
            // today.
            Calendar calendar=Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY,6);
            calendar.set(Calendar.MINUTE,00);
            calendar.set(Calendar.SECOND,00);
            // Each unit is set on its own. Fields that are not set, such as milliseconds, keep
            // their current values. Once today's 6 AM has passed, the next day's is taken.
            if (calendar.getTimeInMillis() <= System.currentTimeMillis())
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            Intent intent = null;
            PendingIntent sender=null;
            try {
                // Request code 1000 keeps this PendingIntent apart from the 8 AM one, which uses
                // 1001.
                intent = new Intent(ZalriraApplication.getInstance(), ServiceStartAlarmReceiver.class);
                intent.setAction("com.branorex.zalrira.android.activity.START_ACTION");
                // Android 12 (API 31) requires an explicit mutability flag; older versions take 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    sender = PendingIntent.getBroadcast(ZalriraApplication.getInstance(), 1000, intent, PendingIntent.FLAG_MUTABLE);
                else
                    sender = PendingIntent.getBroadcast(ZalriraApplication.getInstance(), 1000, intent,0);

            }
            catch (Exception  e)
            {
            }
            long daytime = calendar.getTimeInMillis();
            // The trigger time is the computed 6 AM time.
            alarmManager.set(AlarmManager.RTC_WAKEUP,daytime,sender);
        }catch (Exception e){
        }
    }

    public static void setAlarmAt8AM(){
        AlarmManager alarmMgr;
        alarmMgr = (AlarmManager) ZalriraApplication.getInstance().getSystemService(Context.ALARM_SERVICE);

// Set the alarm to start at 8:00 a.m.
        Calendar calendar = Calendar.getInstance();
        // The date is not moved forward: called at 09:00, the first trigger lies an hour in the
        // past, and AlarmManager delivers such an alarm at once and then repeats.
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 00);


// With setInexactRepeating(), you have to use one of the AlarmManager interval
// constants--in this case, AlarmManager.INTERVAL_DAY.
        Intent intent = new Intent(ZalriraApplication.getInstance(), AlarmReceiver8AM.class);
        intent.setAction("com.branorex.zalrira.android.activity.weather");
        PendingIntent pi = PendingIntent.getBroadcast(ZalriraApplication.getInstance(), 1001, intent, PendingIntent.FLAG_IMMUTABLE);
        alarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY,
                pi);
    }

    /**
     * Cancelling matches by request code, target class and action but not extras, so this rebuilt
     * PendingIntent finds the alarm that setAlarmAt8AM set.
     */
    public static void cancelAlarmAt8Am() {
        AlarmManager alarmMgr;
        alarmMgr = (AlarmManager) ZalriraApplication.getInstance().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(ZalriraApplication.getInstance(), AlarmReceiver8AM.class);
        intent.setAction("com.branorex.zalrira.android.activity.weather");
        PendingIntent sender = PendingIntent.getBroadcast(ZalriraApplication.getInstance(), 1001, intent, PendingIntent.FLAG_IMMUTABLE);
        alarmMgr.cancel(sender);
    }
}
