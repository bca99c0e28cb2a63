/*
 * Turns a server timestamp into a short relative label for display, falling back to a calendar
 * date for older times.
 */
package com.zalrira.android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Dateutilis {

    public static String convertServerDate(String serverdate) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        String converdate = "";
        // Formatting now and parsing it back drops the milliseconds, so both sides of the
        // difference are whole seconds in the same default time zone.
        String currentDateandTime = dateFormat.format(new Date());

        Date commentDate = null;
        try {
            commentDate = dateFormat.parse(serverdate);
            long diffInMS = (dateFormat.parse(currentDateandTime).getTime() - commentDate
                    .getTime());
            // Hours are truncated, so 3 h 59 min gives 3; a zero here means under one hour, e.g.
            // 45 minutes yields "45 Minutes Ago".
            long diiffinHours = Math.abs(TimeUnit.MILLISECONDS.toHours(diffInMS));

            if (diiffinHours == 0) {
                long diffinMinutes = TimeUnit.MILLISECONDS.toMinutes(diffInMS);
                converdate = diffinMinutes + " Minutes Ago";
            } else if (diiffinHours <= 24) {
                converdate = diiffinHours + " hours Ago";
            } else {
				// Beyond 24 hours, e.g. 30 hours, the label becomes day, abbreviated month and
				// year in the default locale.
				SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
                converdate = sdf.format(commentDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Stays empty when the input cannot be parsed.
        return converdate;
    }
}
