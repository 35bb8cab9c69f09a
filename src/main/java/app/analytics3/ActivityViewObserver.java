/*
 * A non-instantiable holder whose one package-private static method hands an Activity straight to
 * MetadataViewObserver.startTrackingActivity.
 */
package app.analytics3;

import android.app.Activity;

import com.facebook.appevents.aam.MetadataViewObserver;

/**
 * Starts the Facebook SDK's metadata view observer on an activity. The SDK declares that observer
 * internal to its Kotlin module; from Java its static entry point is an ordinary public method.
 */
final class ActivityViewObserver {
    /**
     * The constructor is private, so the class is reached only through its static method.
     */
    private ActivityViewObserver() {
    }

    static void startTracking(Activity activity) {
        MetadataViewObserver.startTrackingActivity(activity);
    }
}
