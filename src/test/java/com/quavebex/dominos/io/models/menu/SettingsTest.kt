/*
 * Checks that Settings parsed from menu JSON reports whether its pay_method matches the method
 * asked about: true on a match, false otherwise, and null rather than false when pay_method is
 * missing.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SettingsTest {
    // The app's Gson reads only @Expose fields, under their @SerializedName keys.
    private val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

    @Test
    fun paymentProviderFollowsTheMenuPayMethod() {
        val settings = gson.fromJson("""{"pay_method":"adyen"}""", Settings::class.java)
        assertEquals(true, settings.isAdyen("adyen"))
        assertEquals(false, settings.isAdyen("cc"))
        assertNull(gson.fromJson("{}", Settings::class.java).isAdyen("adyen"))
    }
}
