// Stand-in for Firebase Realtime Database's DataSnapshot (firebase-database is not served).
package com.google.firebase.database;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The value at the read path, or null when the path has none. */
    public Object getValue() {
        return value;
    }
}
