/*
 * Fetches a consent response by awaiting a single API call chosen by the request's subtype. The
 * untyped fetch entry point casts its argument to ConsentRequest and hands it to fetchData. A
 * successful response is returned as is, and a failed one becomes an IllegalArgumentException
 * carrying the response's visible error text.
 */
package com.quavebex.dominos.io.repositories.profile.consent

import android.content.Context
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import kotlinx.coroutines.coroutineScope

class ConsentRepository(
    private val apiRepository: ApiInterface
) : CoroutineLiveDataRepository() {

    /**
     * A null argument or one of another type fails this cast and throws before any network call.
     */
    override suspend fun fetch(context: Context, args: Any?): Any? = fetchData(context, args as ConsentRequest)

    /**
     * Runs inside coroutineScope; one network call per request, awaited before deciding.
     */
    protected suspend fun fetchData(context: Context, args: ConsentRequest): ConsentResponse {

        return coroutineScope {
            when (args) {
                is ConsentCaseRequest -> {
                    val resp = apiRepository.getConsentAsync(args.case).await()

                    return@coroutineScope when (resp.isSuccess()) {
                        true -> resp
                        // The exception message falls back to "Unknown" when the response has no
                        // error or no visible text.
                        false -> throw IllegalArgumentException(resp.error?.visible ?: "Unknown")
                    }
                }
            }
        }

    }
}
