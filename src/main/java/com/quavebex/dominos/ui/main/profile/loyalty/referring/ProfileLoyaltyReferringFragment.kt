/*
 * Shows the referral screen: a referral code, active points and friends counters, fixed step and
 * reward texts, and a button that shares the code. Each resume asks the view model for the
 * referral code. A successful response fills the title and then requests the counter and history,
 * whose results come back through the ProfileViewModel callbacks this fragment implements.
 * Observers attach when the view is created, before any resume starts a request, and the share
 * button reads the code back from the title view.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.referring

import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyReferralCodeResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import app.binding.DetailScreenBinding
import app.utils.setThrottledClick
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileLoyaltyReferringFragment :
    BaseFragment<DetailScreenBinding, ProfileViewModel, LoyaltyReferringViewModel>(),
    ProfileViewModel {

    /**
     * This Koin-provided instance is also what createPresenter hands to the base fragment as its
     * presenter.
     */
    private val viewModel: LoyaltyReferringViewModel by viewModel<LoyaltyReferringViewModel>()

    override fun createPresenter(): LoyaltyReferringViewModel = viewModel

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): DetailScreenBinding = DetailScreenBinding.inflate(inflater, parent, false)

    /**
     * Observers are registered here, so the loads started in onResume already have subscribers.
     */
    override fun onViewCreatedInternal() {
        super.onViewCreatedInternal()
        observeViewModel()
        notifyActivityReady()
        setupShareButton()
        setupContent()
    }

    // ---- Lifecycle ----

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the code, and through its callback the counter and
        // history, every time the screen returns.
        binding?.scrollView?.let { hideKeyboard(it) }
        viewModel.loadReferralCode()
    }

    // ---- ProfileViewModel data callbacks ----

    override fun onCounterLoaded(loyaltyCounterResponse: LoyaltyCounterResponse) {
        // Responses that arrive while the fragment is below STARTED or not visible are dropped,
        // not queued; the next resume requests them again.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) || !isVisible) return
        binding?.taxText?.text = loyaltyCounterResponse.activePoints
        binding?.quantityText?.text = loyaltyCounterResponse.friends
    }

    /**
     * Counter, history and referral errors are accepted but not shown on this screen.
     */
    override fun onCounterError(error: String) { }

    /**
     * History is requested but its data is not shown here.
     */
    override fun onHistoryLoaded(loyaltyHistoryResponse: LoyaltyHistoryResponse) { }

    override fun onHistoryError(error: String) { }

    override fun onReferralCodeLoaded(loyaltyReferralCodeResponse: LoyaltyReferralCodeResponse) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) || !isVisible) return
        // A null code shows the placeholder string, which the share button would then send as the
        // code.
        binding?.titleText?.text = loyaltyReferralCodeResponse.referralCode ?: resources.getString(R.string.label_referral_code_placeholder)
        // Counter and history are requested only after a code loads, so a failed or ignored code
        // response leaves them unloaded.
        viewModel.loadCounter()
        viewModel.loadHistory()
    }

    override fun onReferralError(error: String) { }

    // ---- Private helpers ----

    private fun observeViewModel() {
        // The same loyalty stream pair is observed three times, once per kind of request, so every
        // response and state reaches all three observer pairs and each filters for its own. Auth
        // responses go to the observer that runs sign-in retries.
        viewModel.apply {
            loyaltyFlow.apply {
                responses().observe(this@ProfileLoyaltyReferringFragment, counterResult)
                states().observe(this@ProfileLoyaltyReferringFragment, counterState)
            }
            loyaltyFlow.apply {
                responses().observe(this@ProfileLoyaltyReferringFragment, historyResult)
                states().observe(this@ProfileLoyaltyReferringFragment, historyState)
            }
            loyaltyFlow.apply {
                responses().observe(this@ProfileLoyaltyReferringFragment, referralResult)
                states().observe(this@ProfileLoyaltyReferringFragment, referralState)
            }
            authFlow.responses().observe(this@ProfileLoyaltyReferringFragment, authResultLiveData)
        }
    }

    private fun setupShareButton() {
        binding?.checkoutButton?.setThrottledClick {
            // Whatever the title shows is used, including the placeholder; the click does nothing
            // only when the binding or the title view is gone.
            val code = binding?.titleText?.text ?: return@setThrottledClick
            val shareText = requireContext().getString(R.string.label_share_referral, code)

            // Sends a plain-text ACTION_SEND through a chooser with no title, so the user picks
            // the app to share with.
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareText)
                type = "text/plain"
                startActivity(Intent.createChooser(this, null))
            }
        }
    }

    /**
     * Both texts come only from string resources and are built again on each view creation.
     */
    private fun setupContent() {
        setupStepsText()
        setupRewardsText()
    }

    private fun setupStepsText() {
        val spannable = SpannableStringBuilder()

        // Each number gets a trailing space and normal weight while its step text is bold; all
        // parts use the primary text color.
        val step1Number = SpannableString("${getString(R.string.loyalty_referring_step1_number)} ").apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.textColorPrimary)), 0, this.length, 0)
            setSpan(StyleSpan(Typeface.NORMAL), 0, this.length, 0)
        }
        val step1Text = SpannableString(getString(R.string.loyalty_referring_step1_text)).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.textColorPrimary)), 0, this.length, 0)
            setSpan(StyleSpan(Typeface.BOLD), 0, this.length, 0)
        }
        val step2Number = SpannableString("${getString(R.string.loyalty_referring_step2_number)} ").apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.textColorPrimary)), 0, this.length, 0)
            setSpan(StyleSpan(Typeface.NORMAL), 0, this.length, 0)
        }
        val step2Text = SpannableString(getString(R.string.loyalty_referring_step2_text)).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.textColorPrimary)), 0, this.length, 0)
            setSpan(StyleSpan(Typeface.BOLD), 0, this.length, 0)
        }

        spannable.append(step1Number)
        spannable.append(step1Text)
        spannable.append("\n")
        spannable.append(step2Number)
        spannable.append(step2Text)

        binding?.nameText?.let { it.text = spannable }
    }

    private fun setupRewardsText() {
        val spannable = SpannableStringBuilder()

        // Same pattern as the steps: number in normal weight, reward text in bold, and the note on
        // its own line in normal weight.
        val rewardsNumber = SpannableString("${getString(R.string.loyalty_referring_rewards_number)} ").apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.textColorPrimary)), 0, this.length, 0)
            setSpan(StyleSpan(Typeface.NORMAL), 0, this.length, 0)
        }
        val rewardsText = SpannableString(getString(R.string.loyalty_referring_rewards_text)).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.textColorPrimary)), 0, this.length, 0)
            setSpan(StyleSpan(Typeface.BOLD), 0, this.length, 0)
        }
        val rewardsNote = SpannableString(getString(R.string.loyalty_referring_rewards_note)).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.textColorPrimary)), 0, this.length, 0)
            setSpan(StyleSpan(Typeface.NORMAL), 0, this.length, 0)
        }

        spannable.append(rewardsNumber)
        spannable.append(rewardsText)
        spannable.append("\n")
        spannable.append(rewardsNote)

        binding?.messageText?.let { it.text = spannable }
    }
}
