/*
 * Runs one of three profile API calls (read detail, update detail, delete profile), chosen by the
 * request's subtype. fetch casts its untyped argument to ProfileDetailRequest. fetchData awaits
 * the call, then either returns the response or throws IllegalArgumentException with a visible
 * error text. Only a successful read is written into ProfileManager.
 */
package com.quavebex.dominos.io.repositories.profile.detail

import android.content.Context
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import profile.ProfileManager
import kotlinx.coroutines.coroutineScope

class ProfileDetailRepository2(private val apiRepository: ApiInterface,
                               private val userController: ProfileManager) : CoroutineLiveDataRepository() {

    override suspend fun fetch(context: Context, args: Any?): Any? = fetchData(context, args as ProfileDetailRequest)


    protected suspend fun fetchData(context: Context, args: ProfileDetailRequest): BaseResponse {

        return coroutineScope {
            when (args) {
                is ProfileDetailEditRepository -> {
                    val resp = apiRepository.getProfileDetailAsync().await()

                    // A manual-login response skips every check and is returned; otherwise
                    // showError is tested before the auto-login and success checks.
                    if (resp.needsManualLogin.not()) {
                        if (resp.showError) {
                            throw IllegalArgumentException(resp.visible ?: resp.error?.visible
                            ?: "Unknown")
                        }

                        if (resp.needsAutoLogin.not()) {
                            when (resp.isSuccess()) {
                                true -> {
                                    userController.setProfileDetail(resp)
                                    return@coroutineScope resp
                                }
                                false -> throw IllegalArgumentException(resp.error?.visible ?: "Unknown")
                            }
                        }

                    }
                    return@coroutineScope resp

                }
                is ProfileDetailUpdateRequest2 -> {
                    val resp = apiRepository.profileDetailUpdateAsync(args.profileDetailUpdateRequest).await()

                    // Throws only when the call failed and showError is false; a response with
                    // showError set is returned even if it failed.
                    if (resp.isSuccess().not() && resp.showError.not()) {
                        throw IllegalArgumentException(resp.error?.visible ?: "Unknown")
                    } else {
                        return@coroutineScope resp
                    }

                }
                is ProfileDetailRepository -> {
                    val resp = apiRepository.deleteProfileAsync().await()

                    // Unlike the update branch, deletion throws whenever showError is set,
                    // preferring the top-level visible message over error.visible.
                    if (resp.showError) {
                        throw IllegalArgumentException(resp.visible ?: resp.error?.visible
                        ?: "Unknown")
                    }

                    if (resp.isSuccess()) {
                        return@coroutineScope resp
                    }
                    // Reached when no error is flagged for display but the call still failed.
                    throw IllegalArgumentException(resp.error?.visible ?: "Unknown")
                }
                else -> throw IllegalArgumentException("Illegal argument for ProfileDetailRequest")
            }
        }
    }
}
