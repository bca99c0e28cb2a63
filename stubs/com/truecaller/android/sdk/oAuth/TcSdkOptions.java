/* Stand-in for the Truecaller OAuth SDK (com.truecaller.android.sdk.oAuth, not served): only the members ActivityLogin calls. */
package com.truecaller.android.sdk.oAuth;

import android.content.Context;

public class TcSdkOptions {
    final TcOAuthCallback callback;

    TcSdkOptions(TcOAuthCallback callback) {
        this.callback = callback;
    }

    public static class Builder {
        private final TcOAuthCallback callback;

        public Builder(Context context, TcOAuthCallback callback) {
            this.callback = callback;
        }

        public TcSdkOptions build() {
            return new TcSdkOptions(callback);
        }
    }
}
