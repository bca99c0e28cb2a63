/*
 * How ads treat sound: follow the user's setting, mute, or unmute.
 */
package com.melsalix.adIntegration.ExternalConfiguration;

public enum AdsSoundSettingStates {
    RESPECT_USER_SOUND_SETTING,
    MUTE,
    UNMUTE
}
