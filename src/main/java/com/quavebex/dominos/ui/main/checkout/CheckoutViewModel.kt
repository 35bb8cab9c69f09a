/*
 * Checkout screen presenter that turns view actions into repository loads and turns repository
 * output back into calls on the attached CheckoutView. Each action method builds an argument
 * object and passes it, with the Context, to one repository's load method. The argument can be a
 * menu search, basket calculation, order, coupon, card, consent, invoice or profile request.
 * Results come back through the public Observer fields: the status observers react to Resource
 * status (LOADING, FAILED, other), and the result observers check typed responses for login flags
 * or errors before showing data. For several request types, the lambda given to
 * ErrorUtils.handleRetryableError re-authenticates and repeats the original request from the args
 * kept in the failed Resource. The lambda given to handleSessionExpired calls the view's
 * onSessionExpired.
 */
package com.quavebex.dominos.ui.main.checkout

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import livedata.LiveDataPair
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.basket.InvoiceResponse
import com.quavebex.dominos.io.models.basket.UpSellCheckOutResponse
import com.quavebex.dominos.io.models.everyPay.EveryPayPayPalResponse
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.profile.AddEveryPayCardRequest
import com.quavebex.dominos.io.models.profile.EveryPayPaymentMethodsResponse
import com.quavebex.dominos.io.models.profile.ProfileAddCardResponse
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetail as ProfileDetailResponse
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.adyen.cards.AdyenCardsRepository
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.basket.CalculateArgs
import com.quavebex.dominos.io.repositories.basket.CalculateUpsellArgs
import com.quavebex.dominos.io.repositories.basket.CheckoutArgs
import com.quavebex.dominos.io.repositories.basket.CheckoutUpsellArgs
import com.quavebex.dominos.io.repositories.dsk.DskRepository
import com.quavebex.dominos.io.repositories.invoices.InvoiceRepository
import com.quavebex.dominos.io.repositories.invoices.InvoiceRepository2
import com.quavebex.dominos.io.repositories.jcc.JccRepository
import com.quavebex.dominos.io.repositories.libra.LibraRepository
import com.quavebex.dominos.io.repositories.main.AuthCallback
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.menu.MenuRepository
import com.quavebex.dominos.io.repositories.menu.MenuSearchRequest
import com.quavebex.dominos.io.repositories.mypos.MyPosRepository
import com.quavebex.dominos.io.repositories.profile.card.AddEveryPayCardArgs
import com.quavebex.dominos.io.repositories.profile.card.CardRepository
import com.quavebex.dominos.io.repositories.profile.card.ProfileCardListRepository
import com.quavebex.dominos.io.repositories.profile.card.ProfileCardRepository
import com.quavebex.dominos.io.repositories.profile.consent.ConsentCaseRequest
import com.quavebex.dominos.io.repositories.profile.consent.ConsentRepository
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import com.quavebex.dominos.io.repositories.profile.coupon.ProfileCouponRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailEditRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository2
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailUpdateRequest2
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import com.quavebex.dominos.io.repositories.tracker.TrackerRepository
import resource.Resource
import resource.ResourceStatus
import com.quavebex.dominos.ui.base.BasePresenter
import errors.ErrorUtils

/**
 * Every request this presenter starts goes through a repository's load(context, args), and the
 * runtime type of that args object is what the failure handlers later match on to choose their
 * error handling.
 */
