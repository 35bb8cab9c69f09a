/*
 * Declares the app's HTTP endpoints as annotated methods that Retrofit turns into a client. Each
 * method pairs a verb and relative path with its body, path segments or headers, and names the
 * model the reply body is converted into. Most methods return a Deferred that callers await. A few
 * return a Retrofit Call for raw bodies or calls the caller runs explicitly, and download returns
 * the whole Response. Every path is relative to the configured base URL except download, whose
 * target URL is passed in.
 */
package com.quavebex.dominos.io.network

import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.address.MyAddressesResponse
import com.quavebex.dominos.io.models.address.stores.BaseStoresResponse
import com.quavebex.dominos.io.models.address.stores.StoresResponse
import com.quavebex.dominos.io.models.address.stores.StoresTimeResponse
import com.quavebex.dominos.io.models.adyen.cards.AdyenCardRequest
import com.quavebex.dominos.io.models.adyen.cards.AdyenPaymentMethodsResponse
import com.quavebex.dominos.io.models.adyen.payment.DeleteAdyenPaymentRequest
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.ForgotPasswordRequest
import com.quavebex.dominos.io.models.auth.RenewPassWordRequest
import com.quavebex.dominos.io.models.auth.SignInRequest
import com.quavebex.dominos.io.models.auth.SignInResponse
import com.quavebex.dominos.io.models.auth.SignRenewPasswordResponse
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.auth.SignUpResponse
import com.quavebex.dominos.io.models.auth.SocialSignInRequest
import com.quavebex.dominos.io.models.auth.SocialSignResponse
import com.quavebex.dominos.io.models.auth.SocialSignUpRequest
import com.quavebex.dominos.io.models.auth.UpdateTermsRequest
import com.quavebex.dominos.io.models.auth.ValidateAuthRequest
import com.quavebex.dominos.io.models.auth.ValidateAuthResponse
import com.quavebex.dominos.io.models.auth.VerificationResponse
import com.quavebex.dominos.io.models.auth.VerifyRequest
import com.quavebex.dominos.io.models.banners.BannersResponse
import com.quavebex.dominos.io.models.basket.AfmDataResponse
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.basket.InvoiceResponse
import com.quavebex.dominos.io.models.basket.InvoiceVatRequest
import com.quavebex.dominos.io.models.basket.UpSellCheckOutResponse
import com.quavebex.dominos.io.models.dsk.DskResponse
import com.quavebex.dominos.io.models.everyPay.EveryPayPayPalResponse
import com.quavebex.dominos.io.models.game.GameCodeRequest
import com.quavebex.dominos.io.models.game.GameResponse
import com.quavebex.dominos.io.models.history.HistoryResponse
import com.quavebex.dominos.io.models.history.ReorderRequest
import com.quavebex.dominos.io.models.history.ReorderResponse
import com.quavebex.dominos.io.models.jcc.JccResponse
import com.quavebex.dominos.io.models.libra.GateWayRequest
import com.quavebex.dominos.io.models.libra.LibraResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyReferralCodeResponse
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.mypos.AddMyPosCardRequest
import com.quavebex.dominos.io.models.mypos.DeleteMyPosCardRequest
import com.quavebex.dominos.io.models.mypos.MyPosResponse
import com.quavebex.dominos.io.models.mypos.ValidateMyPos
import com.quavebex.dominos.io.models.notification.DeviceRequest
import com.quavebex.dominos.io.models.profile.AddEveryPayCardRequest
import com.quavebex.dominos.io.models.profile.DeleteAdyenCardsResponse
import com.quavebex.dominos.io.models.profile.DeleteEveryPayCardRequest
import com.quavebex.dominos.io.models.profile.EveryPayPaymentMethodsResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileAddAddressResponse
import com.quavebex.dominos.io.models.profile.ProfileAddCardResponse
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileAddressesListResponse
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileDeleteAddressResponse
import com.quavebex.dominos.io.models.profile.ProfileDeleteCardResponse
import com.quavebex.dominos.io.models.profile.ProfileDeleteResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateResponse
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest
import com.quavebex.dominos.io.models.profile.ProfileUpdateAddressResponse
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.io.models.sbis.SBISBillingAddressResponse
import com.quavebex.dominos.io.models.sbis.SBISCardsResponse
import com.quavebex.dominos.io.models.sbis.SBISDeleteCardResponse
import com.quavebex.dominos.io.models.sbis.SBISResponse
import com.quavebex.dominos.io.models.sbis.SBISValidateResponse
import com.quavebex.dominos.io.models.sbis.SbisDeleteCardRequest
import com.quavebex.dominos.io.models.tracker.ActiveOrder
import com.quavebex.dominos.io.models.tracker.OrderResponse
import com.quavebex.dominos.io.models.web.WebLawsResponse
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Paths have no leading slash, so Retrofit resolves each one under the base URL's own path rather
 * than at the host root.
 */
