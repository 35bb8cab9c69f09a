/*
 * Recycler adapter for selectable invoice rows. Each row shows a title built from the VAT and
 * company name, and a checkbox whose toggles write the invoice's isSelected flag and emit it on
 * selectionChanges. It also has an action button whose throttled taps emit the invoice on
 * invoiceClicks. Tapping the row itself flips the checkbox, so row taps go through the same
 * listener.
 */
package app.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import app.adapters.BaseRecyclerAdapter
import app.binding.CheckableItemBinding as ItemListCheckoutInvoiceBinding
import app.utils.setOnClick
import app.utils.setThrottledClick
import com.quavebex.dominos.io.models.basket.Invoice

class CheckoutInvoiceAdapter : BaseRecyclerAdapter() {

    private val invoiceClicks = io.reactivex.subjects.PublishSubject.create<Invoice>()
    private val selectionChanges = io.reactivex.subjects.PublishSubject.create<Invoice>()

    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = ItemListCheckoutInvoiceBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent,
            false
        )
        return InvoiceViewHolder(
            binding
        )
    }

    /**
     * Callers subscribe here to get the invoice whose action button was tapped. The same subject
     * instance lives for the whole adapter.
     */
    fun getInvoiceClicks(): io.reactivex.subjects.PublishSubject<Invoice> {
        return invoiceClicks
    }

    fun getSelectionChanges(): io.reactivex.subjects.PublishSubject<Invoice> {
        return selectionChanges
    }

    inner class InvoiceViewHolder(
        itemView: ItemListCheckoutInvoiceBinding
    ) : BaseViewHolder(itemView) {
        public override fun bind(item: Any?, position: Int) {
            bindInvoice(item as Invoice?, position)
        }

        fun bindInvoice(invoice: Invoice?, position: Int) {
            val binding = binding as ItemListCheckoutInvoiceBinding
            // Detach the listener so restoring the checked state does not emit a selection change
            binding.checkBox.setOnCheckedChangeListener(null as CompoundButton.OnCheckedChangeListener?)
            // A null invoice shows as unchecked, and its toggles neither change state nor emit
            // anything.
            binding.checkBox.isChecked = invoice != null && invoice.isSelected
            binding.checkBox
                .setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                    if (invoice != null) {
                        invoice.isSelected = isChecked
                    }
                    if (invoice != null) {
                        selectionChanges.onNext(
                            invoice
                        )
                    }
                }
            // Setting isChecked fires the checkbox listener above, so a row tap both updates
            // isSelected and emits on selectionChanges.
            itemView.setOnClick {
                binding.checkBox.isChecked =
                    !binding.checkBox.isChecked
            }
            val vat = invoice?.vat
            val companyName = invoice?.companyName
            // The separator appears only when the VAT is present and the company name is
            // non-empty. For example, VAT "123" with name "ABC" gives "123 - ABC", VAT alone gives
            // "123", the name alone gives "ABC", and both null give an empty title.
            binding.titleText.text =
                (if (vat != null) vat + (if (companyName != null && !companyName.isEmpty()) " - " else "") else "") + (companyName ?: "")
            // Passes 150L to setThrottledClick. For a null invoice the handler emits nothing.
            binding.actionButton
                .setThrottledClick(150L) {
                    if (invoice != null) {
                        invoiceClicks.onNext(
                            invoice
                        )
                    }
                }
        }
    }
}
