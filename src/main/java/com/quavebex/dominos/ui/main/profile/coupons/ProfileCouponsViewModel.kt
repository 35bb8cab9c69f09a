/*
 * Loads profile coupons through the coupon repository and sends the results to the attached view.
 * The fragment registers dataTable, statusTable and pairsTable on the LiveData pairs returned by
 * codeTable and authTable. dataTable forwards coupons or error text, statusTable drives the
 * loading and failure UI, and pairsTable handles auto sign-in responses. onCleared cancels both
 * sources before the base cleanup runs.
 */
package com.quavebex.dominos.ui.main.profile.coupons

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRequest
import com.quavebex.dominos.io.repositories.profile.coupon.ProfileCouponRepository
import com.quavebex.dominos.ui.base.BasePresenter
import errors.ErrorUtils
import livedata.LiveDataPair
import app.prefs.AppPreferences
import resource.Resource
import resource.ResourceStatus

class ProfileCouponsViewModel(
    private val context: Context,
    private val couponRepo: CouponRepository,
    private val authRepo: AuthRepository,
    private val shares: AppPreferences
) : BasePresenter<ProfileCouponsView>() {


    /**
     * There is no backing field: every read calls couponRepo.source() again.
     */
    val codeTable: LiveDataPair
        get() = couponRepo.source()

    val authTable: LiveDataPair
        get() = authRepo.source()

    override fun onCleared() {
        // cancel() returns a function, which is invoked at once.
        codeTable.cancel().invoke()
        authTable.cancel().invoke()
        super.onCleared()
    }

    fun loadCoupons() {
        // Each load passes a new ProfileCouponRepository as the request. statusTable later checks
        // for that type to choose its error handling.
        couponRepo.load(context, ProfileCouponRepository())
    }

    val pairsTable = Observer<AuthResponse> {
        when (it) {

            is AutoSignInResponse -> {
                // A manual-login response detaches the view but still reaches the error check.
                // function() runs only when there is no error.
                if (it.needsManualLogin) {
                    (mvpView as ProfileCouponsView?)?.onViewDetached()
                }
                if (it.containsError) return@Observer

                it.function()
            }

            else -> {

            }
        }
    }

    val dataTable = Observer<ProfileResponse> {
        when (it) {
            is ProfileCouponResponse -> {
                when {
                    // Manual login is checked first, so a response that also has an error only
                    // detaches the view and shows no message.
                    it.needsManualLogin -> {
                        (mvpView as ProfileCouponsView?)?.onViewDetached()
                    }
                    it.containsError -> {
                        // The error is shown only when its visible text is non-null. Otherwise it
                        // is silently ignored.
                        it.error?.visible?.let {
                            (mvpView as ProfileCouponsView?)?.onError(it)
                        }
                    }
                    else -> (mvpView as ProfileCouponsView?)?.onCoupons(it)
                }
            }
            else -> {

            }
        }
    }

    val statusTable = Observer<Resource<CouponRequest>> {
        when (it.status) {
            // The current dialog is dismissed before the loading indicator is shown.
            ResourceStatus.LOADING -> {
                (mvpView as ProfileCouponsView?)?.run {
                    onDismiss()
                    showLoading()
                }
            }
            // On failure, onNavigateBack and onViewAttached run before the error is inspected, and
            // only when an error object is present.
            ResourceStatus.FAILED -> {
                (mvpView as ProfileCouponsView?)?.run {
                    onNavigateBack()
                    onViewAttached()

                    it.error?.let { error ->
                        if (!ErrorUtils.handleSessionExpired(error) { onSessionExpired() }) {
                            when (it.request) {
                                is ProfileCouponRepository -> {
                                    (mvpView as ProfileCouponsView?)?.run {
                                        // If no message is resolved for the error, the generic
                                        // R.string.error text is used.
                                        showError(ErrorUtils.getErrorMessage(error, context)
                                            ?:context.resources.getString(R.string.error)
                                        )
                                    }
                                    (it.data as? ProfileResponse)?.error?.visible?.let {
                                        (mvpView as ProfileCouponsView?)?.onError(it)
                                    }
                                }
                                else -> {
                                    onNavigateBack()
                                    onViewAttached()
                                }
                            }
                        }
                    }
                }
            }
            else -> {

                (mvpView as ProfileCouponsView?)?.run {
                    onNavigateBack()
                    onViewAttached()
                }
            }
        }
    }

}
