package com.quavebex.dominos.io.repositories.loyalty;

public class LoyaltyAccountRepository extends LoyaltyRequest {

  /**
   * Creates new instance of [LoyaltyAccountRepository]
   */
  public LoyaltyAccountRepository() {
    // Passes null up, so the parent starts with no value for its constructor argument.
    super(null);
  }
}
