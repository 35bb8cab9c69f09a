package com.quavebex.dominos.io.repositories.loyalty;

public class LoyaltyRewardRepository extends LoyaltyRequest {

  /**
   * Creates new instance of [LoyaltyRewardRepository]
   */
  public LoyaltyRewardRepository() {
    // Passes null up, so the parent starts with no value for its constructor argument.
    super(null);
  }
}
