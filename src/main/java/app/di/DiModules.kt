/*
 * Wires the app's object graph for Koin across four modules. coreModule holds process-wide state
 * singletons, apiModule builds the Retrofit services on top of OkHttp, repositoriesModule wraps
 * those services in repositories, and viewModelModule builds screen ViewModels from all of them.
 * Every get() resolves by the type of the parameter it fills, and only when an instance is first
 * requested, so the four modules must be loaded into the same container but their load order does
 * not matter. Repositories are factories, yet they all share the single ApiInterface and the
 * single ProfileManager, OrderState and BasketController.
 */
package app.di

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import adapters.RxAdapters
import app.adyen.cancel.AdyenCancelViewModel
import app.analytics2.AnalyticsTracker
import android.content.Context
import android.net.ConnectivityManager
import app.banners.BannerState
import basket.BasketController
import basket.OrderState
import app.basket.ui.BasketViewModel
import cards.CardsViewModel
import checkoutcart.CheckoutCartViewModel
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.google.gson.GsonBuilder
import com.quavebex.dominos.io.interceptors.AuthInterceptor
import com.quavebex.dominos.io.interceptors.CheckConnectivityInterceptor
import com.quavebex.dominos.io.interceptors.HeadersInterceptor
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.network.google.GoogleApiInterface
import com.quavebex.dominos.io.repositories.addresses.MyAddressesRepository
import com.quavebex.dominos.io.repositories.addresses.stores.StoresRepository
import com.quavebex.dominos.io.repositories.adyen.cards.AdyenCardsRepository
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenPaymentApiHolder
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenPaymentContract
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenPaymentRepository
import com.quavebex.dominos.io.repositories.banners.BannersRepository
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.download.DownloadRepository
import com.quavebex.dominos.io.repositories.dsk.DskRepository
import com.quavebex.dominos.io.repositories.game.GameRepository
import com.quavebex.dominos.io.repositories.history.HistoryRepository2
import com.quavebex.dominos.io.repositories.invoices.AfmSearchRepository
import com.quavebex.dominos.io.repositories.invoices.InvoiceRepository2
import com.quavebex.dominos.io.repositories.jcc.JccRepository
import com.quavebex.dominos.io.repositories.libra.LibraRepository
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.CarryOutRepository
import com.quavebex.dominos.io.repositories.menu.MenuRepository
import com.quavebex.dominos.io.repositories.mypos.MyPosRepository
import com.quavebex.dominos.io.repositories.profile.address.ProfileAddressRepository
import com.quavebex.dominos.io.repositories.profile.address.google.GoogleAddressRepository
import com.quavebex.dominos.io.repositories.profile.card.CardRepository
import com.quavebex.dominos.io.repositories.profile.consent.ConsentRepository
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository2
import com.quavebex.dominos.io.repositories.profile.info.GetPagesRepository
import com.quavebex.dominos.io.repositories.push.ApiDeviceRegistrar
import com.quavebex.dominos.io.repositories.push.DeviceRegistrationRepository
import com.quavebex.dominos.io.repositories.push.PushDeviceRepository
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import com.quavebex.dominos.io.repositories.tracker.TrackerRepository
import com.quavebex.dominos.io.repositories.web.WebRepository
import com.quavebex.dominos.ui.main.activity.MainViewModel
import com.quavebex.dominos.ui.main.auth.forgotPassword.ForgotPasswordViewModel
import com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail.OpenEmailViewModel
import com.quavebex.dominos.ui.main.auth.signIn.SignInViewModel
import com.quavebex.dominos.ui.main.auth.signUp.SignUpViewModel
import com.quavebex.dominos.ui.main.auth.signUp.consent.ConsentViewModel
import com.quavebex.dominos.ui.main.auth.signUp.verification.VerificationViewModel
import com.quavebex.dominos.ui.main.checkout.CheckoutViewModel
import com.quavebex.dominos.ui.main.checkoutUserInfo.CheckoutUserInfoViewModel
import com.quavebex.dominos.ui.main.deals.DealsViewModel
import com.quavebex.dominos.ui.main.deals.group.DealsGroupViewModel
import com.quavebex.dominos.ui.main.game.GameViewModel
import com.quavebex.dominos.ui.main.game.rules.GameRulesViewModel
import com.quavebex.dominos.ui.main.halfandhalf.HalfAndHalfViewModel
import com.quavebex.dominos.ui.main.home.HomeViewModel
import com.quavebex.dominos.ui.main.invoice.InvoiceViewModel
import com.quavebex.dominos.ui.main.landing.LandingViewModel
import com.quavebex.dominos.ui.main.landing.addresses.MyAddressesViewModel
import com.quavebex.dominos.ui.main.landing.addresses.stores.StoresViewModel
import com.quavebex.dominos.ui.main.loyalty.LoyaltyViewModel
import com.quavebex.dominos.ui.main.menu.MenuViewModel
import com.quavebex.dominos.ui.main.product.ProductViewModel
import com.quavebex.dominos.ui.main.productGroup.ProductGroupViewModel
import com.quavebex.dominos.ui.main.profile.addresses.ProfileAddressesViewModel
import com.quavebex.dominos.ui.main.profile.addresses.add.ProfileAddressAddViewModel
import com.quavebex.dominos.ui.main.profile.addresses.detail.AddressDetailViewModel
import com.quavebex.dominos.ui.main.profile.addresses.empty.EmptyAddressesViewModel as ProfileEmptyAddressesViewModel
import com.quavebex.dominos.ui.main.profile.base.ProfileBaseViewModel
import com.quavebex.dominos.ui.main.profile.cards.ProfileCardsViewModel
import com.quavebex.dominos.ui.main.profile.coupons.ProfileCouponsViewModel
import com.quavebex.dominos.ui.main.profile.details.ProfileDetailViewModel
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodesViewModel
import com.quavebex.dominos.ui.main.profile.history.ProfileHistoryViewModel
import com.quavebex.dominos.ui.main.profile.information.ProfileInfoViewModel
import com.quavebex.dominos.ui.main.profile.information.stores.StoresViewModel as StoresInfoViewModel
import com.quavebex.dominos.ui.main.profile.loyalty.ProfileLoyaltyViewModel
import com.quavebex.dominos.ui.main.profile.loyalty.history.ProfileLoyaltyHistoryViewModel
import com.quavebex.dominos.ui.main.profile.loyalty.meter.LoyaltyMeterViewModel
import com.quavebex.dominos.ui.main.profile.loyalty.referring.LoyaltyReferringViewModel
import com.quavebex.dominos.ui.main.profile.maps.CarryOutMapViewModel
import com.quavebex.dominos.ui.main.timepicker.stepOne.TimePickerStepOneViewModel
import com.quavebex.dominos.ui.main.timepicker.stepTwo.TimePickerStepTwoViewModel
import com.quavebex.dominos.ui.main.tracker.TrackerViewModel
import app.cookies.CookieManager
import coupon.CouponViewModel
import gamestate.GameStateViewModel
import ui.laws.LawsViewModel
import navigation.CardNavigator
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.prefs.AppPreferences
import profile.ProfileManager
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import app.sbis.SbisViewModel
import summary.BasketSummaryViewModel
import timer.TimerState
import app.update.AppUpdateHelper
import app.menu.upsell.MenuUpSellHelper
import presenter.ProductsPresenter
import utils.NetworkUtils
import java.util.concurrent.TimeUnit