interface ApiInterface {

    /**
     * The request object is serialized as the body by the registered converter. Awaiting the
     * Deferred gives the parsed SignInResponse, or completes exceptionally if the call fails.
     */
    @POST("api/customer/login")
    fun signInAsync(@Body signInRequest: SignInRequest): Deferred<SignInResponse>

    @POST("api/customer/register")
    fun signUpAsync(@Body signUpRequest: SignUpRequest): Deferred<SignUpResponse>

    /**
     * The case argument fills the {case} segment and is URL-encoded, so a slash inside it stays
     * within one segment instead of adding a path level.
     */
    @GET("api/customer/get_gdpr/{case}")
    fun getConsentAsync(@Path("case") case: String): Deferred<ConsentResponse>

    @POST("api/customer/resendVerification")
    fun resendVerificationAsync(@Body verifyRequest: VerifyRequest): Deferred<VerificationResponse>

    @POST("api/customer/verify")
    fun validateAuthAsync(@Body validateAuthRequest: ValidateAuthRequest): Deferred<ValidateAuthResponse>

    @POST("api/customer/forgot")
    fun forgotPasswordAsync(@Body forgotPasswordRequest: ForgotPasswordRequest): Deferred<AuthResponse>

    /**
     * thirdPartyService becomes the last path segment: for example, provider gives
     * api/customer/login/provider. Sign-up below uses the same scheme under register.
     */
    @POST("api/customer/login/{third_party_service}")
    fun socialSignInAsync(
        @Path("third_party_service") thirdPartyService: String,
        @Body socialSignInRequest: SocialSignInRequest
    ): Deferred<SocialSignResponse>

    @POST("api/customer/register/{third_party_service}")
    fun socialSignUpAsync(
        @Path("third_party_service") thirdPartyService: String,
        @Body socialSignUpRequest: SocialSignUpRequest
    ): Deferred<SocialSignResponse>

    @POST("api/customer/autologin")
    fun autoSignInAsync(): Deferred<AutoSignInResponse>

    @GET("api/payments/checkout")
    fun getSBISIDForStoredCardsAsync(): Deferred<SBISResponse>

    /**
     * Unlike the stored-cards variant above, this one is scoped to an order and a pay method. For
     * example, orderId 42 and payMethod card give api/payments/checkout_form/42/card.
     */
    @GET("api/payments/checkout_form/{order_id}/{pay_method}")
    fun getSBISIDAsync(
        @Path("order_id") orderId: String, @Path("pay_method") payMethod: String
    ): Deferred<SBISResponse>


    @GET("api/customer/billing_address")
    fun getSBISBillingAddressAsync(): Deferred<SBISBillingAddressResponse>

    @GET("api/customer/payment")
    fun getSbisCardsAsync(): Deferred<SBISCardsResponse>

    @HTTP(method = "DELETE", path = "api/customer/payment", hasBody = true)
    fun deleteSbisCardsAsync(@Body sbisDeleteCardRequest: SbisDeleteCardRequest): Deferred<SBISDeleteCardResponse>

