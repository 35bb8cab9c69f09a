/*
 * Bundles a repository's two LiveData and its clear action so that screens and view models pass
 * one object. RepositoryLiveData builds one per repository and always hands out that instance. The
 * casts are unchecked: the values stay whatever the repository posts, and an observer of the wrong
 * type fails only when it reads one. The three constructor values are the only state, so every
 * getter returns the same objects on each call.
 */
package livedata

import androidx.lifecycle.LiveData

/**
 * A repository's two streams, the response and the request state (a resource.Resource), and the
 * action that clears the repository when its owner goes away.
 * Callers read each under several names; every alias hands on to the same three values, and a
 * pair destructures as (response, state).
 */
@Suppress("UNCHECKED_CAST")
class LiveDataPair(
    responseData: LiveData<*>,
    stateData: LiveData<*>,
    private val clearRepository: () -> Unit
) {

    // Typed as LiveData<Nothing> so that an observer of any type can observe them: the response
    // type depends on the request, and the state is a Resource of the request's args.
    val response: LiveData<Nothing> = responseData as LiveData<Nothing>
    /**
     * Carries resource.Resource values; response carries the request's result, which may be null.
     */
    val state: LiveData<Nothing> = stateData as LiveData<Nothing>

    /**
     * val (response, state) = pair yields the response first, in the same order as first and
     * second.
     */
    operator fun component1(): LiveData<Nothing> = response
    operator fun component2(): LiveData<Nothing> = state

    // The response under its other names.
    val first: LiveData<Nothing> get() = response
    /**
     * Each getter and function in this block returns the one response object, so observing any of
     * them observes the same LiveData.
     */
    val result: LiveData<Nothing> get() = response
    /**
     * Renamed on the JVM because the getSuccess() function below would otherwise have the same
     * Java signature.
     */
    @get:JvmName("successLiveData") val success: LiveData<Nothing> get() = response
    val liveData: LiveData<Nothing> get() = response
    val data: LiveData<Nothing> get() = response
    val status: LiveData<Nothing> get() = response
    val googleMapData: LiveData<Nothing> get() = response
    fun first(): LiveData<Nothing> = response
    fun result(): LiveData<Nothing> = response
    fun getSuccess(): LiveData<Nothing> = response
    fun responses(): LiveData<Nothing> = response
    fun responseLiveData(): LiveData<Nothing> = response

    // The state under its other names.
    val second: LiveData<Nothing> get() = state
    /**
     * Renamed on the JVM so that it does not clash with the getFailure() function below; it still
     * returns the state stream.
     */
    @get:JvmName("failureLiveData") val failure: LiveData<Nothing> get() = state
    val updateResult: LiveData<Nothing> get() = state
    val responseState: LiveData<Nothing> get() = state
    val loadState: LiveData<Nothing> get() = state
    fun second(): LiveData<Nothing> = state
    fun state(): LiveData<Nothing> = state
    fun getFailure(): LiveData<Nothing> = state
    fun states(): LiveData<Nothing> = state
    fun stateLiveData(): LiveData<Nothing> = state

    // The clear action, as a property or as a function returning it.
    val clear: () -> Unit get() = clearRepository
    /**
     * Renamed on the JVM because its getter would otherwise clash with the getClearAction()
     * function below.
     */
    @get:JvmName("clearActionProperty") val clearAction: () -> Unit get() = clearRepository
    val cancel: () -> Unit get() = clearRepository
    val dispose: () -> Unit get() = clearRepository
    val onClear: () -> Unit get() = clearRepository
    val removeObservers: () -> Unit get() = clearRepository
    val remover: () -> Unit get() = clearRepository
    /**
     * Each function here returns the action without running it, so the caller must invoke the
     * result; for example, pair.clear()() runs the repository's onCleared.
     */
    fun clear(): () -> Unit = clearRepository
    fun clearAction(): () -> Unit = clearRepository
    fun getClearAction(): () -> Unit = clearRepository
    fun cancel(): () -> Unit = clearRepository
    fun cancelLoading(): () -> Unit = clearRepository
    fun cleanup(): () -> Unit = clearRepository
    fun disposer(): () -> Unit = clearRepository
    fun dispose(): () -> Unit = clearRepository
    fun onClear(): () -> Unit = clearRepository
}