// region Public methods

val coreModule = module {
    // single definitions are created the first time something asks for their type and then reused
    // for the life of the container. The get() here is matched by CookieManager's constructor
    // parameter type.
    single { CookieManager(get()) }
    single { BannerState() }
    single { AppPreferences(get()) }
    // ProfileManager and OrderState are handed to several repository providers below, so these
    // single instances are the state those repositories have in common.
    single { ProfileManager() }
    single { OrderState() }
    // Both arguments are resolved by type from this container. If either type has no binding, Koin
    // fails when the controller is first requested, not when the module loads.
    single {
        BasketController(
            get(),
            get()
        )
    }
    single { CardNavigator() }
    single { AnalyticsTracker() }
    single { AppUpdateHelper() }
    single { MenuUpSellHelper(get()) }
    // This is a factory, unlike the singles around it, so every injection gets a new
    // ProductsPresenter and no presenter instance is shared between consumers.
    factory { ProductsPresenter(get()) }
    single { TimerState() }
}

/**
 * Builds the typed network services. Their Context comes from androidContext(), which Koin only
 * provides when the container was started with an Android context.
 */
val apiModule = module {

    // The three arguments are the Context, the CookieManager single and the AppPreferences single,
    // matched by provideApiInterface's parameter types. This is the ApiInterface that every
    // repository factory except the Google address one receives.
    single { provideApiInterface(get(), get(), get()) }
    // This service gets its own OkHttpClient and Retrofit, but it uses the same CookieManager and
    // preferences as the main API.
    single { provideGoogleApiInterface(get(), get(), get()) }
    // The interceptor gets its own API instance instead of the shared single.
    single { provideAuthInterceptor(androidContext(), provideApiInterface(androidContext(), get(), get())) }

    // The single holds one cold Observable<Boolean>. Each subscriber therefore starts its own
    // polling and its own status subscription.
    single {
        androidContext().observeLocationStatus()
    }

}

