// Stand-in for Firebase Realtime Database's DatabaseReference (firebase-database is not served):
// a single-value read answers on the main thread, as the real SDK does, with the value of the
// system property "firebase.database.<path>" (a whole number is read as a Long, as Firebase does).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Never calls onCancelled, unlike Firebase on a denied read; decimals stay text here, where
     * Firebase gives a Double.
     */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final String raw = System.getProperty("firebase.database." + path);
        new Handler(Looper.getMainLooper()).post(() -> {
            Object value = raw;
            if (raw != null) {
                try {
                    value = Long.parseLong(raw.trim());
                } catch (NumberFormatException ignored) {
                    // not a whole number: handed on as text
                }
            }
            listener.onDataChange(new DataSnapshot(value));
        });
    }
}
