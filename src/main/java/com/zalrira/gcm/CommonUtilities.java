/*
 * Holds two fixed string identifiers that other code reads as constants.
 */
package com.zalrira.gcm;

public final class CommonUtilities {

	 // Google project id  
    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";  
  
    public static final String APP_ID = "11"; 

}
