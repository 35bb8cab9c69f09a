/*
 * Repository whose no-argument constructor passes null up to the HistoryArgs constructor.
 */
package com.quavebex.dominos.io.repositories.history;

public class HistoryRepository extends HistoryArgs {

  public HistoryRepository() {
    super(null);
  }
}
