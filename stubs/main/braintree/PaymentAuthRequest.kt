// Stand-in for the Braintree PayPal auth request result (not served as the app calls it).
package braintree

import android.net.Uri

sealed class PaymentAuthRequest {
    class Ready(val request: PayPalRequest, val returnUrl: Uri) : PaymentAuthRequest()
    class Failure(val error: Exception?) : PaymentAuthRequest()
}
