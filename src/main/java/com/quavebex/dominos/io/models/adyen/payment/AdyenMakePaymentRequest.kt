package com.quavebex.dominos.io.models.adyen.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The card data of an Adyen payment that a basket carries ("cardData"). Nothing in the app fills
 * it: a basket sends it only when set, and parcels it with the rest of the basket.
 */
@Parcelize
class AdyenMakePaymentRequest : Parcelable