/**
 * Each viewModel entry behaves like a factory whose result the Android ViewModel store keeps for
 * the owning screen. The create functions below do the constructor wiring, and get() inside them
 * resolves from the scope that runs the definition.
 */
val viewModelModule = module {

    viewModel { createActivityViewModel() }

    viewModel { createHomeViewModel() }

    viewModel { createLandingViewModel() }

    viewModel { createSignInViewModel() }

    viewModel { createForgotPasswordViewModel() }
    viewModel { createOpenEmailViewModel() }

    viewModel { createSignUpViewModel() }

    viewModel { createConsentViewModel() }
    viewModel { createVerificationViewModel() }

    viewModel { createAddressesViewModel() }

    viewModel { createStoresViewModel() }
    viewModel { createStepOneViewModel() }
    viewModel { createStepTwoViewModel() }

    viewModel { createProfileBaseViewModel() }
    viewModel { createProfileDetailsViewModel() }

    viewModel { createProfileInfoViewModel() }

    viewModel { createProfileAddressesViewModel() }
    viewModel { createProfileEmptyViewModel() }
    viewModel { createAddAddressViewModel() }
    viewModel { createAddressDetailViewModel() }

    viewModel { createProfileCardsViewModel() }

    viewModel { createProfileCouponsViewModel() }
    viewModel { createStoresInfoViewModel() }
    viewModel { createMenuViewModel() }
    viewModel { createProductViewModel() }
    viewModel { createHalfAndHalfViewModel() }
    viewModel { createDealsViewModel() }
    viewModel { createCheckoutViewModel() }

    viewModel { createMapsViewModel() }

    viewModel { createWebViewModel() }

    viewModel { createTrackerViewModel() }

    viewModel { createInvoiceViewModel() }

    viewModel { createPaymentViewModel() }

    // This ViewModel is constructed directly with no injected arguments, unlike the entries that
    // go through a create function.
    viewModel { paypal.ProfileViewModel() }

    viewModel { createCheckoutCartViewModel() }
    viewModel { createBasketViewModel() }

    viewModel { createGameViewModel() }

    viewModel { createGameRulesViewModel() }

    viewModel { createGameStateViewModel() }

    viewModel { createSbisViewModel() }

    viewModel { createCheckoutUserInfoViewModel() }

    viewModel { createBasketSummaryViewModel() }

    viewModel { createCardsViewModel() }

    viewModel { createCouponViewModel() }

    viewModel { createLoyaltyViewModel() }

    viewModel { createLoyaltyProfileViewModel() }

    viewModel { createLoyaltyHistoryViewModel() }

    viewModel { createReferringViewModel() }

    viewModel { createLoyaltyMeterViewModel() }

    viewModel { createCountryCodeViewModel() }

    viewModel { createProductGroupViewModel() }

    viewModel { createDealsGroupViewModel() }

    viewModel { createOrderHistoryViewModel() }

}

/**
 * Every repository is a factory, so each ViewModel that needs one gets its own instance. The
 * provider's api argument is resolved by its declared parameter type, which is ApiInterface
 * everywhere except the Google address provider.
 */
