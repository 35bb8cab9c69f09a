/*
 * Base bottom sheet dialog that wires a binding and a presenter into the fragment lifecycle and
 * borrows shared helpers from the hosting BaseActivity. onCreate copies the tracker, banner state,
 * navigator, dialog helper, cookie manager and preferences from the activity. onCreateView builds
 * the binding, creates the presenter and attaches it to the fragment lifecycle. When the dialog is
 * shown, the sheet is sized and a state callback keeps it expanded while it slides within a set
 * range. Hiding, dismissing, detaching and destroying all release the presenter, and several view
 * events are forwarded to the host, which must be a BaseActivity.
 */
package com.quavebex.dominos.ui.base.dialog

import app.analytics2.AnalyticsTracker
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.banners.BannerState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavebex.dominos.R
import com.quavebex.dominos.ui.base.BaseActivity
import com.quavebex.dominos.ui.base.MvpView
import com.quavebex.dominos.ui.base.ScreenLifecycleBinder
import app.cookies.CookieManager
import ext.context.hideKeyboard
import ext.context.hideKeyboardFromView
import app.log.Timber as Logger
import io.reactivex.disposables.CompositeDisposable
import app.dialogs.MessageDisplay
import app.navigation.FragmentNavigator
import app.prefs.AppPreferences

/**
 * default setup for bottom sheets:
 *  blur
 *  states
 *  disposables
 **/
