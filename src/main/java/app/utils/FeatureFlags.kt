/*
 * Gathers every market and build switch as constant functions and properties. Branches on them are
 * fixed for this build: changing one value here changes every screen that reads it. The nested
 * RemoteConfigHolder keeps a second group of the same kind, reached through current or
 * remoteConfigHolder, and its values are also constants. Several switches come in near-duplicate
 * sets (endpoint checks, phone lengths, pan matching). Each member is read on its own, so
 * switching one on does not switch on the others of its set.
 */
package app.utils

/**
 * Build and market switches of the app. The values are those of this build: the Greek app
 * (Country header "Greece", el/en, delivery and carry-out, cash, PayPal and EveryPay, invoices
 * filled from the AFM lookup, loyalty and the game) on the Google services flavour. The switches
 * of other markets' builds (JCC, Libra, Adyen, DSK, the Bulgarian euro rate, dine-in, the Indian
 * sign-up layout) are off.
 */
object FeatureFlags {

    /** Remote switches; [current] and [remoteConfigHolder] name the same holder. */
    val current: RemoteConfigHolder
        get() = RemoteConfigHolder

    /**
     * Returns the holder object itself, the same instance current returns.
     */
    val remoteConfigHolder: RemoteConfigHolder
        get() = RemoteConfigHolder

    // Build

    fun isProduction(): Boolean = true

    /**
     * Follows isProduction, so the two can never disagree.
     */
    fun isProductionBuild(): Boolean = isProduction()

    /** The Huawei (HMS) flavour; this is the Google services one. */
    fun isHuaweiDevice(): Boolean = false

    /**
     * Fixed off together with isHuaweiDevice on this flavour.
     */
    fun isAppGallery(): Boolean = false

    // API version header: none of the newer endpoint versions is used.

    fun firstEndpointCheck(): Boolean = false
    /**
     * Every endpoint check returns false, so callers keep the oldest endpoint version. Each one is
     * switched on separately.
     */
    fun secondEndpointCheck(): Boolean = false
    fun thirdEndpointCheck(): Boolean = false
    fun fourthEndpointCheck(): Boolean = false
    fun fifthEndpointCheck(): Boolean = false
    fun sixthEndpointCheck(): Boolean = false
    fun seventhEndpointCheck(): Boolean = false
    fun eighthEndpointCheck(): Boolean = false

    // Order methods and sections

    fun isDeliveryEnabled(): Boolean = true
    fun isPickupEnabled(): Boolean = true
    /**
     * Of the three order methods, only dine-in is off.
     */
    fun isDineInEnabled(): Boolean = false
    fun isMenuEnabled(): Boolean = true
    fun isHalfAndHalfEnabled(): Boolean = true
    fun isLoyaltyEnabled(): Boolean = true
    /**
     * Loyalty and the game are switched on independently; one being on does not imply the other.
     */
    fun isGameEnabled(): Boolean = true

    // Payment: cash, PayPal and EveryPay cards

    fun isPaypalEnabled(): Boolean = true
    fun isEveryPayEnabled(): Boolean = true
    /**
     * Card payment reaches the app through isEveryPayEnabled; every other card and terminal
     * provider below is off.
     */
    fun isCreditCardEnabled(): Boolean = false
    fun isCashAdyenEnabled(): Boolean = false
    fun isLibraEnabled(): Boolean = false
    fun isJccEnabled(): Boolean = false
    /**
     * Cash is not limited to being the only method, so the other payment methods stay offered.
     */
    fun isCashOnlyEnabled(): Boolean = false
    fun isCashAltEnabled(): Boolean = false
    fun isAdyenPosEnabled(): Boolean = false
    fun isAdyenMposEnabled(): Boolean = false

    /** Invoices are filled from the AFM lookup and a VAT number has the 9 digits of an AFM. */
    fun isEnabled(): Boolean = true

    // Splash: the plain splash video

    fun isPrimaryVideoEnabled(): Boolean = true
    /**
     * Of the three splash videos only the primary one is on; the screen reads each switch on its
     * own.
     */
    fun isSecondaryVideoEnabled(): Boolean = false
    fun isAlternateVideoEnabled(): Boolean = false

    // Sign in and sign up: e-mail with Facebook, Google and Microsoft sign-in, mobile required

    fun isPanelVisible(): Boolean = true
    fun isPrimaryVisible(): Boolean = true
    fun isSecondaryVisible(): Boolean = true
    fun isSecondTabEnabled(): Boolean = true
    /**
     * Neither alternative sign-up layout is on, so the default one is used.
     */
    fun isNewLayout(): Boolean = false
    fun isAltLayout(): Boolean = false
    fun isMobileRequired(): Boolean = true
    fun isSocialLoginEnabled(): Boolean = true
    fun isSocialSignUpEnabled(): Boolean = true
    /**
     * Phone sign-up is off while social sign-in and sign-up are on.
     */
    fun isPhoneSignUpEnabled(): Boolean = false
    fun isTertiaryButtonEnabled(): Boolean = true
    fun isSecondaryButtonEnabled(): Boolean = true
    fun isApplyButtonEnabled(): Boolean = true
    /**
     * Both alternative button layouts are off, while all three buttons stay enabled.
     */
    fun useTertiaryLayout(): Boolean = false
    fun useApplyLayout(): Boolean = false
    fun isHtmlLinksEnabled(): Boolean = true

