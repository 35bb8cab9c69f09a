/*
 * Gives every screen activity a shared shell. In onCreate it loads the dependency module and
 * attaches an optional lifecycle binder, and the binder stays detached between onStop and onStart.
 * It also drives a navigation drawer, toolbar and pull-to-refresh that exist only when the
 * subclass's binding is a MainScreenBinding3; otherwise every view helper does nothing. Back
 * presses are handled in order: the drawer first, then the top back-stack fragment, then an exit
 * rule based on back-stack depth. Each resume runs a root check and, on non-rooted devices, a
 * stored force-update check, while login changes arrive through a preference listener and refresh
 * the drawer items.
 */
package com.quavebex.dominos.ui.base

import app.analytics2.AnalyticsTracker
import app.banners.BannerState
import app.cookies.CookieManager
import app.binding.MainScreenBinding3
import app.di.DependencyModule
import app.dialogs.MessageDisplay
import ext.context.hideKeyboard
import ext.context.openAppGallery
import ext.context.openPlayStore
import app.locale.LocaleController
import app.navigation.FragmentNavigator
import app.prefs.AppPreferences
import app.profile.tabs.TabType
import app.update.AppUpdateHelper
import app.utils.CallHelper
import app.utils.FeatureFlags
import app.utils.RootDetector
import app.utils.SocialLinks
import app.utils.setOnClick
import app.utils.setThrottledClick
import com.quavebex.dominos.R
import com.quavebex.dominos.ui.main.dialog.DominosDialog
import com.quavebex.dominos.ui.main.menu.MenuFragment
import com.quavebex.dominos.ui.splash.SplashActivity

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Abstract base for the app's activities: navigation drawer, toolbar helpers,
 * refresh layout, login state handling, exit confirmation and force-update / root checks.
 */
