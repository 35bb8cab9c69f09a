/*
 * Works as the view of ProfileDetailViewModel, which is also its presenter: onViewCreatedInternal
 * subscribes the view model's observers to its profile, consent and auth streams, wires the form's
 * buttons and asks for the profile. Results come back through the ProfileDetailView callbacks. The
 * fragment keeps the last shown ProfileDetail and the chosen country, and saveProfile merges both
 * with the form's text into one ProfileDetailUpdateRequest. Until showProfileDetail has run once,
 * a save sends a null birthday and, unless a country was picked, an empty country code.
 */
package com.quavebex.dominos.ui.main.profile.details

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FormScreenBinding
import app.utils.PriceFormatter
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.countryCode.CountryCode
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodesFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The profile details tab (pager position 0): loads the signed-in user's details into the form and
 * saves the edited first name, last name and phone with its country code (picked from
 * CountryCodesFragment); a blank first or last name is refused on the form. After a saved update the
 * details are loaded again. Deleting the account asks to confirm, then signs out to the home screen.
 */
class ProfileDetailFragment :
    BaseFragment<FormScreenBinding, ProfileDetailView, ProfileDetailViewModel>(), ProfileDetailView {

    /**
     * Koin's viewModel delegate; createPresenter hands this same instance to BaseFragment as the
     * presenter.
     */
    private val viewModel by viewModel<ProfileDetailViewModel>()

    /**
     * The details last shown; saveProfile takes the birthday and the fallback country code from
     * it, so it stays null until the first load returns.
     */
    private var profileDetail: ProfileDetail? = null

    /** The phone's country (ISO code, as the profile keeps it); the user's own until another is picked. */
    private var countryCode: String? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FormScreenBinding =
        FormScreenBinding.inflate(inflater, container, false)

    override fun createPresenter(): ProfileDetailViewModel = viewModel

    override fun onViewCreatedInternal() {
        super.onViewCreatedInternal()
        observeViewModel()
        binding?.submitButton?.setOnClickListener { saveProfile() }
        binding?.labelText?.setOnClickListener { pickCountryCode() }
        // The form's cancel button is reused as the delete-account button and gets that label.
        binding?.cancelButton?.setText(R.string.profile_delete_account)
        binding?.cancelButton?.setOnClickListener { confirmDelete() }
        viewModel.loadProfile()
    }

    /**
     * Each handle is a LiveDataPair, with the response as first and the request state as second,
     * and the fragment is their lifecycle owner. Only the profile handle's state is observed;
     * consent and auth are watched through their responses alone.
     */
    private fun observeViewModel() {
        viewModel.profileHandle.apply {
            first.observe(this@ProfileDetailFragment, viewModel.profileResult)
            second.observe(this@ProfileDetailFragment, viewModel.detailResult)
        }
        viewModel.consentHandle.first.observe(this, viewModel.consentResult)
        viewModel.authHandle.first.observe(this, viewModel.authResult)
    }

    /**
     * Both names are trimmed and checked before returning, so both errors can show at once. For
     * example, a first name of "  " and a last name of "Doe" mark only the first name and send
     * nothing. A valid field has its earlier error cleared by setting null.
     */
    private fun saveProfile() {
        val binding = binding ?: return
        val detail = profileDetail
        val firstName = binding.nameInput.text?.toString()?.trim() ?: ""
        val lastName = binding.surnameInput.text?.toString()?.trim() ?: ""
        val required = getString(R.string.com_checkout_name_field_error)
        binding.nameLayout.error = if (firstName.isEmpty()) required else null
        binding.surnameLayout.error = if (lastName.isEmpty()) required else null
        if (firstName.isEmpty() || lastName.isEmpty()) return
        // The country is the picked one, else the loaded profile's, else empty. The birthday comes
        // unchanged from the loaded profile, because the form has no field for it.
        val request = ProfileDetailUpdateRequest(
            firstName = firstName,
            lastName = lastName,
            contactPhone = binding.phoneInput.text?.toString()?.trim() ?: "",
            countryCode = countryCode ?: detail?.countryCode ?: "",
            birthday = detail?.birthday
        )
        viewModel.updateProfile(request)
    }

    /**
     * A null selection leaves the stored country and the label as they are.
     */
    private fun pickCountryCode() {
        navigator?.openCountryCodes(object : CountryCodesFragment.CountryCodeListener {
            override fun onCountryCodeSelected(countryCode: CountryCode?) {
                countryCode?.let { showCountryCode(it) }
            }
        })
    }

    /**
     * Stores the ISO country for the next save and shows the entry's emoji and code on the label.
     */
    private fun showCountryCode(code: CountryCode) {
        countryCode = code.country
        binding?.labelText?.text = "${code.emoji} ${code.code} \u25BC"
    }

    private fun confirmDelete() {
        GenericBottomDialog.newInstance(
            getString(R.string.profile_delete_account),
            getString(R.string.profile_delete_account_confirm),
            getString(R.string.yes_label),
            getString(R.string.no_label)
        ).also { dialog ->
            // Only the right ("yes") button deletes; the left one just closes the dialog.
            dialog.getRightSubject().doOnNext { viewModel.deleteProfile() }.subscribe()
        }.show(childFragmentManager, GenericBottomDialog.tag)
    }

    /**
     * A refresh reloads the details, and showProfileDetail then overwrites the form, so unsaved
     * edits are lost.
     */
    override fun onRefresh() {
        viewModel.loadProfile()
    }

    /**
     * The profile is stored before the binding check, so a later save still has its birthday even
     * if the view was gone. A profile without a country falls back to "GR". If PriceFormatter
     * finds no entry, the label and countryCode keep their earlier values.
     */
    override fun showProfileDetail(profileDetail: ProfileDetail) {
        this.profileDetail = profileDetail
        val binding = binding ?: return
        binding.nameInput.setText(profileDetail.firstName)
        binding.surnameInput.setText(profileDetail.lastName)
        binding.phoneInput.setText(profileDetail.contactPhone)
        binding.valueText.text = profileDetail.email
        PriceFormatter.findCountryCode(requireContext(), profileDetail.countryCode ?: "GR")?.let { showCountryCode(it) }
    }

    /**
     * A null or empty message shows no dialog. The details are reloaded either way, so the form
     * ends up showing what the server stored.
     */
    override fun showUpdateMessage(message: String?) {
        if (!message.isNullOrEmpty()) errorDisplay?.showMessageDialog(message)
        viewModel.loadProfile()
    }

    override fun showDeleteMessage(message: String?) {
        errorDisplay?.showMessageDialog(message)
        // The account is gone: the session ends as a lost one does, on the home screen.
        onViewDetached()
    }

    override fun showError(error: String) {
        errorDisplay?.showMessageDialog(error)
    }

    override fun showConsentError(error: String) {
        errorDisplay?.showMessageDialog(error)
    }
}