abstract class BaseBottomSheetDialogFragment<K : ViewDataBinding, V : MvpView, T : ScreenLifecycleBinder> :
    BottomSheetDialogFragment(),
    MvpView {

    /**
     * Holders
     * ========================
     */
    @get:JvmName("presenterHolderValue")
    protected var presenterHolder: AnalyticsTracker? = null
        private set
    @get:JvmName("bannerStateValue")
    protected var bannerState: BannerState? = null
        private set
    @get:JvmName("navigatorHolderValue")
    protected var navigatorHolder: FragmentNavigator? = null
        private set
    @get:JvmName("errorHolderValue")
    protected var errorHolder: MessageDisplay? = null
        private set
    @get:JvmName("cookieManagerValue")
    protected var cookieManager: CookieManager? = null
        private set
    @get:JvmName("sessionManagerValue")
    protected var sessionManager: AppPreferences? = null
        private set

    /**
     * Filled through setActivityResultLauncher; stays null unless a subclass registers one.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    @get:JvmName("bindingValue")
    protected var binding: K? = null
        private set

    protected fun getBinding(): K? = binding

    /**
     * Set when the dialog is shown; stays null if the sheet container is not found.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * Holds the presenter from onCreateView until releaseResources detaches it, so repeated
     * release calls detach it only once.
     */
    private var attachedPresenter: ScreenLifecycleBinder? = null

    /**
     * holder for disposables
     */
    @get:JvmName("disposablesValue")
    protected val disposables = CompositeDisposable()
    fun getDisposables(): CompositeDisposable {
        return disposables
    }

    /**
     * This simple class name is what onResume logs as the screen view, so renaming a subclass
     * changes the reported screen.
     */
    fun getScreenName() = javaClass.simpleName

    fun getPresenterHolder(): AnalyticsTracker? = presenterHolder

    fun getBannerState(): BannerState? = bannerState

    fun getErrorHolder(): MessageDisplay? = errorHolder

    fun getNavigatorHolder(): FragmentNavigator? = navigatorHolder

    fun getSessionManager(): AppPreferences? = sessionManager

    /**
     * Stores the activity's analytics tracker. Like each init method below, it casts the activity
     * to BaseActivity, so a host of any other type throws a ClassCastException; they run from
     * onCreate, when the activity is attached.
     */
    private fun initActivityLoader() {
        presenterHolder = (activity as BaseActivity).tracker
    }

    private fun initLoaderHolder() {
        bannerState = (activity as BaseActivity).bannerState
    }

    private fun initNavigatorHolder() {
        navigatorHolder = (activity as BaseActivity).navigator
    }

    private fun initErrorHolder() {
        errorHolder = (activity as BaseActivity).dialogHelper
    }

    private fun initToastHolder() {
        cookieManager = (activity as BaseActivity).cookieManager
    }

    private fun initDialogHolder() {
        sessionManager = (activity as BaseActivity).sessionManager
    }

    private var cancelable = true
    open fun setCancelableSheet(enabled: Boolean) {
        cancelable = enabled
    }

    protected fun getActivityResultLauncher(): ActivityResultLauncher<Intent>? = activityResultLauncher

    protected fun setActivityResultLauncher(launcher: ActivityResultLauncher<Intent>?) {
        this.activityResultLauncher = launcher
    }

    /**
     * Called once from onCreate; until then every holder is null and its getter returns null.
     */
    private fun initHolders() {
        initErrorHolder()
        initDialogHolder()
        initLoaderHolder()
        initNavigatorHolder()
        initToastHolder()
        initActivityLoader()
    }

    /**
     * called once the view has been created
     */
    open fun onSheetReady() {
        // override if needed
    }

    /**
     * when true, the sheet takes the screen height minus a fixed dimension and opens expanded
     */
    open fun isFullHeight() = true

    /**
     * when true, dragging snaps the sheet back to the expanded state
     */
    open fun isDraggable() = false


    /**
     * state listener is important to control dragging or other invisible functions
     */
    private val sheetStateListener: BottomSheetCallback =
        object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        if (isDraggable()) {
                            BottomSheetBehavior.from(bottomSheet).state =
                                BottomSheetBehavior.STATE_EXPANDED
                        }
                        Logger.logDebug("STATE_DRAGGING")
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                        Logger.logDebug("STATE_SETTLING")
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        Logger.logDebug("STATE_EXPANDED")
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        Logger.logDebug("STATE_COLLAPSED")
                    }
                    // Hiding the sheet detaches the presenter at once instead of waiting for the
                    // fragment callbacks.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        Logger.logDebug("STATE_HIDDEN")
                        releaseResources()
                    }
                    else -> {
                        Logger.logDebug("STATE_UNKNOWN")
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Logger.logDebug("$slideOffset")
                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded). Any
                // offset strictly between -0.2 and 0.9 forces the state back to expanded: 0.5
                // snaps back, while -0.5 lies outside the band and lets the sheet keep moving
                // toward hidden.
                if (slideOffset > -0.2 && slideOffset < 0.9) {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }


    /**
     * sizes the sheet and attaches the state listener once the dialog is shown
     */
    private fun configureBottomSheet(dialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material container that holds the sheet content.
        val layout = dialog.findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        )
        bottomSheetBehavior =
            layout?.let {
                BottomSheetBehavior.from(it)
            }
        layout?.let {
            val layoutParams = it.layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            if (isFullHeight()) {
                // getScreenHeight returns 0 when no context is attached, which would give the
                // sheet zero height.
                layoutParams.height = getScreenHeight()
            }
            layout.layoutParams = layoutParams
        }
        bottomSheetBehavior?.let {
            // Dragging and hiding are always enabled on the behavior; the state callback then
            // decides what a drag may do.
            it.isDraggable = true
            it.isHideable = true
            it.addBottomSheetCallback(sheetStateListener)
            if (isFullHeight()) {
                // Sheets that are not full height keep the behavior's default state.
                it.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog, which builds the dialog with the
        // current theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container and its behavior can only be looked up once the dialog is shown, so
        // configuration waits for the show event.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            configureBottomSheet(dialogInterface as BottomSheetDialog)
        }
        return dialog
    }


    /**
     * Blur Behind
     * ========================
     * API 31+
     */
    private fun applyBlurBehind(dialog: BottomSheetDialogFragment) {
        // Reads the fragment's Dialog; when it is null, nothing is applied. Below API 31 the
        // dialog keeps its default dim and gets no blur.
        val window = dialog.dialog
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window?.let {
                it.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                // Blur radius of 10 pixels and a dim amount of 0.7 on the 0 to 1 scale.
                it.window?.attributes?.blurBehindRadius = 10
                it.window?.attributes?.dimAmount = 0.7f
            }
        }
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun showErrorToast(message: String?) {
    }

    /**
     * back navigation is handled by the activity
     */
    override fun onNavigateBack() {
        (activity as BaseActivity).onNavigateBack()
    }

    /**
     * shows the error through the error holder
     */
    override fun showError(error: String) {
        // Nothing is shown while errorHolder is null, which is the case before onCreate has run.
        errorHolder?.showErrorDialog(error)
    }

    override fun showLoading() {
        (activity as BaseActivity).showLoading()
    }

    /**
     * Clears cookies and resets preferences before dismissing, then asks the navigator to open
     * home. Dismissing also releases the presenter through dismissAllowingStateLoss.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        cookieManager?.clearCookies()
        sessionManager?.reset()
        dismissAllowingStateLoss()
        navigatorHolder?.openHome()
    }

    override fun onSheetDragged(enabled: Boolean) {}

    /**
     * Uses a safe cast, so a host that is not a BaseActivity is ignored here, but requireActivity
     * still throws when the fragment is not attached.
     */
    override fun onSessionExpired() {
        (requireActivity() as? BaseActivity)?.onSessionExpired()
    }

    override fun refresh() {
        (activity as BaseActivity).refresh()
    }

    /**
     * Called at the start of onCreateView, so each new view disables the activity's refresh.
     */
    fun notifyBaseActivity() {
        (activity as BaseActivity).disableRefresh()
    }


    /**
     * methods we have
     * - createPresenter
     * - createBinding
     */
    protected abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): K

    protected abstract fun createPresenter(): ScreenLifecycleBinder

    override fun onViewAttached() {}

    /**
     * Fragment lifecycle
     * ==================
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHolders()
    }

    override fun onDetach() {
        super.onDetach()
        // releaseResources runs from several callbacks. After the first call attachedPresenter is
        // null, so later calls only hide the keyboard again.
        releaseResources()
    }

    override fun onDestroyView() {
        // Removes every child of the view's parent, not only this view.
        if (view != null) {
            (view?.parent as ViewGroup?)?.removeAllViews()
        }
        super.onDestroyView()
        // Unlike the clear used in BasePresenter, dispose leaves the container disposed for good:
        // RxJava disposes anything added to it afterwards at once, and this val is never replaced.
        if (!disposables.isDisposed) disposables.dispose()
        releaseResources()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view each time the sheet resumes, not only the first time.
        presenterHolder?.logScreenView(getScreenName())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onSheetReady runs after the base view setup, once the binding root is in place.
        onSheetReady()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        releaseResources()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseResources()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Refresh is disabled and the keyboard hidden before the binding is built. The presenter
        // is created and attached after that with the fragment's own lifecycle rather than the
        // view lifecycle, so its ON_DESTROY handler fires when the fragment is destroyed.
        notifyBaseActivity()
        hideProgress()
        applyBlurBehind(this)
        binding = createBinding(inflater, container)
        val presenter: ScreenLifecycleBinder = createPresenter()
        presenter.attach(this, lifecycle)
        attachedPresenter = presenter
        return binding?.root
    }


    /**
     * Hides the soft keyboard for the activity; skipped when the fragment has no context.
     */
    fun hideProgress() {
        if (context != null) {
            hideKeyboard(activity)
        }
    }

    /**
     * Passes the given view to hideKeyboardFromView; does nothing without a context.
     */
    fun showProgress(view: View) {
        if (context != null) {
            hideKeyboardFromView(activity, view)
        }
    }

    override fun onLocationPermission(enabled: Boolean) {}

    /**
     * detaches the presenter and hides the keyboard
     */
    private fun releaseResources() {
        // The presenter attached in onCreateView is detached here.
        attachedPresenter?.detach()
        attachedPresenter = null
        hideProgress()
    }


    /**
     * Returns 0 without a context. The as AppCompatActivity? cast throws if the context is any
     * other kind. The result is the display height minus the width_size_412 dimension in pixels: a
     * 2000-pixel display and a dimension of 300 pixels give 1700.
     */
    private fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        if (context == null) {
            return 0
        }
        (context as AppCompatActivity?)?.windowManager
            ?.defaultDisplay?.getMetrics(displayMetrics)
        val screenHeight = resources.getDimension(R.dimen.width_size_412).toInt()
        return displayMetrics.heightPixels - screenHeight
    }
}
