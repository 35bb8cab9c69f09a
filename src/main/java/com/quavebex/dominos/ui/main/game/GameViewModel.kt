/*
 * Coordinates three repositories for the game screen: game code submission, profile pages and
 * automatic sign-in. Each repository exposes a LiveDataPair whose result and state the fragment
 * observes with the Observer fields here. Each observer forwards to a private handler that turns
 * the value into GameView calls on the attached mvpView. The status handlers share one pattern for
 * loading and failure, routing session errors to onSessionExpired first. A profile response that
 * needs automatic login triggers authenticate with loadProfile as its callback, and onCleared
 * clears all three LiveDataPairs before the base cleanup.
 */
package com.quavebex.dominos.ui.main.game

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.game.GameCodeRequest
import com.quavebex.dominos.io.models.game.GameResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.game.GameCodeArgs
import com.quavebex.dominos.io.repositories.game.GameRepository
import com.quavebex.dominos.io.repositories.game.GameRequestArgs
import com.quavebex.dominos.io.repositories.main.AuthCallback
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.info.GetPagesRepository
import com.quavebex.dominos.io.repositories.profile.info.ProfileInfoParams
import com.quavebex.dominos.io.repositories.profile.info.ProfileInfoRepository
import com.quavebex.dominos.ui.base.BasePresenter
import errors.ErrorUtils
import livedata.LiveDataPair
import resource.Resource
import resource.ResourceStatus