val repositoriesModule = module {

    factory { provideMainRepository(get()) }
    factory { provideBannersRepository(get()) }
    factory { provideHistoryRepository(get()) }
    factory { provideAddressesRepository(get()) }
    factory { provideStoresRepository(get()) }
    factory { provideProfileDetailRepository(get()) }
    factory { provideProfileAddressRepository(get()) }
    factory { provideCardRepository(get()) }
    factory { provideCouponRepository(get()) }
    factory { provideProfileInfoRepository(get()) }
    factory { provideConsentRepository(get()) }
    factory { provideMenuRepository(get()) }
    factory { provideBasketRepository(get()) }
    // get() resolves to GoogleApiInterface here because provideGoogleAddressRepository declares
    // that parameter type.
    factory { provideGoogleAddressRepository(get()) }
    factory { provideMainDataRepository(get()) }
    factory { provideTrackerRepository(get()) }
    factory { provideAdyenCardsRepository(get()) }
    factory { provideInvoiceHistoryRepository(get()) }
    // This is registered under the provider's declared return type, a contract rather than the
    // concrete holder class. A consumer must ask for the contract type to receive it.
    factory { provideAdyenPaymentSessionRepository(get()) }
    // This follows the same binding rule: ApiDeviceRegistrar is reachable only as
    // PushDeviceRepository.
    factory { providePushRepository(get()) }
    factory { providePushTokenRepository(get()) }
    factory { provideWebRepository(get()) }
    factory { provideAdyenPaymentDataRepository(get()) }
    factory { provideGameRepository(get()) }
    factory { provideSbisRepository(get()) }
    factory { provideLibraRepository(get()) }
    factory { provideJccRepository(get()) }
    factory { provideMyposRepository(get()) }
    factory { provideLoyaltyRepository(get()) }
    factory { provideDownloadRepository(get()) }
    factory { provideDskRepository(get()) }
    factory { provideInvoicesRepository(get()) }

}

// endregion


// region Visual methods

private fun Scope.createActivityViewModel(): MainViewModel {
    // Five constructor arguments, each resolved by its parameter type. A missing binding throws
    // when the screen first asks for this ViewModel, not at startup.
    val vm = MainViewModel(get(), get(), get(), get(), get())
    return vm
}

private fun Scope.createHomeViewModel(): HomeViewModel {
    val vm = HomeViewModel(get(), get())
    return vm
}

private fun Scope.createLandingViewModel(): LandingViewModel {
    // Eleven arguments are filled positionally by type. Adding or removing a constructor parameter
    // means changing this list and making sure the new type has a binding in one of the modules
    // above.
    val vm = LandingViewModel(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )
    return vm
}

private fun Scope.createSignInViewModel(): SignInViewModel {
    val vm = SignInViewModel(get(), get(), get())
    return vm
}

private fun Scope.createForgotPasswordViewModel(): ForgotPasswordViewModel {
    val vm = ForgotPasswordViewModel(get(), get())
    return vm
}

private fun Scope.createOpenEmailViewModel(): OpenEmailViewModel {
    val vm = OpenEmailViewModel(get(), get())
    return vm
}

private fun Scope.createSignUpViewModel(): SignUpViewModel {
    val vm = SignUpViewModel(get(), get(), get())
    return vm
}

private fun Scope.createConsentViewModel(): ConsentViewModel {
    val vm = ConsentViewModel(get(), get(), get())
    return vm
}

private fun Scope.createVerificationViewModel(): VerificationViewModel {
    val vm = VerificationViewModel(get(), get())
    return vm
}

private fun Scope.createAddressesViewModel(): MyAddressesViewModel {
    // Four dependencies. Any repository among them is a fresh factory instance, while core state
    // types arrive as the shared singles.
    val vm = MyAddressesViewModel(get(), get(), get(), get())
    return vm
}

private fun Scope.createStoresViewModel(): StoresViewModel {
    val vm = StoresViewModel(get(), get(), get(), get())
    return vm
}

private fun Scope.createStepOneViewModel(): TimePickerStepOneViewModel {
    // Neither time-picker step takes injected dependencies, so nothing is shared between them
    // through this graph.
    val vm = TimePickerStepOneViewModel()
    return vm
}

private fun Scope.createStepTwoViewModel(): TimePickerStepTwoViewModel {
    val vm = TimePickerStepTwoViewModel()
    return vm
}

private fun Scope.createProfileBaseViewModel(): ProfileBaseViewModel {
    val vm = ProfileBaseViewModel()
    return vm
}

private fun Scope.createProfileDetailsViewModel(): ProfileDetailViewModel {
    // Five arguments resolved by type. A profile repository among them would carry the shared
    // ProfileManager single.
    val vm = ProfileDetailViewModel(get(), get(), get(), get(), get())
    return vm
}

private fun Scope.createProfileInfoViewModel(): ProfileInfoViewModel {
    val vm = ProfileInfoViewModel(get(), get(), get(), get())
    return vm
}

private fun Scope.createProfileAddressesViewModel(): ProfileAddressesViewModel {
    val vm = ProfileAddressesViewModel(get(), get(), get(), get())
    return vm
}

private fun Scope.createProfileEmptyViewModel(): ProfileEmptyAddressesViewModel {
    val vm = ProfileEmptyAddressesViewModel()
    return vm
}

