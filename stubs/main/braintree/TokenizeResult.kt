// Stand-in for the Braintree PayPal tokenize result (not served as the app calls it).
package braintree

sealed class TokenizeResult {
    class Success(val nonce: String) : TokenizeResult()
    class Failure(val error: Exception?) : TokenizeResult()
    object Cancelled : TokenizeResult()
}
