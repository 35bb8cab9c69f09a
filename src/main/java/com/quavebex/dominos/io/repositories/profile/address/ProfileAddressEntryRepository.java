/*
 * Repository whose only constructor takes no arguments and hands null to ProfileAddressRequest.
 */
package com.quavebex.dominos.io.repositories.profile.address;

public class ProfileAddressEntryRepository extends ProfileAddressRequest {

  /**
   * Creates new instance of [ProfileAddressEntryRepository]
   */
  public ProfileAddressEntryRepository() {
    super(null);
  }
}
