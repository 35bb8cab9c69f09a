/*
 * Runs a loyalty enrolment screen. For a signed-in user it loads consents and profile details
 * through the view model and shows an enrolment switch with a save button. For a signed-out user
 * it shows the bottom bar instead. The view model's LiveData pairs are observed and delivered to
 * the view callbacks showConsent, showProfile and showPages. These callbacks fill one shared
 * ProfileDetailUpdateRequest and the consent list. A save with the switch on marks the
 * privacy-more consents true and submits that same request. Fragment result "38" triggers a fresh
 * consent load, and hideLoading emits "39" when opened as the enrol tab.
 */
package com.quavebex.dominos.ui.main.loyalty

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.Consent
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import app.binding.SettingsScreenBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.tabs.TabType
import app.utils.setThrottledClick

class LoyaltyFragment : BaseFragment<SettingsScreenBinding,LoyaltyView,LoyaltyViewModel>(), LoyaltyView {

    /**
     * The delegate creates the instance lazily and then keeps it, so each createPresenter() call
     * below returns this same view model.
     */
    private val viewModel by viewModel<LoyaltyViewModel>()

    /**
     * Read from the "enrol_tab" argument. It decides whether showConsent switches the profile tab
     * or only changes this screen's visibility, and whether hideLoading emits result "39".
     */
    private var enrolTab: Boolean = false
    /**
     * Built up across callbacks and sent as is. showProfile fills the names, phone and birthday,
     * and showConsent copies each consent's ticked state into gdpr. If gdpr is null, every write
     * into it is skipped without notice.
     */
    private var profileDetailUpdateRequest: ProfileDetailUpdateRequest = ProfileDetailUpdateRequest()
    /**
     * Mirrors the switch only for toggles made while the fragment is started and visible;
     * onPrimaryClick submits only when it is true.
     */
    private var consentAgreed: Boolean = false
    /**
     * Stays null until the first consent response arrives; each later response replaces the whole
     * list.
     */
    private var consentOptions: MutableList<Consent?>? = null
    /**
     * Stays null until showPages finds a more-terms link; until then the privacy title click does
     * nothing.
     */
    private var pagesLink: String? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsScreenBinding {
        return SettingsScreenBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered in onCreate rather than with the view. A "38" result reloads
        // consents only when a user is logged in.
        setFragmentResultListener("38") { _, _ ->
            onFragmentResult()
        }
    }

    private fun onFragmentResult() {
        if (this.sessionManager?.isLoggedIn == true) {
            createPresenter().submitConsent("profile")
        }
    }

