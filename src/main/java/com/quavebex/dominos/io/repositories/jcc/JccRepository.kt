/*
 * A coroutine-based repository for the Jcc endpoint: fetch, the CoroutineLiveDataRepository
 * override, forwards to request, whose coroutineScope block throws NoWhenBranchMatchedException,
 * so the exception reaches whoever suspends on fetch.
 */
package com.quavebex.dominos.io.repositories.jcc

import android.content.Context
import com.quavebex.dominos.io.models.jcc.JccResponse
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineLiveDataRepository
import kotlinx.coroutines.coroutineScope

class JccRepository(apiRepository: ApiInterface) : CoroutineLiveDataRepository() {
  private val api: ApiInterface = apiRepository

  /**
   * The args value is dropped, and request always receives null.
   */
  override suspend fun fetch(context: Context, args: Any?) = request(context, null)

  // No request type is handled, so every call fails.
  protected suspend fun request(context: Context, args: JccBase?): Nothing = coroutineScope {
    throw NoWhenBranchMatchedException()
  }

  private fun checkResponse(response: JccResponse) = response.apply {
    if (!showError && !needsManualLogin && !isSuccess() && !isJccTransactionPending()) {
      throw IllegalArgumentException(error?.visible ?: "Unknown")
    }
  }
}
