/*
 * Base for tests that run the app's repositories over HTTP against a Backend started for each
 * instance. The ApiInterface is built only after app.api.url points at that backend, and
 * stopBackend undoes both after each test. call loads a RepositoryLiveData and pumps the main
 * looper until a final state arrives.
 */
package com.quavebex.dominos.io

import android.content.Context
import androidx.lifecycle.Observer
import app.cookies.CookieManager
import app.di.provideApiInterface
import app.prefs.AppPreferences
import backend.Backend
import com.quavebex.dominos.io.network.ApiInterface
import livedata.RepositoryLiveData
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import resource.Resource
import resource.ResourceStatus

/**
 * Runs the app's repositories against the backend replacement on 127.0.0.1, through the
 * ApiInterface of app/di/DiModules.kt, pointed at it by the app.api.url setting.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    protected val context: Context = RuntimeEnvironment.getApplication()
    protected val backend: Backend = Backend.start()

    /**
     * Initialisers run top to bottom, so backend already exists here and the property is set
     * before the client is built; the value returned by setProperty is ignored.
     */
    protected val api: ApiInterface = System.setProperty("app.api.url", backend.url()).let {
        provideApiInterface(context, CookieManager(context), AppPreferences(context))
    }

    @After
    fun stopBackend() {
        backend.stop()
        // Clearing the property keeps a later client from picking up a stopped backend's URL.
        System.clearProperty("app.api.url")
    }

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
        /**
         * observeForever hands over the current value at once, so both are reset here to drop
         * whatever an earlier load left behind.
         */
        state = null
        response = null
        load(context, args)
        val end = System.currentTimeMillis() + 20_000
        /**
         * Posts reach the main looper only when it is idled, and the short sleep lets work off the
         * main thread move on. After 20 s the last posted state is returned even if it is still
         * LOADING; if nothing was posted at all, call throws.
         */
        while ((state == null || state!!.status == ResourceStatus.LOADING) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        liveDataPair().state.removeObserver(stateObserver)
        liveDataPair().response.removeObserver(responseObserver)
        return Outcome(state ?: error("no answer"), response)
    }
}