abstract class BaseActivity : AppCompatActivity(), MvpView, LifecycleOwner, LifecycleObserver,
    DrawerLayout.DrawerListener {

    /**
     * Holds the single state-stream subscription made by onSessionExpired. It is cleared on each
     * new subscription and again in onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set in onStop after the binder is detached and read in onStart. It starts false, so the
     * first onStart does not attach a second time after onCreate's attach.
     */
    private var binderDetached = false

    /**
     * Set by subclasses. Every drawer, toolbar, refresh and progress helper here casts it to
     * MainScreenBinding3, so with null or any other binding type those helpers do nothing.
     */
    protected var binding: ViewDataBinding? = null

    /**
     * Created once in onCreate (reused if already set) and only advanced by hand in onCreate,
     * onStart, onResume and onDestroy. Observers and the binder use the activity's own lifecycle,
     * not this registry.
     */
    private var lifecycleRegistry: LifecycleRegistry? = null

    /**
     * Custom home-as-up drawable, loaded in initDrawer and handed to the drawer toggle in place of
     * the default indicator.
     */
    private var navigationIcon: Drawable? = null

    /**
     * Injected boolean stream whose values onSessionExpired reads as logged in (true) or logged
     * out (false).
     */
    private val stateSource: Observable<Boolean> by inject()

    /**
     * Layout of the screen; 0 means no content view is set.
     */
    @LayoutRes
    abstract fun getLayoutResId(): Int

    /**
     * Like the other injected fields, resolved lazily through Koin on first access rather than at
     * construction.
     */
    val sessionManager: AppPreferences by inject()

    val bannerState: BannerState by inject()

    val cookieManager: CookieManager by inject()

    val dialogHelper: MessageDisplay by inject()

    val navigator: FragmentNavigator by inject()

    val appUpdateHelper: AppUpdateHelper by inject()

    /**
     * Changed only through setExitConfirmEnabled. It decides whether showExitDialog prompts before
     * finishing or finishes at once.
     */
    private var exitConfirmEnabled = true

    val tracker: AnalyticsTracker by inject()

    /**
     * The screen's presenter, attached in onCreate; screens without one (the splash) have none.
     */
    protected open fun getLifecycleBinder(): ScreenLifecycleBinder? = null

    /**
     * Built on first access and then cached, so it captures the drawer and toolbar from binding as
     * they are at that moment. Binding must therefore hold the main layout before initDrawer,
     * bindDrawerToggle or setToolbarClickListener first touch it.
     */
    private val drawerToggle: ActionBarDrawerToggle by lazy {
        createDrawerToggle(this)
    }

    /**
     * Runs the interface's default logout handling first, then shows the message dialog with the
     * refresh-token error text.
     */
    override fun onLoggedOut() {
        super.onLoggedOut()
        dialogHelper.showDominosDialog(resources.getString(R.string.err_refresh_token), false)
    }

    /**
     * Preference listener for login state changes
     */
    private val loginPrefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            "login" -> {
                // Only the "login" key is acted on. In-app messages are re-enabled, drawer
                // visibility is re-applied for the new login state, and then subclasses get the
                // onLoginComplete hook, in that order.
                sessionManager.enableInAppMessages()
                updateViewVisibility()
                onLoginComplete()
            }
        }
    }

    /**
     * Empty hook, called after each "login" preference change has already updated the drawer.
     */
    open fun onLoginComplete() {}

    /**
     * Stores the locale and then recreates. The new instance picks up the locale because
     * attachBaseContext wraps every base context with the current one.
     */
    fun setLanguage(lang: String) {
        LocaleController.setLocale(this, lang)
        restartForLanguage()
    }

    fun restartForLanguage() {
        // Unregistered before recreate so the outgoing instance stops receiving login changes. The
        // new instance registers its own listener when it runs initDrawer.
        sessionManager.unregisterPreferenceListener(loginPrefsListener)
        recreate()
    }

    fun setExitConfirmEnabled(enabled: Boolean) {
        exitConfirmEnabled = enabled
    }

    /**
     * Puts the location vector drawable at the start of the toolbar's helpItem, and does so only
     * when binding is a MainScreenBinding3.
     */
    fun setLeftIcon(iconRes: Int) {
        (binding as? MainScreenBinding3)?.includedToolbar?.helpItem
            ?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.vector_ic_location, 0, 0, 0)
    }

    open fun tintNavigationIcon(color: Int?) {
        // A null color leaves the footer toolbar's navigation icon untouched.
        if (color != null) {
            (binding as? MainScreenBinding3)?.includedFooter?.toolbar?.navigationIcon?.let { icon ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // BlendModeColorFilter needs API 29 (Q). Older devices take the PorterDuff
                    // overload below with the same source-atop mode.
                    icon.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
                } else {
                    icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
    }

    open fun setHomeIcon(drawable: Drawable?) {
        supportActionBar?.apply {
            // OR-ing into the current options adds the flag without clearing flags set by the
            // other toolbar helpers. Every setter below follows this pattern.
            setDisplayOptions(displayOptions or ActionBar.DISPLAY_SHOW_HOME)
            setIcon(drawable)
        }
    }

    open fun setTitleRes(titleRes: Int) {
        supportActionBar?.apply {
            // Shows the given resource as the action bar logo and clears the text title, so the
            // logo stands in for the title.
            setDisplayOptions(displayOptions or ActionBar.DISPLAY_USE_LOGO)
            setLogo(titleRes)
            setTitle(null)
        }
    }

    open fun setLogoRes(logoRes: Int) {
        supportActionBar?.apply {
            // Turns on the up affordance and uses the given resource as its indicator drawable.
            setDisplayOptions(displayOptions or ActionBar.DISPLAY_HOME_AS_UP)
            setHomeAsUpIndicator(logoRes)
        }
    }

    open fun setSubtitle(subtitle: String?) {
        supportActionBar?.apply {
            setDisplayOptions(displayOptions or ActionBar.DISPLAY_SHOW_TITLE)
            // A null subtitle is set as an empty string.
            setSubtitle(subtitle ?: "")
        }
    }

    open fun setSubtitleRes(subtitleRes: Int) {
        supportActionBar?.apply {
            setDisplayOptions(displayOptions or ActionBar.DISPLAY_SHOW_TITLE)
            setSubtitle(subtitleRes)
            // Clears any logo left by setTitleRes so the subtitle text shows without it.
            setLogo(null as Drawable?)
        }
    }

    open fun setTitleText(title: String?) {
        supportActionBar?.apply {
            setDisplayOptions(displayOptions or ActionBar.DISPLAY_SHOW_TITLE)
            // A null title is set as an empty string. The next line clears any logo set by
            // setTitleRes.
            setTitle(title ?: "")
            setLogo(null as Drawable?)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Every base context is wrapped with the stored locale, which is why a language change
        // takes effect only after recreate.
        super.attachBaseContext(LocaleController.wrapWithCurrentLocale(newBase))
    }

    override fun onDrawerStateChanged(newState: Int) {
        /* Default no-op */
    }

    /**
     * Shows the progress overlay when visible is true and sets it to GONE otherwise.
     * setProgressVisible routes here.
     */
    override fun onSheetDragged(visible: Boolean) {
        (binding as? MainScreenBinding3)?.includedProgress?.rootLayout?.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    override fun onSessionExpired() {
        // distinctUntilChanged drops repeated values, so login or logout handling runs only when
        // the state actually flips. Each call replaces the previous subscription in disposables.
        disposables.clear()
        disposables.add(
            stateSource.distinctUntilChanged()
                .subscribe({ state ->
                    when (state) {
                        true -> onLoggedIn()
                        false -> onLoggedOut()
                    }
                }, { error ->
                    Timber.e(error)
                })
        )
    }

    /**
     * Shifts the fragment container by the drawer's revealed width. For example, a 300 px drawer
     * at slideOffset 0.5 moves the content 150 px, and the full width when fully open.
     */
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // Animate content during drawer slide
        (binding as? MainScreenBinding3)?.fragmentContainer?.translationX = slideOffset * drawerView.width

        // Bring drawer to front for proper z-ordering
        (binding as? MainScreenBinding3)?.drawer?.let { drawer ->
            drawer.bringChildToFront(drawerView)
            // bringChildToFront keeps the drawer above the translated content, and requestLayout
            // makes the new child order take effect.
            drawer.requestLayout()
        }
    }

    override fun onDrawerOpened(drawerView: View) {
        /* Hook for subclasses */
    }

    override fun finish() {
        // The keyboard is hidden while the window still exists, before the activity finishes.
        hideKeyboard(this)
        super.finish()
    }

    /**
     * Invoked through the lifecycle observer added in registerLifecycleObserver. A subclass that
     * overrides that method without calling super never reaches setupViews.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun initViews() {
        setupViews()
    }

    /**
     * Shows or hides the progress overlay of the main screen's layout.
     */
    fun setProgressVisible(visible: Boolean) = onSheetDragged(visible)

    /**
     * Ends the pull-to-refresh spinner.
     */
    fun stopRefreshing() {
        (binding as? MainScreenBinding3)?.refreshLayout?.isRefreshing = false
    }

    fun bindDrawerToggle() {
        // Toolbar navigation clicks toggle the start drawer. The toggle keeps one listener, so
        // this replaces any listener set through setToolbarClickListener.
        drawerToggle.setToolbarNavigationClickListener { v -> onDrawerToggleClick(this, v) }
    }

    fun setToolbarClickListener(listener: View.OnClickListener) {
        // Replaces the drawer-toggle behaviour. A later bindDrawerToggle or initDrawer call
        // replaces it again.
        drawerToggle.setToolbarNavigationClickListener(listener)
    }

    override fun onDrawerClosed(drawerView: View) {
        /* Hook for subclasses */
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun removeObservers() {
        // Unregisters this observer on destroy, pairing with registerLifecycleObserver.
        lifecycle.removeObserver(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The module is built around this activity. It is loaded before super.onCreate and before
        // any injected field in this method is read.
        loadKoinModules(listOf(DependencyModule.provideModule(this)))
        lifecycleRegistry = lifecycleRegistry ?: LifecycleRegistry(this)

        super.onCreate(savedInstanceState)

        registerLifecycleObserver()
        // First attach of the binder to the activity's lifecycle. Later attaches happen only in
        // onStart after an onStop detach.
        getLifecycleBinder()?.attach(this, lifecycle)

        // A layout id of 0 skips setContentView and leaves content setup to the subclass.
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId())
        }

        // The registry reaches CREATED only after the content view is set.
        lifecycleRegistry?.currentState = Lifecycle.State.CREATED

        // The version check receives a callback that re-runs the stored force-update check.
        appUpdateHelper.checkVersion(sessionManager) { onStartForceUpdateCheck(this) }

        sessionManager.setAppVersion("5.8.2")

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {

                // Checked in order: close an open start drawer, then let a MenuFragment on top of
                // the back stack handle back, then apply the exit rule.
                override fun handleOnBackPressed() {
                    // An open drawer is closed first
                    (binding as? MainScreenBinding3)?.let { mainBinding ->
                        if (mainBinding.drawer?.isDrawerOpen(Gravity.START) == true) {
                            mainBinding.drawer?.closeDrawer(Gravity.START, true)
                            return
                        }
                    }

                    val fragmentManager = supportFragmentManager
                    val backStackCount = fragmentManager.backStackEntryCount

                    if (backStackCount > 0) {
                        val backStackEntry = fragmentManager.getBackStackEntryAt(backStackCount - 1)
                        // The top entry's name is used as a fragment tag. A MenuFragment is
                        // therefore found only when it was added with a tag equal to its
                        // back-stack name.
                        val fragmentTag = backStackEntry.name
                        val fragment = fragmentManager.findFragmentByTag(fragmentTag)

                        // The menu screen handles back itself
                        if (fragment is MenuFragment) {
                            fragment.handleBackPress()
                            return
                        }
                    }

                    // Reached for an empty back stack or for any top fragment that is not a
                    // MenuFragment.
                    showExitDialog()
                }
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the state subscription so no login or logout handling runs after destruction.
        disposables.clear()
        lifecycleRegistry?.currentState = Lifecycle.State.DESTROYED
    }

    override fun onResume() {
        super.onResume()

        // checkPlayServices returns true for a rooted device after showing its exit dialog. The
        // force-update check therefore runs only on non-rooted devices.
        if (!checkPlayServices()) {
            showForceUpdateDialog()
        }

        lifecycleRegistry?.currentState = Lifecycle.State.RESUMED
    }

    override fun onStart() {
        super.onStart()

        lifecycleRegistry?.currentState = Lifecycle.State.STARTED

        // Drawer items are re-evaluated on every start, which catches login or feature-flag
        // changes made while the activity was stopped.
        updateViewVisibility()

        // Reattaches only after an onStop detach.
        if (binderDetached) {
            getLifecycleBinder()?.attach(this, lifecycle)
            binderDetached = false
        }
    }

    override fun onStop() {
        super.onStop()
        // Detaching in onStop is paired with an attach in onStart, so after a stop and restart
        // the binder is attached again.
        getLifecycleBinder()?.detach()
        binderDetached = true
    }

    /**
     * Shows the blocking update dialog; by default when the stored required version is newer than this build.
     */
    open fun showForceUpdateDialog(forceUpdate: Boolean = (sessionManager.forceUpdateVersion ?: 0L) > 166L) {
        // The default argument is recomputed on each call from the stored version, with null read
        // as 0L. For example, a stored 170 shows the dialog, while null or 100 falls through and
        // removes the stored entry.
        if (forceUpdate) {
            // Nothing is shown while finishing or on the splash screen. In either case the stored
            // value is kept because of the return below.
            if (!isFinishing && this !is SplashActivity) {
                val message = getString(R.string.force_update_message, getString(R.string.bsd_app_name))
                showMessageDialog(
                    message,
                    R.string.force_update_button,
                    DialogInterface.OnClickListener { dialog, which ->
                        onForceUpdateConfirmed(this, dialog, which)
                    })
            }
            return
        }
        // Reached only when no update is required. It clears the stored value so later checks
        // start from null.
        sessionManager.removeEntry("force_update_version")
    }

    fun showConfirmDialog(
        @StringRes message: Int,
        @StringRes buttonText: Int?,
        action: DialogInterface.OnClickListener?
    ) {
        // The dialog is not cancelable, so with a null buttonText it has no button and the user
        // cannot dismiss it. Nothing is shown once the activity is finishing.
        AlertDialog.Builder(this, R.style.OrderDialogTheme).run {
            setCancelable(false)
            setTitle(R.string.bsd_app_name)
            setMessage(message)
            buttonText?.let { setPositiveButton(it, action) }

            if (!isFinishing) {
                show()
            }
        }
    }

    fun showMessageDialog(
        message: String,
        @StringRes buttonText: Int?,
        action: DialogInterface.OnClickListener?
    ) {
        // Follows the same rules as showConfirmDialog, but takes an already formatted message
        // string instead of a resource.
        AlertDialog.Builder(this, R.style.OrderDialogTheme).run {
            setCancelable(false)
            setTitle(R.string.bsd_app_name)
            setMessage(message)
            buttonText?.let { setPositiveButton(it, action) }

            if (!isFinishing) {
                show()
            }
        }
    }

    fun enableRefresh() {
        (binding as? MainScreenBinding3)?.refreshLayout?.isEnabled = true
    }

    fun disableRefresh() {
        (binding as? MainScreenBinding3)?.refreshLayout?.isEnabled = false
    }

    /**
     * Override this to register additional lifecycle observers.
     * BaseActivity registers itself for lifecycle events here.
     */
    open fun registerLifecycleObserver() {
        // Registers this activity so that initViews and removeObservers receive their lifecycle
        // events.
        lifecycle.addObserver(this)
    }

    fun setOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        (binding as? MainScreenBinding3)?.refreshLayout?.setOnRefreshListener(listener)
    }

    /**
     * Empty hook, reached through initViews on the ON_CREATE event.
     */
    open fun setupViews() {}

    /**
     * Asks for confirmation before leaving from the last screens, otherwise pops the back stack.
     */
    private fun showExitDialog() {
        // When confirmation is disabled, the same choice is made without a prompt.
        if (exitConfirmEnabled) {
            // With confirmation on, 0 or 1 entries prompt and the positive button finishes, while
            // 2 or more pop one entry. With it off, 0 or 1 entries finish at once and 2 or more
            // pop.
            if (supportFragmentManager.backStackEntryCount < 2) {
                dialogHelper.showCancelableMessageDialog(
                    resources.getString(R.string.exit),
                    true,
                    object : DominosDialog.ButtonListener {
                        // The negative button does nothing here, so the activity stays open.
                        override fun onNegativeClick() {}

                        override fun onPositiveClick() {
                            finish()
                        }
                    }
                )
                return
            }
            supportFragmentManager.popBackStack()
        } else if (supportFragmentManager.backStackEntryCount < 2) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Subclasses call this once binding holds the main layout. The first drawerToggle access here
     * captures the drawer and toolbar, before its indicator, state sync and click listener are
     * set.
     */
    fun initDrawer() {
        (binding as? MainScreenBinding3)?.drawer?.addDrawerListener(this)

        // Hides the hamburger indicator so the custom home-as-up drawable below is shown instead.
        drawerToggle.isDrawerIndicatorEnabled = false

        navigationIcon = ContextCompat.getDrawable(this, R.drawable.vector_ic_garge)
        drawerToggle.setHomeAsUpIndicator(navigationIcon)

        // Matches the indicator to the drawer's current open state.
        drawerToggle.syncState()

        bindDrawerToggle()

        // The only place loginPrefsListener gets registered.
        syncLoginSettings()

        bindClickListeners()
    }

    private fun openDrawer() {
        (binding as? MainScreenBinding3)?.drawer?.openDrawer(Gravity.START)
    }

    private fun closeDrawer() {
        (binding as? MainScreenBinding3)?.drawer?.closeDrawer(Gravity.START)
    }

    /**
     * Register listener for login preference changes
     */
    private fun syncLoginSettings() {
        sessionManager.registerPreferenceListener(loginPrefsListener)
    }

    /**
     * Returns whether the device is rooted; if so (and not finishing) shows a dialog that closes the app.
     */
    private fun checkPlayServices(): Boolean {
        // A rooted device gets a non-cancelable dialog whose button runs onExitConfirmed.
        val rooted = RootDetector.isDeviceRooted(this)

        if (rooted && !isFinishing) {
            showConfirmDialog(
                R.string.super_user_enabled,
                R.string.addrtype_entire,
                DialogInterface.OnClickListener { dialogInterface, which ->
                    onExitConfirmed(this, dialogInterface, which)
                })
        }

        return rooted
    }

    private fun bindClickListeners() {
        // includedToolbar holds the drawer's items and icons, and headerInclude holds the three
        // option rows.
        val drawerBinding = (binding as? MainScreenBinding3)?.includedToolbar
        val options = drawerBinding?.headerInclude

        drawerBinding?.settingsItem?.setOnClick { onAccountClick(this) }
        drawerBinding?.logoutItem?.setOnClick { onHomeClick(this) }
        drawerBinding?.helpItem?.setOnClick { onMenuClick(this) }
        drawerBinding?.homeItem?.setOnClick { onAddressClick(this) }
        options?.secondOption?.setOnClick { onLegalNoticeClick(this) }
        options?.firstOption?.setOnClick { onDataPrivacyClick(this) }
        options?.thirdOption?.setOnClick { onTermsClick(this) }
        drawerBinding?.profileItem?.setOnClick { onLogoutClick(this) }

        // Icon clicks go through setThrottledClick with 300L, while the item rows above use plain
        // setOnClick.
        drawerBinding?.profileIcon?.setThrottledClick(300L) { onCallClick(this) }
        drawerBinding?.homeIcon?.setThrottledClick(300L) { onFacebookClick(this) }
        drawerBinding?.settingsIcon?.setThrottledClick(300L) { onInstagramClick(this) }
        drawerBinding?.helpIcon?.setThrottledClick(300L) { onYoutubeClick(this) }
        drawerBinding?.feedbackIcon?.setThrottledClick(300L) { onWhatsAppClick(this) }
        drawerBinding?.logoutIcon?.setThrottledClick(300L) { onViberClick(this) }
        drawerBinding?.aboutIcon?.setThrottledClick(300L) { onLinkedInClick(this) }
    }

    private fun onAccountClick(activity: BaseActivity) {
        // Every drawer handler closes the drawer before acting. This one opens the landing screen
        // for a logged-in user and sign-in otherwise.
        activity.closeDrawer()

        if (activity.sessionManager.isLoggedIn) {
            activity.navigator.openLanding()
        } else {
            activity.navigator.openSignIn()
        }
    }

    private fun onHomeClick(activity: BaseActivity) {
        activity.closeDrawer()
        activity.navigator.openTracker()
    }

    private fun onMenuClick(activity: BaseActivity) {
        activity.closeDrawer()
        activity.navigator.openMenu()
    }

    private fun onAddressClick(activity: BaseActivity) {
        activity.closeDrawer()
        // Logged-in users go to openGame. Others go to sign-in with the flag set to true.
        if (activity.sessionManager.isLoggedIn) {
            activity.navigator.openGame()
        } else {
            activity.navigator.openSignIn(true)
        }
    }

    private fun onLegalNoticeClick(activity: BaseActivity) {
        activity.closeDrawer()
        activity.navigator.openPage("legal_notice")
    }

    private fun onDataPrivacyClick(activity: BaseActivity) {
        activity.closeDrawer()
        activity.navigator.openPage("data_privacy")
    }

    private fun onTermsClick(activity: BaseActivity) {
        activity.closeDrawer()
        activity.navigator.openPage("t_c")
    }

    private fun onLogoutClick(activity: BaseActivity) {
        activity.closeDrawer()
        // A logged-in user gets the profile tab; anyone else gets the loyalty screen.
        if (activity.sessionManager.isLoggedIn) {
            activity.navigator.openProfileTab(TabType.profileTab())
        } else {
            activity.navigator.openLoyalty()
        }
    }

    private fun onCallClick(activity: BaseActivity) {
        activity.closeDrawer()
        CallHelper.call(activity, "5550100")
    }

    private fun onFacebookClick(activity: BaseActivity) {
        // Each contact and social icon handler closes the drawer, then passes a fixed target to
        // its CallHelper or SocialLinks call.
        activity.closeDrawer()
        SocialLinks.openFacebook(activity, "https://www.facebook.com/SamplePage")
    }

    private fun onInstagramClick(activity: BaseActivity) {
        activity.closeDrawer()
        SocialLinks.openInstagram(activity, "samplepage")
    }

    private fun onYoutubeClick(activity: BaseActivity) {
        activity.closeDrawer()
        SocialLinks.openYouTube(activity, "SamplePage")
    }

    private fun onWhatsAppClick(activity: BaseActivity) {
        activity.closeDrawer()
        SocialLinks.openWhatsApp(activity, "")
    }

    private fun onViberClick(activity: BaseActivity) {
        activity.closeDrawer()
        SocialLinks.openViber(activity, "")
    }

    private fun onLinkedInClick(activity: BaseActivity) {
        activity.closeDrawer()
        SocialLinks.openLinkedIn(activity, "")
    }

    private fun createDrawerToggle(activity: BaseActivity): ActionBarDrawerToggle {
        // Either view is null when binding is not a MainScreenBinding3. They are read only once,
        // because the lazy delegate caches the toggle.
        val drawer = (activity.binding as? MainScreenBinding3)?.drawer
        val toolbar = (activity.binding as? MainScreenBinding3)?.includedFooter?.toolbar
        return ActionBarDrawerToggle(
            activity,
            drawer,
            toolbar,
            R.string.nav_drawer_open,
            R.string.nav_drawer_close
        )
    }

    private fun onDrawerToggleClick(activity: BaseActivity, v: View) {
        // A missing drawer counts as closed. The click then calls openDrawer, which itself does
        // nothing without the binding.
        val isOpen = (activity.binding as? MainScreenBinding3)?.drawer?.isDrawerOpen(Gravity.START) ?: false
        if (isOpen) {
            activity.closeDrawer()
        } else {
            activity.openDrawer()
        }
    }

    /**
     * logoutItem and helpItem need a login, and profileItem always shows. For example, with only
     * pickup enabled, the option root and firstOption show, secondOption hides and thirdOption
     * shows.
     */
    fun updateViewVisibility() {
        (binding as? MainScreenBinding3)?.includedToolbar?.let { drawerBinding ->

            drawerBinding.logoutItem?.visibility =
                if (sessionManager.isLoggedIn) View.VISIBLE else View.GONE

            drawerBinding.helpItem?.visibility = if (sessionManager.isLoggedIn) View.VISIBLE else View.GONE

            drawerBinding.headerInclude?.let { options ->
                val hasAnyOrderType =
                    FeatureFlags.isDeliveryEnabled() ||
                        FeatureFlags.isPickupEnabled() ||
                        FeatureFlags.isDineInEnabled()

                options.rootLayout?.visibility = if (hasAnyOrderType) View.VISIBLE else View.GONE

                options.secondOption?.visibility =
                    if (FeatureFlags.isDeliveryEnabled()) View.VISIBLE else View.GONE

                options.firstOption?.visibility = if (hasAnyOrderType) View.VISIBLE else View.GONE

                options.thirdOption?.visibility =
                    if (FeatureFlags.isDeliveryEnabled() || FeatureFlags.isPickupEnabled()) View.VISIBLE else View.GONE
            }

            // Any one flag in a group is enough. hasDineIn is also true for loyalty, game or menu,
            // and hasLoyalty for half-and-half, game or dine-in.
            val hasDineIn: Boolean =
                FeatureFlags.isDineInEnabled() || FeatureFlags.isLoyaltyEnabled() ||
                    FeatureFlags.isGameEnabled() || FeatureFlags.isMenuEnabled()

            drawerBinding.helpIcon?.visibility = if (hasDineIn) View.VISIBLE else View.GONE

            val hasLoyalty: Boolean =
                FeatureFlags.isLoyaltyEnabled() || FeatureFlags.isHalfAndHalfEnabled() ||
                    FeatureFlags.isGameEnabled() || FeatureFlags.isDineInEnabled()

            drawerBinding.homeItem?.visibility = if (hasLoyalty) View.VISIBLE else View.GONE

            drawerBinding.profileItem?.visibility = View.VISIBLE

            // drawerContent depends only on the game flag.
            drawerBinding.drawerContent?.visibility =
                if (FeatureFlags.isGameEnabled()) View.VISIBLE else View.GONE
        }
    }
}

private fun onExitConfirmed(
    activity: BaseActivity,
    dialog: DialogInterface,
    which: Int
) {
    dialog.dismiss()
    // Runs as the root dialog's button action. finishAffinity closes this activity and the ones
    // below it in the same task.
    activity.finishAffinity()
}

private fun onForceUpdateConfirmed(
    activity: BaseActivity,
    dialog: DialogInterface,
    which: Int
) {
    dialog.dismiss()
    // The flag picks which store page opens after the dialog is dismissed.
    val isAppGallery = FeatureFlags.isAppGallery()
    if (isAppGallery) {
        activity.openAppGallery()
    } else {
        activity.openPlayStore()
    }
}

private fun onStartForceUpdateCheck(activity: BaseActivity) {
    // Calls showForceUpdateDialog with its default argument, so the stored version is read when
    // the callback runs.
    activity.showForceUpdateDialog()
}
