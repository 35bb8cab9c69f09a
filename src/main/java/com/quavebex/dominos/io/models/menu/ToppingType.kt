/*
 * Maps the numeric type codes of toppings to a category and its string resource label, with NONE
 * as the fallback for any unrecognised code.
 */
package com.quavebex.dominos.io.models.menu

import androidx.annotation.StringRes
import com.quavebex.dominos.R

enum class ToppingType(val code: String, @StringRes val label: Int) {
  SAUCE(code = "1", label = R.string.sauces),
  CHEESE(code = "2", label = R.string.cheese),
  MEATS(code = "4", label = R.string.meat),
  VEGETABLES(code = "5", label = R.string.vegetables),
  HERBS(code = "6", label = R.string.herbs),
  NONE(code = "", label = R.string.topping_errors);

  companion object {
    /**
     * Matches on the literal code strings, so null, "3" or any other unlisted value yields NONE.
     */
    fun findGroupType(type: String?): ToppingType {
      return when (type) {
        "1" -> SAUCE
        "2" -> CHEESE
        "4" -> MEATS
        "5" -> VEGETABLES
        "6" -> HERBS
        else -> NONE
      }
    }
  }
}
