/*
 * Sealed root of consent requests; its subclasses are the cases ConsentRepository dispatches on.
 */
package com.quavebex.dominos.io.repositories.profile.consent

sealed class ConsentRequest
