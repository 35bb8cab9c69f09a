/*
 * Decodes a banner's link into what the app should do: an action from the URI path, an order
 * method from the "deliv_type" query key, and an item kind and id from the first id key found.
 * Banner.getBannerLink makes an empty instance and passes it with the banner to createBannerLink,
 * which mutates it and returns it. If the banner has no usable URI, all four fields stay null and
 * isSet returns false. The parcel form writes a 0/1 presence flag per nullable enum, followed by
 * the enum name when present, and then the item id.
 */
package com.quavebex.dominos.io.models.banners

import app.utils.PriceFormatter
import basket.OrderState.OrderMethod as ProfileEmptyAddressesViewModel
import android.os.Parcel
import android.os.Parcelable
import java.io.UnsupportedEncodingException

data class BannerLink(
    var deliveryType: ProfileEmptyAddressesViewModel? = null,
    var actionType: BannerLink.ActionType? = null,
    var itemType: BannerLink.ItemType? = null,
    var itemId: String? = null) : Parcelable {

    enum class ActionType(val value: String) {

        ADD_TO_BASKET("/basket"),
        SHOW_IN_MENU("/menu"),
        NONE("")
    }

    enum class ItemType(val value: String) {

        CATEGORY("cat_id"),
        PRODUCT("product_id"),
        COMBO("combo_id"),
        NONE("")
    }

    /**
     * Matching is exact. For example, "/menu" gives SHOW_IN_MENU, but "/menu/" or a null path
     * gives NONE.
     */
    private fun findByType(value: String?): ActionType {
        if (value == null) return ActionType.NONE
        for (action in ActionType.values())
            if (action.value == value) return action
        return ActionType.NONE
    }

    // Fills the link from the banner's URI: the path gives the action, the query the delivery type and item
    fun createBannerLink(bannerLink: BannerLink, banner: Banner): BannerLink {
        val uri = banner.getActionURI()
        if (uri != null) {
            // If parsing throws either exception, the empty map leads to a delivery type of NONE
            // and leaves the item fields unchanged.
            val params: Map<String, List<String>?> = try {
                PriceFormatter.parseQueryParams(uri)
            } catch (e: UnsupportedEncodingException) {
                mutableMapOf()
            } catch (e: NullPointerException) {
                mutableMapOf()
            }

            // When a URI exists, actionType is always set to a non-null value, so isSet is then
            // true.
            bannerLink.actionType = findByType(uri.path)

            if (params.containsKey("deliv_type")) {
                val deliveryValues = params["deliv_type"]
                var delivery: String? = null
                if (deliveryValues != null) {
                    // Only the first listed value counts. An empty or null list leaves delivery
                    // null, which falls through to NONE.
                    val list = deliveryValues.ifEmpty { null }
                    if (list != null) delivery = list[0]
                }
                // The comparison is case-sensitive, so "deliv" or "co" map to NONE.
                when (delivery) {
                    "DELIV" -> {
                        bannerLink.deliveryType = ProfileEmptyAddressesViewModel.DELIVERY
                    }
                    "CO" -> {
                        bannerLink.deliveryType = ProfileEmptyAddressesViewModel.CARRYOUT
                    }
                    else -> {
                        bannerLink.deliveryType = ProfileEmptyAddressesViewModel.NONE
                    }
                }
            } else {
                bannerLink.deliveryType = ProfileEmptyAddressesViewModel.NONE
            }

            // Keys are tried in declaration order and the loop stops at the first one present. For
            // example, with both cat_id and product_id present, CATEGORY wins. If no key is
            // present, itemType and itemId keep their earlier values.
            for (item in ItemType.values()) {
                if (params.containsKey(item.value)) {
                    bannerLink.itemType = item
                    val value = params[item.value]
                    val list = value?.ifEmpty { null }
                    // An empty value list still sets itemType but leaves itemId null.
                    bannerLink.itemId = if (list != null) list[0] else null
                    break
                }
            }
        }
        return bannerLink
    }

    /**
     * Returns true if any one of the four fields is non-null.
     */
    fun isSet(): Boolean {
        return actionType !=null || deliveryType!=null || itemType!=null || itemId != null
    }

    class Creator : Parcelable.Creator<BannerLink> {
        override fun createFromParcel(parcel: Parcel): BannerLink {
            var deliveryType: ProfileEmptyAddressesViewModel? = null
            var actionType: ActionType? = null
            var itemType: ItemType? = null
            // A flag of 0 means null. Otherwise an enum name follows, and valueOf throws if that
            // name is not a constant. The read order (delivery, action, item, id) must match
            // writeToParcel.
            val type = parcel.readInt()
            deliveryType = if (type == 0)
                null
            else
                ProfileEmptyAddressesViewModel.valueOf(parcel.readString()!!)
            val action = parcel.readInt()
            actionType = if (action == 0)
                null
            else
                ActionType.valueOf(parcel.readString()!!)
            val item = parcel.readInt()
            itemType = if (item == 0)
                null
            else
                ItemType.valueOf(parcel.readString()!!)
            return BannerLink(
                deliveryType,
                actionType,
                itemType,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<BannerLink?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerLink> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each enum is written as a presence flag, then its name when present. itemId is written last
     * and may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (deliveryType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(deliveryType!!.name)
        }
        if (actionType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(actionType!!.name)
        }
        if (itemType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(itemType!!.name)
        }
        dest.writeString(itemId)
    }
}
