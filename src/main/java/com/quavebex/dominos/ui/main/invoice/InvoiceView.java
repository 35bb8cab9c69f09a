/*
 * Callbacks a screen implements to receive an Invoice, plain messages, a deletion result, and
 * flags for the button's enabled state and for an empty state.
 */
package com.quavebex.dominos.ui.main.invoice;

import com.quavebex.dominos.io.models.basket.Invoice;
import com.quavebex.dominos.ui.base.MvpView;

public interface InvoiceView extends MvpView {

  public void showMessage(String message);

  /**
   * The invoice was deleted; success is the server's flag.
   */
  public void onInvoiceDeleted(boolean success);

  public void setButtonEnabled(boolean enabled);

  public void setEmptyState(boolean show);

  public void showInvoice(Invoice invoice);
}