private fun Scope.createAddAddressViewModel(): ProfileAddressAddViewModel {
    val vm = ProfileAddressAddViewModel(get(), get(), get(), get(), get())
    return vm
}

private fun Scope.createAddressDetailViewModel(): AddressDetailViewModel {
    val vm = AddressDetailViewModel(get(), get(), get(), get())
    return vm
}

private fun Scope.createProfileCardsViewModel(): ProfileCardsViewModel {
    // Seven arguments, the most of any profile screen here. Each get() matches one constructor
    // parameter in declaration order.
    val vm = ProfileCardsViewModel(get(), get(), get(), get(), get(), get(), get())
    return vm
}

private fun Scope.createProfileCouponsViewModel(): ProfileCouponsViewModel {
    val vm = ProfileCouponsViewModel(get(), get(), get(), get())
    return vm
}

private fun Scope.createStoresInfoViewModel(): StoresInfoViewModel {
    val vm = StoresInfoViewModel(get(), get())
    return vm
}

private fun Scope.createMenuViewModel(): MenuViewModel {
    val vm = MenuViewModel(get(), get(), get(), get(), get(), get())
    return vm
}

private fun Scope.createProductViewModel(): ProductViewModel {
    val vm = ProductViewModel(get(), get(), get(), get())
    return vm
}

private fun Scope.createHalfAndHalfViewModel(): HalfAndHalfViewModel {
    val vm = HalfAndHalfViewModel(get(), get(), get(), get())
    return vm
}

private fun Scope.createDealsViewModel(): DealsViewModel {
    val vm = DealsViewModel(get(), get(), get(), get())
    return vm
}

private fun Scope.createCheckoutViewModel(): CheckoutViewModel {

    // Sixteen arguments, the longest list in this file. Because get() infers the type from each
    // parameter, two parameters of the same type receive the same single, or two separate factory
    // instances, depending on how that type is bound.
    val vm = CheckoutViewModel(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )
    return vm
}

private fun Scope.createMapsViewModel(): CarryOutMapViewModel {
    // Needs a single dependency, resolved by the constructor's only parameter type.
    val vm = CarryOutMapViewModel(get())
    return vm
}

private fun Scope.createWebViewModel(): LawsViewModel {
    val vm = LawsViewModel(get(), get())
    return vm
}

private fun Scope.createTrackerViewModel(): TrackerViewModel {
    val vm = TrackerViewModel(get(), get(), get(), get())
    return vm
}

private fun Scope.createInvoiceViewModel(): InvoiceViewModel {
    val vm = InvoiceViewModel(get(), get(), get(), get())
    return vm
}

private fun Scope.createPaymentViewModel(): AdyenCancelViewModel {
    val vm = AdyenCancelViewModel(get(), get())
    return vm
}

private fun Scope.createCheckoutCartViewModel(): CheckoutCartViewModel {
    val vm = CheckoutCartViewModel(get(), get())
    return vm
}

private fun Scope.createBasketViewModel(): BasketViewModel {
    val vm = BasketViewModel(get(), get())
    return vm
}

private fun Scope.createGameViewModel(): GameViewModel {
    val vm = GameViewModel(get(), get(), get(), get())
    return vm
}

private fun Scope.createGameRulesViewModel(): GameRulesViewModel {
    // Both game ViewModels around here take no constructor arguments.
    val vm = GameRulesViewModel()
    return vm
}

private fun Scope.createGameStateViewModel(): GameStateViewModel {
    val vm = GameStateViewModel()
    return vm
}

private fun Scope.createSbisViewModel(): SbisViewModel {
    val vm = SbisViewModel(get(), get())
    return vm
}

private fun Scope.createCheckoutUserInfoViewModel(): CheckoutUserInfoViewModel {
    val vm = CheckoutUserInfoViewModel(get(), get(), get())
    return vm
}

private fun Scope.createBasketSummaryViewModel(): BasketSummaryViewModel {
    val vm = BasketSummaryViewModel(get(), get())
    return vm
}

private fun Scope.createCardsViewModel(): CardsViewModel {
    val vm = CardsViewModel(get(), get())
    return vm
}

private fun Scope.createCouponViewModel(): CouponViewModel {
    val vm = CouponViewModel(get(), get())
    return vm
}

private fun Scope.createLoyaltyViewModel(): LoyaltyViewModel {

    // Six arguments resolved by type. Loyalty screens below take three to five each.
    val vm = LoyaltyViewModel(get(), get(), get(), get(), get(), get())
    return vm
}