    @POST("api/payments/validate_status")
    fun validateSBISAsync(): Deferred<SBISValidateResponse>

    @GET("api/customer/jcc/payment_status/{order_id}")
    fun verifyJCCAsync(@Path("order_id") orderId: String): Deferred<JccResponse>

    @GET("api/customer/payment/mypos")
    fun getMyPosCardsAsync(): Deferred<MyPosResponse>

    @POST("api/customer/payment/mypos")
    fun addMyPosCardsAsync(@Body addMyPosCardRequest: AddMyPosCardRequest): Deferred<ProfileAddCardResponse>

    @HTTP(method = "DELETE", path = "api/customer/payment/mypos", hasBody = true)
    fun deleteMyPosCardsAsync(@Body deleteMyPosCardRequest: DeleteMyPosCardRequest): Deferred<ProfileDeleteCardResponse>

    /**
     * Both ids are separate path segments filled by position, so swapping the arguments would
     * request a different resource. The order id comes first, then the transaction id.
     */
    @GET("api/customer/payment/mypos/status/{order_id}/{transaction_id}")
    fun verifyMyPosAsync(@Path("order_id") orderId: String, @Path("transaction_id") transactionId: String): Deferred<ValidateMyPos>

    @GET("api/customer/payment/dskBank/status/{order_id}")
    fun validateDskAsync(@Path("order_id") orderId: String): Deferred<DskResponse>

    /**
     * isSandbox is sent verbatim as the Sandbox header value. Because it is a parameter rather
     * than a fixed header, each call to the EveryPay, Braintree token and Adyen methods chooses
     * its own value.
     */
    @GET("api/customer/payment/everypay")
    fun getEveryPayPaymentMethodsAsync(@Header("Sandbox") isSandbox: String): Deferred<EveryPayPaymentMethodsResponse>

    @POST("api/customer/payment/everypay")
    fun addEveryPayPaymentMethodsAsync(
        @Header("Sandbox") isSandbox: String,
        @Body everyPayCardRequest: AddEveryPayCardRequest
    ): Deferred<ProfileAddCardResponse>

    @GET("api/customer/payment/braintree/token")
    fun generateBraintreeTokenAsync(@Header("Sandbox") isSandbox: String): Deferred<EveryPayPayPalResponse>

    /**
     * Unlike the EveryPay get and add calls above, this delete takes no Sandbox header.
     */
    @HTTP(method = "DELETE", path = "api/customer/payment/everypay", hasBody = true)
    fun deleteProfilePayPaymentMethodAsync(@Body deleteEveryPayCardRequest: DeleteEveryPayCardRequest):
            Deferred<ProfileDeleteCardResponse>

    @GET("api/customer/coupons")
    fun getCouponsAsync(): Deferred<ProfileCouponResponse>

    /**
     * The value passed as sandbox goes into the endPointVersion header, not the Sandbox header
     * used by the payment calls.
     */
    @GET("api/stores")
    fun getStoresAsync(@Header("endPointVersion") sandbox: String): Deferred<StoresResponse>

    /**
     * The reply is parsed as SignInResponse, the same model the login call returns.
     */
    @POST("api/customer/update_terms")
    fun updateTermsAsync(@Body updateTermsRequest: UpdateTermsRequest): Deferred<SignInResponse>

    @POST("api/store/coordinates")
    fun getStoresByCoordinatesAsync(@Body storeCoordRequest: ProfileStoreCoordRequest): Deferred<StoreByCoords>

    @GET("api/store/notifications")
    fun getStoreMessagesAsync(): Deferred<BaseStoresResponse>

    /**
     * This differs from getStoreMessagesAsync by a single letter. The earlier method requests
     * notifications with no store, and this one adds the store id as a path segment. Both parse
     * into BaseStoresResponse.
     */
    @GET("api/store/notifications/{store_id}")
    fun getStoresMessagesAsync(@Path("store_id") storeId: String): Deferred<BaseStoresResponse>

