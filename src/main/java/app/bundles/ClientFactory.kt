package app.bundles

import android.content.Context
import app.client.ClientImpl

/**
 * Factory for [Client] instances.
 *
 */
object ClientFactory {

  /**
   * Creates a client for the given context.
   *
   * @param context the context
   * @return the [Client] instance
   */
  @JvmStatic
  fun createClient(context: Context): Client = ClientImpl(context)
}
