package com.quavebex.dominos.io.repositories.profile.detail;

public class ProfileDetailEditRepository extends ProfileDetailRequest {

  /**
   * Creates new instance of [ProfileDetailEditRepository]
   */
  public ProfileDetailEditRepository() {
    // Passes null up, so the parent starts with no value for its constructor argument.
    super(null);
  }
}
