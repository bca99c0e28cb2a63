// Stands in for Firebase App Indexing (com.google.firebase:firebase-appindexing, not served on Maven Central): only the members the code calls; nothing is indexed here, every call succeeds.
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

public final class Actions {
    public static Action newView(String name, String url) {
        return new Action("ViewAction", name, url);
    }
}
