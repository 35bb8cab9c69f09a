/*
 * Reports purchases and checkout starts to the Facebook app events logger, taking the currency
 * from PaymentUtils in both cases. Events are sent only while loggingEnabled is true.
 */
package app.facebook

import android.content.Context
import android.os.Bundle
import app.utils.PaymentUtils
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

open class FacebookEventLogger(private val context: Context) {
    private val loggingEnabled = true

    private val appEventsLogger: AppEventsLogger =AppEventsLogger.newLogger(context)

    fun logPurchase(amount: Double) {
        val parameters = Bundle()
        if (loggingEnabled) {
            // Converting through the Double's string form gives a BigDecimal of 19.99 for 19.99,
            // rather than the long binary expansion of that double.
            appEventsLogger.logPurchase(BigDecimal(amount.toString()), Currency.getInstance(PaymentUtils.currencyCode), parameters)
        }
    }

    open fun logInitiatedCheckout(amount: Double) {
        val parameters = Bundle()
        // Here the currency goes in as a parameter, because this call takes only a plain value and
        // no currency argument.
        parameters.putString(/* key = */ "fb_currency", PaymentUtils.currencyCode)
        if (loggingEnabled) {
            appEventsLogger.logEvent("fb_mobile_initiated_checkout",
                /* valueToSum = */
                amount,
                /* parameters = */
                parameters)
        }
    }
}