    override fun onResume() {
        super.onResume()

        // Resuming while hidden skips all loads. loadProfileInfo runs even when signed out, so the
        // privacy link can still be filled in.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && isVisible) {
            if (sessionManager?.isLoggedIn == true) {
                createPresenter().submitConsent("profile")
                createPresenter().loadProfileDetail()
                showContent()
            } else {
                hideContent()
            }
            createPresenter().loadProfileInfo()
        }
    }

    override fun createPresenter() = viewModel
    override fun onViewCreatedInternal() {
        super.onViewCreatedInternal()
        // Read before the observers are attached, so any callback they deliver already sees the
        // right tab mode.
        enrolTab = arguments?.getBoolean("enrol_tab") ?: false
        observeViewModel()
        setupTexts()
        setupClickListeners()
        onNavigateBack()
        clearActivityState()
    }

    override fun onViewReady() {
        super.onViewReady()
        setTitleText("")
        setSubtitleText("")
        setBackgroundRes(R.drawable.gradient_banner)
        setTextRes(R.drawable.bg_rounded_pink)
    }

    private fun setupHeaderText(){
        // Four bold parts make up the header. Only the third is red accent; the rest are black.
        // Only parts two and three get a trailing space, so any space after part one must come
        // from the resource itself.
        val spannable = SpannableStringBuilder()
        val part1 = SpannableString(resources.getString(R.string.loyalty_header_1))
        part1.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)), 0, part1.length, 0)
        part1.setSpan(StyleSpan(Typeface.BOLD), 0, part1.length, 0)

        val part2 = SpannableString(resources.getString(R.string.loyalty_header_2)+" ")
        part2.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)), 0, part2.length, 0)
        part2.setSpan(StyleSpan(Typeface.BOLD), 0, part2.length, 0)

        val part3 = SpannableString(resources.getString(R.string.loyalty_header_3)+" ")
        part3.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.dmi_color_red_accent)), 0, part3.length, 0)
        part3.setSpan(StyleSpan(Typeface.BOLD), 0, part3.length, 0)

        val part4 = SpannableString(resources.getString(R.string.loyalty_header_4))
        part4.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)), 0, part4.length, 0)
        part4.setSpan(StyleSpan(Typeface.BOLD), 0, part4.length, 0)


        spannable.append(part1)
            .append(part2)
            .append(part3)
            .append(part4)
        binding?.headerText?.text = spannable

    }

    private fun setupFooterText(){
        // Ten bold parts make up the footer. Parts 1, 3, 5, 8 and 10 are red accent and the rest
        // are black. Part 1 is followed by a blank line, and parts 8 and 10 have no trailing
        // space, so part 8 runs straight into part 9.
        val spannable = SpannableStringBuilder()
        val part1 = SpannableString(resources.getString(R.string.loyalty_card_footer_1)+" ")
        part1.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.dmi_color_red_accent)), 0, part1.length, 0)
        part1.setSpan(StyleSpan(Typeface.BOLD), 0, part1.length, 0)

        val part2 = SpannableString(resources.getString(R.string.loyalty_card_footer_2)+" ")
        part2.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)), 0, part2.length, 0)
        part2.setSpan(StyleSpan(Typeface.BOLD), 0, part2.length, 0)

        val part3 = SpannableString(resources.getString(R.string.loyalty_card_footer_3)+" ")
        part3.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.dmi_color_red_accent)), 0, part3.length, 0)
        part3.setSpan(StyleSpan(Typeface.BOLD), 0, part3.length, 0)

        val part4 = SpannableString(resources.getString(R.string.loyalty_card_footer_4)+" ")
        part4.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)), 0, part4.length, 0)
        part4.setSpan(StyleSpan(Typeface.BOLD), 0, part4.length, 0)

        val part5 = SpannableString(resources.getString(R.string.loyalty_card_footer_5)+" ")
        part5.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.dmi_color_red_accent)), 0, part5.length, 0)
        part5.setSpan(StyleSpan(Typeface.BOLD), 0, part5.length, 0)

        val part6 = SpannableString(resources.getString(R.string.loyalty_card_footer_6)+" ")
        part6.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)), 0, part6.length, 0)
        part6.setSpan(StyleSpan(Typeface.BOLD), 0, part6.length, 0)

        val part7 = SpannableString(resources.getString(R.string.loyalty_card_footer_7)+" ")
        part7.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)), 0, part7.length, 0)
        part7.setSpan(StyleSpan(Typeface.BOLD), 0, part7.length, 0)

        val part8 = SpannableString(resources.getString(R.string.loyalty_card_footer_8))
        part8.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.dmi_color_red_accent)), 0, part8.length, 0)
        part8.setSpan(StyleSpan(Typeface.BOLD), 0, part8.length, 0)

        val part9 = SpannableString(resources.getString(R.string.loyalty_card_footer_9)+" ")
        part9.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)), 0, part9.length, 0)
        part9.setSpan(StyleSpan(Typeface.BOLD), 0, part9.length, 0)

        val part10 = SpannableString(resources.getString(R.string.loyalty_card_footer_10))
        part10.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.dmi_color_red_accent)), 0, part10.length, 0)
        part10.setSpan(StyleSpan(Typeface.BOLD), 0, part10.length, 0)

        spannable.append(part1)
            .append("\n")
            .append("\n")
            .append(part2)
            .append(part3)
            .append(part4)
            .append(part5)
            .append(part6)
            .append(part7)
            .append(part8)
            .append(part9)
            .append(part10)

        binding?.footerText?.text = spannable

    }

    private fun setupTexts() {
        setupFooterText()
        setupHeaderText()
        // The underline marks the title as the clickable privacy link wired up in
        // setupClickListeners.
        binding?.titleText?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding?.secondaryButton?.text = resources.getString(R.string.solo_sign_up)
    }

    private fun setupClickListeners() {
        binding?.primaryButton?.setThrottledClick {
            openSignIn()
        }
        binding?.secondaryButton?.setThrottledClick {
            openSignUp()
        }
        // Unthrottled, and it also fires when code sets isChecked, including the revert inside
        // onConsentChanged.
        binding?.enabledSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            onConsentChanged(buttonView, isChecked)
        }
        binding?.saveButton?.setThrottledClick {
            onPrimaryClick()
        }
        binding?.titleText?.setThrottledClick {
            openPrivacyLink()
        }
    }

    private fun observeViewModel(){
        with(createPresenter()){
            authFlow.first.observe(this@LoyaltyFragment, authResponse)
            consentFlow.first.observe(this@LoyaltyFragment, consentResponse)
            consentFlow.second.observe(this@LoyaltyFragment, consentState)
            profileDetailFlow.first.observe(this@LoyaltyFragment, profileDetailResponse)
            profileDetailFlow.second.observe(this@LoyaltyFragment, infoState)
            profileInfoFlow.first.observe(this@LoyaltyFragment, pagesResponse)
            profileInfoFlow.second.observe(this@LoyaltyFragment, detailState)
        }
    }

    /**
     * Trace for a profile birthday of "": turning the switch on sets consentAgreed true and shows
     * the dialog. Setting isChecked false then re-enters this handler with false, which sets
     * consentAgreed false and greys the save button before the return. A null birthday, meaning
     * showProfile has not run yet, passes the check because isEmpty() == true is false.
     */
    private fun onConsentChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && isVisible) {
            consentAgreed = isChecked
            if (consentAgreed) {
                if (profileDetailUpdateRequest.birthday?.isEmpty() == true) {
                    this.errorDisplay
                        ?.showMessageDialog(resources.getString(R.string.registration_error_birthday))
                    buttonView.isChecked = false
                    return
                } else {
                    binding?.saveButton?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black))
                }
            } else {
                binding?.saveButton?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray))
            }
        }
    }

    /**
     * Only privacy-more consents are forced to true; the others keep the ticked values copied in
     * showConsent. With the switch off, nothing is submitted and the form is simply shown again.
     */
    private fun onPrimaryClick() {
        if (consentAgreed) {
            consentOptions?.forEach {
                if (it != null && it.isPrivacyMore()) {
                    profileDetailUpdateRequest.gdpr?.put(it.checkbox, true)
                }
            }
            submitProfile()
        } else {
            showContent()
        }
    }

    /**
     * The three visibility helpers switch between the enrolment form (rootLayout) and bottomBar.
     * hideAll hides both once the privacy consent is already ticked in the enrol tab.
     */
    private fun showContent() {
        binding?.rootLayout?.visibility = View.VISIBLE
        binding?.bottomBar?.visibility = View.GONE
    }

    private fun hideContent() {
        binding?.rootLayout?.visibility = View.GONE
        binding?.bottomBar?.visibility = View.VISIBLE
    }

    private fun hideAll() {
        binding?.rootLayout?.visibility = View.GONE
        binding?.bottomBar?.visibility = View.GONE
    }

    private fun submitProfile() {
        createPresenter().updateProfileDetail(profileDetailUpdateRequest)
    }

    private fun openSignIn() {
        navigator?.openSignIn(fromEnrol = true)
    }

    private fun openSignUp() {
        navigator?.openSignUp(true)
    }

    /**
     * The link is opened only after showPages has stored it.
     */
    private fun openPrivacyLink() {
        pagesLink?.let {
            navigator?.openWebLawSheet(null, it, true)
        }
    }

    /**
     * Page-load errors are ignored, so pagesLink keeps its last value.
     */
    override fun showPagesError(error: String) {
        // No-op
    }

    override fun showWarning(error: String) {
        // No-op
    }

    /**
     * Despite its parameter name, this shows the given text as a message dialog.
     */
    override fun showSuccess(error: String) {
        errorDisplay?.showMessageDialog(error)
    }

    /**
     * Emits an empty-bundle "39" result on every call, but only in enrol-tab mode and only while
     * at least started.
     */
    override fun hideLoading() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (enrolTab) {
                setFragmentResult("39", Bundle())
            }
        }
    }

    override fun showConsent(consent: ConsentResponse) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (this.sessionManager?.isLoggedIn == true) {
                // toMutableList makes a copy, so consentOptions never aliases the response's own
                // list.
                val consents = consent.options
                consentOptions?.clear()
                consentOptions = consents?.toMutableList()

                // Every non-null consent with a checkbox key writes its ticked value into gdpr,
                // overwriting values set by an earlier save.
                consents?.forEach {
                    profileDetailUpdateRequest.gdpr?.let { gdpr ->
                        if (it != null) {
                            it.checkbox?.let { checkbox ->
                                gdpr[checkbox] = it.ticked
                            }
                        }
                    }
                    // Example in enrol-tab mode: an unticked privacy-more consent sets the switch
                    // label to its description and shows the form, while a ticked one hides
                    // everything. Outside enrol-tab mode, both cases open the enrol tab. If
                    // several privacy-more consents arrive, the last one processed decides.
                    if (it != null && it.isPrivacyMore()) {
                        if (!it.ticked) {
                            binding?.enabledSwitch?.text = it.description
                            if (!enrolTab) {
                                navigator?.openProfileTab(TabType.ENROL_TAB)
                            } else {
                                showContent()
                            }
                        } else {
                            if (!enrolTab) {
                                navigator?.openProfileTab(TabType.ENROL_TAB)
                            } else {
                                hideAll()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun showProfile(profileDetail: ProfileDetail) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // Nulls become "", so a profile with no birthday makes onConsentChanged refuse to turn
            // the switch on.
            profileDetailUpdateRequest.firstName = profileDetail.firstName ?: ""
            profileDetailUpdateRequest.lastName = profileDetail.lastName ?: ""
            profileDetailUpdateRequest.contactPhone = profileDetail.contactPhone ?: ""
            profileDetailUpdateRequest.birthday = profileDetail.birthday ?: ""
        }
    }

    override fun showPages(pages: PagesResponse) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // A response without more-terms leaves pagesLink null, which makes the privacy link
            // inert.
            pagesLink = pages.links.moreTerms?.link
        }
    }
}
