package com.quavebex.dominos.ui.main.profile.details

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FormScreenBinding
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The profile details tab (pager position 0): loads the signed-in user's details into the form and
 * saves the edited first name, last name and phone; after a saved update the details are loaded
 * again.
 */
class ProfileDetailFragment :
    BaseFragment<FormScreenBinding, ProfileDetailView, ProfileDetailViewModel>(), ProfileDetailView {

    private val viewModel by viewModel<ProfileDetailViewModel>()

    private var profileDetail: ProfileDetail? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FormScreenBinding =
        FormScreenBinding.inflate(inflater, container, false)

    override fun createPresenter(): ProfileDetailViewModel = viewModel

    override fun onViewCreatedInternal() {
        super.onViewCreatedInternal()
        observeViewModel()
        binding?.submitButton?.setOnClickListener { saveProfile() }
        viewModel.loadProfile()
    }

    private fun observeViewModel() {
        viewModel.profileHandle.apply {
            first.observe(this@ProfileDetailFragment, viewModel.profileResult)
            second.observe(this@ProfileDetailFragment, viewModel.detailResult)
        }
        viewModel.consentHandle.first.observe(this, viewModel.consentResult)
        viewModel.authHandle.first.observe(this, viewModel.authResult)
    }

    private fun saveProfile() {
        val binding = binding ?: return
        val detail = profileDetail
        val request = ProfileDetailUpdateRequest(
            firstName = binding.nameInput.text?.toString()?.trim() ?: "",
            lastName = binding.surnameInput.text?.toString()?.trim() ?: "",
            contactPhone = binding.phoneInput.text?.toString()?.trim() ?: "",
            countryCode = detail?.countryCode ?: "",
            birthday = detail?.birthday
        )
        viewModel.updateProfile(request)
    }

    override fun onRefresh() {
        viewModel.loadProfile()
    }

    override fun showProfileDetail(profileDetail: ProfileDetail) {
        this.profileDetail = profileDetail
        val binding = binding ?: return
        binding.nameInput.setText(profileDetail.firstName)
        binding.surnameInput.setText(profileDetail.lastName)
        binding.phoneInput.setText(profileDetail.contactPhone)
        binding.valueText.text = profileDetail.email
    }

    override fun showUpdateMessage(message: String?) {
        if (!message.isNullOrEmpty()) errorDisplay?.showMessageDialog(message)
        viewModel.loadProfile()
    }

    override fun showDeleteMessage(message: String?) {
        errorDisplay?.showMessageDialog(message)
    }

    override fun showError(error: String) {
        errorDisplay?.showMessageDialog(error)
    }

    override fun showConsentError(error: String) {
        errorDisplay?.showMessageDialog(error)
    }
}
