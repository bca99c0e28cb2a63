/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.branorex.zalrira.android.activity.data.model;

public class CTNBanner {
}
