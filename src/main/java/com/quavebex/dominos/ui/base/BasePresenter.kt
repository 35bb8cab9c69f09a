/*
 * Base presenter, kept as a ViewModel, that holds one view and observes a lifecycle. attach stores
 * the view and subscribes to the lifecycle. On ON_DESTROY, or when detach is called, the view is
 * dropped, the disposables are cleared and the observer is removed. Subclasses reach the view
 * through getMvpView, mvpView, currentView or viewCallback, each of which yields null and logs an
 * error when no view is attached. The permission helpers ask Dexter for storage, location or
 * notification permissions and report the outcome to the attached view.
 */
package com.quavebex.dominos.ui.base

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

abstract class BasePresenter<V : MvpView> :
    ViewModel(),
    ScreenLifecycleBinder,
    LifecycleObserver {

    /**
     * Null before attach and after detachActivityView; read only through getMvpView.
     */
    private var attachedView: V? = null
    /**
     * Kept so detachActivityView can remove the observer from the same lifecycle that attach
     * subscribed to.
     */
    private var lifecycle: Lifecycle? = null

    /**
     * Binds the view and starts observing the lifecycle
     */
    override fun attach(mvpView: MvpView, lifecycle: Lifecycle) {
        setMvpView(mvpView)
        lifecycle.addObserver(this)
        this.lifecycle = lifecycle
    }

    override fun detach() {
        detachActivityView()
    }

    /**
     * The cast is unchecked because V is erased at runtime, so a view of the wrong type passes
     * here and only fails where it is used as V.
     */
    @Suppress("UNCHECKED_CAST")
    open fun setMvpView(mvpView: MvpView) {
        this.attachedView = mvpView as V
    }

    private fun isViewAttached(): Boolean {
        return attachedView != null
    }

    // one instance is kept for the presenter's whole life
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Runs through the lifecycle observer on ON_DESTROY and through detach(); a second call only
     * repeats the clearing steps.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun detachActivityView() {
        attachedView = null
        // Clearing rather than disposing keeps the container usable if a view attaches again.
        if (!disposables.isDisposed) disposables.clear()
        // When attach was never called the lifecycle is null and no observer was added, so nothing
        // is removed.
        lifecycle?.removeObserver(this)
    }

    /** The attached view as subclasses read it; same as getMvpView(). */
    val mvpView: V?
        @JvmName("mvpViewOrNull") get() = getMvpView()

    /**
     * Returns null rather than throwing when no view is attached, so callers must handle a missing
     * view; the error is only logged.
     */
    fun getMvpView(): V? {
        if (isViewAttached()) return attachedView
        Timber.e("MVPVIEW: " + PresenterNotAttachedException().message)
        return null
    }

    /** The attached view, or null; same as getMvpView(). */
    fun currentView(): V? = getMvpView()

    /** Runs block on the attached view, seen as T; nothing runs when no view is attached. */
    @Suppress("UNCHECKED_CAST")
    fun <T : MvpView> viewCallback(block: T.() -> Unit) {
        (getMvpView() as T?)?.block()
    }

    /**
     * Never thrown; only its message is used, in the log line of getMvpView.
     */
    private class PresenterNotAttachedException : RuntimeException(
        "Please call Presenter.attachView(MvpView) before" + " requesting data to the Presenter"
    )

    /**
     * Both storage permissions are asked for together. The view gets true only when every one is
     * granted, and false when any is denied or the report is null. The rationale callback
     * continues the request at once, so the system prompt appears without a custom rationale step.
     */
    open fun requestStoragePermissions(activity: Activity) {
        Dexter.withContext(activity)
            .withPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    list: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    getMvpView()?.onStoragePermission(report?.areAllPermissionsGranted() ?: false)
                }
            }).check()
    }

    /**
     * Works like requestStoragePermissions for fine and coarse location; if only coarse is granted
     * the view still gets false.
     */
    open fun requestLocationPermissions(activity: Activity) {
        Dexter.withContext(activity)
            .withPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    list: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    getMvpView()?.onLocationPermission(report?.areAllPermissionsGranted() ?: false)
                }
            }).check()
    }

    /**
     * A single permission, so the granted and denied callbacks map straight to true or false; with
     * no view attached the answer is dropped.
     */
    open fun requestNotificationPermission(activity: Activity) {
        Dexter.withContext(activity)
            .withPermission(android.Manifest.permission.POST_NOTIFICATIONS)
            .withListener(object : PermissionListener {
                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    getMvpView()?.onNotificationPermission(false)
                }

                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    getMvpView()?.onNotificationPermission(true)
                }

                override fun onPermissionRationaleShouldBeShown(
                    request: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            }).check()
    }
}
