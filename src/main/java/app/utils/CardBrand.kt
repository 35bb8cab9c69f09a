/*
 * Lists saved-card brands, with UNDEFINED for any other brand.
 */
package app.utils

/** Brands of a saved card, each with its own icon (see PaymentUtils.cardBrandOf / getCardIconRes). */
enum class CardBrand {
    VISA,
    MASTERCARD,
    AMERICAN_EXPRESS,
    MAESTRO,
    UNDEFINED
}
