/*
 * Sealed, so AfmSearchRepository's when can cover every subclass without an else.
 */
package com.quavebex.dominos.io.repositories.invoices

sealed class SearchRequest
