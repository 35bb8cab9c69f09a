/*
 * Carries the consent case string that ConsentRepository passes to getConsentAsync.
 */
package com.quavebex.dominos.io.repositories.profile.consent

open class ConsentCaseRequest(val case: String) : ConsentRequest()
