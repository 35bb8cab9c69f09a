/*
 * Parses a menu whose pansizes block pairs sizes with pans through combined entries, each with an
 * id and an availability flag. It then checks which pans a size offers and how a spec's pansize id
 * becomes a name.
 */
package com.quavebex.dominos.io.models.menu

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

/** Sizes and pans: which pans a size offers and how a spec names its size and pan. */
class MenuPansTest {
    private val menu = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(
        """{"pansizes":{
            "sizes":[{"size":"L","size_name":"Large"},{"size":"M","size_name":"Medium"}],
            "pans":[{"pan":"THIN","pan_name":"Thin"},{"pan":"PAN","pan_name":"Pan"}],
            "combined":[{"pansize_id":"1","size":"L","pan":"THIN","available":true},
                        {"pansize_id":"2","size":"L","pan":"PAN","available":false},
                        {"pansize_id":"3","size":"M","pan":"PAN","available":true}]},
          "categories":[{"id":"1","products":[{"id":"10","specs":[{"id":"s1","pansize_id":"1"}]}]}]}""",
        Menu::class.java
    )

    @Test
    fun aSizeOffersItsAvailablePansAndASpecIsNamedBySizeAndPan() {
        val sizes = menu.pansizes!!.sizes!!
        // Large pairs with Thin, which is available, and with Pan, which is not, so only Thin is
        // listed. Medium pairs only with Pan.
        assertEquals(listOf("Thin"), sizes[0]!!.findAvailablePans(menu).map { it?.panName })
        assertEquals(listOf("Pan"), sizes[1]!!.findAvailablePans(menu).map { it?.panName })
        // Spec s1 points at pansize 1, which is L with THIN, so the size name and the pan name are
        // joined by a space.
        assertEquals("Large Thin", menu.findProduct("10")!!.specs!![0]!!.getPanSpecDescription(menu))
    }
}
