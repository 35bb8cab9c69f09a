/*
 * Downloads a resource through ApiInterface.download. fetch casts the untyped argument to
 * DownloadArgs, and runDownload picks the call by subtype, awaits it and returns the raw Retrofit
 * response.
 */
package com.quavebex.dominos.io.repositories.download

import android.content.Context
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import kotlinx.coroutines.coroutineScope
import okhttp3.ResponseBody
import retrofit2.Response

class DownloadRepository(
        private val apiInterface: ApiInterface
) : CoroutineLiveDataRepository() {

    override suspend fun fetch(context: Context, args: Any?): Any? {
        // An argument that is not a DownloadArgs fails this cast before any request.
        return runDownload(context, args as DownloadArgs)
    }

    protected suspend fun runDownload(context: Context, args: DownloadArgs): Response<ResponseBody?>? {
        return coroutineScope {
            when (args) {
                is DownloadUrlArgs -> {
                    // The response is returned without checking its HTTP status, so the caller
                    // must do that.
                    return@coroutineScope apiInterface.download(args.url).await()
                }
            }
        }
    }
}
