package com.quavebex.dominos.io.repositories.tracker;

public class TrackerLocationRepository extends TrackerRequest {

  /**
   * Creates new instance of [TrackerLocationRepository]
   */
  public TrackerLocationRepository() {
    // Passes null up, so the parent starts with no value for its constructor argument.
    super(null);
  }
}
