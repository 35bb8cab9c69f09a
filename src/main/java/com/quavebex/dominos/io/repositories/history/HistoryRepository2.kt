/*
 * Loads the last orders or submits a reorder, chosen by the argument's runtime type. fetch casts
 * to HistoryArgs, and runHistory awaits the chosen ApiInterface call. It returns the BaseResponse
 * only when isSuccess() holds and otherwise throws IllegalArgumentException with the visible error
 * text, or "Unknown" if there is none.
 */
package com.quavebex.dominos.io.repositories.history

import android.content.Context
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import kotlinx.coroutines.coroutineScope

class HistoryRepository2(
        private val apiInterface: ApiInterface
) : CoroutineLiveDataRepository() {

    override suspend fun fetch(context: Context, args: Any?): Any? {
        return runHistory(context, args as HistoryArgs)
    }

    protected suspend fun runHistory(context: Context, args: HistoryArgs): BaseResponse {
        return coroutineScope {
            val response: BaseResponse = when (args) {
                is HistoryRepository -> {
                    // This branch sends no request data; the argument only selects the call.
                    apiInterface.getLastOrders().await()
                }
                is ReorderArgs -> {
                    apiInterface.reorder(args.reorderRequest).await()
                }
                else -> {
                    throw IllegalArgumentException("Illegal argument for HistoryArgs")
                }
            }

            // Unlike GameRepository, error and login flags are not passed through, so every
            // non-success response becomes an exception.
            if (response.isSuccess()) {
                return@coroutineScope response
            } else {
                throw IllegalArgumentException(response.error?.visible ?: "Unknown")
            }
        }
    }
}
