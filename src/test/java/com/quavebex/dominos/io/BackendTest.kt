package com.quavebex.dominos.io

import adapters.RxAdapters
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.cookies.CookieManager
import backend.Backend
import com.google.gson.GsonBuilder
import com.quavebex.dominos.io.interceptors.CheckConnectivityInterceptor
import com.quavebex.dominos.io.interceptors.HeadersInterceptor
import com.quavebex.dominos.io.network.ApiInterface
import livedata.RepositoryLiveData
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import resource.Resource
import resource.ResourceStatus
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Runs the app's repositories against the backend replacement on 127.0.0.1, through an
 * ApiInterface built as app/di/DiModules.kt builds it (cookie jar of CookieManager, the headers and
 * connectivity interceptors, the coroutine call adapter, Gson on @Expose fields).
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    protected val context: Context = RuntimeEnvironment.getApplication()
    protected val backend: Backend = Backend.start()

    protected val api: ApiInterface = Retrofit.Builder()
        .baseUrl(backend.url())
        .addCallAdapterFactory(RxAdapters.factory.callAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
        .client(
            OkHttpClient.Builder()
                .cookieJar(CookieManager(context).getCookieJar())
                .addInterceptor(HeadersInterceptor(context))
                .addInterceptor(CheckConnectivityInterceptor(context.getSystemService(ConnectivityManager::class.java)!!))
                .build()
        )
        .build()
        .create(ApiInterface::class.java)

    @After
    fun stopBackend() = backend.stop()

    /** What one load of a repository posted: its last state and the response, if any. */
    class Outcome(val state: Resource<*>, val response: Any?)

    /** Loads args and runs the main looper until the repository posts a final state. */
    protected fun RepositoryLiveData.call(args: Any?): Outcome {
        var state: Resource<*>? = null
        var response: Any? = null
        val stateObserver = Observer<Any?> { state = it as Resource<*> }
        val responseObserver = Observer<Any?> { response = it }
        liveDataPair().state.observeForever(stateObserver)
        liveDataPair().response.observeForever(responseObserver)
        state = null
        response = null
        load(context, args)
        val end = System.currentTimeMillis() + 20_000
        while ((state == null || state!!.status == ResourceStatus.LOADING) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        liveDataPair().state.removeObserver(stateObserver)
        liveDataPair().response.removeObserver(responseObserver)
        return Outcome(state ?: error("no answer"), response)
    }
}
