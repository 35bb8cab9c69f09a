// Stand-in state for the Braintree PayPal stand-in: unpaid (null) unless a test's own call sets a nonce.
package braintree

object PayPalStandIn {
    @JvmStatic
    var paidNonce: String? = null
}
