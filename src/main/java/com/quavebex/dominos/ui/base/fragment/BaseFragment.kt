/*
 * Gives Fragment screens a shared base that leans on a host BaseActivity for toolbar, refresh,
 * loading and navigation, and copies its helper objects at creation. onCreate fetches the error
 * display, preferences, banner state, navigator, cookie manager and tracker from the activity, so
 * the host must be a BaseActivity or the unchecked casts throw. onCreateView builds the binding
 * through createBinding and attaches a fresh presenter from createPresenter to the fragment
 * lifecycle. onViewCreated then runs onViewReady and registers this fragment as the activity's
 * refresh listener. onDestroyView undoes this by clearing childLifecycle and detaching and
 * dropping the presenter.
 */
package com.quavebex.dominos.ui.base.fragment

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics2.AnalyticsTracker
import app.cookies.CookieManager
import app.banners.BannerState
import app.dialogs.MessageDisplay
import lifecycles.ChildLifecycle
import app.navigation.FragmentNavigator
import app.prefs.AppPreferences
import profile.ProfileManager
import app.utils.PriceFormatter
import com.quavebex.dominos.ui.base.BaseActivity
import com.quavebex.dominos.ui.base.MvpView
import com.quavebex.dominos.ui.base.ScreenLifecycleBinder
import ext.context.hideKeyboardFromView
import org.koin.android.ext.android.inject

