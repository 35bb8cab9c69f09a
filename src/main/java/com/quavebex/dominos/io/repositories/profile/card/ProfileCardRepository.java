package com.quavebex.dominos.io.repositories.profile.card;

public class ProfileCardRepository extends CardArgs {

  /**
   * Creates new instance of [ProfileCardRepository]
   */
  public ProfileCardRepository() {
    // Passes null up, so the parent starts with no value for its constructor argument.
    super(null);
  }
}