private fun Scope.createLoyaltyProfileViewModel(): ProfileLoyaltyViewModel {

    val vm = ProfileLoyaltyViewModel(get(), get(), get(), get(), get())
    return vm
}

private fun Scope.createLoyaltyHistoryViewModel(): ProfileLoyaltyHistoryViewModel {

    val vm = ProfileLoyaltyHistoryViewModel(get(), get(), get())
    return vm
}

private fun Scope.createReferringViewModel(): LoyaltyReferringViewModel {

    val vm = LoyaltyReferringViewModel(get(), get(), get())
    return vm
}

private fun Scope.createLoyaltyMeterViewModel(): LoyaltyMeterViewModel {

    val vm = LoyaltyMeterViewModel(get(), get(), get())
    return vm
}

private fun Scope.createCountryCodeViewModel(): CountryCodesViewModel {

    // One argument, resolved by type like the rest.
    val vm = CountryCodesViewModel(get())
    return vm
}

private fun Scope.createProductGroupViewModel(): ProductGroupViewModel {

    val vm = ProductGroupViewModel(get(), get())
    return vm
}

private fun Scope.createDealsGroupViewModel(): DealsGroupViewModel {

    val vm = DealsGroupViewModel(get(), get())
    return vm
}

private fun Scope.createOrderHistoryViewModel(): ProfileHistoryViewModel {

    val vm = ProfileHistoryViewModel(get(), get(), get(), get())
    return vm
}

// endregion


// region Business methods

fun provideApiInterface(context: Context,
                        cookieJar: CookieManager,
                        sharedPrefsController: AppPreferences):
        ApiInterface {
    // Each call builds a fresh OkHttpClient and Retrofit, so a call made outside Koin yields a
    // client that shares only the passed-in cookie manager and preferences with the registered
    // single. Passing null and false means configureHttpClient attaches no auth interceptor,
    // leaving just the headers and connectivity interceptors.
    return provideOkHttpClient(
        context,
        cookieJar.getCookieJar(),
        sharedPrefsController,
        null,
        false
    ).provideRetrofit().create(ApiInterface::class.java)
}

fun provideGoogleApiInterface(context: Context,
                              cookieJar: CookieManager,
                              sharedPrefsController: AppPreferences):
        GoogleApiInterface {
    // Same client setup as provideApiInterface, but the Retrofit instance comes from
    // provideGoogleRetrofit, so it targets that function's base URL.
    return provideOkHttpClient(
        context,
        cookieJar.getCookieJar(),
        sharedPrefsController,
        null,
        false
    ).provideGoogleRetrofit().create(GoogleApiInterface::class.java)
}

fun provideAuthInterceptor(context: Context,
                           authApi: ApiInterface): AuthInterceptor {
    // Wraps whichever ApiInterface the caller passes. In apiModule that is a separately built
    // instance, not the registered single.
    return AuthInterceptor(
        context,
        authApi
    )
}

// Polls every 500 ms until the check passes, then switches to the status stream.
@Suppress("LongMethod")
fun Context.observeLocationStatus(): Observable<Boolean> {
    // takeUntil emits each tick up to and including the first one where NetworkUtils.isEnabled
    // returns true, then completes. takeLast(1) keeps only that final tick, so flatMap runs once
    // and the result then mirrors NetworkUtils.observeStatus. If the check never passes, nothing
    // is emitted until disposal. Example: checks fail at 500 and 1000 ms and pass at 1500 ms, so
    // the status stream starts after about 1.5 seconds. interval ticks on the computation
    // scheduler, so the check runs there.
    return Observable.interval(500L, TimeUnit.MILLISECONDS)
            .takeUntil { NetworkUtils.isEnabled(this) }
            .takeLast(1)
            .subscribeOn(Schedulers.io())
            .flatMap { NetworkUtils.observeStatus(this) }
}

fun provideOkHttpClient(
    context: Context,
    cookieJar: ClearableCookieJar,
    sharedPrefsController: AppPreferences?,
    authInterceptor: AuthInterceptor?,
    shouldAddAuth: Boolean
): OkHttpClient {
    // The cookie jar from the CookieManager is attached to the builder, so requests and responses
    // on this client go through it.
    return OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .readTimeout(0, TimeUnit.NANOSECONDS)
            .apply {
                // This replaces the zero (no timeout) value set just above, so the effective read
                // timeout is 90 seconds. The write timeout is not set here and keeps OkHttp's
                // default.
                readTimeout(90L, TimeUnit.SECONDS)
                connectTimeout(90L, TimeUnit.SECONDS)
                // Interceptors are added after the timeouts. apply returns the builder itself, so
                // finalizeBuilder and build act on the same configured builder.
                configureHttpClient(
                    this,
                    context,
                    authInterceptor,
                    shouldAddAuth
                )
            }
            .finalizeBuilder()
            .build()
}

