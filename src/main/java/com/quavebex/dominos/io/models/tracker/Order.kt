/*
 * Holds one tracked order as parsed from JSON by Gson, with field names given by @SerializedName,
 * and carries it between Android components through Parcelable. A few derived helpers read its
 * fields: status presence, delivery mode codes, the remaining delivery time and a feature-gated
 * euro rate. writeToParcel and CREATOR.createFromParcel share one fixed field order, and nested
 * StoreData and Item objects are written and read through their own parcel code. Any field that is
 * added or moved must therefore change in both methods together.
 */
package com.quavebex.dominos.io.models.tracker

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.utils.FeatureFlags
import app.utils.PriceFormatter
import java.text.ParseException

/**
 * Nullable fields may be absent from the JSON, and items and youtube have defaults. youtube must
 * not be null, because the parcel reader asserts it.
 */
data class Order(
    @SerializedName("order_num")
    @Expose
    var orderNum: String?,

    @SerializedName("status")
    @Expose
    var orderStatus: String?,

    @SerializedName("title")
    @Expose
    var title: String?,

    @SerializedName("description")
    @Expose
    var description: String?,

    @SerializedName("total")
    @Expose
    val total: String?,

    @SerializedName("payment_method")
    @Expose
    val paymentMethod: String?,

    @SerializedName("address")
    @Expose
    val address: String?,

    @SerializedName("delivery_method")
    @Expose
    val deliveryMethod: String?,

    @SerializedName("delivery_time")
    @Expose
    val deliveryTime: String?,

    @SerializedName("store")
    @Expose
    val store: String?,

    @SerializedName("order_method_title")
    @Expose
    val orderMethodTitle: String?,

    @SerializedName("store_data")
    @Expose
    val storeData: StoreData?,

    @SerializedName("items")
    @Expose
    val items: MutableList<Item> = mutableListOf(),

    @SerializedName("youtube")
    @Expose
    val youtube: String = "",

    @SerializedName("euro_rate")
    @Expose
    val euroRate: String? = null,

    ) : Parcelable {

    /**
     * Counts any non-null status as active, including an empty string; the status value itself is
     * not checked.
     */
    fun hasActiveOrder(): Boolean {
        return orderStatus != null
    }

    /**
     * Recomputed on every read from deliveryTime. A ParseException is printed and yields an empty
     * string, while any other exception from the formatter reaches the caller.
     */
    val deliveryTimeRemaining: String
        get() = try {
            PriceFormatter.formatRemainingTime(deliveryTime)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }

    /**
     * Returns euroRate only while FeatureFlags.current.isEnabled is true, and null otherwise, even
     * when a rate was received.
     */
    fun getEuroRateForBG(): String? {
        return if (FeatureFlags.current.isEnabled) euroRate else null
    }

    /**
     * Matches the code exactly and case-sensitively, so a null or any other code, such as "d",
     * makes both isDelivery and isTakeaway false.
     */
    fun isDelivery(): Boolean {
        return deliveryMethod == "D"
    }

    fun isTakeaway(): Boolean {
        return deliveryMethod == "C"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must mirror createFromParcel. storeData is preceded by a 1 or 0 presence
     * flag, and items by its count; for example, two items are written as the int 2 followed by
     * each item's own fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderNum)
        dest.writeString(orderStatus)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(total)
        dest.writeString(paymentMethod)
        dest.writeString(address)
        dest.writeString(deliveryMethod)
        dest.writeString(deliveryTime)
        dest.writeString(store)
        dest.writeString(orderMethodTitle)
        if (storeData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            storeData.writeToParcel(dest, flags)
        }
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
        dest.writeString(youtube)
        dest.writeString(euroRate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = object : Parcelable.Creator<Order> {
            override fun createFromParcel(`in`: Parcel): Order {
                val orderNum = `in`.readString()
                val status = `in`.readString()
                val title = `in`.readString()
                val description = `in`.readString()
                val total = `in`.readString()
                val paymentMethod = `in`.readString()
                val address = `in`.readString()
                val deliveryMethod = `in`.readString()
                val deliveryTime = `in`.readString()
                val store = `in`.readString()
                val orderMethodTitle = `in`.readString()
                val storeData: StoreData? =
                    if (`in`.readInt() != 0) StoreData.CREATOR.createFromParcel(`in`) else null
                val size = `in`.readInt()
                val items = ArrayList<Item>(size)
                for (i in 0 until size) {
                    items.add(Item.CREATOR.createFromParcel(`in`))
                }
                // writeToParcel writes youtube from a non-null property, so this assertion holds
                // for parcels written by this class.
                val youtube = `in`.readString()!!
                val euroRate = `in`.readString()
                return Order(
                    orderNum,
                    status,
                    title,
                    description,
                    total,
                    paymentMethod,
                    address,
                    deliveryMethod,
                    deliveryTime,
                    store,
                    orderMethodTitle,
                    storeData,
                    items,
                    youtube,
                    euroRate,
                )
            }

            override fun newArray(size: Int): Array<Order?> {
                return arrayOfNulls(size)
            }
        }
    }
}
