// Stands in for Firebase App Indexing (com.google.firebase:firebase-appindexing, not served on Maven Central): only the members the code calls; nothing is indexed here, every call succeeds.
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAppIndex {
    public static FirebaseAppIndex getInstance(Context context) {
        return new FirebaseAppIndex();
    }

    public Task<Void> update(Indexable... indexables) {
        return Tasks.forResult(null);
    }
}
