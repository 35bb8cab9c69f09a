// Stand-in for the Braintree PayPal client (not served as the app calls it): no PayPal server is reached.
// It answers unpaid: the flow ends Cancelled unless a test's own call sets PayPalStandIn.paidNonce.
package braintree

import android.app.Activity
import android.content.Context
import android.net.Uri

class PayPalClient(
    val activity: Activity,
    val clientToken: String,
    val returnUrl: Uri,
    val appLinkScheme: String
) {
    /**
     * This always answers Ready at once, where the library's call can answer Failure.
     */
    fun createPaymentAuthRequest(context: Context, request: PayPalRequest, callback: (PaymentAuthRequest) -> Unit) {
        callback(PaymentAuthRequest.Ready(request, returnUrl))
    }

    fun tokenize(result: AuthReturnResult.Success, callback: (TokenizeResult) -> Unit) {
        val nonce = PayPalStandIn.paidNonce
        callback(if (nonce != null) TokenizeResult.Success(nonce) else TokenizeResult.Cancelled)
    }
}
