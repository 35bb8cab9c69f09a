/*
 * Holds plain nullable fields whose setters are private, so they change only through the set
 * functions. Nothing is written to storage, so all of it is null or false again in a new process.
 */
package profile

import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileDetail

/**
 * Keeps what the app knows of the signed-in customer: the profile details, coupons and addresses
 * the repositories last fetched. One instance for the app (a Koin single).
 */
class ProfileManager {

    /** The customer's details; the checkout screens edit its fields in place. */
    @get:JvmName("profileDetail")
    var profileDetail: ProfileDetail? = null
        /**
         * The getter's JvmName is needed because the getProfileDetail() function below would
         * otherwise have the same Java signature.
         */
        private set

    var coupons: List<Coupon>? = null
        private set

    /**
     * Set on its own, apart from coupons, so its value does not depend on whether the list was
     * loaded.
     */
    var hasCoupons: Boolean = false
        private set

    var addresses: List<ProfileAddress?>? = null
        private set

    /**
     * detail, getProfileDetail and getProfile all read the same field.
     */
    val detail: ProfileDetail? get() = profileDetail

    fun getProfileDetail(): ProfileDetail? = profileDetail

    fun getProfile(): ProfileDetail? = profileDetail

    fun setProfileDetail(profileDetail: ProfileDetail?) {
        this.profileDetail = profileDetail
    }

    fun setCoupons(coupons: List<Coupon>?) {
        this.coupons = coupons
    }

    fun setHasCoupons(hasCoupons: Boolean) {
        this.hasCoupons = hasCoupons
    }

    fun setAddresses(addresses: List<ProfileAddress?>?) {
        this.addresses = addresses
    }
}
