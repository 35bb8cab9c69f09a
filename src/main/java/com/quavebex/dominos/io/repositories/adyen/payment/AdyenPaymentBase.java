/*
 * Empty abstract base with no members; only subclasses can be instantiated.
 */
package com.quavebex.dominos.io.repositories.adyen.payment;

public abstract class AdyenPaymentBase {
}
