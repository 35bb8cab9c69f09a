/*
 * Bottom sheet that lists country codes from PriceFormatter.loadCountryCodes and filters them as
 * the user types. onSheetReady clears the adapter and search field, wires the debounced search
 * stream, then loads and shows the full list. Every filter result and every reset rebuilds the
 * adapter through showCountryCodes, which also hooks row clicks to onCountrySelected. Picking a
 * row notifies the listener and dismisses the sheet, while the save button only dismisses.
 */
package com.quavebex.dominos.ui.main.profile.details.countryCode


import com.quavebex.dominos.R
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.AddressEditBinding
import app.utils.PriceFormatter
import app.utils.setThrottledClick
import rxview.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import com.quavebex.dominos.io.models.countryCode.CountryCode
import com.quavebex.dominos.ui.base.MvpView
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import decoration.SpacingItemDecoration
import adapters.CountryCodeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

class CountryCodesFragment : BaseBottomSheetDialogFragment<AddressEditBinding, MvpView, CountryCodesViewModel>(), MvpView {

    private val viewModel: CountryCodesViewModel by viewModel()

    fun setListener(listener: CountryCodeListener) {
        this.listener = listener
    }

    /**
     * The full unfiltered list; every search filters this, not the subset on screen.
     */
    private var countryCodes: List<CountryCode> = ArrayList()
    private var adapter: CountryCodeAdapter? = null
    /**
     * The JVM setter is renamed because its default name would clash with setListener above.
     */
    @set:JvmName("assignListener")
    var listener: CountryCodeListener? = null

    @Override
    override fun onSheetReady() {
        super.onSheetReady()
        initViewModel()
        adapter?.clear()
        clearSearchText()
        setupSearch()
        countryCodes = PriceFormatter.loadCountryCodes(requireContext())
        showCountryCodes(countryCodes)
    }

    override fun isDraggable(): Boolean = true
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AddressEditBinding = AddressEditBinding.inflate(inflater, container, false)
    override fun createPresenter(): CountryCodesViewModel  = viewModel

    private fun initViewModel() {
        createPresenter()
    }

    private fun clearSearchText() = getBinding()?.inputField?.setText("")

    private fun setupSearch() {
        val binding = getBinding()?.let { it } ?: return
        // Waits 500 ms after the last change and skips repeats of the same text; if the field goes
        // from "in" to "ind" and back to "in" within 500 ms, no new filter runs.
        getDisposables().add(
            textChanges(binding.inputField)
                .map { it.toString() }
                .debounce(500L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { filterCountryCodes(binding, it) }
        )
        binding.inputField.setOnTouchListener { view, event -> onSearchTouch(binding, view, event) }
        binding.saveButton.setThrottledClick { dismiss() }
    }

    private fun filterCountryCodes(binding: AddressEditBinding, text: String?) {
        // Empty or null text restores the full list instead of filtering.
        if (text.isNullOrEmpty()) {
            showList()
            countryCodes.let {
                showCountryCodes(it)
            }
            showProgress(binding.inputField)
            return
        }
        val filtered = ArrayList<CountryCode>()
        // Name and country are matched against the upper-cased text but code against the text as
        // typed: "ind" becomes "IND", matching a name containing "IND" or a country equal to
        // "IND", while code must equal "ind". The else-if chain adds each option at most once.
        val originalText = text.uppercase()
        for (option in countryCodes) {
            if (option.name?.contains(originalText) == true) {
                filtered.add(option)
            } else if (option.code == text) {
                filtered.add(option)
            } else if (option.country == originalText) {
                filtered.add(option)
            }
        }
        // No match hides the list and shows the header text instead.
        if (filtered.isNotEmpty()) {
            showList()
            showCountryCodes(filtered)
        } else {
            showEmptyState()
        }
    }

    /**
     * Index 2 of compoundDrawables is the right-hand drawable; with right at 1000 and a
     * 48-pixel-wide drawable, a press with rawX at 952 or more counts. Returning false leaves the
     * touch to the field's own handling.
     */
    private fun onSearchTouch(binding: AddressEditBinding, view: View, event: MotionEvent): Boolean {
        // A press on the trailing drawable restores the full list
        if (event.action == MotionEvent.ACTION_DOWN
            && binding.inputField.compoundDrawables[2] != null
            && event.rawX >= binding.inputField.right - binding.inputField.compoundDrawables[2].bounds.width()
        ) {
            showCountryCodes(countryCodes)
        }
        return false
    }

    /**
     * A new adapter is built for each list shown, and its clicks are subscribed each time.
     */
    private fun showCountryCodes(countryCodes: List<CountryCode>) {
        adapter = CountryCodeAdapter()
        adapter?.setItems(countryCodes.toMutableList())
        adapter?.getClicks()?.doOnNext { onCountrySelected(it) }?.subscribe()
        getBinding()?.itemList?.let { rv ->
            rv.adapter = adapter
            val sepColor = ContextCompat.getColor(rv.context, R.color.country_code_separator)
            // Adds the divider decoration only if the list does not have one yet.
            if ((0 until rv.itemDecorationCount).none { rv.getItemDecorationAt(it) is SpacingItemDecoration }) {
                rv.addItemDecoration(SpacingItemDecoration(rv.context, sepColor, 1f))
            }
        }
    }

    private fun showList() {
        getBinding()?.apply {
            headerText.visibility = View.GONE
            itemList.visibility = View.VISIBLE
        }
    }

    private fun showEmptyState() {
        getBinding()?.apply {
            headerText.visibility = View.VISIBLE
            itemList.visibility = View.GONE
        }
    }

    /**
     * The listener gets the choice before the sheet is dismissed.
     */
    private fun onCountrySelected(countryCode: CountryCode) {
        listener?.onCountryCodeSelected(countryCode)
        dismiss()
        getBinding()?.inputField?.let { showProgress(it) }
    }

    interface CountryCodeListener {
        fun onCountryCodeSelected(countryCode: CountryCode?)
    }
}
