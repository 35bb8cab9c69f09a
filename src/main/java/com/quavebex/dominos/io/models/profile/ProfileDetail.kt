package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The signed-in customer's details, as GET api/customer returns them. The screens edit the fields
 * in place before sending a ProfileDetailUpdateRequest.
 */
class ProfileDetail(
    @Expose @SerializedName("id") var id: String? = null,
    @Expose @SerializedName("first_name") var firstName: String? = null,
    @Expose @SerializedName("last_name") var lastName: String? = null,
    @Expose @SerializedName("email") var email: String? = null,
    @Expose @SerializedName("contact_phone") var contactPhone: String? = null,
    @Expose @SerializedName("country_code") var countryCode: String? = null,
    @Expose @SerializedName("birthday") var birthday: String? = null
) : ProfileResponse()
