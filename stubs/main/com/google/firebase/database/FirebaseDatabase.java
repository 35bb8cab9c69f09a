// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served):
// only the members the app calls. Values come from system properties named
// "firebase.database.<path>" (e.g. -Dfirebase.database.versioning/prod/android=170); a path
// without a property has no value.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /**
     * Needs no FirebaseApp here, whereas Firebase's getInstance throws when no default app is
     * initialised.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
