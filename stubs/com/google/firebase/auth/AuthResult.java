/* Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): only the members the login and profile screens call. No sign-in happens on this machine: signInWithCredential fails and there is no current user. */
package com.google.firebase.auth;

public interface AuthResult {
}
