/*
 * Sends a game-code request through ApiInterface.playGameAsync and filters the reply. fetch casts
 * the untyped argument to GameRequestArgs. runGame selects the call by argument type, awaits it
 * and returns the BaseResponse if it is flagged as an error, needs login or succeeded.
 */
package com.quavebex.dominos.io.repositories.game

import android.content.Context
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import kotlinx.coroutines.coroutineScope

class GameRepository(
        private val apiInterface: ApiInterface
) : CoroutineLiveDataRepository() {

    override suspend fun fetch(context: Context, args: Any?): Any? {
        return runGame(context, args as GameRequestArgs)
    }

    protected suspend fun runGame(context: Context, args: GameRequestArgs): BaseResponse {
        return coroutineScope {
            val response: BaseResponse = when (args) {
                is GameCodeArgs -> {
                    apiInterface.playGameAsync(args.body).await()
                }
                else -> {
                    // Any other GameRequestArgs subtype is rejected before a network call is made.
                    throw IllegalArgumentException("Illegal argument for GameArg")
                }
            }

            // Error and login states pass through to the caller, so only a response that matches
            // none of these four checks is thrown.
            if (response.containsError || response.needsManualLogin || response.needsAutoLogin || response.isSuccess()) {
                return@coroutineScope response
            } else {
                throw IllegalArgumentException(response.error?.visible ?: "Unknown")
            }
        }

    }
}
