/*
 * Wraps one factory method in nested objects, and RxAdapters.factory refers to the same Factory
 * object.
 */
package adapters

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import retrofit2.CallAdapter

/**
 * The call adapters the app's Retrofit instances take first: ApiInterface and GoogleApiInterface
 * return Deferred, served by the coroutine call adapter; other return types fall through to the
 * factories added after it.
 */
object RxAdapters {

    val factory = Factory

    object Factory {
        /**
         * Builds a new instance on every call and caches nothing.
         */
        fun callAdapterFactory(): CallAdapter.Factory = CoroutineCallAdapterFactory()
    }
}
