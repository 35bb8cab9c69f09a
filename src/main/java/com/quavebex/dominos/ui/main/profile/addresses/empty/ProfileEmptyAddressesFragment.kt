/*
 * Runs the add or edit address flow as a chain of bottom sheets hosted in this sheet's child
 * fragment manager. When the sheet is ready, editMode chooses the first step: either the form for
 * the stored address, or the search, whose confirmSubject then opens the form. Each new step
 * dismisses any dialog already shown in the child manager, so only one step is visible at a time.
 * Activity results are forwarded to this sheet's target fragment, and then the sheet closes.
 */
package com.quavebex.dominos.ui.main.profile.addresses.empty

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.FragmentHomeBinding
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.ui.base.MvpView
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import com.quavebex.dominos.ui.main.profile.addresses.add.ProfileAddAddressFragment
import com.quavebex.dominos.ui.main.profile.addresses.detail.ProfileDetailAddressFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The address sheet opened from the profile addresses tab. It opens, as sheets of its own, the map
 * search (ProfileAddAddressFragment) for a new address, then the address form
 * (ProfileDetailAddressFragment) for the confirmed place, or an open form when none was found; in edit mode it opens the form for the
 * given address at once. Both are sheets shown over this one. The form's result goes on to this sheet's target fragment.
 */
class ProfileEmptyAddressesFragment :
    BaseBottomSheetDialogFragment<FragmentHomeBinding, MvpView, EmptyAddressesViewModel>(), MvpView {

    /**
     * editMode and address must be set before the sheet is ready, because onSheetReady is the only
     * place they are read.
     */
    var editMode: Boolean = false
    var address: ProfileAddress? = null

    val fragmentTag: String get() = getScreenName()

    private val viewModel by viewModel<EmptyAddressesViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding =
        FragmentHomeBinding.inflate(inflater, container, false)

    override fun createPresenter(): EmptyAddressesViewModel = viewModel

    override fun onSheetReady() {
        super.onSheetReady()
        // In edit mode the form opens with its fields enabled, and address is passed on as it is,
        // even when null.
        if (editMode) showAddressForm(address, true) else showAddressSearch()
    }

    private fun showAddressSearch() {
        val search = ProfileAddAddressFragment()
        search.confirmSubject
            // A place found on the map or by search fills the form, its place fields locked; with
            // none found (no map, no search result) the user writes the address in the form.
            .subscribe { confirmed -> showAddressForm(ProfileAddress(confirmed), !confirmed.hasAddress()) }
            .also { getDisposables().add(it) }
        showChild(search)
    }

    private fun showAddressForm(address: ProfileAddress?, fieldsEnabled: Boolean) {
        val form = ProfileDetailAddressFragment()
        form.setAddress(address)
        form.setFieldsEnabled(fieldsEnabled)
        showChild(form)
    }

    /** Each step is a sheet of its own over this one (they are dialogs); the step before it closes. */
    private fun showChild(fragment: DialogFragment) {
        // Only dialogs are dismissed, so non-dialog children stay. dismissAllowingStateLoss lets a
        // step change go through even after state has been saved, where a plain dismiss would
        // throw.
        childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        // The class name is used as the tag, so the search step and the form step carry distinct
        // tags.
        fragment.show(childFragmentManager, fragment.javaClass.simpleName)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every request code is replaced by this sheet's targetRequestCode before forwarding, and
        // super is not called. With no target set the result goes nowhere, yet the sheet still
        // closes.
        targetFragment?.onActivityResult(targetRequestCode, resultCode, data)
        dismissAllowingStateLoss()
    }
}
