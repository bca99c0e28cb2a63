/*
 * Immutable holder of one ads sound setting; only code in this package can create it, through the
 * package-private constructor.
 */
package com.melsalix.adIntegration.ExternalConfiguration;

/** The wrapper-wide part of the remote configuration. */
public class MelsalixConfig {
    private final AdsSoundSettingStates adsSoundSetting;

    MelsalixConfig(AdsSoundSettingStates adsSoundSetting) {
        this.adsSoundSetting = adsSoundSetting;
    }

    public AdsSoundSettingStates getAdsSoundSetting() {
        return adsSoundSetting;
    }
}
