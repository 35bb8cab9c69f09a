package com.quavebex.dominos.io.repositories.invoices;

public class InvoiceRepository extends InvoiceRequest {

  /**
   * Creates new instance of [InvoiceRepository]
   */
  public InvoiceRepository() {
    // Passes null up, so the parent starts with no value for its constructor argument.
    super(null);
  }
}
