/*
 * Enumerates the seven header-bidding ad formats across banner, interstitial and rewarded video.
 */
package com.sellerio.apmobilesdk.hb.objects;

public enum HbAdFormat {
  BANNER_DISPLAY,
  BANNER_VIDEO,
  BANNER_DISPLAY_VIDEO,
  INTERSTITIAL,
  INTERSTITIAL_VIDEO,
  INTERSTITIAL_DISPLAY_VIDEO,
  REWARDED_VIDEO
}
