/*
 * Sealed root type that MenuRepository matches menu requests against.
 */
package com.quavebex.dominos.io.repositories.menu

sealed class MenuRequest
