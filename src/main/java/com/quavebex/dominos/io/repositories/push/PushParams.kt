/*
 * Sealed root of push parameters; DeviceRegistrationRepository's when must cover every subtype.
 */
package com.quavebex.dominos.io.repositories.push

sealed class PushParams
