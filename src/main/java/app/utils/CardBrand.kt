package app.utils

/**
 * Card brands that PaymentUtils tells apart; UNDEFINED covers every code it does not know.
 */
enum class CardBrand {
    VISA,
    MASTERCARD,
    AMERICAN_EXPRESS,
    MAESTRO,
    UNDEFINED
}