/**
 * The base URL falls back to the default argument whenever the property is unset. Retrofit asks
 * call adapter factories in the order they were added, so the RxAdapters factory gets the first
 * chance at each return type and RxJava2CallAdapterFactory handles the types it declines.
 */
fun OkHttpClient.provideRetrofit(): Retrofit =
        Retrofit.Builder()
                // The system property app.api.url points the app at another backend (the tests' one).
                .baseUrl(System.getProperty("app.api.url", "https://em-api.example"))
                .addCallAdapterFactory(RxAdapters.factory.callAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder().apply {
                            // Only fields annotated with @Expose are read from or written to JSON.
                            // Any other field in a model keeps its default value after parsing.
                            excludeFieldsWithoutExposeAnnotation()
                        }.create()
                    )
                )
                .client(
                    this
                )
                .build()

/**
 * Mirrors provideRetrofit except for the base URL. The adapter and converter setup is duplicated
 * rather than shared, so editing one leaves the other unchanged.
 */
fun OkHttpClient.provideGoogleRetrofit(): Retrofit =
        Retrofit.Builder()
                // The system property app.google.url points the geocoding calls at another host.
                .baseUrl(System.getProperty("app.google.url", "https://maps.googleapis.com/"))
                .addCallAdapterFactory(RxAdapters.factory.callAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder().apply {
                            excludeFieldsWithoutExposeAnnotation()
                        }.create()
                    )
                )
                .client(this)
                .build()


private fun configureHttpClient(builder: OkHttpClient.Builder,
                                context: Context,
                                authInterceptor: AuthInterceptor?,
                                shouldAddAuth: Boolean):
        OkHttpClient.Builder {
    // OkHttp runs application interceptors in the order they are added. Here that is
    // HeadersInterceptor first, then the optional auth interceptor, then the connectivity check.
    return with(builder) {
        addInterceptor(HeadersInterceptor(context))
        // The auth interceptor is added only when one is supplied and shouldAddAuth is true. A
        // null interceptor or a false flag skips it without any error.
        authInterceptor?.also {
            if (shouldAddAuth) addInterceptor(it)
        }
        // The ConnectivityManager is taken from the Context passed in. The same Context also feeds
        // HeadersInterceptor.
        addInterceptor(
            CheckConnectivityInterceptor(
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            )
        )
        // with returns its lambda's last expression, so this hands back the same builder that was
        // passed in.
        this
    }
}

// Applies no further configuration; the builder is returned unchanged.
private fun OkHttpClient.Builder.finalizeBuilder(): OkHttpClient.Builder {
    return this
}

// endregion


// region Repositories

private fun Scope.provideMainRepository(api: ApiInterface):
        AuthRepository {
    // Each provider receives the API from the factory's get(). Any further dependency is resolved
    // inside the provider with an explicitly typed get call.
    return AuthRepository(
        api
    )
}

private fun Scope.provideBannersRepository(api: ApiInterface):
        BannersRepository {
    return BannersRepository(
        api
    )
}

private fun Scope.provideHistoryRepository(api: ApiInterface):
        HistoryRepository2 {
    return HistoryRepository2(
        api
    )
}

private fun Scope.provideAddressesRepository(api: ApiInterface):
        MyAddressesRepository {
    return MyAddressesRepository(
        api
    )
}

private fun Scope.provideStoresRepository(api: ApiInterface):
        StoresRepository {
    return StoresRepository(
        api
    )
}

private fun Scope.provideProfileDetailRepository(api: ApiInterface):
        ProfileDetailRepository2 {
    // ProfileManager is the coreModule single, so this repository shares that instance with the
    // profile address and coupon repositories.
    return ProfileDetailRepository2(
        api,
        get<ProfileManager>()
    )
}

private fun Scope.provideProfileAddressRepository(api: ApiInterface):
        ProfileAddressRepository {
    return ProfileAddressRepository(
        api,
        get<ProfileManager>()
    )
}

private fun Scope.provideCardRepository(api: ApiInterface):
        CardRepository {
    return CardRepository(
        api
    )
}

private fun Scope.provideCouponRepository(api: ApiInterface):
        CouponRepository {
    return CouponRepository(
        api,
        get<ProfileManager>()
    )
}

