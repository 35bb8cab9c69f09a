/*
 * Holds the law value that WebRepository passes to getLawsAsync.
 */
package com.quavebex.dominos.io.repositories.web

open class LawsRequest(val law: String) : WebRequest()
