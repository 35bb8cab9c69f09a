/*
 * Base for sign-in and sign-up bottom sheets that drives a SocialLoginManager obtained from Koin
 * and keeps the consent state of a sign-up flow. onCreate registers an activity result launcher
 * whose results go to the social manager, and startSocialConsent needs that launcher to start
 * Google sign-in. Subclasses set and read the consent fragment and response through the protected
 * accessors and fill signUpRequest. resetConsent drops the fragment and signs out of the social
 * provider.
 */
package com.quavebex.dominos.ui.base

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.quavebex.dominos.controllers.social.SocialLoginListener
import com.quavebex.dominos.controllers.social.SocialLoginManager
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentFragment
import org.koin.android.ext.android.inject

abstract class BaseAuthFragment<K : ViewDataBinding, V : MvpView, T : ScreenLifecycleBinder> :
    BaseBottomSheetDialogFragment<K, V, T>(), MvpView, SocialLoginListener {

    /**
     * Resolved on first use, so the manager is only looked up once a social method runs.
     */
    private val socialControllerLazy = inject<SocialLoginManager>()
    private val socialController: SocialLoginManager get() = socialControllerLazy.value

    /**
     * registers this fragment as the listener of the social controller
     */
    protected fun startSocialLogin() {
        socialController.setListener(this)
    }

    /**
     * consent section
     */
    private var consentFragment: SignUpConsentFragment? = null
    protected fun getConsentFragment(): SignUpConsentFragment? = consentFragment


    private var consentResponse: ConsentResponse? = null
    protected fun getConsentResponse(): ConsentResponse? = consentResponse


    /**
     * Created with the fragment and never replaced, so subclasses can only change its contents.
     */
    protected val signUpRequest = SignUpRequest()

    /**
     * Open so subclasses can clear more state; consentResponse is left as it is.
     */
    protected open fun resetConsent() {
        consentFragment = null
        socialController.signOut()
    }

    protected fun setConsentResponse(response: ConsentResponse?) {
        consentResponse = response
    }

    protected fun setConsentFragment(fragment: SignUpConsentFragment?) {
        consentFragment = fragment
    }

    protected fun startSocialSignUp() {
        socialController.signInWithFacebook(this)
    }

    /**
     * Does nothing while the launcher is null, which holds until onCreate has registered it.
     */
    protected fun startSocialConsent() {
        getActivityResultLauncher()?.let { launcher ->
            socialController.signInWithGoogle(this, launcher, lifecycleScope)
        }
    }

    protected fun cancelSocial() {
        socialController.signInWithWindows(this)
    }

    override fun onSocialSuccess(provider: String, token: String?, history: ByteArray?) {
        super.onSocialSuccess(provider, token, history)
    }

    override fun onLoginCancelled() {
        super.onLoginCancelled()
    }

    override fun onSocialError(message: String) {
        super.onSocialError(message)
    }

    /**
     * the result launcher is registered while the fragment is being created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every result, successful or not, goes to the social manager with its result code and
        // data. Registering here matters because the Activity Result API rejects registration once
        // the fragment is started.
        setActivityResultLauncher(registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            socialController.onActivityResult(it.resultCode, it.data)
        })
    }
}
