package com.melsalix.adIntegration.exceptions;

import com.google.android.gms.ads.LoadAdError;

/** DFP answered the request with an error. */
public class DfpLoadAdError extends MelsalixException {
    public DfpLoadAdError(LoadAdError error) {
        super("DFP failed to load the ad: " + error);
    }
}
