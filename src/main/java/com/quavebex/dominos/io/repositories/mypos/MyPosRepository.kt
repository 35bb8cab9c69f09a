/*
 * Repository for MyPosBase requests that holds an ApiInterface. fetch casts the untyped request
 * and delegates to executeMyPosRequest, which raises NoWhenBranchMatchedException inside
 * coroutineScope.
 */
package com.quavebex.dominos.io.repositories.mypos

import android.content.Context

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository

import kotlinx.coroutines.coroutineScope

class MyPosRepository(
        private val apiRepository: ApiInterface
): CoroutineLiveDataRepository() {
    override suspend fun fetch(context: Context, request: Any?): Any? {
        // The nullable cast lets null through, while an object that is not a MyPosBase throws
        // ClassCastException.
        val myPosRequest = request as MyPosBase?
        return executeMyPosRequest(context, myPosRequest)
    }

    protected suspend fun executeMyPosRequest(context: Context, request: MyPosBase?): Any {
        return coroutineScope {
            // No request type is handled here, so every request fails
            throw NoWhenBranchMatchedException()
        }
    }
}
