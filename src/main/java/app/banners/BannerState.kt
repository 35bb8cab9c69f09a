/*
 * Holds one current BannerLink, which can be set, read and cleared, next to a list of Store
 * entries that addBanners grows and getBanners exposes.
 */
package app.banners

import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.banners.BannerLink

class BannerState {
    private var banner: BannerLink? = null
    private var selectedStore: Store? = null

    private val banners = ArrayList<Store?>()

    fun getBanners(): List<Store?> {
        return banners
    }

    fun getBanner(): BannerLink? {
        return banner
    }

    fun clearBanner() {
        banner = null
    }

    fun hasBanners(): Boolean {
        return banners.size > 0
    }

    /**
     * A null argument is ignored. Otherwise the entries are appended, so repeated calls add up and
     * can hold duplicates and null elements.
     */
    fun addBanners(banners: List<Store?>?) {
        if (banners != null) {
            this.banners.addAll(banners)
        }
    }

    fun setBanner(banner: BannerLink?) {
        this.banner = banner
    }

    fun setSelectedStore(selectedStore: Store) {
        this.selectedStore = selectedStore
    }
}
