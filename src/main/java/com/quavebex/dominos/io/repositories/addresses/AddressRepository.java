package com.quavebex.dominos.io.repositories.addresses;

public class AddressRepository extends AddressArgsBase {

  /**
   * Creates new instance of [AddressRepository]
   */
  public AddressRepository() {
    // Passes null to the superclass constructor, so the parent starts with no value for its
    // constructor argument.
    super(null);
  }
}
