// Stand-in for Firebase Realtime Database (not served): a path in the empty in-process database.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** Nothing is stored, so the listener receives, on the main thread, a snapshot with no value. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(null)));
    }
}
