/* Stand-in for the Truecaller OAuth SDK (com.truecaller.android.sdk.oAuth, not served): only the members ActivityLogin calls. */
package com.truecaller.android.sdk.oAuth;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/** No Truecaller app on this machine: the OAuth flow is not usable and an authorization request fails. */
public class TcSdk {
    private static TcSdk instance;
    private final TcSdkOptions options;

    private TcSdk(TcSdkOptions options) {
        this.options = options;
    }

    public static void init(TcSdkOptions options) {
        instance = new TcSdk(options);
    }

    public static TcSdk getInstance() {
        return instance;
    }

    public boolean isOAuthFlowUsable() {
        return false;
    }

    public void setOAuthState(String state) {
    }

    public void setOAuthScopes(String[] scopes) {
    }

    public void setCodeChallenge(String codeChallenge) {
    }

    public void getAuthorizationCode(FragmentActivity activity) {
        options.callback.onFailure(new TcOAuthError(2, "Truecaller app not installed"));
    }

    public void onActivityResultObtained(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
