/* Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): only the members the login and profile screens call. No sign-in happens on this machine: signInWithCredential fails and there is no current user. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new IllegalStateException("Firebase Auth is not available here"));
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public void signOut() {
    }
}
