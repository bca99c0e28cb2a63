/* Stand-in for the Truecaller OAuth SDK (com.truecaller.android.sdk.oAuth, not served): only the members ActivityLogin calls. */
package com.truecaller.android.sdk.oAuth;

public interface TcOAuthCallback {
    void onSuccess(TcOAuthData tcOAuthData);

    void onVerificationRequired(TcOAuthError tcOAuthError);

    void onFailure(TcOAuthError tcOAuthError);
}
