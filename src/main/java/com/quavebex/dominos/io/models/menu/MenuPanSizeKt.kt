/*
 * Resolves pans, sizes and pan-size combinations against a Menu's pansizes lists by matching their
 * string keys. A Size is first narrowed to its available combinations, which are then mapped to
 * pan entries. Remote config flags decide whether pans are also limited by a product's specs.
 * findAndSetAvailableSize writes into the Combined it is called on.
 */
package com.quavebex.dominos.io.models.menu

import app.utils.FeatureFlags.RemoteConfigHolder

fun findPansFromSelectedSize(
  availableCombined: List<Combined?>?,
  menu: Menu,
  product: Product? = null
): List<Pan?> {
  val pans = mutableListOf<Pan?>()
  // Only combinations whose available is exactly true pass, and null counts as unavailable. A pan
  // matched by two combinations is added twice.
  availableCombined?.filter { it?.available == true }?.forEach { combined ->
    (if ((RemoteConfigHolder.usesSpecPansizes() ||
        RemoteConfigHolder.matchesPansBySpec() ||
        RemoteConfigHolder.restrictsPansToSpec() ||
        RemoteConfigHolder.filtersPansByProductSpec()) &&
        product != null
    ) {
      // Keep only the pans whose pansize matches the product's spec
      val spec = product.specs?.find {
        it?.pansizeId == combined?.pansizeId
      }

      menu.pansizes?.pans?.filter { combined?.pan == it?.pan }?.filter {
        // A found spec already matches, so the filter passes. With no spec, it passes only when
        // the combination's pansizeId is also null.
        combined?.pansizeId == spec?.pansizeId
      }?.toList()
    } else {
      menu.pansizes?.pans?.filter { combined?.pan == it?.pan }?.toList()
    })?.let { pans.addAll(it) }
  }

  return pans
}

fun Size.findAvailablePanSizes(menu: Menu): List<Combined?>? {
  return menu.pansizes?.combined?.filter { it?.available == true }
      ?.filter { it?.size == this.size }
      ?.toList()
}

fun Size.findAvailablePans(
  menu: Menu,
  product: Product? = null
): List<Pan?> {
  val availableSizes = findAvailablePanSizes(menu)

  return findPansFromSelectedSize(availableSizes, menu, product)
}

fun Combined.findAndSetAvailableSize(menu: Menu): Size? {
  val size = menu.pansizes?.sizes?.find {
    it?.size == this.size
  }
  // Sets available to null when no size matches.
  this.available = size?.isAvailable

  return size
}

fun Combined.findSize(menu: Menu): Size? {
  return menu.pansizes?.sizes?.find { it?.size == this.size }
}

fun Combined.findPan(menu: Menu): Pan? {
  return menu.pansizes?.pans?.find { it?.pan == this.pan }
}

fun Combined.findPanIdentifier(): String? {
  // For pan "thinlarge" with size "large" this gives "thin". A null size removes nothing.
  return pan?.removeSuffix(size ?: "")
}

fun Pan.findSelectedCombined(menu: Menu): Combined? {
  // Returns the first combination with this pan, even when it is unavailable.
  return menu.pansizes?.combined?.find { it?.pan == this.pan }
}
