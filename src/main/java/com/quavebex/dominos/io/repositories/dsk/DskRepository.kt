/*
 * Turns a DskResponse into a returned value or an exception. fetch casts the argument to a
 * nullable DskBase, and runDsk chooses the response by argument type, then classifies it by its
 * error, login and status flags.
 */
package com.quavebex.dominos.io.repositories.dsk

import android.content.Context
import com.quavebex.dominos.io.models.dsk.DskResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import kotlinx.coroutines.coroutineScope

class DskRepository(
        private val apiInterface: ApiInterface
) : CoroutineLiveDataRepository() {

    override suspend fun fetch(context: Context, args: Any?): Any? {
        // The cast target is nullable, so a null argument reaches runDsk instead of failing here.
        return runDsk(context, args as DskBase?)
    }

    protected suspend fun runDsk(context: Context, args: DskBase?): Any? {
        return coroutineScope {
            // No argument type is matched, so every call fails here
            val response: DskResponse = when (args) {
                else -> throw NoWhenBranchMatchedException()
            }

            // Error and manual-login responses are returned as values, not thrown.
            if (response.showError || response.needsManualLogin) {
                return@coroutineScope response
            }
            if (response.isSuccess() || response.isTransactionPending()) {
                throw NullPointerException()
            }
            // Any remaining outcome raises IllegalArgumentException with the visible error text,
            // or "Unknown" when the error or its text is null.
            throw IllegalArgumentException(response.error?.visible ?: "Unknown")
        }
    }
}
