package app.client

import android.content.Context
import app.bundles.Client

/**
 * The client ClientFactory creates, bound to the context it was created for.
 */
class ClientImpl(private val context: Context) : Client