abstract class BaseFragment<K : ViewDataBinding,V : MvpView,T : ScreenLifecycleBinder>
    : Fragment(),MvpView,SwipeRefreshLayout.OnRefreshListener {
    private var rootView: View? = null
    /**
     * Non-null only between onCreateView and onDestroyView; the presenter is detached before this
     * reference is cleared.
     */
    private var presenter: T? = null
    /**
     * Assigned in onCreateView, so it is null before the view exists.
     */
    protected var binding: K? = null
        private set
    protected abstract fun createPresenter(): T
    var screenTracker: AnalyticsTracker?=null
        get() = field
        private set
    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): K
    /**
     * This setter and the ones below forward to the host when it is a BaseActivity and do nothing
     * otherwise; requireActivity still throws if the fragment is not attached.
     */
    open fun setToolbarMenu(menuRes: Int?) {
        val activity = requireActivity() as? BaseActivity
        activity?.tintNavigationIcon(menuRes)
    }
    open fun setToolbarIcon(icon: Drawable?){
        val activity = requireActivity() as? BaseActivity
        activity?.setHomeIcon(icon)
    }
    open fun setToolbarIconColor(colorRes: Int) {
        val activity = requireActivity() as? BaseActivity
        activity?.setSubtitleRes(colorRes)
    }
    /**
     * Sets the title text in the associated activity (if it is a BaseActivity).
     * @param text The title to display.
     */
    open fun setTitleText(text: String?) {
        val activity = requireActivity() as? BaseActivity
        activity?.setTitleText(text)
    }
    open fun setTextRes(@StringRes title: Int) {
        val activity = requireActivity() as? BaseActivity
        activity?.setTitleRes(title)
    }
    open fun setBackgroundRes(@DrawableRes logo: Int) {
        val activity = requireActivity() as? BaseActivity
        activity?.setLogoRes(logo)
    }
    open fun setSubtitleText(subtitle: String?) {
        val activity = requireActivity() as? BaseActivity
        activity?.setSubtitle(subtitle)
    }
    val childLifecycle: ChildLifecycle = ChildLifecycle()
    /**
     * Resolved lazily through Koin on first access.
     */
    val sessionHolder: ProfileManager by inject()

    /**
     * Bound to the main looper; cancelPendingCallbacks clears what is queued on this handler only.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Uses the runtime subclass name, so a subclass named MenuFragment is logged as
     * "MenuFragment".
     */
    val getScreenName: String
        get() = this.javaClass.simpleName

    var bannerState: BannerState? = null
        private set

    var errorDisplay: MessageDisplay?=null
        private set

    var navigator: FragmentNavigator?=null
        private set

    var sessionManager: AppPreferences? = null
        private set

    var cookieManager: CookieManager? = null
        private set

    /**
     * Clears cookies, resets preferences and then opens home; each step is skipped if its helper
     * was not set in onCreate.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        cookieManager?.clearCookies()
        sessionManager?.reset()
        navigator?.openHome()
    }
    /** The screen has its data: the host's pull-to-refresh spinner stops. */
    fun notifyActivityReady() {
        (activity as? BaseActivity)?.stopRefreshing()
    }

    // The main screen (MainScreenBinding3) has no bottom bar; screens still say whether they want one.
    fun hideBottomBar() {}
    fun showBottomBar() {}

    fun clearActivityState(){
        (activity as BaseActivity).disableRefresh()
    }

    override fun onSessionExpired() {
       (requireActivity() as? BaseActivity)?.onSessionExpired()
    }

    override fun onNavigateBack() {
       (activity as BaseActivity).onNavigateBack()
    }

    override fun showLoading() {
       (activity as BaseActivity).showLoading()
    }


    /**
     * On API 33 and above, calls the typed getter with the runtime class of clazz; below that, it
     * uses the untyped getter.
     */
    protected fun getParcelableCompat(bundle: Bundle, bundleKey: String, clazz: Any): Any? {
        val result = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            bundle.getParcelable(bundleKey, clazz::class.java)
        }else bundle.getParcelable<Parcelable>(bundleKey)
        return result
    }

    /**
     * On devices for which PriceFormatter.isSpecialDevice returns true, the active-order flag is
     * cleared before the dialog appears; with no errorDisplay, nothing is shown.
     */
    override fun showError(error: String) {
        if (PriceFormatter.isSpecialDevice()) {
            sessionManager?.setActiveOrder(false)
        }
        errorDisplay?.showMessageDialog(error)
    }

    open fun onViewReady() {

    }

    private fun attachToActivity(){
        (activity as BaseActivity).setOnRefreshListener(this)
    }

    override fun onRefresh() {

    }

    /**
     * onViewReady runs before the refresh listener is registered; an override that skips super
     * also skips registering the listener.
     */
    open fun onViewCreatedInternal() {
        onViewReady()
        attachToActivity()
    }

    override fun onDestroyView() {
        // Removes the views under the root view's parent before the base class tears the view
        // down.
        if(view != null){
            val parent = view?.parent as ViewGroup?
            if(parent != null){
                parent.removeAllViews()
            }
        }
        super.onDestroyView()
        rootView = null
        // Child observers are cleared before the presenter is detached, so nothing tied to the old
        // view remains afterward.
        if(!childLifecycle.isEmpty()) childLifecycle.clear()
        presenter?.detach()
        presenter = null
    }

    protected fun setLanguage(lang: String) {
        (activity as BaseActivity).setLanguage(lang)
    }

    protected fun resetToolbar() {
        (activity as BaseActivity).restartForLanguage()
    }

    fun setFragmentView(title: Int) {
        val activity = requireActivity() as? BaseActivity
        activity?.setLeftIcon(title)
    }

    fun hideKeyboard(view: View) {
        if (context != null) hideKeyboardFromView(activity, view)
    }

    override fun onResume() {
        super.onResume()
        // Skipped when the host's tracker was null during onCreate.
        screenTracker?.logScreenView(getScreenName)
    }

    protected fun popBackStack() {
        // popBackStack throws IllegalStateException once the manager has saved its state; the
        // exception is printed instead of crashing.
        try{
            parentFragmentManager.popBackStack()
        }catch (e: IllegalStateException){
            e.printStackTrace()
        }
    }

    override fun hideToolbar() {
       (activity as BaseActivity).hideToolbar()
    }

    fun showToolbar() {
       (activity as BaseActivity).updateViewVisibility()
    }

    fun updateActivity() {
        val activity = requireActivity() as? BaseActivity
        activity?.updateViewVisibility()
    }

    private fun initActivityHelpers() {
        initErrorDisplay()
        initSessionManager()
        initBannerState()
        initNavigator()
        initCookieManager()
        initScreenTracker()
    }
    private fun initNavigator() {
        navigator = (activity as BaseActivity).navigator
    }
    private fun initBannerState() {
        bannerState = (activity as BaseActivity).bannerState
    }
    private fun initSessionManager() {
        sessionManager = (activity as BaseActivity).sessionManager
    }
    private fun initScreenTracker() {
        screenTracker = (activity as BaseActivity).tracker
    }
    private fun initCookieManager() {
        cookieManager = (activity as BaseActivity).cookieManager
    }
    private fun initErrorDisplay() {
        errorDisplay = (activity as BaseActivity).dialogHelper
    }
    fun clearRootView() {
        rootView = null
    }
    /**
     * hideToolbar and onNavigateBack run before the helpers are copied, and both cast the activity
     * without checking, so a non-BaseActivity host fails here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
        onNavigateBack()
        initActivityHelpers()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must exist before the presenter is attached, since the presenter is handed
        // this fragment as its view.
        binding = createBinding(inflater, container)
        presenter = createPresenter().also { it.attach(this,lifecycle) }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreatedInternal()
    }

   protected fun cancelPendingCallbacks() {
        // A null token removes every callback and message queued on this handler.
        mainHandler.removeCallbacksAndMessages(null)
    }


}