private fun Scope.provideProfileInfoRepository(api: ApiInterface):
        GetPagesRepository {
    return GetPagesRepository(
        api
    )
}

private fun Scope.provideConsentRepository(api: ApiInterface):
        ConsentRepository {
    return ConsentRepository(
        api
    )
}

private fun Scope.provideMenuRepository(api: ApiInterface):
        MenuRepository {
    // OrderState is the shared single that is also passed to the basket, carry-out and both
    // invoice-related repositories.
    return MenuRepository(
        api,
        get<OrderState>()
    )
}

private fun Scope.provideBasketRepository(api: ApiInterface):
        BasketRepository {

    // This repository gets both the BasketController single and the OrderState single. It
    // therefore works on the same controller and order-state instances as everything else that
    // injects them.
    return BasketRepository(
        api,
        get<BasketController>(),
        get<OrderState>()
    )
}

private fun Scope.provideGoogleAddressRepository(api: GoogleApiInterface):
        GoogleAddressRepository {
    // This is the only repository built on GoogleApiInterface, whose client gets its base URL from
    // provideGoogleRetrofit.
    return GoogleAddressRepository(
        api
    )
}

private fun Scope.provideMainDataRepository(api: ApiInterface):
        CarryOutRepository {
    // provideMainDataRepository builds a CarryOutRepository, which also receives the shared
    // OrderState.
    return CarryOutRepository(
        api,
        get<OrderState>()
    )
}

private fun Scope.provideTrackerRepository(api: ApiInterface):
        TrackerRepository {
    return TrackerRepository(
        api
    )
}

private fun Scope.provideAdyenCardsRepository(api: ApiInterface):
        AdyenCardsRepository {
    return AdyenCardsRepository(
        api
    )
}

private fun Scope.provideInvoiceHistoryRepository(api: ApiInterface):
        InvoiceRepository2 {

    // InvoiceRepository2 is another holder of the shared OrderState single.
    return InvoiceRepository2(
        api,
        get<OrderState>()
    )
}
private fun Scope.provideAdyenPaymentSessionRepository(api: ApiInterface):
        AdyenPaymentContract {
    // Koin binds this instance only under the declared contract type. Injecting the concrete
    // holder class directly finds no definition.
    return AdyenPaymentApiHolder(
        api
    )
}
private fun Scope.providePushRepository(api: ApiInterface):
        PushDeviceRepository {
    // The registrar is exposed only as PushDeviceRepository, per the provider's return type.
    return ApiDeviceRegistrar(
        api
    )
}

private fun Scope.providePushTokenRepository(api: ApiInterface):
        DeviceRegistrationRepository {
    // Unlike the push provider above, this one is bound under its concrete class.
    return DeviceRegistrationRepository(
        api
    )
}

private fun Scope.provideWebRepository(api: ApiInterface):
        WebRepository {
    return WebRepository(
        api
    )
}

private fun Scope.provideAdyenPaymentDataRepository(api: ApiInterface):
        AdyenPaymentRepository {
    return AdyenPaymentRepository(
        api
    )
}

private fun Scope.provideGameRepository(api: ApiInterface):
        GameRepository {
    return GameRepository(
        api
    )
}

private fun Scope.provideSbisRepository(api: ApiInterface):
        SbisRepository {
    return SbisRepository(
        api
    )
}

private fun Scope.provideLibraRepository(api: ApiInterface):
        LibraRepository {
    return LibraRepository(
        api
    )
}

private fun Scope.provideJccRepository(api: ApiInterface):
        JccRepository {
    return JccRepository(
        api
    )
}

private fun Scope.provideMyposRepository(api: ApiInterface):
        MyPosRepository {
    return MyPosRepository(
        api
    )
}

private fun Scope.provideLoyaltyRepository(api: ApiInterface):
        LoyaltyRepository {
    return LoyaltyRepository(
        api
    )
}

private fun Scope.provideDownloadRepository(api: ApiInterface):
        DownloadRepository {
    return DownloadRepository(
        api
    )
}

private fun Scope.provideDskRepository(api: ApiInterface):
        DskRepository {
    return DskRepository(
        api
    )
}

private fun Scope.provideInvoicesRepository(api: ApiInterface):
        AfmSearchRepository {
    // Like the invoice history repository, this one also receives the OrderState single alongside
    // the API.
    return AfmSearchRepository(
        api,
        get<OrderState>()
    )
}

// endregion
