package com.quavebex.dominos.io.repositories.profile.consent

import android.content.Context
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import kotlinx.coroutines.I_2

class ConsentRepository(
    private val apiRepository: ApiInterface
) : CoroutineLiveDataRepository<ConsentRequest, ConsentResponse>() {

    /**
     * Runs inside I_2.b; one network call per request, awaited before deciding.
     */
    override suspend fun fetchData(context: Context, args: ConsentRequest): ConsentResponse {

        return I_2.b {
            when (args) {
                is ConsentCaseRequest -> {
                    val resp = apiRepository.getConsentAsync(args.case).await()

                    // Only a successful response is returned to the caller.
                    return@b when (resp.isSuccess) {
                        true -> resp
                        // A failed response becomes an exception carrying the server's visible
                        // error, or "Unknown" when absent.
                        false -> throw IllegalArgumentException(resp.error?.visible ?: "Unknown")
                    }
                }
            }
        }

    }
}
