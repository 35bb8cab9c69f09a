/*
 * Holds the three lists of an Adyen payment methods response, namely groups, payment methods and
 * stored payment methods, and parcels them for transfer between Android components. writeToParcel
 * and the parcel constructor handle the lists in the fixed order groups, paymentMethods,
 * storedPaymentMethods. Each list uses the same layout: a presence flag, the size, then per
 * element a flag and the element's own fields via its writeToParcel and CREATOR. The reader has no
 * markers between lists, so a change to one element class's parcel layout shifts every later read.
 */
package com.quavebex.dominos.io.models.adyen.cards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models.profile.ProfileAdyenCardsResponse

data class AdyenPaymentMethodsResponse(
    @Expose @SerializedName("groups")
    val groups: List<Groups?>? = ArrayList(),
    @Expose @SerializedName("paymentMethods")
    val paymentMethods: List<PaymentMethods?>? = ArrayList(),
    @Expose @SerializedName("storedPaymentMethods")
    val storedPaymentMethods: List<StoredPaymentMethod?>? = ArrayList()
): ProfileAdyenCardsResponse(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // Flag 0 means the list was null, and it is rebuilt as null rather than empty, so
            // callers must handle null as well as an empty list.
            if (it != 0) {
                parcel.readInt().let { size ->
                    val list = ArrayList<Groups?>(size)
                    for(i in 0 until size){
                        // Each entry has its own flag, so null elements keep their positions: [g,
                        // null] reads back with a null second element.
                        parcel.readInt().let { flag ->
                            if (flag != 0) {
                                list.add(Groups.CREATOR.createFromParcel(parcel))
                            } else {
                                list.add(null)
                            }
                        }
                    }
                    list
                }
            } else {
                null
            }
        },
        parcel.readInt().let {
            // The second list starts right after the last group's fields, so it depends on Groups
            // reading exactly what it wrote.
            if (it != 0) {
                parcel.readInt().let { size ->
                    val list = ArrayList<PaymentMethods?>(size)
                    for(i in 0 until size){
                        parcel.readInt().let { flag ->
                            if (flag != 0) {
                                list.add(PaymentMethods.CREATOR.createFromParcel(parcel))
                            } else {
                                list.add(null)
                            }
                        }
                    }
                    list
                }
            } else {
                null
            }
        },
        parcel.readInt().let {
            // This is the third and last list, and its read must stay after the other two to match
            // writeToParcel.
            if (it != 0) {
                parcel.readInt().let { size ->
                    val list = ArrayList<StoredPaymentMethod?>(size)
                    for(i in 0 until size){
                        parcel.readInt().let { flag ->
                            if (flag != 0) {
                                list.add(StoredPaymentMethod.CREATOR.createFromParcel(parcel))
                            } else {
                                list.add(null)
                            }
                        }
                    }
                    list
                }
            } else {
                null
            }
        }
    ) {
    }

    /**
     * Returns 0, meaning no parcel contents need special handling such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, groups=[g], paymentMethods=null and storedPaymentMethods=[] write 1,1,1, then
     * g's fields, then 0, then 1,0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            groups?.let { groups ->
                it.writeInt(1)
                it.writeInt(groups.size)
                groups.forEach { group ->
                    group?.let { group ->
                        it.writeInt(1)
                        group.writeToParcel(it, flags)
                    }?: it.writeInt(0)
                }
            }?: it.writeInt(0)
        }
        dest.let {
            paymentMethods?.let { methods ->
                it.writeInt(1)
                it.writeInt(methods.size)
                methods.forEach { method ->
                    method?.let { method ->
                        it.writeInt(1)
                        method.writeToParcel(it, flags)
                    }?: it.writeInt(0)
                }
            }?: it.writeInt(0)
        }
        dest.let {
            storedPaymentMethods?.let { storedPaymentMethods ->
                it.writeInt(1)
                it.writeInt(storedPaymentMethods.size)
                storedPaymentMethods.forEach { storedMethod ->
                    storedMethod?.let { storedMethod ->
                        it.writeInt(1)
                        storedMethod.writeToParcel(it, flags)
                    }?: it.writeInt(0)
                }
            }?: it.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdyenPaymentMethodsResponse> {
        override fun createFromParcel(parcel: Parcel): AdyenPaymentMethodsResponse {
            return AdyenPaymentMethodsResponse(parcel)
        }

        override fun newArray(size: Int): Array<AdyenPaymentMethodsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
