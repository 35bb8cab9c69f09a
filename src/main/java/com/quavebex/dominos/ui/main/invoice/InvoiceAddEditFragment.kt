/*
 * Runs a bottom sheet form that adds an invoice or, when one is passed to the constructor, edits
 * it. Button clicks show the loader and send the form's contents to the view model. The view
 * model's results come back through the InvoiceView callbacks, which hide the loader, give the
 * target fragment a result Intent under request code 21 and dismiss the sheet. With the feature
 * flag on, validation is set up only once showInvoice runs; with it off, it starts when the sheet
 * is ready. fetchedInvoice carries data from showInvoice to the confirm click.
 */
package com.quavebex.dominos.ui.main.invoice


import com.quavebex.dominos.R
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import app.binding.AddressFormBinding2
import app.binding.OrderSummaryBinding3
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import timber.log.Timber as ErrorLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import textinput.readText
import textinput.setInputText
import textinput.validateInput
import app.utils.FeatureFlags
import app.utils.setThrottledClick

class InvoiceAddEditFragment(
    private val invoice: Invoice? = null
) : BaseBottomSheetDialogFragment<OrderSummaryBinding3, InvoiceView, InvoiceViewModel>(), InvoiceView {

    /**
     * Koin supplies this lazily, and createPresenter hands the base class this same instance, so
     * both sides see one view model.
     */
    private val viewModel: InvoiceViewModel by viewModel<InvoiceViewModel>()
    override fun createPresenter(): InvoiceViewModel = viewModel
    /**
     * Set only when showInvoice gets non-null data and read only by buildInvoiceFromForm; it stays
     * null until then.
     */
    private var fetchedInvoice: Invoice? = null

    /**
     * Fixed at construction, so title, button labels, delete visibility and which view model call
     * confirm makes never change while the sheet is open.
     */
    private fun isEditing() = invoice != null

    // Shows or hides the progress overlay
    private fun setLoading(visible: Boolean) {
        binding?.contentLayout?.root?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The success flag is not read: every call reports a deletion, carrying the invoice passed in,
     * and closes the sheet.
     */
    override fun onInvoiceDeleted(success: Boolean) {
        setLoading(false)
        targetFragment?.onActivityResult(
            21, AppCompatActivity.RESULT_OK,
            Intent().putExtra("invoice", invoice).putExtra("invoice_deleted", true)
        )
        dismiss()
    }

    /**
     * Fills four fields but not the VAT input, so whatever VAT the user typed stays, unlike
     * populateFieldsFromInvoice which also sets it.
     */
    override fun showInvoice(data: Invoice?) {
        setLoading(false)
        data?.let { invoice ->
            binding?.progressLayout?.let { layout ->
                with(layout) {
                    invoiceCompanyInput.setInputText(invoice.companyName ?: "")
                    invoiceTaxInput.setInputText(invoice.taxDept ?: "")
                    invoiceActivityInput.setInputText(invoice.profession ?: "")
                    invoiceCityInput.setInputText(invoice.companyAddress ?: "")
                }
            }
            fetchedInvoice = invoice
        }
        // Runs on null data too, which is the point where validation starts when the flag is on.
        setupValidation()
    }

    /**
     * Reports a result with no "invoice" extra and "invoice_deleted" false, so the target can tell
     * it apart from the save and delete results by the extras alone.
     */
    override fun setEmptyState(boolean: Boolean) {
        setLoading(false)
        targetFragment?.onActivityResult(
            21, AppCompatActivity.RESULT_OK,
            Intent().putExtra("invoice_deleted", false)
        )
        dismiss()
    }

    /**
     * Builds the returned invoice from the current form text and the id passed in (null when
     * adding); street, number, city and zip are not passed.
     */
    override fun setButtonEnabled(enabled: Boolean) {
        setLoading(false)
        targetFragment?.onActivityResult(
            21, AppCompatActivity.RESULT_OK,
            Intent().putExtra("invoice", Invoice(invoiceId = invoice?.invoiceId,
                vat = binding?.progressLayout?.invoiceVatInput?.readText(),
                companyName = binding?.progressLayout?.invoiceCompanyInput?.readText(),
                taxDept = binding?.progressLayout?.invoiceTaxInput?.readText(),
                profession = binding?.progressLayout?.invoiceActivityInput?.readText(),
                companyAddress = binding?.progressLayout?.invoiceCityInput?.readText()
                ))
                .putExtra("invoice_deleted", false)
        )
        dismiss()
    }

    override fun showMessage(error: String) {
        setLoading(false)
        // An empty error string falls back to the generic invoice error text, so the dialog never
        // shows a blank message.
        errorHolder?.showMessageCallDialog(error.takeIf { it.isNotEmpty() } ?: getString(R.string.invoice_error_message), true)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ) = OrderSummaryBinding3.inflateSimple(inflater, viewGroup, false)

    override fun onSheetReady() {
        super.onSheetReady()
        observeViewModel()
        bindButtons()
        binding?.titleText?.text = getString( if (isEditing()) R.string.invoice_edit_title else R.string.invoice_add_title )
        binding?.closeButton?.setThrottledClick { dismiss() }
        // With the flag on this is skipped here and left to showInvoice, so until then no
        // subscription sets the confirm button's enabled state.
        if (!FeatureFlags.isEnabled()) setupValidation()
        // For editing, the passed invoice fills all five fields once the views exist.
        if (isEditing()) populateFieldsFromInvoice()
    }

    override fun isFullHeight() = false

    private fun populateFieldsFromInvoice() {
        binding?.progressLayout?.invoiceVatInput?.setInputText(invoice?.vat ?: "")
        binding?.progressLayout?.invoiceCompanyInput?.setInputText(invoice?.companyName ?: "")
        binding?.progressLayout?.invoiceTaxInput?.setInputText(invoice?.taxDept ?: "")
        binding?.progressLayout?.invoiceActivityInput?.setInputText(invoice?.profession ?: "")
        binding?.progressLayout?.invoiceCityInput?.setInputText(invoice?.companyAddress ?: "")
    }

    /**
     * With the flag on, editing sends the form text with the stored id and the street, number, city and zip
     * of the last fetched invoice, else of the stored one,
     * and adding sends the last fetched invoice, which is null until showInvoice got data, in
     * which case the confirm click sends nothing and the loader stays visible.
     */
    private fun buildInvoiceFromForm(): Invoice? {
        return if (FeatureFlags.isEnabled()) {
            if (isEditing()) {
                val address = fetchedInvoice ?: invoice
                Invoice(
                    invoiceId = invoice?.invoiceId,
                    vat = binding?.progressLayout?.invoiceVatInput?.readText(),
                    companyName = binding?.progressLayout?.invoiceCompanyInput?.readText(),
                    taxDept = binding?.progressLayout?.invoiceTaxInput?.readText(),
                    profession = binding?.progressLayout?.invoiceActivityInput?.readText(),
                    companyAddress = binding?.progressLayout?.invoiceCityInput?.readText(),
                    street = address?.street,
                    number = address?.number,
                    city = address?.city,
                    zip = address?.zip
                )
            } else {
                fetchedInvoice
            }
        }else {
            // With the flag off, no street, number, city or zip is passed, whether adding or
            // editing.
            Invoice(
                invoiceId = invoice?.invoiceId,
                vat = binding?.progressLayout?.invoiceVatInput?.readText(),
                taxDept = binding?.progressLayout?.invoiceTaxInput?.readText(),
                companyName = binding?.progressLayout?.invoiceCompanyInput?.readText(),
                profession = binding?.progressLayout?.invoiceActivityInput?.readText(),
                companyAddress = binding?.progressLayout?.invoiceCityInput?.readText()
            )
        }
    }

    /**
     * Delete and confirm live on the sheet's binding; the VAT submit button lives in the included
     * form layout.
     */
    private fun bindButtons() = with(binding) {
        // Delete is shown only when editing and sends just the id, and the loader stays until a
        // callback hides it.
        this?.checkoutButton?.let { delete ->
            delete.isVisible = isEditing()
            delete.setThrottledClick {
                setLoading(true)
                viewModel.deleteInvoice(
                        Invoice(invoiceId = invoice?.invoiceId))
            }
        }
        this?.actionButton?.let { confirm ->
            confirm.text = getString(if(isEditing()) R.string.invoice_save else R.string.invoice_add)
            // The loader is turned on before the invoice is built, so a null result leaves it
            // visible with no call made.
            confirm.setThrottledClick {
                setLoading(true)
                val invoice = buildInvoiceFromForm()
                if(isEditing()) {
                    invoice?.let { viewModel.editInvoice(it) }
                } else {
                    invoice?.let { viewModel.addInvoice(it) }
                }
            }
        }

        // An empty VAT field makes the click do nothing at all: no loader and no updateVat call.
        this?.progressLayout?.submitButton?.setThrottledClick {
            val txt = binding?.progressLayout?.invoiceVatInput?.readText()
            if (txt?.isNotEmpty() == true) {
                setLoading(true)
                createPresenter().updateVat(binding?.progressLayout?.invoiceVatInput?.readText() ?: "")
            }
        }
    }

    /**
     * Each LiveData is observed with this fragment as lifecycle owner, so delivery stops when the
     * fragment is destroyed; this runs once, from onSheetReady.
     */
    private fun observeViewModel() = with(createPresenter()) {
        getAuthState().first().observe(this@InvoiceAddEditFragment, authResultState)
        getInvoiceState().also {
            it.first().observe(this@InvoiceAddEditFragment, invoiceResultState)
            it.second().observe(this@InvoiceAddEditFragment, invoiceStatusResultState)
        }
        getAfmState().also {
            it.first().observe(this@InvoiceAddEditFragment, afmDataResultState)
            it.second().observe(this@InvoiceAddEditFragment, vatResultState)
        }
    }

    /**
     * Each validateInput call yields a stream of validity values for one input, and the five are
     * combined below into the confirm button's enabled state.
     */
    private fun setupValidation() {
        binding?.progressLayout?.let { layout ->
            with(layout) {

                // With the flag enabled the VAT number must have exactly 9 characters
                val vatValid = invoiceVatInput.validateInput(getString(R.string.invoice_vat_error)) {
                    // Trimming means spaces never count: with the flag on, " 12345678 " becomes 8
                    // characters and fails, while "123456789" passes; with the flag off any
                    // non-blank text passes.
                    val vat = it.toString().trim()
                    vat.isNotEmpty() && (!FeatureFlags.isEnabled() || vat.length == 9)
                }

                val streetValid = invoiceCompanyInput.validateInput(getString(R.string.required_field)) {
                    it.toString().trim().isNotEmpty()
                }

                val zipValid = invoiceTaxInput.validateInput(getString(R.string.required_field)) {
                    it.toString().trim().isNotEmpty()
                }

                val nameValid = invoiceActivityInput.validateInput(getString(R.string.required_field)) {
                    it.toString().trim().isNotEmpty()
                }

                val phoneValid = invoiceCityInput.validateInput(getString(R.string.required_field)) {
                    it.toString().trim().isNotEmpty()
                }

                // combineLatest emits only after all five streams have emitted once, then on every
                // change; the button is enabled only when all five are true, and the subscription
                // is kept in disposables.
                disposables.add(
                    Flowable.combineLatest(
                        streetValid, vatValid, zipValid, nameValid, phoneValid
                    ) { a, b, c, d, e -> a && b && c && d && e
                    }.observeOn(AndroidSchedulers.mainThread()).subscribe({ cbValue ->
                        binding?.actionButton?.isEnabled = cbValue
                    }, {
                        // A failing stream is logged, and the button keeps its last state.
                        ErrorLogger.e(it)
                    })
                )
            }
        }
    }
}

/*
 * The invoice form's fields under the names this sheet gives them; the included binding's own
 * names are not what the views hold (its five input layouts are, in id order, the activity, the
 * company address, the company name, the tax office and the VAT number).
 */
private val AddressFormBinding2.invoiceActivityInput get() = nameLayout
private val AddressFormBinding2.invoiceCityInput get() = phoneLayout
private val AddressFormBinding2.invoiceCompanyInput get() = streetLayout
private val AddressFormBinding2.invoiceTaxInput get() = zipLayout
private val AddressFormBinding2.invoiceVatInput get() = noteLayout
