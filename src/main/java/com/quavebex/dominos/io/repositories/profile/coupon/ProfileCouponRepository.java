/*
 * Its no-argument constructor forwards null to the CouponRequest constructor.
 */
package com.quavebex.dominos.io.repositories.profile.coupon;

public class ProfileCouponRepository extends CouponRequest {

  public ProfileCouponRepository() {
    super(null);
  }
}
