/*
 * Hosts the main screen and routes the user on launch. onCreate binds the layout, sets up the
 * footer toolbar and the drawer, and opens the profile, landing or home screen from session state.
 * Only after that does it handle any deep link. Verify links go to MainViewModel.validateAuth,
 * whose callback shows the stored validation message, while referral links are only consumed.
 * Progress is shown and hidden through onSheetDragged, and push registration waits until
 * notifications are enabled.
 */
package com.quavebex.dominos.ui.main.activity

import app.binding.MainScreenBinding3 as MainScreenBinding
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.databinding.DataBindingUtil
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.ValidateAuthRequest
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.notification.DeviceRequest
import com.quavebex.dominos.ui.base.BaseActivity
import com.quavebex.dominos.ui.main.dialog.DominosDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity(), MainActivityView {

    /**
     * This handles both the launch intent and onNewIntent. It acts only on ACTION_VIEW intents
     * with a non-empty encoded path, and then clears action and data, so a later call with the
     * same Intent finds nothing to do.
     */
    private fun handleIntent(intent: Intent?) {
        val action = intent?.action
        val uri = intent?.data

        if (Intent.ACTION_VIEW == action) {
            val path = uri?.encodedPath

            if (path?.isNotEmpty() == true) {
                // A link with a referral_id query parameter is consumed here without changing the
                // validation state.
                if (uri?.getQueryParameter("referral_id") != null) {
                    intent?.action = ""
                    intent?.data = null
                } else {
                    sessionManager.setAccountValidate(false)
                    // Example: the path "/verify/abc123" splits into ["", "abc123"], so list[1] is
                    // the token. A path without "/verify/" yields one element, and no request is
                    // sent.
                    val list = path.split("/verify/")

                    if (list.isNotEmpty() && list.size > 1) {
                        // The view model runs this callback after it has stored the validation
                        // message and result.
                        getLifecycleBinder().validateAuth(ValidateAuthRequest(list[1])) {
                           onAuthValidated()
                        }
                    }

                    intent?.action = ""
                    intent?.data = null
                }
            }
        }
    }

    private val viewModel: MainViewModel by viewModel()
    private fun onAuthValidated() {
        checkSession()
    }

    private fun observeViewModel() {
        getLifecycleBinder().run {
            getAuthStatus().run {
                response.observe(this@MainActivity, authResponses)
                state.observe(this@MainActivity, signInState)
            }
        }
    }

    private fun initView() {
        setTitleText("")

       invalidateOptionsMenu()
    }

    /**
     * Returns true only when the manager exists, notifications are enabled app-wide and no channel
     * has IMPORTANCE_NONE. A single blocked channel makes the result false.
     */
    private fun notificationsEnabled(): Boolean {
        val notificationManager: NotificationManager? =
            getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        if (notificationManager != null) {
            if (notificationManager.areNotificationsEnabled()) {
                for (channel in notificationManager.notificationChannels) {
                    if (channel.importance == NotificationManager.IMPORTANCE_NONE) {
                        return false
                    }
                }
                return true
            } else {
                return false
            }
        }
        return false
    }

    /**
     * The token arrives in a callback from fetchFcmToken and is wrapped in a DeviceRequest for the
     * view model.
     */
    private fun registerDevice() {
        appUpdateHelper.fetchFcmToken(this) {
            registerDeviceToken(it)
        }
    }

    private fun registerDeviceToken(token: String) {
        val deviceRequest = DeviceRequest().getDeviceRequest(token)
        getLifecycleBinder().registerDevice(deviceRequest)
    }

    /**
     * Both session values are read before the dialog opens. The landing screen opens on the
     * positive button only if the account was marked validated at that moment.
     */
    private fun checkSession() {
        val accountValidationMessage = sessionManager.accountValidationMessage
        val showHomeLanding = sessionManager.hasAccountValidate()
        dialogHelper.showMessageDialog(accountValidationMessage, object :
            DominosDialog.ButtonListener {
            override fun onPositiveClick() {
                if (showHomeLanding) {
                    navigator.openLanding(true)
                }
            }

            override fun onNegativeClick() {
            }
        })
    }

    override fun getLifecycleBinder() = viewModel

    override fun showCreatedOrder(order: CreatedOrder) {}

    override fun showMessage(message: String) {
        dialogHelper.showMessageDialog(message)
    }

    override fun showErrorMessage(message: String) {
        dialogHelper.showErrorDialog(message)
    }

    /** A request of this screen has its answer: the progress overlay goes. */
    override fun onRequestCompleted() {
        onSheetDragged(false)
    }

    /**
     * If notifications already work, the device registers at once. Otherwise the permission is
     * requested at most once: the flag is set before asking, so later calls skip the prompt even
     * if the user declined.
     */
    override fun onLoginComplete() {
        val notificationsEnabled = notificationsEnabled()

        if (notificationsEnabled) {
            registerDevice()
            return
        }
        if (!sessionManager.hasShowNotificationPermission()) {
            sessionManager.setShowNotificationPermission(true)
            getLifecycleBinder().requestNotificationPermission(this)
        }
    }

    override fun onNotificationPermission(allow: Boolean) {
        if (allow) {
            registerDevice()
        }
    }

    /**
     * Loading and navigating back drive the same overlay: true shows it and false hides it.
     */
    override fun showLoading() {
        onSheetDragged(true)
    }
    override fun onNavigateBack() {
        onSheetDragged(false)
    }
    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun initViews() {
        super.initViews()

        observeViewModel()

        setExitConfirmEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        val mainScreenBinding: MainScreenBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding = mainScreenBinding
        setSupportActionBar(mainScreenBinding.includedFooter?.toolbar)
        initDrawer()


        // A pending open-account flag takes precedence and is cleared so it fires only once; a
        // null value counts as false. A logged-in user gets in-app messages and the landing
        // screen, and anyone else gets home plus the notification setup.
        if (sessionManager.isOpenAccount == true) {
            sessionManager.setOpenProfile(false)
            navigator.openProfileTab()
        } else if (sessionManager.isLoggedIn) {
            sessionManager.enableInAppMessages()
            navigator.openLanding(true)
        } else {
            navigator.openHome()
            onLoginComplete()
        }

        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun setupViews() {
        super.setupViews()
        initView()
    }
    override fun showError(error: String) {
        dialogHelper.showErrorDialog(error)
    }
}
