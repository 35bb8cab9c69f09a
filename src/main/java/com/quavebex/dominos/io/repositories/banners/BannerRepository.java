package com.quavebex.dominos.io.repositories.banners;

public class BannerRepository extends BannersArgsBase {

  /**
   * Creates instance of [BannerRepository]
   */
  public BannerRepository() {
    // Passes null up, so the parent starts with no value for its constructor argument.
    super(null);
  }
}
