/*
 * Routes one request object to one API call: fetch casts its argument to MainBase, and executeAuth
 * picks the endpoint by the request's class, awaits the Deferred inside coroutineScope and returns
 * the BaseResponse. Some branches copy data from the request onto the answer, so the observer that
 * receives it can act without keeping the request.
 */
package com.quavebex.dominos.io.repositories.main

import android.content.Context
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import kotlinx.coroutines.coroutineScope

/**
 * The auth endpoints: sign-in and sign-up (plain and social), consent texts, verification, account
 * validation, password reset, terms update and auto sign-in.
 * Every answer is handed back as it came, errors and login actions included: the view models read
 * them (containsError, needsManualLogin, …); only a failed call (HTTP error, no network) is
 * reported as an error.
 */
class AuthRepository(private val apiRepository: ApiInterface) : CoroutineLiveDataRepository() {

    /**
     * An argument that is not a MainBase fails here with a ClassCastException; a null one gets
     * through the cast and ends in the else branch.
     */
    override suspend fun fetch(context: Context, args: Any?): Any? = executeAuth(context, args as MainBase?)

    protected suspend fun executeAuth(context: Context, args: MainBase?): BaseResponse = coroutineScope {
        // Each request class maps to exactly one call; the social sign-in, validation and auto
        // sign-in branches also decorate the answer before returning it.
        when (args) {
            is SignInAction -> apiRepository.signInAsync(args.signInRequest).await()
            is SignUpAction -> apiRepository.signUpAsync(args.signUpRequest).await()
            is SocialSignInAction ->
                apiRepository.socialSignInAsync(args.type, args.socialSignInRequest).await().apply {
                    // The server leaves these out; the view models hand them on to sign-up and to the terms.
                    type = args.type
                    // The token falls back to the Facebook token and then to an empty string, so
                    // the answer's token is never null; a request with only tokenForFacebook set
                    // hands that one on.
                    token = args.socialSignInRequest.token ?: args.socialSignInRequest.tokenForFacebook ?: ""
                    authArray = args.socialSignInRequest.authArray
                }
            is SocialSignUpRequestCall -> apiRepository.socialSignUpAsync(args.path, args.body).await()
            is AuthCaseAction -> apiRepository.getConsentAsync(args.case).await()
            is VerifyRequestCall -> apiRepository.resendVerificationAsync(args.body).await()
            is ValidateAuthRequestCall ->
                apiRepository.validateAuthAsync(args.validateAuthRequest).await().apply {
                    // The caller's follow-up travels with the answer; its observer runs it.
                    validateFunction = args.validateFunction
                }
            is ForgotPasswordCall -> apiRepository.forgotPasswordAsync(args.forgotPasswordRequest).await()
            is UpdateTermsRequestCall -> apiRepository.updateTermsAsync(args.updateTermsRequest).await()
            // The function to run after the sign-in travels on the answer, as BaseResponse.function.
            is AuthCallback -> apiRepository.autoSignInAsync().await().apply { function = args.function }
            is MainRepository -> apiRepository.autoSignInAsync().await()
            else -> throw IllegalArgumentException("Illegal argument for AuthRepository")
        }
    }
}