    /**
     * All three segments are filled by position and URL-encoded. For example, storeId 7,
     * deliveryMethod m and time t give api/store/7/menu/m/t, and a space in time would be escaped.
     */
    @GET("api/store/{store_id}/menu/{deliveryMethod}/{time}")
    fun getMenuAsync(
        @Path("store_id") storeId: String,
        @Path("deliveryMethod") deliveryMethod: String,
        @Path("time") time: String
    ): Deferred<Menu>

    @GET("api/customer/order/status")
    fun getOrderStatusAsync(): Deferred<OrderResponse>

    @GET("api/customer/order/check_last_order")
    fun getActiveOrdersAsync(): Deferred<ActiveOrder>

    @GET("api/store/{store_id}/times/carryout")
    fun getCarryOutStoreTimesAsync(@Path("store_id") storeId: String): Deferred<StoresTimeResponse>

    /**
     * Carry-out times above need only the store, while delivery times also need the address id as
     * the second segment.
     */
    @GET("api/store/{store_id}/times/delivery/{address_id}")
    fun getDeliveryStoreTimesAsync(
        @Path("store_id") storeId: String,
        @Path("address_id") addressId: String
    ): Deferred<StoresTimeResponse>

    /**
     * This method, checkoutUpSellAsync and checkoutAsync all post the same Basket body to
     * different basket endpoints and differ only in the reply model.
     */
    @POST("api/store/basket/calculate")
    fun calculateAsync(@Body basket: Basket): Deferred<CalculatedResponse>

    @POST("api/store/basket/checkoutupsell")
    fun checkoutUpSellAsync(@Body basket: Basket): Deferred<UpSellCheckOutResponse>

    @POST("api/store/basket/checkout")
    fun checkoutAsync(@Body basket: Basket): Deferred<CreatedOrder>

    @POST("api/store/reorder")
    fun reorder(@Body request: ReorderRequest): Deferred<ReorderResponse>

    /**
     * This posts to the same path as checkoutAsync but adds Sandbox and StoreId headers and
     * returns a Call<ResponseBody>. Nothing is sent until the caller executes or enqueues it. The
     * caller must read and close the raw body, since no model conversion happens here.
     */
    @POST("api/store/basket/checkout")
    fun checkoutAdyenAsync(
        @Header("Sandbox") isSandbox: String,
        @Header("StoreId") storeId: String,
        @Body basket: Basket
    ): Call<ResponseBody>

    /**
     * The body is a caller-built RequestBody, so its bytes and content type are sent exactly as
     * given, bypassing model serialization.
     */
    @POST("api/order/cancel_order")
    fun checkoutCancelAdyenAsync(@Body additionalData: RequestBody) : Deferred<BaseResponse>

    /**
     * Like checkoutAdyenAsync, this returns an unexecuted Call with a raw reply body and forwards
     * the caller's RequestBody unchanged.
     */
    @POST("api/payments/details")
    fun adyenDetailsAsync(
        @Header("Sandbox") isSandbox: String,
        @Header("StoreId") storeId: String,
        @Body additionalData: RequestBody
    ): Call<ResponseBody>

    /**
     * This sends the same Sandbox and StoreId headers as the other Adyen calls but returns a
     * Deferred with a parsed model.
     */
    @POST("api/payments/get")
    fun getAdyenPaymentMethodsAsync(
        @Header("Sandbox") isSandbox: String,
        @Header("StoreId") storeId: String,
        @Body adyenCardRequest: AdyenCardRequest
    ): Deferred<AdyenPaymentMethodsResponse>

    /**
     * Removing an Adyen card is a POST, not a DELETE. It returns a Call of the parsed
     * DeleteAdyenCardsResponse, so the caller must execute or enqueue it.
     */
    @POST("api/payments/delete")
    fun deleteAdyenCardAsync(
        @Header("Sandbox") isSandbox: String,
        @Header("StoreId") storeId: String,
        @Body deleteAdyenPaymentRequest: DeleteAdyenPaymentRequest
    ): retrofit2.Call<DeleteAdyenCardsResponse>

