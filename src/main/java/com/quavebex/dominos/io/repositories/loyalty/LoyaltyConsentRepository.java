package com.quavebex.dominos.io.repositories.loyalty;

public class LoyaltyConsentRepository extends LoyaltyRequest {

  /**
   * Creates new instance of [LoyaltyConsentRepository]
   */
  public LoyaltyConsentRepository() {
    // Passes null up, so the parent starts with no value for its constructor argument.
    super(null);
  }
}