class GameViewModel (
    private val context: Context,
    private val gameRepo: GameRepository,
    private val profileRepo: GetPagesRepository,
    private val authRepo: AuthRepository,

    ) : BasePresenter<GameView>() {

    /**
     * Handles the game code request's status: LOADING calls onDismiss then showLoading, and every
     * other status calls onNavigateBack then onViewAttached.
     */
    private fun onCodeStatus(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                (mvpView as GameView?)?.apply {
                    onDismiss()
                    showLoading()
                }
            }

            ResourceStatus.FAILED -> {
                (mvpView as GameView?)?.apply {
                    onNavigateBack()
                    onViewAttached()
                    // A failure without an error object stops after those two calls.
                    val error = resource.error ?: return
                    // A session error runs onSessionExpired and skips the message dialog.
                    if (ErrorUtils.handleSessionError(error) { onSessionExpired() }) {
                        return
                    }
                    val parent = resource.data as GameRequestArgs?
                    (mvpView as GameView?)?.apply {
                        // Uses the ErrorUtils message, or the generic error string when that
                        // returns null.
                        showError(
                            ErrorUtils.getErrorMessage(
                                error,
                                context
                            ) ?: context.resources.getString(R.string.error_occurred)
                        )
                    }
                }
            }

            else -> {
                (mvpView as GameView?)?.apply {
                    onNavigateBack()
                    onViewAttached()
                }
            }
        }
    }

    /**
     * Handles the profile pages request's status with the same loading and failure steps as
     * onCodeStatus.
     */
    private fun onGameStatus(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                (mvpView as GameView?)?.apply {
                    onDismiss()
                    showLoading()
                }
            }

            ResourceStatus.FAILED -> {
                (mvpView as GameView?)?.apply {
                    onNavigateBack()
                    onViewAttached()
                    val error = resource.error ?: return
                    if (ErrorUtils.handleSessionError(error) { onSessionExpired() }) {
                        return
                    }
                    // Both branches below show the same message, taken from ErrorUtils or the
                    // generic fallback.
                    val parent = resource.data as ProfileInfoParams?
                    when (parent) {
                        is ProfileInfoRepository -> {
                            (mvpView as GameView?)?.apply {
                                showError(
                                    ErrorUtils.getErrorMessage(
                                        error,
                                        context
                                    ) ?: context.resources.getString(R.string.error_occurred)
                                )
                            }
                        }

                        else -> {
                            (mvpView as GameView?)?.apply {
                                showError(
                                    ErrorUtils.getErrorMessage(
                                        error,
                                        context
                                    ) ?: context.resources.getString(R.string.error_occurred)
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                (mvpView as GameView?)?.apply {
                    onNavigateBack()
                    onViewAttached()
                }
            }
        }
    }

    /**
     * Only PagesResponse values are acted on; other ProfileResponse types are ignored. The checks
     * run in order and the first match wins, so a response needing automatic login is never shown
     * even if it also carries an error.
     */
    private fun onProfileResponse(response: ProfileResponse) {
        when (response) {
            is PagesResponse -> {
                when {
                    response.needsAutoLogin -> {
                        // Passes loadProfile as the callback handed to the auth request.
                        authenticate {
                            loadProfile()
                        } }

                    response.needsManualLogin -> {
                        (mvpView as GameView?)?.onViewDetached()
                    }

                    // An error without visible text returns without any view call.
                    response.containsError -> {
                        (mvpView as GameView?)?.showPagesError(response.error?.visible ?: return)
                    }

                    else -> {
                        (mvpView as GameView?)?.onPagesLoaded(response)
                    }
                }
            }
        }
    }

    /**
     * The two checks are separate, so a response needing manual login still goes on to the error
     * or result branch. An error with no visible text returns silently; other errors go to
     * showError8 and successes to onGameResult.
     */
    private fun onGameResponse(response: GameResponse) {
        when {
            response.needsManualLogin -> {
                (mvpView as GameView?)?.onViewDetached()
            }
        }

        when {
            response.containsError -> {
                (mvpView as GameView?)?.showError8(response.error?.visible ?: return)
            }

            else -> {
                (mvpView as GameView?)?.onGameResult(response)
            }
        }
    }

    /**
     * Acts only on AutoSignInResponse. The manual login check and the function call are
     * independent, so both run when login is needed and there is no error.
     */
    private fun onAuthResponse(response: AuthResponse) {
        if (response is AutoSignInResponse) {
            when {
                response.needsManualLogin -> {
                    (mvpView as GameView?)?.onViewDetached()
                }
            }
            if (!response.containsError) response.function()
        }
    }

    fun loadProfile() {
        // Passes a new ProfileInfoRepository as the load arguments; results arrive through
        // profileState, not a return value.
        profileRepo.load(context, ProfileInfoRepository())
    }

    fun profileState(): LiveDataPair {
        return profileRepo.liveData
    }

    override fun onCleared() {
        // Clears each repository's LiveDataPair through its clear function before the base
        // cleanup.
        gameState().clear.invoke()
        profileState().clear.invoke()
        authState().clear.invoke()
        super.onCleared()
    }

    fun authenticate(function: () -> Unit) {
        // Wraps the callback in AuthCallback; the auth result arrives through authState and
        // authResult.
        authRepo.load(context, AuthCallback(function))
    }

    fun submitGameCode(request: GameCodeRequest){
        (mvpView as GameView?)?.onSheetDragged(false)
        gameRepo.load(context, GameCodeArgs(request))
    }

    fun authState(): LiveDataPair {
        return authRepo.liveData
    }

    fun gameState(): LiveDataPair {
        return gameRepo.liveData
    }

    /**
     * Observer fields are created once per view model, so the fragment passes the same instances
     * each time it observes; each forwards to the matching private handler.
     */
    val authResult =
        Observer<AuthResponse> {
            val response = it
            onAuthResponse(response)
        }

    /**
     * Bound by the fragment to the game repository's state.
     */
    val codeStatus =
        Observer<Resource<*>> {
            onCodeStatus(it)
        }

    val gameResult =
        Observer<GameResponse> {
            val response = it
            onGameResponse(response)
        }

    /**
     * Bound by the fragment to the profile repository's state.
     */
    val gameStatus =
        Observer<Resource<*>> {
            onGameStatus(it)
        }

    /**
     * Receives profile repository results; only PagesResponse values have an effect.
     */
    val profileResult =
        Observer<ProfileResponse> {
            val response = it
            onProfileResponse(response)
        }
}
