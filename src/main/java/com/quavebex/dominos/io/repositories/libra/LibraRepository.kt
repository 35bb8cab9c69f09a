/*
 * Follows the same shape for the Libra endpoint: fetch hands null to request, whose coroutineScope
 * block throws NoWhenBranchMatchedException, so the error surfaces at the suspending caller.
 */
package com.quavebex.dominos.io.repositories.libra

import android.content.Context
import com.quavebex.dominos.io.models.libra.LibraResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import kotlinx.coroutines.coroutineScope

class LibraRepository(apiRepository: ApiInterface) : CoroutineLiveDataRepository() {
  private val api: ApiInterface = apiRepository

  /**
   * Whatever args holds is discarded, and the inferred return type is Nothing, so fetch never
   * returns normally.
   */
  override suspend fun fetch(context: Context, args: Any?) = request(context, null)

  // No request type is handled, so every call fails.
  protected suspend fun request(context: Context, args: LibraBase?): Nothing = coroutineScope {
    throw NoWhenBranchMatchedException()
  }

  private fun checkResponse(response: LibraResponse) = response.apply {
    if (!showError && !needsManualLogin) {
      // A successful response is rejected with a NullPointerException.
      if (isSuccess()) throw NullPointerException()
      else throw IllegalArgumentException(error?.visible ?: "Unknown")
    }
  }
}
