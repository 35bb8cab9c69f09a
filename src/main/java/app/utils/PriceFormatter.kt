/*
 * A mix of text and formatting helpers. getPriceDisplayText parses a local price with parsePrice
 * and formats it through a string resource. When a positive euro price is also given, it appends
 * the local-to-euro rate through buildMultiCurrencyText. Country codes are read again from a
 * bundled JSON asset on every call and get flag emojis. Other helpers format remaining time, split
 * query strings, join values and check phone length against remote feature flags.
 */
package app.utils

import timeutils.TimeParser
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.widget.ImageView
import app.locale.LocaleController
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.countryCode.CountryCode
import ext.widget.replaceDotsWithCommas
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URLDecoder
import java.util.LinkedList
import java.util.Locale

object PriceFormatter {

    /**
     * Returns an empty string once the target time is now or past.
     */
    fun formatRemainingTime(timerOn: String?): String {
        val parsedMillis: Long = TimeParser.parseToMillis(timerOn)
        val currentMillis: Long = TimeParser.currentMillis()
        if (currentMillis < parsedMillis) {
            // Integer division drops seconds: 7,530,000 ms left is 125 minutes, shown as 2h:5'
            // with minutes not zero-padded.
            var remainingMin = (parsedMillis - currentMillis) / 1000 / 60
            val remainingHours = remainingMin / 60
            remainingMin = remainingMin % 60
            return if (remainingHours > 0) "${remainingHours}h:$remainingMin'" else "$remainingMin'"
        }
        return ""
    }

    fun findCountryCode(context: Context, countryCode: String): CountryCode? {
        // Matches either the country field or the code field and returns the first hit; the asset
        // is read and parsed again on each call.
        return loadCountryCodes(context).firstOrNull { it.country == countryCode || it.code == countryCode }
    }

