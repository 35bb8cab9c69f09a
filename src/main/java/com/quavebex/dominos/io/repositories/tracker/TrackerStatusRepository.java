package com.quavebex.dominos.io.repositories.tracker;

public class TrackerStatusRepository extends TrackerRequest {

  /**
   * Creates new instance of [TrackerStatusRepository]
   */
  public TrackerStatusRepository() {
    // Passes null up, so the parent starts with no value for its constructor argument.
    super(null);
  }
}
