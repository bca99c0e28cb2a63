package com.branorex.zalrira.android.activity.data.model;

/**
 * A slider row marker of the location and favourite listings.
 */
public class Slide {
}
