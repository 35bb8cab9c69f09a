/*
 * A request's state stream goes LOADING, then SUCCESS or FAILED, and each Resource carries the
 * same args, so an observer can tell which request it belongs to. The response stream changes only
 * on success, and a failure leaves the previous response in place. The pair is created once per
 * repository, so every caller sees the same two LiveData, and its clear action calls back into
 * this repository's onCleared.
 */
package livedata

import android.content.Context
import androidx.lifecycle.MutableLiveData
import resource.Resource

/**
 * Base of every repository: one response LiveData and one state LiveData, handed out together as a
 * LiveDataPair. A subclass runs the request in load and reports through postLoading, postResult and
 * reportError, which must be called on the main thread.
 * Callers reach the pair and load under several names; each alias hands on to the same member.
 */
abstract class RepositoryLiveData {

    /**
     * Nullable: postResult may store null, and observers receive that null as a value.
     */
    private val responseData = MutableLiveData<Any?>()
    private val stateData = MutableLiveData<Resource<*>>()
    /**
     * Created with the repository and never replaced. The lambda lets the pair's clear action
     * reach the onCleared a subclass overrides.
     */
    private val pairData = LiveDataPair(responseData, stateData) { onCleared() }

    /** Starts the request described by args. */
    abstract fun load(context: Context, args: Any?)

    /** Stops whatever the repository still runs; called through the pair's clear action. */
    open fun onCleared() {}

    /**
     * setValue throws when called off the main thread, and an inactive observer gets only the
     * latest state once it becomes active.
     */
    protected open fun postLoading(args: Any?) {
        stateData.value = Resource.loading(args)
    }

    // The state turns SUCCESS before the response arrives, so a loader is gone when the result is
    // shown.
    protected open fun postResult(result: Any?, args: Any?) {
        // For example, observers see Resource(SUCCESS, args) and then the result; a null result
        // still notifies the response observers.
        stateData.value = Resource.success(args)
        responseData.value = result
    }

    /**
     * The response stream is not touched, so its observers keep the last successful result.
     */
    protected open fun reportError(context: Context, t: Throwable, args: Any?) {
        stateData.value = Resource.failed(args, t)
    }

    // load under its other names.
    fun execute(context: Context, args: Any?) = load(context, args)
    /**
     * Each alias starts the same load with the same arguments.
     */
    fun sendRequest(context: Context, args: Any?) = load(context, args)
    fun fetchLaws(context: Context, args: Any?) = load(context, args)
    fun loadStores(context: Context, args: Any?) = load(context, args)

    // The pair under its other names.
    @get:JvmName("liveDataProperty") val liveData: LiveDataPair get() = pairData
    /**
     * Renamed on the JVM so that it does not clash with the getState() function below;
     * liveDataProperty avoids getLiveData() in the same way.
     */
    @get:JvmName("stateProperty") val state: LiveDataPair get() = pairData
    val pair: LiveDataPair get() = pairData
    val states: LiveDataPair get() = pairData
    val status: LiveDataPair get() = pairData
    val handle: LiveDataPair get() = pairData
    val requestHandle: LiveDataPair get() = pairData
    val authEvents: LiveDataPair get() = pairData
    fun liveData(): LiveDataPair = pairData
    fun getLiveData(): LiveDataPair = pairData
    fun pair(): LiveDataPair = pairData
    fun state(): LiveDataPair = pairData
    fun getState(): LiveDataPair = pairData
    fun State(): LiveDataPair = pairData
    fun liveDataPair(): LiveDataPair = pairData
    fun getLiveDataPair(): LiveDataPair = pairData
    fun getStatusPair(): LiveDataPair = pairData
    fun getSession(): LiveDataPair = pairData
    fun getAuthSession(): LiveDataPair = pairData
    fun session(): LiveDataPair = pairData
    fun getStateData(): LiveDataPair = pairData
    fun getBasketState(): LiveDataPair = pairData
    fun getAddressStates(): LiveDataPair = pairData
    fun getAuthStates(): LiveDataPair = pairData
    fun cancelHandle(): LiveDataPair = pairData
    fun observables(): LiveDataPair = pairData
    fun source(): LiveDataPair = pairData
    /**
     * Returns only the pair; it does not start a request, which is load's job.
     */
    fun loadData(): LiveDataPair = pairData
}
