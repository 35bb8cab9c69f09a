/*
 * Hosts the loyalty part of the profile screen. It has a top container that three buttons switch
 * between the meter, history and referring screens, a bottom container for enrolment, and two
 * underlined text links. Control runs from the view model to this view. A consent refresh, started
 * on resume or by a fragment result, reports the privacy-more option through showConsent. That
 * either shows the enrol panel or re-fetches the profile. The profile answer reaches showPages,
 * which reveals the root layout and stores the FAQ and terms links that the text taps read later.
 */
package com.quavebex.dominos.ui.main.profile.loyalty


import com.quavebex.dominos.R
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import com.google.android.material.button.MaterialButton
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import app.binding.ProductHeaderBinding
import app.utils.setThrottledClick
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileLoyaltyFragment : BaseFragment<ProductHeaderBinding, ProfileLoyaltyView, ProfileLoyaltyViewModel>(), ProfileLoyaltyView {

    /**
     * Injected through Koin and also returned by createPresenter, so the presenter and the object
     * owning the Observer fields are the same instance.
     */
    private val viewModel: ProfileLoyaltyViewModel by viewModel()

    override fun createPresenter() = viewModel

    /**
     * Set only by showPages. While either link is null, the matching text tap returns without
     * navigating.
     */
    private var faqLink: String? = null
    private var termsLink: String? = null

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ProductHeaderBinding {
        return ProductHeaderBinding.inflate(inflater, container, false)
    }

    override fun onViewCreatedInternal() {
        super.onViewCreatedInternal()
        observeViewModel()
        notifyActivityReady()
        setupClickListeners()
        // Runs on each view creation because the flags belong to the newly inflated views.
        underlineLinks()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any result posted under key "39" triggers a consent refresh. The key and bundle
        // themselves are never read.
        setFragmentResultListener("39") { key, bundle ->
            onFragmentResult(key, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the check to a later main-thread message, after onResume has returned.
        // With no view yet, nothing is refreshed.
        view?.post { refreshProfileIfVisible() }
    }

    private fun onFragmentResult(key: String, bundle: Bundle) {
        refreshProfileIfVisible()
    }

    override fun showPages(pages: PagesResponse) {

        // Ignored unless the fragment is at least STARTED and visible, so a response arriving in
        // another state neither reveals the layout nor stores the links.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && isVisible) {

            binding?.rootLayout?.isVisible = true

            // A missing page entry leaves its link null, which makes the matching text tap do
            // nothing.
            faqLink = pages.links.moreFaq?.link
            termsLink = pages.links.moreTerms?.link
        }
    }

    override fun showConsent(consent: ConsentResponse) {

        // Also requires a logged-in session. With null options nothing changes, and if several
        // options report isPrivacyMore, the last one decides the layout.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && isVisible && sessionManager?.isLoggedIn == true) {

            consent.options?.forEach { option ->

                // An unticked privacy-more option shows the enrol panel
                if (option?.isPrivacyMore() == true) {

                    if (!option.ticked) {
                        setConsentVisible(true)
                    } else {
                        setConsentVisible(false)
                    }
                }
            }
        }
    }

    override fun showError16(error: String) {
    }

    override fun showWarning(error: String) {
    }

    /**
     * Returns the top host to the meter screen and highlights the primary button, the state
     * onRetry goes back to.
     */
    private fun showDefaultSelection() {

        dismissSheet()
        binding?.primaryButton?.let { selectButton(it) }
    }

    /**
     * Each button replaces the top host's content and then moves the highlight to itself. The two
     * text views open the stored links.
     */
    private fun setupClickListeners() {

        binding?.primaryButton?.let { button ->
            button.setThrottledClick {
                handlePrimaryClick(button)
            }
        }

        binding?.actionButton?.let { button ->
            button.setThrottledClick {
                handleTertiaryClick(button)
            }
        }

        binding?.secondaryButton?.let { button ->
            button.setThrottledClick {
                handleSecondaryClick(button)
            }
        }

        binding?.titleText?.setThrottledClick {
            openFaq()
        }

        binding?.statusText?.setThrottledClick {
            openTerms()
        }
    }

    private fun openFaq() {
        // With a stored link, null and true are passed unchanged to openWebLawSheet together with
        // the URL.
        val url = faqLink ?: return
        navigator?.openWebLawSheet(null, url, true)
    }

    private fun openTerms() {
        val url = termsLink ?: return
        navigator?.openWebLawSheet(null, url, true)
    }

    private fun handlePrimaryClick(button: MaterialButton) {

        dismissSheet()
        selectButton(button)
    }

    /**
     * The action button opens the history screen in the top host.
     */
    private fun handleTertiaryClick(button: MaterialButton) {

        showSheet()
        selectButton(button)
    }

    private fun handleSecondaryClick(button: MaterialButton) {

        removeSheet()
        selectButton(button)
    }

    private fun showSheet() {
        navigator?.openLoyaltyHistory(
            childFragmentManager,
            R.id.fragmentTop
        )
    }

    /**
     * Loads the referring screen into the top host through the child fragment manager.
     */
    private fun removeSheet() {

        navigator?.openLoyaltyReferring(
            manager = childFragmentManager,
            fragmentHost = R.id.fragmentTop
        )
    }

    /**
     * Unlike the top-host screens, no child fragment manager is passed here. The enrol screen
     * targets fragmentBottom.
     */
    private fun showPanel() {

        navigator?.openLoyaltyEnrol(
            fragmentHost = R.id.fragmentBottom,
            fromMainGame = true
        )
    }

    private fun dismissSheet() {

        navigator?.openLoyaltyMeter(
            manager = childFragmentManager,
            fragmentHost = R.id.fragmentTop
        )
    }

    /**
     * Resets all three buttons to a brand-blue background with white text, then inverts the chosen
     * one to white with brand-blue text, so exactly one of the three appears selected.
     */
    private fun selectButton(button: MaterialButton) {
        resetButtonColors()
        button.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        button.setTextColor(ContextCompat.getColor(requireContext(), R.color.brand_blue))
    }

    private fun resetButtonColors() {

        binding?.primaryButton?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.brand_blue
            )
        )
        binding?.primaryButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding?.actionButton?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.brand_blue
            )
        )
        binding?.actionButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding?.secondaryButton?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.brand_blue
            )
        )
        binding?.secondaryButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun underlineLinks() {
        // Assigning the flag replaces the views' earlier paint flags rather than adding to them.
        binding?.titleText?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding?.statusText?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Example: isShow = true hides the content layout, shows fragmentBottom and loads the enrol
     * screen into it. isShow = false does the reverse and calls onRetry, which reloads pages and
     * resets the top host to the meter.
     */
    private fun setConsentVisible(isShow: Boolean) {

        binding?.contentLayout?.isGone = isShow
        binding?.fragmentBottom?.isVisible = isShow

        if (isShow) {
            showPanel()
        } else {
            onRetry()
        }
    }

    private fun observeViewModel() {

        // Each repository result exposes first as the response stream and second as the
        // request-status stream, judging by the observer types. The view model's observer fields
        // are bound here to this fragment's lifecycle.
        val profileData = viewModel.getProfileState()

        profileData.first.observe(this, viewModel.profileLiveData)
        profileData.second.observe(this, viewModel.profileStateLiveData)

        // Only the auth response stream is observed, not its status stream.
        viewModel.getAuthState().first.observe(this, viewModel.authLiveData)

        val consentData = viewModel.getConsentState()
        consentData.first.observe(this, viewModel.consentLiveData)
        consentData.second.observe(this, viewModel.consentStateLiveData)
    }

    private fun refreshProfileIfVisible() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (isVisible && sessionManager?.isLoggedIn == true) {
                // Sends the "profile" case as a ConsentCaseRequest. The answer comes back through
                // the consent observer to showConsent.
                viewModel.updateConsent("profile")
            }
        }
    }

    private fun onRetry() {

        // Reached when the privacy-more option is ticked. The reloaded pages return through
        // showPages.
        viewModel.fetchProfile()
        showDefaultSelection()
    }
}
