package com.quavebex.dominos.io.repositories.profile.info;

public class ProfileInfoRepository extends ProfileInfoParams {

  /**
   * Creates new instance of [ProfileInfoRepository]
   */
  public ProfileInfoRepository() {
    // Passes null up, so the parent starts with no value for its constructor argument.
    super(null);
  }
}
