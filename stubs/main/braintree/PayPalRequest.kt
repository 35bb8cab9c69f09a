// Stand-in for the Braintree PayPal request (not served as the app calls it).
package braintree

class PayPalRequest(val amount: String, val needsShippingAddress: Boolean)
