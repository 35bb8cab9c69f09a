package app.utils

/**
 * Build and market switches of the app. The values are those of this build: the Greek app
 * (Country header "Greece", el/en) on the Google services flavour. Only the members that the
 * models, the menu extension files and PriceFormatter call are written here.
 */
object FeatureFlags {

    /** Remote switches; [current] names the same holder. */
    val current: RemoteConfigHolder
        get() = RemoteConfigHolder

    // Menu, products and deals

    fun showsOnlyFirstCategory(): Boolean = false

    /**
     * Switches that the app reads as remote settings.
     */
    object RemoteConfigHolder {

        /** The Bulgarian euro rate. */
        @get:JvmName("isEnabledFlag")
        val isEnabled: Boolean = false

        // Payment provider of the rules' card method
        val isEveryPay: Boolean = true
        val isJcc: Boolean = false
        val isLibra: Boolean = false

        fun isAddressPhoneEnabled(): Boolean = false
        fun appendsPeriodToGreekPrices(): Boolean = false

        // Products
        fun isPriceOverride(): Boolean = false
        fun isComboEnabled(): Boolean = false
        fun isHalfEnabled(): Boolean = false
        fun isChangeAllowed(): Boolean = true
        fun usesSpecPansizes(): Boolean = false
        fun matchesPansBySpec(): Boolean = false
        fun restrictsPansToSpec(): Boolean = false
        fun filtersPansByProductSpec(): Boolean = false

        // Phone lengths of other markets; a Greek number needs more than 8 digits
        fun usesNineToTwelveDigitPhones(): Boolean = false
        fun acceptsNineToTwelveDigitPhones(): Boolean = false
        fun allowsNineToTwelveDigitPhones(): Boolean = false
        fun usesEightDigitPhones(): Boolean = false
        fun acceptsEightDigitPhones(): Boolean = false
        fun allowsEightDigitPhones(): Boolean = false
        fun usesFourDigitPhones(): Boolean = false
        fun usesEightToFifteenDigitPhones(): Boolean = false
    }
}
