/* Stand-in for the Truecaller OAuth SDK (com.truecaller.android.sdk.oAuth, not served): only the members ActivityLogin calls. */
package com.truecaller.android.sdk.oAuth;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;

public class CodeVerifierUtil {
    public static String generateRandomCodeVerifier() {
        byte[] b = new byte[32];
        new SecureRandom().nextBytes(b);
        return Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public static String getCodeChallenge(String verifier) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes("US-ASCII"));
            return Base64.encodeToString(d, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (Exception e) {
            return null;
        }
    }
}
