// Stands in for Firebase App Indexing (com.google.firebase:firebase-appindexing, not served on Maven Central): only the members the code calls; nothing is indexed here, every call succeeds.
package com.google.firebase.appindexing;

public class Action {
    public Action(String type, String name, String url) {
    }
}
