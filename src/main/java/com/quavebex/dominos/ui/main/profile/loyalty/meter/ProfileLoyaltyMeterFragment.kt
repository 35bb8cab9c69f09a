/*
 * Shows the loyalty meter: the fragment inflates its binding, subscribes to the ViewModel, fills
 * three fixed styled texts and then asks for the loyalty counter. The result comes back through
 * the LoyaltyMeterView callbacks, which set the coupon count and build a PointsProgress over the
 * progress bar and its indicator. The helper is kept in progressHelper so that onDestroy can stop
 * it. All view writes go through the nullable binding, and the counter and error callbacks write
 * only while the fragment is started and visible.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.meter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import app.binding.ProductDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.points.PointsProgress

class ProfileLoyaltyMeterFragment : BaseFragment<ProductDetailBinding, LoyaltyMeterView, LoyaltyMeterViewModel>(), LoyaltyMeterView {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ProductDetailBinding = ProductDetailBinding.inflate(inflater, parent, false)

    /**
     * Koin supplies the ViewModel lazily, and createPresenter returns this same instance, so every
     * createPresenter call below refers to one ViewModel.
     */
    private val viewModel: LoyaltyMeterViewModel by viewModel()
    override fun createPresenter(): LoyaltyMeterViewModel = viewModel

    private var progressHelper: PointsProgress? = null

    override fun onViewCreatedInternal() {
        super.onViewCreatedInternal()

        observeViewModel()

        notifyActivityReady()
        setupEmptyState()
        setupTexts()

        // The counter is requested only after observeViewModel has attached the observers, so its
        // result and status reach loyaltyLiveData and stateLiveData.
        createPresenter().fetchLoyaltyCounter()
    }

    private fun observeViewModel() {
        // The pair destructures in order into the response LiveData and then the status LiveData,
        // and swapping them would hand each observer the wrong type.
        val (loyaltyStatus, stateData) = createPresenter().getLoyaltyStatus()
        // The fragment itself is the lifecycle owner, so delivery follows the fragment's
        // lifecycle.
        loyaltyStatus.observe(this, createPresenter().loyaltyLiveData)
        stateData.observe(this, createPresenter().stateLiveData)
        // The sign-in that renews an expired session answers here, and then asks for the counter again.
        createPresenter().getAuthStatus().response.observe(this, createPresenter().authHandler)
    }

    private fun setupEmptyState() {
    }

    private fun setupTexts() {
        setupHeaderText()
        setupInfoText()
        setupMessageText()
    }

    /**
     * Five strings, all in corporateRed, alternate bold and normal. The first three get a trailing
     * space so the words stay apart, and the fifth goes on a second line, giving "A B C D" and
     * then "E".
     */
    private fun setupHeaderText() {
        val builder = SpannableStringBuilder()
        val col1 = SpannableString(resources.getString(R.string.ch03_01_01) + " ").apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.corporateRed)), 0, length, 0)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
        }
        val col2 = SpannableString(resources.getString(R.string.ch03_01_07) + " ").apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.corporateRed)), 0, length, 0)
            setSpan(StyleSpan(Typeface.NORMAL), 0, length, 0)
        }
        val col3 = SpannableString(resources.getString(R.string.ch03_01_08) + " ").apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.corporateRed)), 0, length, 0)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
        }
        val col4 = SpannableString(resources.getString(R.string.ch03_01_09)).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.corporateRed)), 0, length, 0)
            setSpan(StyleSpan(Typeface.NORMAL), 0, length, 0)
        }
        val col5 = SpannableString(resources.getString(R.string.ch03_01_10)).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.corporateRed)), 0, length, 0)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
        }
        builder.append(col1)
        builder.append(col2)
        builder.append(col3)
        builder.append(col4)
        builder.append("\n")
        builder.append(col5)
        binding?.labelText?.text = builder
    }

    /**
     * Three parts on one line, styled bold, normal and bold, with a space after each of the first
     * two.
     */
    private fun setupMessageText() {
        val builder = SpannableStringBuilder()
        val line1 = SpannableString(resources.getString(R.string.ch03_02_01) + " ").apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.corporateRed)), 0, length, 0)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
        }
        val line2 = SpannableString(resources.getString(R.string.ch03_02_02) + " ").apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.corporateRed)), 0, length, 0)
            setSpan(StyleSpan(Typeface.NORMAL), 0, length, 0)
        }
        val line3 = SpannableString(resources.getString(R.string.ch03_02_03)).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.corporateRed)), 0, length, 0)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
        }
        builder.append(line1)
        builder.append(line2)
        builder.append(line3)
        binding?.descriptionText?.text = builder
    }

    /**
     * This yields three lines: parts one and two joined by the space after part one, then part
     * three, then part four, alternating bold and normal.
     */
    private fun setupInfoText() {
        val builder = SpannableStringBuilder()
        val line1 = SpannableString(resources.getString(R.string.ch03_03_01) + " ").apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.corporateRed)), 0, length, 0)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
        }
        val line2 = SpannableString(resources.getString(R.string.ch03_03_02)).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.corporateRed)), 0, length, 0)
            setSpan(StyleSpan(Typeface.NORMAL), 0, length, 0)
        }
        val line3 = SpannableString(resources.getString(R.string.ch03_03_03)).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.corporateRed)), 0, length, 0)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
        }
        val line4 = SpannableString(resources.getString(R.string.ch03_03_04)).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.corporateRed)), 0, length, 0)
            setSpan(StyleSpan(Typeface.NORMAL), 0, length, 0)
        }

        builder.append(line1)
        builder.append(line2)
        builder.append("\n")
        builder.append(line3)
        builder.append("\n")
        builder.append(line4)
        binding?.valueText?.text = builder
    }

    override fun showLoyaltyCounter(loyaltyCounterResponse: LoyaltyCounterResponse) {
        // Updates are skipped unless the fragment is at least STARTED and visible, so a response
        // that arrives late does not touch a hidden screen.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && isVisible) {
            val coupons = loyaltyCounterResponse.coupons
            // The content is hidden only when coupons equals the string "0"; any other value, such
            // as 3, shows it, and the note then reads x3.
            val isNotEmpty = !coupons.equals("0")
            binding?.contentLayout?.isVisible = isNotEmpty
            binding?.noteText?.text = "x$coupons"

            if (binding != null && binding?.progressBar != null) {
                // A new helper is built on each counter response, with convertPoints as the
                // maximum and activePoints as the target; a null value for either becomes 0.
                progressHelper = PointsProgress(
                    activity         = requireActivity(),
                    progressBar      = binding?.progressBar!!,
                    indicatorLayout  = binding?.infoInclude!!.root,
                    totalPointsText  = binding?.outlinedText!!,
                    maxPoints        = loyaltyCounterResponse.convertPoints?.toInt() ?: 0,
                    targetPoints     = loyaltyCounterResponse.activePoints?.toInt() ?: 0
                )
                progressHelper?.setup()
            }
        }
    }

    override fun showError18(error: String) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && isVisible) {
            // The escaped dollar makes the note read the literal x$0, and the template ${0} puts
            // the text 0 in the price field.
            binding?.noteText?.text = "x\$0"
            binding?.priceText?.text = "${0}"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the helper from the most recent counter response, if one was built.
        progressHelper?.stop()
    }
}
