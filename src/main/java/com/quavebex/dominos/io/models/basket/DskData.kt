/*
 * Carries three nullable strings from the JSON keys md_orderId, redirect and returnUrl, and is
 * Parcelable via Parcelize.
 */
package com.quavebex.dominos.io.models.basket

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * No parameter has a default, so callers must pass all three, even as null.
 */
@Parcelize
data class DskData(
    @field: Expose
    @field: SerializedName("md_orderId")
    val mdOrderId: String?,

    @field: Expose
    @field: SerializedName("redirect")
    val redirect: String?,

    @field: Expose
    @field: SerializedName("returnUrl")
    val returnUrl: String?

) : Parcelable
