// Stands in for Firebase App Indexing (com.google.firebase:firebase-appindexing, not served on Maven Central): only the members the code calls; nothing is indexed here, every call succeeds.
package com.google.firebase.appindexing;

public interface Indexable {
    class Builder {
        public Builder setName(String name) {
            return this;
        }

        public Builder setUrl(String url) {
            return this;
        }

        public Indexable build() {
            return new Indexable() {
            };
        }
    }
}