    fun loadCountryCodes(context: Context): List<CountryCode> {
        val jsonString = readAssetText(context, "countryCodes.json")
        val countryCodes: MutableList<CountryCode> = ArrayList()
        try {
            // A missing asset gives a null string and so an empty list. A malformed entry throws
            // JSONException, which ends the loop but keeps the entries added before it.
            val jsonObject = jsonString?.let { JSONObject(it) }
            val countryCodesArray = jsonObject?.getJSONArray("countryCodes")
            if (countryCodesArray != null) {
                for (i in 0 until countryCodesArray.length()) {
                    val country = countryCodesArray.getJSONObject(i)?.getString("country")
                    val name = countryCodesArray.getJSONObject(i)?.getString("name")
                    val code = countryCodesArray.getJSONObject(i)?.getString("code")
                    val emoji = country?.countryCodeToFlagEmoji()
                    countryCodes.add(CountryCode(country, code, name, emoji))
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return countryCodes
    }

    /**
     * Returns null when the asset cannot be opened or read; use closes the reader.
     */
    fun readAssetText(context: Context, fileName: String): String? {
        return try {
            val `is`: InputStream = context.assets.open(fileName)
            `is`.bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
    fun getPriceDisplayText(
        context: Context,
        stringResId: Int,
        price: String,
        priceFree: String?,
        showParentheses: Boolean = true
    ): SpannableStringBuilder {
        return try {
            // parsePrice throws NumberFormatException on blank or non-numeric text, which the
            // first catch turns into the fallback text.
            val localPrice = parsePrice(price)
            var localPriceText = context.getString(stringResId, localPrice).replaceDotsWithCommas()
            if (FeatureFlags.RemoteConfigHolder.appendsPeriodToGreekPrices()) {
                val currentLanguage = LocaleController.getCurrentLanguage(context)
                // The period is added only when the remote flag is on and the app language code
                // starts with "el".
                if (currentLanguage?.startsWith("el") == true) {
                    localPriceText += "."
                }
            }
            // Null, empty and "-1" all mean there is no euro price, so only the local text is
            // shown.
            if (priceFree.isNullOrEmpty() || priceFree == "-1") {
                SpannableStringBuilder(localPriceText)
            } else {
                val euroRateFloat = parsePrice(priceFree)
                // A zero or negative euro price would make the rate meaningless or divide by zero,
                // so only the local text is shown then.
                if (euroRateFloat > 0) {
                    // The rate is local units per euro: a local price of 500 with a euro price of
                    // 2 gives 250.
                    val conversionRate = localPrice / euroRateFloat
                    // showParentheses is passed as useNewLine, so true puts the euro text on its
                    // own line and false adds it after a space.
                    buildMultiCurrencyText(context, localPriceText, conversionRate, showParentheses)
                } else {
                    SpannableStringBuilder(localPriceText)
                }
            }
        } catch (e: NumberFormatException) {
            Log.e("PriceDisplay", "Error parsing price: '$price' or euroRate: '$priceFree'", e)
            SpannableStringBuilder(context.getString(2132017841, "N/A"))
        } catch (e: Exception) {
            Log.e("PriceDisplay", "Unexpected error in getPriceDisplayText", e)
            SpannableStringBuilder(context.getString(2132017841, "N/A"))
        }
    }

    // Función para construir el texto multi-moneda
    private fun buildMultiCurrencyText(
        context: Context,
        localPriceText: String,
        conversionRate: Float,
        useNewLine: Boolean
    ): SpannableStringBuilder {
        return try {
            // Rounds to two decimals through a US-formatted string, so the decimal point parses
            // whatever the device locale is: 3.14159 becomes 3.14.
            val rate = String.format(Locale.US, "%.2f", conversionRate).toFloat()
            val rateText = context.getString(R.string.float_euro_price, rate).replaceDotsWithCommas()

            SpannableStringBuilder().apply {
                append(localPriceText)
                if (useNewLine) {
                    append("\n")
                } else {
                    append(" ")
                }
                append(rateText)
            }
        } catch (e: Exception) {
            Log.e("PriceDisplay", "Error creating multi-currency text", e)
            SpannableStringBuilder(localPriceText)
        }
    }

    // Función para manejar Bundle y verificar flag de loyalty
    fun ImageView.setLoyaltyIcon(bundle: Bundle?, fallbackCondition: Boolean = false) {
        // A missing bundle or a missing key counts as not coming from loyalty.
        val isFromLoyalty = (bundle?.get("open_from_loyalty") ?: false) as Boolean

        val drawableRes = if (isFromLoyalty || fallbackCondition) {
            R.drawable.ic_loyal_check
        } else {
            R.drawable.ic_non_loyal_check
        }

        this.setImageDrawable(this.resources.getDrawable(drawableRes, null))
    }

    // Función para parsear precio con formato internacional
    private fun parsePrice(priceText: String): Float {
        // Three tries in order: a plain parse, then a comma read as the decimal point, then
        // everything but digits, comma, dot and minus is stripped. For example "12,50 €" fails the
        // first two tries and becomes 12.5.
        if (priceText.isBlank()) {
            throw NumberFormatException("Empty or blank string")
        }

        return try {
            // Intento directo con formato US (punto decimal)
            priceText.toFloat()
        } catch (_: NumberFormatException) {
            try {
                // Intento con formato europeo (coma decimal)
                priceText.replace(',', '.').toFloat()
            } catch (_: NumberFormatException) {
                // Último intento: limpiar caracteres no numéricos
                val cleanText = priceText.trim()
                    .replace(Regex("[^0-9,.-]"), "")
                    .replace(',', '.')

                if (cleanText.isBlank()) {
                    throw NumberFormatException("No valid numeric content found in: '$priceText'")
                }

                cleanText.toFloat()
            }
        }
    }

    fun isSpecialDevice(): Boolean {
        val config = FeatureFlags.RemoteConfigHolder
        // True when any one of the three phone-length flags is on.
        return config.usesNineToTwelveDigitPhones() || config.usesEightDigitPhones() || config.allowsNineToTwelveDigitPhones()
    }

    // Función para concatenar elementos con delimitador
    fun joinWithDelimiter(delimiter: String, elements: Iterable<Any>): String {
        // Each element gets a trailing delimiter, and the last one is cut off after the loop:
        // ["a","b"] with ", " builds "a, b, " and returns "a, b".
        var result = ""
        for (element in elements) {
            result += (element.toString() + delimiter)
        }
        // Empty elements give an empty string, which is returned as is.
        return if (result.isEmpty()) result else result.substring(0, result.length - delimiter.length)
    }

    // Función para obtener parámetros de query
    @Throws(UnsupportedEncodingException::class)
    fun parseQueryParams(uri: URI): MutableMap<String, MutableList<String>> {
        val queryParams = LinkedHashMap<String, MutableList<String>>()
        val query = uri.getQuery()
        // A pair with no "=" or with "=" first is kept whole as the key, without URL decoding.
        val pairs = query.split("&".toRegex()).toTypedArray()

        for (ps in pairs) {
            val idx = ps.indexOf("=")
            val key = if (idx > 0) URLDecoder.decode(ps.substring(0, idx), "UTF-8") else ps
            // Every key gets a list even without a value, so "a&b=1&b=2" gives a=[] and b=[1, 2];
            // "b=" also adds no value.
            if (!queryParams.containsKey(key)) {
                queryParams[key] = LinkedList()
            }
            val value = if (idx > 0 && ps.length > idx + 1) URLDecoder.decode(ps.substring(idx + 1), "UTF-8") else null
            if (value != null) {
                queryParams[key]?.add(value)
            }
        }
        return queryParams
    }

    fun String.toTwoLineText(): String {
        return try {
            if (this.contains("/")) {
                // Only the first two pieces are kept: "Pizza/Pasta/Salad" becomes Pizza and Pasta
                // on two lines.
                val parts = this.split("/")
                "${parts[0]}\n${parts[1]}"
            } else {
                this
            }
        } catch (e: Exception) {
            e.printStackTrace()
            this
        }
    }


    fun String.countryCodeToFlagEmoji(): String {
        if (this.length != 2) return this

        val uppercase = this.uppercase()
        // Shifts A–Z onto the regional indicator letters starting at U+1F1E6, so "es" becomes the
        // pair of symbols that renders as a flag.
        val firstChar = Character.codePointAt(uppercase, 0) - 0x41 + 0x1F1E6
        val secondChar = Character.codePointAt(uppercase, 1) - 0x41 + 0x1F1E6

        // If either character is not a letter, the input is returned unchanged; the computed code
        // points are used only after this check.
        return if (uppercase[0].isLetter() && uppercase[1].isLetter()) {
            String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
        } else {
            this
        }
    }

    // Extension para validar longitud de telefono según la configuración
    fun String.isValidPhoneLength(): Boolean {
        val config = FeatureFlags.RemoteConfigHolder
        // Branches are checked in order and the first flag that is on wins. With no flag on, more
        // than 8 characters are needed, so 8 fails and 9 passes; length counts characters, not
        // only digits.
        return when {
            config.usesNineToTwelveDigitPhones() || config.acceptsNineToTwelveDigitPhones() -> length in 9..12
            config.usesEightDigitPhones() -> length >= 8
            config.usesFourDigitPhones() -> length >= 4
            config.allowsNineToTwelveDigitPhones() -> length in 9..12
            config.acceptsEightDigitPhones() || config.allowsEightDigitPhones() -> length >= 8
            config.usesEightToFifteenDigitPhones() -> length in 8..15
            else -> length > 8
        }
    }
}
