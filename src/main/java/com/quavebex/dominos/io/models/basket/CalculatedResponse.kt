/*
 * Holds the server's basket calculation result: coupons, combos, totals, per-line prices, extra
 * and dependent products, a cash-free flag and a delivery-method swap, filled by Gson from the
 * @Expose fields. hasOrderExceeds checks the string total against a minimum, and the rest of the
 * class moves the whole object through a Parcel. writeToParcel and CREATOR.createFromParcel both
 * follow one fixed field order with the same presence flags, so a change to one must be matched in
 * the other. The BasketResponse superclass's own state is not written here.
 */
package com.quavebex.dominos.io.models.basket

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models.profile.Coupon

data class CalculatedResponse(@Expose @SerializedName("valid_coupons") var validCoupons: List<Coupon?>? = null,
                              @Expose @SerializedName("combo") val combos: List<BaseCalculatedBasketProduct?>? = null,
                              @Expose @SerializedName("basket_total") val basketTotal: String? = null,
                              @Expose @SerializedName("completion_minutes") val completionMinutes: String? = null,
                              @Expose @SerializedName("minimum_total") val minimumTotal: String? = null,
                              @Expose @SerializedName("specs") val calculatedBasketProducts: List<CalculatedBasketProduct?>? = null,
                              @Expose @SerializedName("extra_products") val extraProducts: List<ExtraProduct>? = null,
                              @Expose @SerializedName("dependent_items") val dependentItems: List<DependentProduct?>? = arrayListOf(),
                              @Expose @SerializedName("cash_free") val cashFree: Boolean = false,
                              @Expose @SerializedName("swapDeliveryMethod") val swapDeliveryMethod: SwapDeliveryMethod? = null,
                              var isFromUpsell: Boolean = false) : BasketResponse(), Parcelable {
    /**
     * Parses basketTotal and compares strictly, so "45.50" against 40.0 gives true and "40"
     * against 40.0 gives false. A null total is treated as 0.00, which is only true for a negative
     * minimum. A total that fails to parse is logged and gives false.
     */
    fun hasOrderExceeds(minimumOrderSar: Double): Boolean {
        return try {
            if (basketTotal != null) basketTotal.toDouble() > minimumOrderSar
            else 0.00 > minimumOrderSar
        } catch (err: Exception) {
            err.printStackTrace()
            false
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable list is written as a flag (0 = null, 1 = present), then its size, then for
     * each element a flag and the element itself. For example, validCoupons = [c, null] writes 1,
     * 2, 1, c's fields, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (validCoupons == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(validCoupons!!.size)
                validCoupons!!.forEach { listValue ->
                    if (listValue == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        listValue.writeToParcel(parcel, flags)
                    }
                }
            }

            if (combos == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(combos.size)
                combos.forEach { listValue ->
                    if (listValue == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        listValue.writeToParcel(parcel, flags)
                    }
                }
            }


            writeString(basketTotal)
            writeString(completionMinutes)
            writeString(minimumTotal)

            if (calculatedBasketProducts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(calculatedBasketProducts.size)
                calculatedBasketProducts.forEach { listValue ->
                    if (listValue == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        listValue.writeToParcel(parcel, flags)
                    }
                }
            }

            // The elements of extraProducts are non-nullable, so no flag is written per element;
            // the reader must not expect one for this list.
            if (extraProducts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(extraProducts.size)
                extraProducts.forEach { listValue ->
                    listValue.writeToParcel(parcel, flags)
                }
            }

            if (dependentItems == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(dependentItems.size)
                dependentItems.forEach { listValue ->
                    if (listValue == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        listValue.writeToParcel(parcel, flags)
                    }
                }
            }


            // Booleans are written as ints, 1 or 0, and read back as true for any nonzero value.
            writeInt(if (cashFree) 1 else 0)
            if (swapDeliveryMethod == null) {
                writeInt(0)
            } else {
                writeInt(1)
                swapDeliveryMethod.writeToParcel(parcel, flags)
            }
            // isFromUpsell has no @Expose and is not filled from JSON, but it is still carried
            // through the parcel so it survives passing between components.
            writeInt(if (isFromUpsell) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CalculatedResponse> {
            // Reads fields in exactly the order writeToParcel wrote them. Each readInt for a flag
            // or size consumes data from the parcel, so the order of the named arguments below is
            // the read order.
            override fun createFromParcel(parcel: Parcel): CalculatedResponse {
                with(parcel) {
                    return CalculatedResponse(
                            validCoupons =
                            if (readInt() == 0) null
                            else {
                                ArrayList<Coupon?>().apply {
                                    repeat(readInt()) {
                                        // For each element slot, a 0 flag adds null to the list,
                                        // which keeps the list size and element positions as they
                                        // were written.
                                        add(if (readInt() == 0) null else Coupon.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            },
                            combos =
                            if (readInt() == 0) null
                            else {
                                ArrayList<BaseCalculatedBasketProduct?>().apply {
                                    repeat(readInt()) {
                                        add(if (readInt() == 0) null else BaseCalculatedBasketProduct.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            },
                            basketTotal = readString(),
                            completionMinutes = readString(),
                            minimumTotal = readString(),
                            calculatedBasketProducts =
                            if (readInt() == 0) null
                            else {
                                ArrayList<CalculatedBasketProduct?>().apply {
                                    repeat(readInt()) {
                                        add(if (readInt() == 0) null else CalculatedBasketProduct.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            },
                            extraProducts =
                            if (readInt() == 0) null
                            else {
                                ArrayList<ExtraProduct>().apply {
                                    repeat(readInt()) {
                                        // There is no per-element flag here, matching the writer,
                                        // and each element is rebuilt through the creator that
                                        // parcelableCreator returns for ExtraProduct.
                                        add(parcelableCreator<ExtraProduct>().createFromParcel(parcel))
                                    }
                                }
                            },
                            dependentItems =
                            if (readInt() == 0) null
                            else {
                                ArrayList<DependentProduct?>().apply {
                                    repeat(readInt()) {
                                        add(if (readInt() == 0) null else parcelableCreator<DependentProduct>().createFromParcel(parcel))
                                    }
                                }
                            },
                            cashFree = readInt() != 0,
                            swapDeliveryMethod = if (readInt() != 0) SwapDeliveryMethod.CREATOR.createFromParcel(parcel) else null,
                            isFromUpsell = readInt() != 0)
                }
            }

            override fun newArray(size: Int): Array<CalculatedResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
