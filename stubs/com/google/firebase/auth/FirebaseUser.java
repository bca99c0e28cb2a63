/* Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): only the members the login and profile screens call. No sign-in happens on this machine: signInWithCredential fails and there is no current user. */
package com.google.firebase.auth;

import android.net.Uri;

public abstract class FirebaseUser {
    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();
}
