package com.quavebex.dominos.io.repositories.profile.detail;

public class ProfileDetailRepository extends ProfileDetailRequest {

  /**
   * Creates new instance of [ProfileDetailRepository]
   */
  public ProfileDetailRepository() {
    // Passes null up, so the parent starts with no value for its constructor argument.
    super(null);
  }
}
