/*
 * Loads the pages response for the CoroutineLiveDataRepository base: fetch casts params to
 * ProfileInfoParams, then fetchPages awaits getPagesAsync for the matching type and returns the
 * response, while other params yield Unit.
 */
package com.quavebex.dominos.io.repositories.profile.info

import android.content.Context
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import kotlinx.coroutines.coroutineScope

class GetPagesRepository(private val apiRepository: ApiInterface) :
    CoroutineLiveDataRepository() {

    override suspend fun fetch(context: Context, params: Any?): Any? {
        return fetchPages(context, params as ProfileInfoParams)
    }

    protected suspend fun fetchPages(context: Context, params: ProfileInfoParams): Any? {
        return coroutineScope {
            when (params) {
                is ProfileInfoRepository -> {
                    val result = apiRepository.getPagesAsync()
                    result.await().apply {
                        // Responses flagged for manual or auto login are returned rather than
                        // thrown, so only a plain failure raises; a missing error text becomes
                        // Unknown.
                        if (!this.needsManualLogin && !this.needsAutoLogin && !this.isSuccess())
                            throw IllegalArgumentException(this.error?.visible ?: "Unknown")
                    }
                }
                else -> Unit
            }
        }
    }
}
