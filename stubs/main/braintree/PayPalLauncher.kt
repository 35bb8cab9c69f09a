// Stand-in for the Braintree PayPal launcher (not served as the app calls it): opens no browser.
// The return to the app is a success only when a test has set PayPalStandIn.paidNonce; otherwise Cancelled.
package braintree

import android.app.Activity
import android.content.Intent

class PayPalLauncher {
    /**
     * This always answers Success, where the library's launch can answer Failure.
     */
    fun launch(activity: Activity, request: PaymentAuthRequest.Ready): PaymentAuthResult =
        PaymentAuthResult.Success(request.returnUrl.toString())

    fun handleReturnToApp(pending: PaymentAuthResult.Success, intent: Intent): AuthReturnResult =
        if (PayPalStandIn.paidNonce != null) AuthReturnResult.Success else AuthReturnResult.Cancelled
}