    @GET("api/customer")
    fun getProfileDetailAsync(): Deferred<ProfileDetail>

    @GET("api/customer/archive")
    fun getLastOrders(): Deferred<HistoryResponse>

    @PUT("api/customer")
    fun profileDetailUpdateAsync(
        @Body profileDetailUpdateRequest: ProfileDetailUpdateRequest
    ): Deferred<ProfileDetailUpdateResponse>

    @POST("api/customer/invoices")
    fun addCustomerInvoiceAsync(@Body invoice: Invoice): Deferred<InvoiceResponse>

    @PUT("api/customer/invoices")
    fun editCustomerInvoiceAsync(@Body invoice: Invoice): Deferred<InvoiceResponse>

    @GET("api/customer/invoices")
    fun getCustomerInvoicesAsync(): Deferred<InvoiceResponse>

    @HTTP(method = "DELETE", path = "api/customer/invoices", hasBody = true)
    fun deleteCustomerInvoiceAsync(@Body invoice: Invoice): Deferred<InvoiceResponse>

    /**
     * This and getProfileAddressesAsync request the same URL and differ only in the model the
     * reply is parsed into.
     */
    @GET("api/customer/addresses")
    fun getMyAddressesAsync(): Deferred<MyAddressesResponse>

    @GET("api/customer/addresses")
    fun getProfileAddressesAsync(): Deferred<ProfileAddressesListResponse>

    /**
     * Add, update and delete all send a full ProfileAddress to the same path, distinguished by
     * POST, PUT and a body-carrying DELETE.
     */
    @POST("api/customer/addresses")
    fun addProfileAddressesAsync(@Body address: ProfileAddress): Deferred<ProfileAddAddressResponse>

    @PUT("api/customer/addresses")
    fun updateProfileAddressesAsync(@Body address: ProfileAddress): Deferred<ProfileUpdateAddressResponse>

    @HTTP(method = "DELETE", path = "api/customer/addresses", hasBody = true)
    fun deleteProfileAddressesAsync(@Body address: ProfileAddress): Deferred<ProfileDeleteAddressResponse>

    @DELETE("api/customer")
    fun deleteProfileAsync(): Deferred<ProfileDeleteResponse>

    @GET("api/pages")
    fun getPagesAsync(): Deferred<PagesResponse>

    @POST("api/customer/getAfmData")
    fun searchAfmAsync(@Body invoiceVatRequest: InvoiceVatRequest): Deferred<AfmDataResponse>

    @POST("api/customer/game/play")
    fun playGameAsync(@Body gameCodeRequest: GameCodeRequest): Deferred<GameResponse>

    @GET("api/banners")
    fun getBannersAsync(): Deferred<BannersResponse>

    @POST("api/customer/device")
    fun registerDeviceAsync(@Body deviceRequest: DeviceRequest): Deferred<BaseResponse>

    @POST("api/store/basket/VerifyPayment")
    fun verifyGatewayAsync(@Body gateWayRequest: GateWayRequest): Deferred<LibraResponse>

    @GET("api/customer/loyalty/counters")
    fun getLoyaltyCountersAsync(): Deferred<LoyaltyCounterResponse>

    @GET("api/customer/loyalty/referral_code")
    fun getLoyaltyReferralCodeAsync(): Deferred<LoyaltyReferralCodeResponse>

    @GET("api/customer/loyalty/history")
    fun getLoyaltyHistoryAsync(): Deferred<LoyaltyHistoryResponse>

    /**
     * The type argument selects the side-menu page, and the reply is the parcelable
     * WebLawsResponse holding its title and content.
     */
    @GET("api/sideMenuPage/{type}")
    fun getLawsAsync(@Path("type") type: String): Deferred<WebLawsResponse>

    @POST("api/customer/renew_password")
    fun signRenewPassWordAsync(@Body renewPassWordRequest: RenewPassWordRequest): Deferred<SignRenewPasswordResponse>

    @GET
    @Streaming
    fun download(@Url fileUrl: String?): Deferred<Response<ResponseBody?>?>
}
