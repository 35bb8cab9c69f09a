/*
 * Interface declaring no methods, so implementing it adds no obligations to a class.
 */
package com.quavebex.dominos.io.repositories.adyen.payment;

public interface AdyenPaymentContract {
}
