// Stand-in for the Braintree PayPal return-to-app result (not served as the app calls it).
package braintree

sealed class AuthReturnResult {
    object Success : AuthReturnResult()
    class Failure(val error: Exception?) : AuthReturnResult()
    object Cancelled : AuthReturnResult()
}
