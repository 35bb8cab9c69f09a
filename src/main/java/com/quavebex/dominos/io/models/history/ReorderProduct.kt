/*
 * Models one product line of a reorder, mapped to JSON through Gson annotations and copied across
 * Android parcels by a hand-written layout. writeToParcel and CREATOR.createFromParcel must visit
 * the fields in the same order and with the same markers, so a change to one needs the matching
 * change to the other. Nullable values are preceded by an int flag, 0 for null and 1 for present,
 * and lists are written as a size followed by their elements.
 */
package com.quavebex.dominos.io.models.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models.menu.ProductTopping

open class ReorderProduct(
        @Expose
        @SerializedName("product_id")
        val ids: MutableList<Int>? = ArrayList(),

        @Expose
        @SerializedName("quantity")
        val quantity: Int?,

        @Expose
        @SerializedName("comments")
        val comments: String?,

        @Expose
        @SerializedName("specs")
        var specs: MutableList<Int>? = ArrayList(),

        @Expose
        @SerializedName("toppings")
        var toppings: MutableList<MutableList<ProductTopping?>?> = ArrayList()):
        Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: ids [5, 7] and a null quantity write 1, 2, 5, 7 and then a single 0, with no value
     * slot for the missing quantity.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (ids == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ids.size)
            for (i in this.ids) {
                dest.writeInt(i)
            }
        }
        if (quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quantity)
        }
        // writeString accepts null, so comments needs no presence flag, and readString gives the
        // null back.
        dest.writeString(comments)

        if (specs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // specs is a var, so the compiler cannot smart-cast it after the null check, hence the
            // !! assertions.
            dest.writeInt(specs!!.size)
            for (i in specs!!) {
                dest.writeInt(i)
            }
        }
        // The outer toppings list is never null and gets no flag, but each inner list does, and
        // each topping is written with writeParcelable, which also handles null entries.
        dest.writeInt(toppings.size)
        for (i in toppings) {
            if ( i == null){
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                dest.writeInt(i.size)
                for(t in i){
                    dest.writeParcelable(t, flags)
                }
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<ReorderProduct> {
        override fun createFromParcel(parcel: Parcel): ReorderProduct {
            // Kotlin evaluates the arguments left to right, which keeps these reads in the same
            // order as the writes in writeToParcel.
            return ReorderProduct(
                    if(parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val ids = ArrayList<Int>(size)
                        for ( i in 0 until size) {
                            ids.add(parcel.readInt())
                        }
                        ids
                    },
                    if(parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    if(parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val ids = ArrayList<Int>(size)
                        for ( i in 0 until size) {
                            ids.add(parcel.readInt())
                        }
                        ids
                    },
                    {
                        val size = parcel.readInt()
                        val toppings : ArrayList<MutableList<ProductTopping?>?> = ArrayList(size)
                        for (i in 0 until size){
                            val top: ArrayList<ProductTopping?>? =
                                    if(parcel.readInt() == 0) {
                                        null
                                    } else {
                                        val size_top = parcel.readInt()
                                        val ids : ArrayList<ProductTopping?> = ArrayList(size_top)
                                        for ( i in 0 until size_top) {
                                            // This class's class loader is used to resolve the
                                            // stored ProductTopping class when each entry is read
                                            // back.
                                            ids.add(parcel.readParcelable(ReorderProduct::class.java.classLoader))
                                        }
                                        ids
                                    }
                            toppings.add(top)
                        }
                        toppings
                    }.invoke()
            )

        }

        /**
         * Supplies a null-filled array when the framework unparcels an array of these objects.
         */
        override fun newArray(size: Int): Array<ReorderProduct?> {
            return arrayOfNulls(size)
        }
    }

}