class CheckoutViewModel(
    private val context: Context,
    private val basketRepo: BasketRepository,
    private val authRepo: AuthRepository,
    private val profileDetailRepo: ProfileDetailRepository2,
    private val couponRepo: CouponRepository,
    private val adyenCardsRepo: AdyenCardsRepository,
    private val everyPayCardsRepo: CardRepository,
    private val sbisRepo: SbisRepository,
    private val invoicesRepo: InvoiceRepository2,
    private val profileConsentRepo: ConsentRepository,
    private val libra: LibraRepository,
    private val jccRepo: JccRepository,
    private val myPosRepo: MyPosRepository,
    private val dskRepo: DskRepository,
    private val menuRepo: MenuRepository,
    private val trackerRepo: TrackerRepository,
) : BasePresenter<CheckoutView>() {

    /**
     * Each handle getter reads the repository's pair on every access rather than storing it;
     * onCleared goes through these getters to cancel each repository's work.
     */
    val authHandle: LiveDataPair
        get() = authRepo.pair

    val basketHandle: LiveDataPair
        get() = basketRepo.pair

    /**
     * Reads the same basketRepo.pair as basketHandle, so both names reach one handle.
     */
    val basketCalcHandle: LiveDataPair
        get() = basketRepo.pair

    val menuHandle: LiveDataPair
        get() = menuRepo.pair

    val profileDetailHandle: LiveDataPair
        get() = profileDetailRepo.pair

    val consentHandle: LiveDataPair
        get() = profileConsentRepo.pair

    val couponHandle: LiveDataPair
        get() = couponRepo.pair

    val everyPayCardsHandle: LiveDataPair
        get() = everyPayCardsRepo.pair

    /**
     * Reads everyPayCardsRepo.pair, the same handle as everyPayCardsHandle; card additions,
     * payment-method lists and PayPal details all load through that one repository.
     */
    val paymentMethodsHandle: LiveDataPair
        get() = everyPayCardsRepo.pair

    val invoicesHandle: LiveDataPair
        get() = invoicesRepo.pair

    // region actions

    fun loadMenu(storeId: String, deliveryMethod: String, time: String) {
        // The three strings are copied into a MenuSearchRequest; reloadMenu later reads the same
        // three fields back from a failed Resource's args, so a retry repeats the exact store,
        // delivery method and time.
        menuRepo.load(
            context,
            MenuSearchRequest(
                storeId = storeId,
                deliveryMethod = deliveryMethod,
                time = time
            )
        )
    }

    /**
     * Loads through profileDetailRepo with a ProfileDetailEditRepository as args;
     * handleProfileDetailStatus matches that args type on failure, and the response reaches
     * profileDetailResult.
     */
    fun fetchProfileDetail() {
        profileDetailRepo.load(
            context,
            ProfileDetailEditRepository()
        )
    }

    /**
     * Wraps the request in AddEveryPayCardArgs; on failure handleCardStatus shows an error message
     * only for this args type, and a ProfileAddCardResponse leads to showOrderPlaced when no login
     * is needed.
     */
    fun addEveryPayCard(addEveryPayCardRequest: AddEveryPayCardRequest) {
        everyPayCardsRepo.load(
            context,
            AddEveryPayCardArgs(addEveryPayCardRequest)
        )
    }

    /**
     * The lambda is not run here; it is wrapped in an AuthCallback for authRepo. The retry helpers
     * below pass their re-request lambdas through this method, and handleAuthResult calls
     * response.function() only for an error-free AutoSignInResponse that needs no manual login.
     */
    fun authenticate(function: () -> Unit) {
        authRepo.load(context, AuthCallback(function))
    }

    /**
     * With the default upsell = false, addBasket(basket) sends CalculateUpsellArgs(basket,
     * fromUpsell = false); failures are handled in the CalculateUpsellArgs branch of
     * handleBasketStatus, whose retry passes both fields back in.
     */
    fun addBasket(basket: Basket, upsell: Boolean = false) {
        basketRepo.load(
            context,
            CalculateUpsellArgs(
                basket = basket,
                fromUpsell = upsell
            )
        )
    }

    /**
     * Order creation uses CheckoutArgs; a retry re-sends only args.basket, and a CreatedOrder
     * response is handled in handleBasketResult.
     */
    fun createOrder(basket: Basket) {
        basketRepo.load(
            context,
            CheckoutArgs(basket)
        )
    }

    /**
     * Uses the same basketRepo as addBasket and createOrder; the three calls are told apart only
     * by the args type.
     */
    fun updateBasket(basket: Basket) {
        basketRepo.load(
            context,
            CheckoutUpsellArgs(basket)
        )
    }

    /**
     * Also called again by reloadCoupons after re-authentication when a coupon failure is
     * retryable.
     */
    fun loadCoupons() {
        couponRepo.load(
            context,
            ProfileCouponRepository()
        )
    }

    /**
     * fetchEveryPayMethods, addEveryPayCard and fetchPayPalDetails share everyPayCardsRepo and
     * differ only in the args object passed to load.
     */
    fun fetchEveryPayMethods() {
        everyPayCardsRepo.load(
            context,
            ProfileCardListRepository()
        )
    }

    /**
     * The case string is passed through unchanged in a ConsentCaseRequest; the response is shown
     * or dropped by handleConsentResult.
     */
    fun updateConsent(case: String) {
        profileConsentRepo.load(
            context,
            ConsentCaseRequest(case)
        )
    }

    fun fetchPayPalDetails() {
        everyPayCardsRepo.load(
            context,
            ProfileCardRepository()
        )
    }

    /**
     * loadInvoicesAgain calls this again after re-authentication; a result with at least one
     * invoice leads to showPaymentOptions.
     */
    fun loadInvoices() {
        invoicesRepo.load(
            context,
            InvoiceRepository()
        )
    }

    /**
     * Sends the update through profileDetailRepo, the same repository as fetchProfileDetail; the
     * ProfileDetailUpdateRequest2 args let the failure handler tell it apart from a plain fetch.
     */
    fun updateProfileDetail(profileDetailUpdateRequest: ProfileDetailUpdateRequest) {
        profileDetailRepo.load(
            context,
            ProfileDetailUpdateRequest2(profileDetailUpdateRequest)
        )
    }

    // endregion
    // region results

    val authResult: Observer<AuthResponse> = Observer {
        // Like every Observer field here, this runs only for values delivered to it once it is
        // registered on a LiveData.
        handleAuthResult(it)
    }

    /**
     * Only AutoSignInResponse is handled; any other AuthResponse is ignored. needsManualLogin is
     * checked before the error flag, so a response with both needsManualLogin and containsError
     * still detaches the view, while one with containsError alone does nothing.
     */
    private fun handleAuthResult(response: AuthResponse) {
        if (response is AutoSignInResponse) {
            if (response.needsManualLogin) {
                mvpView?.onViewDetached()
            } else if (!response.containsError) {
                response.function()
            }
        }
    }

    val basketStatus: Observer<Resource<*>> = Observer {
        handleBasketStatus(it)
    }

    /**
     * LOADING dismisses and shows loading, FAILED resets the view and then picks error handling by
     * the type of resource.args, and every other status only resets the view. In each failure
     * branch the retry check comes first, so an error for which handleRetryableError returns true
     * never reaches handleSessionExpired or the message display.
     */
    private fun handleBasketStatus(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                mvpView?.apply {
                    onDismiss()
                    showLoading()
                }
            }

            ResourceStatus.FAILED -> {
                mvpView?.apply {
                    // This reset runs before any error is inspected, so it happens even when
                    // resource.error is null.
                    onNavigateBack()
                    onViewAttached()
                    when (resource.args) {
                        is CalculateUpsellArgs -> {
                            // A null error skips all handling in this branch. Otherwise the
                            // message comes from ErrorUtils.getErrorMessage, falling back to
                            // R.string.api_error_other when that returns null.
                            resource.error?.let { error: Throwable ->
                                when {
                                    // The lambda re-authenticates and re-sends the same basket;
                                    // the -> Unit means the branch itself does nothing more once
                                    // handleRetryableError returns true.
                                    ErrorUtils.handleRetryableError(error) {
                                        retryAddBasket(resource)
                                    } -> Unit

                                    ErrorUtils.handleSessionExpired(error) {
                                        dismissAddBasketError(this@apply)
                                    } -> Unit

                                    else -> {
                                        mvpView?.showError(ErrorUtils.getErrorMessage(error, context)
                                            ?: context.resources.getString(
                                                R.string.api_error_other
                                            ))
                                    }
                                }
                            }
                        }

                        is CheckoutArgs -> {
                            // Same order of checks as the add-basket branch, but a retry
                            // re-creates the order from args.basket, and when handleSessionExpired
                            // returns true the view's showErrorMessage is called as well.
                            resource.error?.let { error: Throwable ->
                                when {
                                    ErrorUtils.handleRetryableError(error) {
                                        retryCreateOrder(resource)
                                    } -> Unit

                                    ErrorUtils.handleSessionExpired(error) {
                                        dismissCreateOrderError(this@apply)
                                    } -> mvpView?.showErrorMessage("")

                                    else -> {
                                        mvpView?.showError(ErrorUtils.getErrorMessage(error, context)
                                            ?: context.resources.getString(
                                                R.string.api_error_other
                                            ))
                                    }
                                }
                            }
                        }

                        is CalculateArgs -> {
                            resource.error?.let { error: Throwable ->
                                when {
                                    // For CalculateArgs the retry lambda is noOp, so a retryable
                                    // calculation error leads to no new request from this class.
                                    ErrorUtils.handleRetryableError(error) {
                                        noOp()
                                    } -> Unit

                                    ErrorUtils.handleSessionExpired(error) {
                                        dismissCheckoutError(this@apply)
                                    } -> Unit

                                    else -> {
                                        mvpView?.showError(ErrorUtils.getErrorMessage(error, context)
                                            ?: context.resources.getString(
                                                R.string.api_error_other
                                            ))
                                    }
                                }
                            }
                        }

                        else -> {
                            onNavigateBack()
                            onViewAttached()
                        }
                    }
                }
            }

            else -> {
                // Every status other than LOADING or FAILED only resets the view; response data
                // arrives separately through basketResult.
                mvpView?.apply {
                    onNavigateBack()
                    onViewAttached()
                }
            }
        }
    }

    /**
     * The basket is sent again from inside the lambda given to authenticate, not directly.
     */
    private fun retryAddBasket(resource: Resource<*>) {
        authenticate { addBasketAfterRetry(resource) }
    }

    private fun addBasketAfterRetry(resource: Resource<*>) {
        // The cast holds because this is reached only from the CalculateUpsellArgs branch of
        // handleBasketStatus. The basket and the fromUpsell flag are both passed on, so the
        // retried call matches the original request.
        val args = resource.args as CalculateUpsellArgs
        addBasket(args.basket, args.fromUpsell)
    }

    /**
     * Each dismiss helper receives the view captured by apply and only calls onSessionExpired on
     * it.
     */
    private fun dismissAddBasketError(view: CheckoutView) {
        view.onSessionExpired()
    }

    private fun retryCreateOrder(resource: Resource<*>) {
        authenticate { createOrderAfterRetry(resource) }
    }

    /**
     * The cast relies on this being reached only from the CheckoutArgs branch of
     * handleBasketStatus; only the basket is carried over.
     */
    private fun createOrderAfterRetry(resource: Resource<*>) {
        val args = resource.args as CheckoutArgs
        createOrder(args.basket)
    }

    private fun dismissCreateOrderError(view: CheckoutView) {
        view.onSessionExpired()
    }

    /**
     * Passed as the retry lambda for CalculateArgs failures.
     */
    private fun noOp() {
    }

    private fun dismissCheckoutError(view: CheckoutView) {
        view.onSessionExpired()
    }

    val basketResult: Observer<BasketResponse> = Observer {
        handleBasketResult(it)
    }

    /**
     * For a CalculatedResponse, needsManualLogin detaches the view; otherwise the basket is shown
     * only when needsAutoLogin is false, so an auto-login response shows nothing. BasketResponse
     * types other than the two matched are ignored here.
     */
    private fun handleBasketResult(response: BasketResponse) {
        when (response) {
            is CalculatedResponse -> {
                if (response.needsManualLogin) {
                    mvpView?.onViewDetached()
                } else if (!response.needsAutoLogin) {
                    mvpView?.showCalculatedBasket(response)
                }
            }

            is CreatedOrder -> {
                // An order with containsError shows error.visible, through showMessage when
                // mustCall is true and through showErrorMessage otherwise. If error or its visible
                // text is null nothing is shown; showOrderCreated runs only when containsError is
                // false.
                if (response.containsError) {
                    if (response.mustCall) {
                        response.error?.visible?.let {
                            mvpView?.apply {
                                val message = it
                                showMessage(message)
                            }
                        }
                    } else {
                        response.error?.visible?.let {
                            mvpView?.showErrorMessage(
                                it
                            )
                        }
                    }
                } else {
                    mvpView?.showOrderCreated(response)
                }
            }
        }
    }

    /**
     * Follows the same status pattern as handleBasketStatus with a single args type,
     * ProfileCouponRepository, whose retry reloads the coupons after authenticate.
     */
    private fun handleCouponStatus(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                mvpView?.apply {
                    onDismiss()
                    showLoading()
                }
            }

            ResourceStatus.FAILED -> {
                mvpView?.apply {
                    onNavigateBack()
                    onViewAttached()

                    when (resource.args) {
                        is ProfileCouponRepository -> {
                            resource.error?.let { error ->
                                when {
                                    ErrorUtils.handleRetryableError(error) {
                                        retryCoupon()
                                    } -> Unit

                                    ErrorUtils.handleSessionExpired(error) {
                                        dismissCouponError(this@apply)
                                    } -> Unit

                                    else -> {
                                        mvpView?.showError(
                                            ErrorUtils.getErrorMessage(error, context)
                                                ?: context.resources.getString(
                                                    R.string.api_error_other
                                                )
                                        )
                                    }
                                }
                            }
                        }

                        else -> {
                            onNavigateBack()
                            onViewAttached()
                        }
                    }
                }
            }

            else -> {
                mvpView?.apply {
                    onNavigateBack()
                    onViewAttached()
                }
            }
        }
    }

    private fun retryCoupon() {
        authenticate { reloadCoupons() }
    }

    private fun reloadCoupons() {
        loadCoupons()
    }

    private fun dismissCouponError(view: CheckoutView) {
        view.onSessionExpired()
    }

    val couponStatus: Observer<Resource<*>> = Observer {
        handleCouponStatus(it)
    }

    val couponResult: Observer<ProfileResponse> = Observer {
        handleCouponResult(it)
    }

    /**
     * Only an error-free ProfileCouponResponse hides the loading indicator; a response with
     * containsError leaves it as the status handler set it, and no coupon data is passed to the
     * view here.
     */
    private fun handleCouponResult(response: ProfileResponse) {
        when (response) {
            is ProfileCouponResponse ->
                if (!response.containsError) {
                    mvpView?.hideLoading()
                }
        }
    }

    /**
     * A failure here is never retried: the session check runs first for every args type, and only
     * AddEveryPayCardArgs gets an error message.
     */
    private fun handleCardStatus(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                mvpView?.apply {
                    onDismiss()
                    showLoading()
                }
            }

            ResourceStatus.FAILED -> {
                mvpView?.apply {
                    onNavigateBack()
                    onViewAttached()

                    val error: Throwable? = resource.error
                    if (error == null) {
                        // Because apply is inline, this return leaves handleCardStatus itself
                        // after the view reset above.
                        return
                    } else {
                        when {
                            ErrorUtils.handleSessionExpired(error) {
                                dismissCardError(this)
                            } -> Unit

                            else -> {
                                when (resource.args) {
                                    is AddEveryPayCardArgs -> {
                                        mvpView?.showError(ErrorUtils.getErrorMessage(error, context)
                                            ?: context.resources.getString(
                                                R.string.api_error_other
                                            ))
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
            }

            else -> {
                mvpView?.apply {
                    onNavigateBack()
                    onViewAttached()
                }
            }
        }
    }

    private fun dismissCardError(view: CheckoutView) {
        view.onSessionExpired()
    }

    /**
     * Takes Resource<*> and routes to handleCardStatus, so despite its name it reacts to status
     * changes, not to a typed response.
     */
    val cardResult: Observer<Resource<*>> = Observer {
        handleCardStatus(it)
    }

    val everyPayMethodsResult: Observer<ProfileResponse> = Observer {
        handleEveryPayMethods(it)
    }

    /**
     * needsAutoLogin is checked before needsManualLogin, so a response with both flags set does
     * nothing here, whereas handleUpSellResult would detach the view for the same flags.
     */
    private fun handleEveryPayMethods(response: ProfileResponse) {
        when (response) {
            is EveryPayPaymentMethodsResponse -> {
                if (!response.needsAutoLogin) {
                    if (response.needsManualLogin) {
                        mvpView?.onViewDetached()
                    } else {
                        mvpView?.showPaymentMethods(response)
                    }
                }
            }

            is ProfileAddCardResponse -> {
                if (!response.needsAutoLogin) {
                    if (response.needsManualLogin) {
                        mvpView?.onViewDetached()
                    } else {
                        mvpView?.showOrderPlaced()
                    }
                }
            }
        }
    }

    val payPalResult: Observer<ProfileResponse> = Observer {
        handlePayPalResult(it)
    }

    /**
     * Same flag order as handleEveryPayMethods; responses other than EveryPayPayPalResponse are
     * ignored.
     */
    private fun handlePayPalResult(response: ProfileResponse) {
        when (response) {
            is EveryPayPayPalResponse -> {
                if (!response.needsAutoLogin) {
                    if (response.needsManualLogin) {
                        mvpView?.onViewDetached()
                    } else {
                        mvpView?.showPayPalResult(response)
                    }
                }
            }
        }
    }

    /**
     * Same status pattern as handleCouponStatus for InvoiceRepository args. The returns in the
     * failure branch exit handleInvoicesStatus itself, since let and apply are inline; they play
     * the part that -> Unit plays in the other handlers.
     */
    private fun handleInvoicesStatus(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                mvpView?.apply {
                    onDismiss()
                    showLoading()
                }
            }

            ResourceStatus.FAILED -> {
                mvpView?.apply {
                    onNavigateBack()
                    onViewAttached()

                    when (resource.args) {
                        is InvoiceRepository -> {
                            resource.error?.let { error ->
                                when {
                                    ErrorUtils.handleRetryableError(error) {
                                        retryInvoices()
                                    } -> {
                                        return
                                    }

                                    ErrorUtils.handleSessionExpired(error) {
                                        dismissInvoicesError(this)
                                    } -> {
                                        return
                                    }

                                    else -> {
                                        mvpView?.showError(ErrorUtils.getErrorMessage(error, context)
                                            ?: context.resources.getString(
                                                R.string.api_error_other
                                            ))
                                    }
                                }
                            }
                        }

                        else -> {
                            onNavigateBack()
                            onViewAttached()
                        }
                    }
                }
            }

            else -> {
                mvpView?.apply {
                    onNavigateBack()
                    onViewAttached()
                }
            }
        }
    }

    private fun retryInvoices() {
        authenticate { loadInvoicesAgain() }
    }

    private fun loadInvoicesAgain() {
        loadInvoices()
    }

    private fun dismissInvoicesError(view: CheckoutView) {
        view.onSessionExpired()
    }

    /**
     * invoicesStatus receives the request's status, while invoicesResult below receives the typed
     * InvoiceResponse from the same loadInvoices call.
     */
    val invoicesStatus: Observer<Resource<*>> = Observer {
        handleInvoicesStatus(it)
    }

    val invoicesResult: Observer<InvoiceResponse> = Observer {
        handleInvoicesResult(it)
    }

    /**
     * needsManualLogin is tested first; if needsAutoLogin is set without it, nothing happens.
     * Otherwise a null or empty list, such as invoices = emptyList(), shows the empty-basket
     * state, and a list with one or more invoices goes to showPaymentOptions.
     */
    private fun handleInvoicesResult(response: InvoiceResponse) {
        when {
            response.needsManualLogin -> mvpView?.onViewDetached()

            !response.needsAutoLogin -> {
                val invoices = response.invoices
                if (invoices != null && invoices.isNotEmpty()) {
                    mvpView?.showPaymentOptions(response.invoices)
                } else {
                    mvpView?.showEmptyBasket()
                }
            }
        }
    }

    /**
     * Only LOADING and FAILED reach the view here; other statuses are ignored rather than
     * resetting the view as in the other handlers. A failure whose args is not a MenuSearchRequest
     * gets only the reset done in the FAILED branch.
     */
    private fun handleMenuStatus(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                mvpView?.apply {
                    onDismiss()
                    showLoading()
                }
            }

            ResourceStatus.FAILED -> {
                mvpView?.apply {
                    onNavigateBack()
                    onViewAttached()

                    when (resource.args) {
                        is MenuSearchRequest -> {
                            resource.error?.let { error: Throwable ->
                                when {
                                    ErrorUtils.handleRetryableError(error) {
                                        retryMenu(resource)
                                    } -> Unit

                                    ErrorUtils.handleSessionExpired(error) {
                                        dismissMenuError(this@apply)
                                    } -> Unit

                                    else -> {
                                        mvpView?.showError(ErrorUtils.getErrorMessage(error, context)
                                            ?: context.resources.getString(
                                                R.string.api_error_other
                                            ))
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * reloadMenu rebuilds the request from the failed Resource's MenuSearchRequest, so the retry
     * targets the same store, delivery method and time.
     */
    private fun retryMenu(resource: Resource<*>) {
        authenticate { reloadMenu(resource) }
    }

    private fun reloadMenu(resource: Resource<*>) {
        val args = resource.args as MenuSearchRequest
        loadMenu(args.storeId, args.deliveryMethod, args.time)
    }

    private fun dismissMenuError(view: CheckoutView) {
        view.onSessionExpired()
    }

    val menuStatus: Observer<Resource<*>> = Observer {
        handleMenuStatus(it)
    }

    val menuResult: Observer<Menu> = Observer {
        handleMenuResult(it)
    }

    /**
     * Any menu that does not need manual login is shown; no needsAutoLogin or containsError check
     * is made here.
     */
    private fun handleMenuResult(it: Menu) {
        when {
            it.needsManualLogin -> mvpView?.onViewDetached()
            else -> {
                mvpView?.showMenu(it)
            }
        }
    }

    val consentResult: Observer<ConsentResponse> = Observer {
        handleConsentResult(it)
    }

    /**
     * The consent is shown unless the response both contains an error and hasOptions() is not
     * true; for example containsError = true with hasOptions() = true is still shown.
     */
    private fun handleConsentResult(response: ConsentResponse) {
        if (!response.containsError || response.hasOptions() != false) {
            mvpView?.showConsent(response)
        }
    }

    /**
     * For ProfileDetailEditRepository and ProfileDetailUpdateRequest2 failures, the view reset in
     * the FAILED branch is the only action; no retry, session check or message is made.
     */
    private fun handleProfileDetailStatus(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                mvpView?.apply {
                    onDismiss()
                    showLoading()
                }
            }

            ResourceStatus.FAILED -> {
                mvpView?.apply {
                    onNavigateBack()
                    onViewAttached()

                    when (resource.args) {
                        is ProfileDetailEditRepository -> {
                            val error = resource.error ?: return
                        }

                        is ProfileDetailUpdateRequest2 -> {
                            resource.error?.let { }
                        }

                        else -> {
                            onNavigateBack()
                            onViewAttached()
                        }
                    }
                }
            }

            else -> {
                mvpView?.apply {
                    onNavigateBack()
                    onViewAttached()
                }
            }
        }
    }

    val profileDetailStatus: Observer<Resource<*>> = Observer {
        handleProfileDetailStatus(it)
    }

    val profileDetailResult: Observer<ProfileResponse> = Observer {
        handleProfileDetailResult(it)
    }

    /**
     * ProfileDetailResponse is an import alias of ProfileDetail, so the cast only restates the
     * matched type. An error-free update response calls showLoading2 rather than showing profile
     * data.
     */
    private fun handleProfileDetailResult(response: ProfileResponse) {
        when (response) {
            is ProfileDetailResponse -> {
                if (!response.containsError) {
                    mvpView?.showProfileDetail(response as ProfileDetail)
                }
            }

            is ProfileDetailUpdateResponse -> {
                if (!response.containsError) {
                    mvpView?.showLoading2()
                }
            }
        }
    }

    val upSellResult: Observer<BasketResponse> = Observer {
        handleUpSellResult(it)
    }

    /**
     * needsManualLogin is checked before needsAutoLogin here, so a response with both flags set
     * detaches the view.
     */
    private fun handleUpSellResult(response: BasketResponse) {
        if (response is UpSellCheckOutResponse) {
            if (response.needsManualLogin) {
                mvpView?.onViewDetached()
            } else if (!response.needsAutoLogin) {
                mvpView?.showUpSell(response)
            }
        }
    }

    // endregion

    override fun onCleared() {
        // Each cancel() returns a function, and invoke() runs it. Every repository behind a handle
        // property is cancelled before super.onCleared runs; paymentMethodsHandle is not listed,
        // since it reads the same pair as everyPayCardsHandle.
        profileDetailHandle.cancel().invoke()
        basketCalcHandle.cancel().invoke()
        basketHandle.cancel().invoke()
        authHandle.cancel().invoke()
        couponHandle.cancel().invoke()
        everyPayCardsHandle.cancel().invoke()

        invoicesHandle.cancel().invoke()

        consentHandle.cancel().invoke()
        menuHandle.cancel().invoke()

        super.onCleared()
    }
}
