/*
 * Adds showAddresses, which takes a raw List, so element types go unchecked at compile time.
 */
package com.quavebex.dominos.ui.main.landing.addresses;

import com.quavebex.dominos.ui.base.MvpView;

import java.util.List;

public interface AddressesListView extends MvpView {

  void showAddresses(List addresses);
}
