package com.quavebex.dominos.io.repositories.profile.card;

public class ProfileCardListRepository extends CardArgs {

  /**
   * Creates new instance of [ProfileCardListRepository]
   */
  public ProfileCardListRepository() {
    // Passes null up, so the parent starts with no value for its constructor argument.
    super(null);
  }
}
