/*
 * The stamps are built from the current time, so each case sets its remaining time in seconds from
 * now. The expected text is the one the tracker formats.
 */
package app.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The tracker's "time left" until the order's delivery time (a backend stamp). */
class RemainingTimeTest {
    private val stamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    /**
     * The stamp keeps whole seconds only, which drops the milliseconds from the target.
     */
    private fun inSeconds(seconds: Long) = stamp.format(Date(System.currentTimeMillis() + seconds * 1000))

    @Test
    fun timeLeftIsShownInHoursAndMinutesAndNothingOncePast() {
        // 125 min 30 s is 2 h 5 min plus 30 s. The extra 30 s keeps the whole minutes at 5 while
        // the test runs, so the expected text is "2h:5'".
        assertEquals("2h:5'", PriceFormatter.formatRemainingTime(inSeconds(125 * 60 + 30)))
        // 10 min 30 s has no whole hour, so only the minutes show: "10'".
        assertEquals("10'", PriceFormatter.formatRemainingTime(inSeconds(10 * 60 + 30)))
        // A stamp one minute past gives an empty string.
        assertEquals("", PriceFormatter.formatRemainingTime(inSeconds(-60)))
    }
}
