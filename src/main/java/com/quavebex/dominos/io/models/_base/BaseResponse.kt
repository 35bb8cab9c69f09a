/*
 * Wraps a JSON response mapped by Gson through the Expose and SerializedName annotations, and
 * turns its status, action and error fields into boolean checks. Most checks compare a string
 * against the companion constants. The status checks also look at containsError, so error text
 * overrides a matching status. The class and its nested Message implement Parcelable by hand, so
 * writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.quavebex.dominos.io.models._base

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("ConvertTwoComparisonsToRangeCheck")
open class BaseResponse(

        @Expose @SerializedName("status") var status: String? = null,
        @Expose @SerializedName("error") var error: Message? = null,
        @Expose @SerializedName("warning") var warning: Message? = null,
        @Expose @SerializedName("action") var action: String? = null,
        @Expose @SerializedName("message") var message: String? = null,
        @Expose @SerializedName("success") var success: Boolean? = false,
        @Expose var visible: String? = null,

        ) : Parcelable {

    /**
     * Not written to the parcel, so an instance rebuilt by Creator holds the empty default lambda.
     */
    var function: () -> Unit = {}

    //region Status
    fun isSuccess(): Boolean {
        // A null status also counts as success, and SUCCESS matches in any case while COMPLETED
        // must match exactly; e.g. status "success" with no error gives true.
        return !containsError && (status == SUCCESS || status?.uppercase() == SUCCESS || status == null || status == COMPLETED)
    }

    fun isTransactionPending(): Boolean {
        // A null status counts as pending here too, so a response with neither status nor error is
        // both pending and successful.
        return !containsError && (status == STATUS_TRANSACTION_PENDING || status?.uppercase() == STATUS_TRANSACTION_PENDING || status == null)
    }

    fun isJccTransactionPending(): Boolean {
        // The comparison ignores case, so "Pending" or "PENDING" with no error both give true.
        return !containsError && (status?.uppercase() == STATUS_TRANSACTION_PENDING || status == null)
    }

    fun isTransactionFailed(): Boolean {
        // Unlike the other status checks, this one requires an error; status FAILED without error
        // text gives false.
        return containsError && (status == STATUS_TRANSACTION_FAILED || status == null)
    }

    val needsAutoLogin: Boolean
        get() = action == ACTION_AUTO_LOGIN
    //endregion

    //region Is signal for the manual login.
    val needsManualLogin: Boolean
        get() = action == ACTION_LOGIN
    //endregion

    //region RenewPassword, Registration, No Verification, NoOrder etc.
    val needRenewPassword: Boolean
        get() = action == ACTION_RENEW_PASSWORD && !containsError

    fun isNotVerified(): Boolean {
        return status == STATUS_UNVERIFIED
    }

    val needVerification: Boolean
        get() = action == ACTION_IS_NOT_VERIFIED

    val needRegister: Boolean
        get() = action == ACTION_REGISTER

    val noOrder: Boolean
        get() = status == STATUS_NO_ORDER
    //endregion

    //region Messages
    val noDoubleOptIn: Boolean
        get() = action == ACTION_ON_DELIVERY_ADD_ADDRESS

    /**
     * Any non-null text counts as an error, even an empty string, while showError needs non-empty
     * text.
     */
    val containsError: Boolean
        get() = error?.visible != null

    /**
     * True only when visible error text exists, either in error or in the top-level visible field.
     */
    val mustCall: Boolean
        get() = action == ACTION_CALL_ON_CLICK && showError

    /**
     * True when either error.visible or the top-level visible is non-empty; e.g. error.visible ""
     * and visible null gives false although containsError is true.
     */
    val showError: Boolean
        get() = !(error?.visible.isNullOrEmpty() && visible.isNullOrEmpty())

    /**
     * Any Message object counts, even one whose visible text is null.
     */
    val showWarning: Boolean
        get() = warning != null
    //endregion

    //region Parcelable
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(status)
        // A flag of 0 or 1 comes before each nullable Message, so the reader knows whether Message
        // data follows.
        if (error == null) {

            dest.writeInt(0)
        } else {

            dest.writeInt(1)
            error!!.writeToParcel(dest, flags)
        }
        if (warning == null) {

            dest.writeInt(0)
        } else {

            dest.writeInt(1)
            warning!!.writeToParcel(dest, flags)
        }
        dest.writeString(action)
        dest.writeString(message)
        // Boolean? is stored as a presence flag followed by 1 or 0, so null, false and true all
        // survive the round trip.
        if (success == null) {

            dest.writeInt(0)
        } else {

            dest.writeInt(1)
            dest.writeInt(if (success!!) 1 else 0)
        }
        dest.writeString(visible)
    }

    class Creator : Parcelable.Creator<BaseResponse> {

        override fun createFromParcel(parcel: Parcel): BaseResponse {
            // Reads in exactly the write order and passes the values by position, matching the
            // constructor order: status, error, warning, action, message, success, visible.
            return BaseResponse(
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null

                    } else {
                        Message.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null

                    } else {
                        Message.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null

                    } else {
                        parcel.readInt() != 0
                    },
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BaseResponse?> {
            return arrayOfNulls(size)
        }
    }
    //endregion

    companion object {

        /**
         * Values compared against the action field.
         */
        const val ACTION_AUTO_LOGIN = "AUTO_LOGIN"
        const val ACTION_LOGIN = "LOGIN"
        const val ACTION_RENEW_PASSWORD = "RENEW_PASSWORD"
        const val ACTION_IS_NOT_VERIFIED = "IS_NOT_VERIFIED"
        const val ACTION_REGISTER = "REGISTER"
        const val ACTION_CALL_ON_CLICK = "CALL_ON_CLICK"
        const val ACTION_ON_DELIVERY_ADD_ADDRESS = "ON_DELIVERY_ADD_ADDRESS"
        /**
         * Status values; SUCCESS and PENDING are also matched regardless of case, the others
         * exactly.
         */
        const val SUCCESS = "SUCCESS"
        const val STATUS_OK = "OK"
        const val STATUS_UNVERIFIED = "UNVERIFIED"
        const val STATUS_NO_ORDER = "NOORDER"
        const val STATUS_TRANSACTION_FAILED = "FAILED"
        const val STATUS_TRANSACTION_PENDING = "PENDING"
        const val COMPLETED = "Completed"
        @JvmField
        val CREATOR: Parcelable.Creator<BaseResponse> = Creator()
    }

    /**
     * Holds only display text and is parcelled as a single nullable string.
     */
    data class Message(@Expose @SerializedName("visible") val visible: String? = null) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {

            dest.writeString(visible)
        }

        class Creator : Parcelable.Creator<Message> {

            override fun createFromParcel(parcel: Parcel): Message {
                return Message(parcel.readString())
            }

            override fun newArray(size: Int): Array<Message?> {
                return arrayOfNulls(size)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Message> = Creator()
        }

    }
}
