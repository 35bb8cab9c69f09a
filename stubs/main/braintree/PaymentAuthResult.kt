// Stand-in for the Braintree PayPal launch result (not served as the app calls it).
package braintree

sealed class PaymentAuthResult {
    class Success(val pendingRequest: String) : PaymentAuthResult()
    class Failure(val error: Exception?) : PaymentAuthResult()
}
