/*
 * Converts four bundle-carrying parcelables to and from a Parcel in the safe-parcel format. Each
 * object is written as one header whose single field holds the bundle. Every creator reads through
 * readBundle and writes through writeBundle, so the two helpers fix the layout for all four types.
 * The four static writeToParcel functions differ only in which bundle property they pass on.
 */
package app.bundles

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/*
 * The creators of the request and response parcels: each parcel is one safe-parcel object whose
 * field 1 is the wrapped bundle.
 */

private const val BUNDLE_FIELD = 1

/**
 * beginObjectHeader reserves the object's header and returns its position, and finishObjectHeader
 * fills in the length once the field is written. A reader can then find the object's end and skip
 * over it.
 */
private fun writeBundle(bundle: Bundle, dest: Parcel) {
    val header = SafeParcelWriter.beginObjectHeader(dest)
    SafeParcelWriter.writeBundle(dest, BUNDLE_FIELD, bundle, false)
    SafeParcelWriter.finishObjectHeader(dest, header)
}

/**
 * Returns the last field 1 found, or null when the object carries no field 1.
 */
private fun readBundle(parcel: Parcel): Bundle? {
    val end = SafeParcelReader.validateObjectHeader(parcel)
    var bundle: Bundle? = null
    // Loops until the end offset taken from the header, reading one field header each pass.
    while (parcel.dataPosition() < end) {
        val header = SafeParcelReader.readHeader(parcel)
        if (SafeParcelReader.getFieldId(header) == BUNDLE_FIELD) {
            bundle = SafeParcelReader.createBundle(parcel, header)
        } else {
            // Fields other than 1 are passed over by their recorded size, so extra fields from
            // another writer do not break the read.
            SafeParcelReader.skipUnknownField(parcel, header)
        }
    }
    // Throws when reading stopped before or past the header's end, so a malformed length is not
    // silently accepted.
    SafeParcelReader.ensureAtEnd(parcel, end)
    return bundle
}

class RequestParcelCreator : Parcelable.Creator<RequestParcel> {
    /**
     * A parcel whose object has no field 1 makes the !! throw NullPointerException here.
     */
    override fun createFromParcel(parcel: Parcel): RequestParcel = RequestParcel(readBundle(parcel)!!)

    override fun newArray(size: Int): Array<RequestParcel?> = arrayOfNulls(size)

    companion object {
        // @JvmStatic lets Java code call writeToParcel as a static method on the creator class.
        @JvmStatic
        fun writeToParcel(parcel: RequestParcel, dest: Parcel, flags: Int) = writeBundle(parcel.requestBundle, dest)
    }
}

class RequestParcelAltCreator : Parcelable.Creator<RequestParcelAlt> {
    override fun createFromParcel(parcel: Parcel): RequestParcelAlt = RequestParcelAlt(readBundle(parcel)!!)

    override fun newArray(size: Int): Array<RequestParcelAlt?> = arrayOfNulls(size)

    companion object {
        @JvmStatic
        fun writeToParcel(parcel: RequestParcelAlt, dest: Parcel, flags: Int) = writeBundle(parcel.requestBundle, dest)
    }
}

class ResponseParcelCreator : Parcelable.Creator<ResponseParcel> {
    override fun createFromParcel(parcel: Parcel): ResponseParcel = ResponseParcel(readBundle(parcel)!!)

    override fun newArray(size: Int): Array<ResponseParcel?> = arrayOfNulls(size)

    companion object {
        @JvmStatic
        fun writeToParcel(parcel: ResponseParcel, dest: Parcel, flags: Int) = writeBundle(parcel.responseBundle, dest)
    }
}

class ResponseParcelAltCreator : Parcelable.Creator<ResponseParcelAlt> {
    override fun createFromParcel(parcel: Parcel): ResponseParcelAlt = ResponseParcelAlt(readBundle(parcel)!!)

    override fun newArray(size: Int): Array<ResponseParcelAlt?> = arrayOfNulls(size)

    companion object {
        @JvmStatic
        fun writeToParcel(parcel: ResponseParcelAlt, dest: Parcel, flags: Int) = writeBundle(parcel.responseBundle, dest)
    }
}
