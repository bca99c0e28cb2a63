/*
 * Stands in for the SeventyNine ad SDK's settings holder (seventynine.sdk.SeventynineConstants):
 * the static fields the app assigns.
 */
package seventynine.sdk;

import android.content.Context;

public class SeventynineConstants {
    public static String strPublisherId = "";
    public static String strIsStartZoneActive = "";
    public static String strFirstActivityPath = "";
    public static Context appContext;
    public static boolean isPostCalled = false;
}
