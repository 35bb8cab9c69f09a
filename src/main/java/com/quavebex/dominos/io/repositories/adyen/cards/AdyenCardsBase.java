/*
 * Empty abstract base; declares no members and cannot be instantiated directly.
 */
package com.quavebex.dominos.io.repositories.adyen.cards;

public abstract class AdyenCardsBase {
}
