/*
 * Shows a bottom sheet form for creating or editing a delivery address, held in a mutable
 * ProfileAddress that the caller supplies with setAddress and setFieldsEnabled before the sheet
 * opens. onSheetReady connects the view-model observers, fills the inputs and attaches the
 * buttons. Each input's validator copies its text into the address and feeds a combined stream
 * that sets fieldsValid and addressValid. Saving in edit mode updates the address. Otherwise it
 * either adds the address directly, or first geocodes it and checks for a serving store, adding it
 * in onStoreCoordSaved only when hasStore is true.
 */
package com.quavebex.dominos.ui.main.profile.addresses.detail

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import common.CheckoutUserInfoDefaults
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.countryCode.CountryCode
import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodesFragment
import app.binding.FormScrollBinding
import ext.widget.setTextSafely as setFieldValue
import app.locale.LocaleController
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.PriceFormatter as PhoneUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import app.utils.setThrottledClick

class ProfileDetailAddressFragment :
    BaseBottomSheetDialogFragment<FormScrollBinding, AddressDetailView, AddressDetailViewModel>(),
    AddressDetailView {
    /**
     * Shared by every step: the validators write into it and the presenter calls send it, so when
     * it is null most steps do nothing.
     */
    private var address: ProfileAddress? = null
    /**
     * Gates saving. It is set from the combined validation result, cleared by showGoogleError and
     * showError12, and restored from fieldsValid when a geocoding answer arrives.
     */
    private var addressValid: Boolean = false
    /**
     * Last combined validation result, kept so onGoogleResponse can copy it back into
     * addressValid.
     */
    private var fieldsValid: Boolean = false
    /**
     * Controls whether the state, address, zip and city inputs can be edited. It also chooses the
     * create path in saveAddress and whether number edits start geocoding.
     */
    private var fieldsEnabled: Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FormScrollBinding =
        FormScrollBinding.inflate(inflater, container, false)

    private val viewModel: AddressDetailViewModel by viewModel()

    override fun createPresenter(): AddressDetailViewModel {
        return viewModel
    }

    /**
     * Must be called before onSheetReady, since populateFields reads the address then. If it is
     * null the inputs stay empty and the country falls back to "GR".
     */
    fun setAddress(address: ProfileAddress?) {
        this.address = address
    }

    fun setFieldsEnabled(enabled: Boolean) {
        this.fieldsEnabled = enabled
    }

    /**
     * Stores the code on the address and shows the emoji, the code and a down arrow in the header.
     */
    private fun selectCountryCode(selected: CountryCode) {
        binding?.headerText?.let { showProgress(it) }
        address?.countryCode = selected.code.toString()
        binding?.headerText?.apply {
            text = "${selected.emoji} ${selected.code} ▼"
        }
    }

    private fun setupButtonClicks() {
        binding?.saveButton?.setThrottledClick { saveAddress() }
        binding?.submitButton?.setThrottledClick { showCountryPicker() }
    }

    /**
     * Binds validation again with indicators on, so blank required fields are flagged before
     * addressValid is checked.
     */
    private fun saveAddress() {
        address?.type = 3
        bindValidationStreams(true)
        if (address?.isEditMode == true) {
            if (addressValid) address?.let {
                createPresenter().updateAddress(it)
            }
        } else {
            if (addressValid) {
                if (!fieldsEnabled) {
                    address?.let {
                        createPresenter().addAddress(it)
                    }
                } else {
                    // With editable fields, saving only starts geocoding. The add happens later
                    // through onGoogleResponse, saveStoreCoord and onStoreCoordSaved.
                    address?.number?.let { showAddressSummary(it) }
                }
            }
        }
    }

    private fun showCountryPicker() {
        navigatorHolder?.openCountryCodes(CountryPickerListener(this))
    }

    /**
     * Forwards a picked code to the fragment; a null selection is ignored.
     */
    private class CountryPickerListener(private val fragment: ProfileDetailAddressFragment) :
        CountryCodesFragment.CountryCodeListener {
        override fun onCountryCodeSelected(selected: CountryCode?) {
            selected?.let { fragment.selectCountryCode(it) }
        }
    }

    fun populateFields() {
        val context = requireContext()
        // An address without a country code is looked up as "GR". When no matching CountryCode is
        // found, the header and picker button are hidden.
        val country = address?.countryCode ?: "GR"
        val flags = PhoneUtils.findCountryCode(context, country)

        flags?.let { selectCountryCode(it) }
        binding?.apply {
            headerText.visibility = if (flags == null) View.GONE else View.VISIBLE
            submitButton.visibility = if (flags == null) View.GONE else View.VISIBLE
        }

        // Only these four inputs follow fieldsEnabled; the others keep their layout state.
        binding?.stateInput?.isEnabled = fieldsEnabled
        binding?.addressInput?.isEnabled = fieldsEnabled
        binding?.zipInput?.isEnabled = fieldsEnabled
        binding?.cityInput?.isEnabled = fieldsEnabled

        if (address?.isEditMode == true) {
            // Edit mode: blank fields are flagged as errors too
            bindValidationStreams(true)
            binding?.saveButton?.text =
                resources.getString(R.string.profile_details_addresses_save)
            address?.friendlyName?.let { binding?.nameInput?.setFieldValue(it) }
        } else {
            // Create mode: blank fields are not flagged as errors
            bindValidationStreams(false)
            binding?.saveButton?.text = resources.getString(R.string.profile_details_addresses_add_address)

        }

        address?.phone?.let { binding?.phoneInput?.setFieldValue(it) }
        address?.floor?.let { binding?.countryInput?.setFieldValue(it) }
        address?.doorBell?.let { binding?.emailInput?.setFieldValue(it) }
        address?.deliveryComments?.let { binding?.notesInput?.setFieldValue(it) }
        address?.street?.let { binding?.addressInput?.setFieldValue(it) }
        address?.number?.let { binding?.stateInput?.setFieldValue(it) }
        address?.postalCode?.let { binding?.zipInput?.setFieldValue(it) }
        // cityInput shows area when area is set, and falls back to city otherwise.
        if (address?.area != null) {
            address?.area?.let { binding?.cityInput?.setFieldValue(it) }
        } else {
            address?.city?.let { binding?.cityInput?.setFieldValue(it) }
        }
    }

    /**
     * Observers are attached first so presenter results reach this view. Fields are filled, which
     * binds validation, before the save button becomes clickable.
     */
    override fun onSheetReady() {
        super.onSheetReady()
        observeFormFields()
        populateFields()
        setupButtonClicks()
    }

    override fun onAddressAdded() {
        returnToParent()
    }

    override fun onAddressUpdated() {
        super.onAddressUpdated()
        returnToParent()
    }

    /**
     * Reports RESULT_OK with an empty Intent to the parent fragment using targetRequestCode.
     * Nothing is reported when there is no parent.
     */
    private fun returnToParent() {
        val data = Intent()
        parentFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
    }

    /**
     * When no store serves the coordinates, the address is not added and only the base handling
     * runs.
     */
    override fun onStoreCoordSaved(storeByCoords: StoreByCoords) {
        super.onStoreCoordSaved(storeByCoords)
        if (storeByCoords.hasStore) {
            address?.let { createPresenter().addAddress(it) }
        }
    }

    /**
     * Only latitude, longitude and city are taken from the geocoded result; the typed street,
     * number and postal code stay as entered.
     */
    override fun onGoogleResponse(googleResponse: GoogleResponse) {
        super.onGoogleResponse(googleResponse)
        googleResponse.setFromAddressComponents()

        val googleAddress = ProfileAddress(googleResponse)
        address?.latitude = googleAddress.latitude
        address?.longitude = googleAddress.longitude
        address?.city = googleAddress.city
        // A geocoding answer restores the latest field validation result even without a store
        // check; the store check below runs only when fields are editable.
        addressValid = fieldsValid
        // The store check uses the coordinates just copied in plus the address's latlng.
        if (fieldsEnabled) {
            val request = ProfileStoreCoordRequest()
            createPresenter().saveStoreCoord(
                request.getStoreCoordRequest(
                    address?.latitude,
                    address?.longitude,
                    address?.latlng
                )
            )
        }
    }

    /**
     * The parameter is the house number, so the field is reached through this.address. Nothing is
     * fetched when the street is null.
     */
    private fun showAddressSummary(address: String) {
        val currentStreet = this.address?.street
        currentStreet?.let {
            val context = requireContext()
            // Falls back to "el" when no current language is returned.
            val handledLanguage = LocaleController.getCurrentLanguage(context) ?: "el"
            val city = this.address?.city?.takeIf { value -> value.isNotEmpty() } ?: ""
            val postalCode = this.address?.postalCode?.takeIf { value -> value.isNotEmpty() } ?: ""
            // Empty city or postal code leaves a double space. For example, street "Main", number
            // "5", no city and postal code "123" give "Main 5  123".
            val newAddress = "$it $address $city $postalCode"
            createPresenter().fetchGoogleAddress(newAddress, getString(R.string.place_api_key), handledLanguage)
        }

    }

    /**
     * Blocks saving until the next validation emission or geocoding answer sets addressValid
     * again.
     */
    override fun showGoogleError(error: String) {
        super.showGoogleError(error)
        addressValid = false
    }

    override fun showUpdateError(error: String) {
        super.showUpdateError(error)
        errorHolder?.showMessageDialog(error)
    }

    override fun showAddError(error: String) {
        super.showAddError(error)
        errorHolder?.showMessageDialog(error)
    }

    /**
     * Also blocks saving, and shows the error in a dialog.
     */
    override fun showError12(error: String) {
        super.showError12(error)
        addressValid = false
        errorHolder?.showMessageDialog(error)
    }

    /**
     * The first element of profileDisposable feeds both the store-coordinate and the address
     * observers; the second feeds the state observer.
     */
    private fun observeFormFields() {
        val presenter = createPresenter()
        presenter.googleDisposable.first.observe(this, presenter.googleLiveData)
        val profileData = presenter.profileDisposable
        profileData.first.observe(this, presenter.storeCoordLiveData)
        profileData.first.observe(this, presenter.addressLiveData)
        profileData.second.observe(this, presenter.stateLiveData)
    }

    /**
     * Each validField call gets an input, its error text, an empty callback and a predicate that
     * also copies the text into the address. showIndicator applies only to required fields.
     */
    private fun bindValidationStreams(showIndicator: Boolean = false) {
        val binding = binding ?: return
        val nameValid = CheckoutUserInfoDefaults.validField(
            binding.nameInput,
            getString(R.string.com_checkout_name_field_error),
            {},
            { name -> address?.friendlyName = name; name.isNotEmpty() },
            showIndicator = showIndicator
        )
        // Phone must be non-empty and pass PhoneUtils' isValidPhoneLength check.
        val phoneValid = CheckoutUserInfoDefaults.validField(
            binding.phoneInput,
            getString(R.string.com_checkout_phone_field_error),
            {},
            { phone -> address?.phone = phone; phone.isNotEmpty() && with(PhoneUtils) { phone.isValidPhoneLength() } },
            showIndicator = showIndicator
        )
        // Floor, door bell and comments always pass and never show an indicator; they are bound
        // only to copy their text.
        val floorValid = CheckoutUserInfoDefaults.validField(
            binding.countryInput,
            getString(R.string.com_checkout_name_field_error),
            {},
            { floor -> address?.floor = floor; true },
            showIndicator = false
        )
        val doorBellValid = CheckoutUserInfoDefaults.validField(
            binding.emailInput,
            getString(R.string.com_checkout_name_field_error),
            {},
            { bell -> address?.doorBell = bell; true },
            showIndicator = false
        )
        val deliveryComment = CheckoutUserInfoDefaults.validField(
            binding.notesInput,
            getString(R.string.com_checkout_name_field_error),
            {},
            { instructions -> address?.deliveryComments = instructions; true },
            showIndicator = false
        )
        val numberValid = CheckoutUserInfoDefaults.validField(
            binding.stateInput,
            getString(R.string.com_checkout_name_field_error),
            {},
            { number ->
                address?.number = number
                // With locked fields, every emitted number starts a new geocoding request.
                if (!fieldsEnabled) showAddressSummary(number)
                number.isNotEmpty()
            },
            showIndicator = showIndicator
        )
        val streetValid = CheckoutUserInfoDefaults.validField(
            binding.addressInput,
            getString(R.string.com_checkout_name_field_error),
            {},
            { street -> address?.street = street; street.isNotEmpty() },
            showIndicator = showIndicator
        )
        val poCodeValid = CheckoutUserInfoDefaults.validField(
            binding.zipInput,
            getString(R.string.com_checkout_name_field_error),
            {},
            { poCode -> address?.postalCode = poCode; poCode.isNotEmpty() },
            showIndicator = showIndicator
        )
        val areaValid = CheckoutUserInfoDefaults.validField(
            binding.cityInput,
            getString(R.string.com_checkout_name_field_error),
            {},
            { area -> address?.area = area; area.isNotEmpty() },
            showIndicator = showIndicator
        )
        // combineLatest emits only after all nine streams have emitted once. The result is true
        // only when all nine are true, so a filled name with an empty phone gives false.
        val validObservable = Flowable.combineLatest(
            nameValid,
            phoneValid,
            floorValid,
            doorBellValid,
            deliveryComment,
            numberValid,
            streetValid,
            poCodeValid,
            areaValid
        ) { name: Boolean, phone: Boolean, floor: Boolean, doorBell: Boolean,
            deliveryComment: Boolean, number: Boolean, street: Boolean, poCode: Boolean, area: Boolean ->
            listOf(
                name,
                phone,
                floor,
                doorBell,
                deliveryComment,
                number,
                street,
                poCode,
                area
            ).all { valid -> valid }
        }.observeOn(AndroidSchedulers.mainThread())

        // Success sets both flags. Errors are only logged, so the flags keep their last values.
        disposables.add(validObservable.subscribe(
            { valid -> fieldsValid = valid; addressValid = valid },
            { error -> Timber.e(error) }
        ))
    }
}
