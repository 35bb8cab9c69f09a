/*
 * Models a menu combo that Gson fills from JSON through the annotated fields and that Android
 * passes between components as a Parcelable. writeToParcel and Creator.createFromParcel must walk
 * the twelve constructor fields in the same order, because the parcel holds only values and no
 * names. Each nullable Boolean and the steps list is preceded by an int flag, 0 for null and 1 for
 * present. Each step also gets its own flag ahead of Step's own parcel data.
 */
package com.quavebex.dominos.io.models.menu

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class Combo(
    @Expose @SerializedName("id") val id: String?,
    @Expose @SerializedName("title") var title: String?,
    @Expose @SerializedName("description") var description: String?,
    @Expose @SerializedName("promo") var promo: String?,
    @Expose @SerializedName("terms") var terms: String?,
    @Expose @SerializedName("image_url") var imageUrl: String?,
    @Expose @SerializedName("repetition") val repetition: String?,
    @Expose @SerializedName("allow_half") val allowHalf: Boolean?,
    @Expose @SerializedName("steps") val steps: MutableList<Step?>? = mutableListOf(),
    @Expose @SerializedName("group_id") var grouId: String?,
    var isSelected: Boolean?,
    var preSelected: Boolean?
) : Parcelable {

    /**
     * No-argument constructor that sets every field to null, including steps, so the default empty
     * list does not apply here.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null)

    // Copies the combo together with a copy of each of its steps
    fun copy(): Combo {
        // A new list, so the result does not share the original's list. A null step stays null,
        // and a null steps list gives an empty list rather than null.
        val steps = mutableListOf<Step?>()
        this.steps?.forEach {
            steps.add(it?.copy())
        }
        // The named argument selects the generated data-class copy, which keeps every other field
        // as it is.
        return copy(steps = steps)
    }


    /**
     * Lowercases with the default locale before comparing, so a repetition of any letter case can
     * match RepetitionCombo.FROM.key.
     */
    val hasExtraCustomStep: Boolean
        get() = repetition?.lowercase(Locale.getDefault()) == RepetitionCombo.FROM.key

    /**
     * True if either title or description is set, even when the other one is null.
     */
    val hasInfo: Boolean
        get() =
            this.title != null || this.description != null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(promo)
        dest.writeString(terms)
        dest.writeString(imageUrl)
        dest.writeString(repetition)
        // Nullable Boolean encoding: null writes 0, false writes 1 then 0, and true writes 1 then
        // 1.
        if (allowHalf == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (allowHalf) 1 else 0)
        }
        // List layout is a presence flag, the size, then each element's own flag followed by the
        // step's data. For example, [step, null] writes 1, 2, 1, <step>, 0.
        if (steps == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(steps.size)
            steps.forEach {
                if (it == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(grouId)
        if (isSelected == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The !! is needed because isSelected is a var, so the null check above does not
            // smart-cast it.
            dest.writeInt(if (isSelected!!) 1 else 0)
        }

        if (preSelected == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (preSelected!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Combo> {
        override fun createFromParcel(parcel: Parcel): Combo {
            return Combo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let {
                    // MutableList(size) runs the lambda once per index in order, so each element
                    // reads its flag and step data in the sequence writeToParcel wrote them.
                    // parcelableCreator finds Step's creator.
                    if (it == 0) null else MutableList(parcel.readInt()) { _ ->
                        parcel.readInt().let { if (it == 0) null else parcelableCreator<Step>().createFromParcel(parcel) }
                    }
                },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 })
        }

        override fun newArray(size: Int): Array<Combo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Combo> = Creator()
    }

}
