package com.quavebex.dominos.io.repositories.addresses.stores;

public class StoreAddressRepository extends StoreRequest {

  /**
   * Creates new instance of [StoreAddressRepository].
   */
  public StoreAddressRepository() {
    // Passes null up, so the parent starts with no value for its constructor argument.
    super(null);
  }
}