    // Store information

    fun isContactEnabled(): Boolean = true
    /**
     * Both social switches and the extra and link ones are on, so the store page shows every
     * social entry.
     */
    fun isSocialsEnabled(): Boolean = true
    fun isExtraSocialsEnabled(): Boolean = true
    fun isSocialLinksEnabled(): Boolean = true

    // Menu, products and deals

    val partyCutEnabled: Boolean = false

    /**
     * All menu and product options below are off, so products open without a preselected size, pan
     * or spec.
     */
    fun isOriginIdLookupEnabled(): Boolean = false
    fun showsOnlyFirstCategory(): Boolean = false
    fun isExtraStepEnabled(): Boolean = false
    fun isDefaultSizeEnabled(): Boolean = false
    fun isDefaultPanEnabled(): Boolean = false
    fun isDefaultSpecEnabled(): Boolean = false
    fun isAvatarLayout(): Boolean = false
    /**
     * Each preselect switch is independent; turning one on leaves the others off.
     */
    fun isPanSizePreselect(): Boolean = false
    fun isSpecSizePreselect(): Boolean = false
    fun isComboSizePreselect(): Boolean = false
    fun isFirstSizePreselect(): Boolean = false
    fun isInlineDescription(): Boolean = false

    // Screen layouts

    fun isTabletLayout(): Boolean = false
    /**
     * Neither tablet nor foldable layouts are used.
     */
    fun isFoldableLayout(): Boolean = false

    /**
     * Switches that the app reads as remote settings.
     */
    object RemoteConfigHolder {

        /** The Bulgarian euro rate, the card list's sandbox value and unticking sauces. */
        @get:JvmName("isEnabledFlag")
        val isEnabled: Boolean = false

        /**
         * A function and a property both named isEnabled would compile to the same JVM getter, so
         * the property's getter is renamed isEnabledFlag. Both return the same value.
         */
        fun isEnabled(): Boolean = isEnabled

        /**
         * Analytics reporting is on.
         */
        val isAnalyticsEnabled: Boolean = true

        // Payment provider of the rules' card method
        val isEveryPay: Boolean = true
        /**
         * Of the three provider flags only isEveryPay is true; code choosing a provider reads them
         * as exclusive.
         */
        val isJcc: Boolean = false
        val isLibra: Boolean = false

        /**
         * The home layout is shown, and delivery time and quantities are not shown or are not
         * hidden, as each switch's name reads.
         */
        fun isHomeLayoutHidden(): Boolean = false
        fun showDeliveryTime(): Boolean = false
        fun isQuantityHidden(): Boolean = false
        fun useCategoryOriginId(): Boolean = false
        fun isAddressPhoneEnabled(): Boolean = false
        /**
         * Greek prices are shown without an appended period.
         */
        fun appendsPeriodToGreekPrices(): Boolean = false
        fun isPrimaryFlagEnabled(): Boolean = false
        fun isSecondaryFlagEnabled(): Boolean = false

        // Products
        fun isToppingSortEnabled(): Boolean = false
        /**
         * All product rules below are off except isChangeAllowed.
         */
        fun isGroupQuantityEnabled(): Boolean = false
        fun isPriceOverride(): Boolean = false
        fun isComboEnabled(): Boolean = false
        fun isHalfEnabled(): Boolean = false
        fun isChangeAllowed(): Boolean = true
        fun usesSpecPansizes(): Boolean = false
        /**
         * The three pan-matching switches and usesSpecPansizes are separate switches; all are off.
         */
        fun matchesPansBySpec(): Boolean = false
        fun restrictsPansToSpec(): Boolean = false
        fun filtersPansByProductSpec(): Boolean = false

        // Address form: every part of a Greek address is asked for
        fun isHouseNumberOptional(): Boolean = false
        /**
         * None of the address parts is optional, so each must be filled.
         */
        fun isCityOptional(): Boolean = false
        fun isRegionOptional(): Boolean = false
        fun isDistrictOptional(): Boolean = false

        // Phone lengths of other markets; a Greek number needs more than 8 digits
        fun usesNineToTwelveDigitPhones(): Boolean = false
        /**
         * All other-market phone-length rules are off, leaving the Greek length rule.
         */
        fun acceptsNineToTwelveDigitPhones(): Boolean = false
        fun allowsNineToTwelveDigitPhones(): Boolean = false
        fun usesEightDigitPhones(): Boolean = false
        fun acceptsEightDigitPhones(): Boolean = false
        fun allowsEightDigitPhones(): Boolean = false
        fun usesFourDigitPhones(): Boolean = false
        fun usesEightToFifteenDigitPhones(): Boolean = false
    }
}
