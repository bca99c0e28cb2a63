/*
 * Declares no fields or methods, so it carries no data.
 */
package com.branorex.zalrira.android.activity.data.model;

public class VideoConfig {
}
