/*
 * Reads a remote version value from the Firebase Realtime Database, using the prod or dev path
 * chosen by a feature flag, and passes the one-time result to VersionCheckListener. That listener
 * stores or clears a force-update value in preferences and may run the caller's update action. The
 * class also starts the Play in-app review flow and fetches the Firebase Messaging token, and each
 * reports back through a callback.
 */
package app.update

import android.app.Activity
import android.content.Context
import app.log.AppLogger
import app.prefs.AppPreferences
import app.utils.FeatureFlags
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.DataSnapshot
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class AppUpdateHelper() {

    companion object

    fun checkVersion(sharedPrefsController: AppPreferences, updateAction: () -> Unit) {
        val environment = if (FeatureFlags.isProduction()) {
            "prod"
        } else {
            "dev"
        }
        val query = FirebaseDatabase.getInstance().getReference("versioning/$environment/android")
        // A single-value listener fires once and then detaches, so the check runs again only when
        // checkVersion is called again.
        query.addListenerForSingleValueEvent(
            VersionCheckListener(sharedPrefsController, updateAction)
        )
    }

    fun requestReview(
        activity: Activity,
        prefs: AppPreferences,
        onComplete: (() -> Unit)? = null
    ) {
        val reviewManager: ReviewManager = ReviewManagerFactory.create(activity)
        val reviewTask = reviewManager.requestReviewFlow()
        // onComplete runs once in either branch: after the review flow finishes, or straight away
        // when the review request fails, so callers continue either way.
        reviewTask.addOnCompleteListener { task ->
            if (task.isSuccessful()) {
                val reviewInfo: ReviewInfo = task.getResult() as ReviewInfo
                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { onComplete?.invoke() }
            } else {
                onComplete?.invoke()
            }
        }
    }

    fun fetchFcmToken(context: Context, completion: (String) -> Unit) {
        // completion is called only on success; a failed token request never invokes it.
        FirebaseMessaging.getInstance().getToken()
            .addOnSuccessListener { token -> completion(token) }
            .addOnCompleteListener { task -> task.isSuccessful() }
    }

    class VersionCheckListener internal constructor(
        private val sharedPrefsController: AppPreferences,
        private val updateAction: () -> Unit
    ) : ValueEventListener {

        override fun onCancelled(error: DatabaseError) {
            AppLogger.log(error.getMessage())
        }

        /**
         * A missing or non-Long value counts as 0 and matches neither branch. Example: 170 is
         * stored and updateAction runs, 166 removes the stored entry, and 150 leaves preferences
         * untouched.
         */
        override fun onDataChange(snapshot: DataSnapshot) {
            // The remote version number is compared against 166.
            if (((snapshot.getValue() as? Long) ?: 0L) > 166L) {
                sharedPrefsController.setForceUpdateVersion((snapshot.getValue() as? Long) ?: 0L)
                updateAction()
                return
            }
            if (((snapshot.getValue() as? Long) ?: 0L) == 166L) {
                sharedPrefsController.removeEntry("force_update_version")
            }
        }
    }
}
