/*
 * Both functions work in epoch milliseconds, so a parsed stamp minus currentMillis() gives the
 * time left, and a negative difference means the stamp is past.
 */
package timeutils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Times of the order tracker: the backend's "yyyy-MM-dd HH:mm:ss" stamps, read in the device's
 * time zone, and the clock they are compared with.
 */
object TimeParser {

    /** Throws ParseException for a missing or malformed time. */
    @Throws(ParseException::class)
    fun parseToMillis(time: String?): Long =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time ?: "").time

    /**
     * This is the device's wall clock, in the same epoch milliseconds that parseToMillis returns.
     */
    fun currentMillis(): Long = System.currentTimeMillis()
}
