// Stands in for Firebase App Indexing (com.google.firebase:firebase-appindexing, not served on Maven Central): only the members the code calls; nothing is indexed here, every call succeeds.
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUserActions {
    public static FirebaseUserActions getInstance(Context context) {
        return new FirebaseUserActions();
    }

    public Task<Void> start(Action action) {
        return Tasks.forResult(null);
    }

    public Task<Void> end(Action action) {
        return Tasks.forResult(null);
    }
}
