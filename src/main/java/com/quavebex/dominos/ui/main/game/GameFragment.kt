/*
 * Runs a code-entry game screen. A submitted numeric code goes to GameViewModel, and the result
 * spins one icon while another wobbles, then a dialog shows the outcome message. GameViewModel's
 * LiveData observers call back into the GameView methods here, which store the result message and
 * the last loaded page as fragment state. The spin's end handler re-enables the inputs and shows
 * whatever message is stored at that moment, so message must be set before the 4500 ms spin
 * finishes. On creation the fragment wires observers and clicks, then asks the view model to load
 * the profile pages used by the second option button.
 */
package com.quavebex.dominos.ui.main.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.game.GameCodeRequest
import com.quavebex.dominos.io.models.game.GameResponse
import com.quavebex.dominos.io.models.profile.Page
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import app.binding.AddressFormBinding3
import app.utils.setThrottledClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import textinput.getText
import textinput.setText

class GameFragment : BaseFragment<AddressFormBinding3, GameView, GameViewModel>(), GameView {

    /**
     * Hold the most recently started spin and wobble animators; each start replaces the previous
     * reference.
     */
    private var spinAnimator: ObjectAnimator? = null
    private var shakeAnimator: ObjectAnimator? = null
    private val gameViewModel: GameViewModel by viewModel()

    /**
     * Outcome text shown by resetControls when the spin ends, set from a game result's message or
     * from a game error.
     */
    private var message: String? = null
    /**
     * Final entry of the loaded page list, or null before pages load or when the list is empty;
     * passed as is to the web view dialog.
     */
    private var lastPage: Page? = null

    // Inflate the view binding
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AddressFormBinding3.inflate(inflater, container, false)

    /**
     * Returns the Koin-injected view model, so every call yields the same instance the observers
     * were attached to.
     */
    override fun createPresenter() = gameViewModel

    override fun onViewReady() {
        super.onViewReady()

        setToolbarIcon(null)
        setTitleText(getString(R.string.game_text))
        setSubtitleText("")
    }

    override fun onViewCreatedInternal() {
        super.onViewCreatedInternal()
        observeViewModel()
         // 🔹 Bind button
        bindClicks()
        hideBottomBar()
        notifyActivityReady()

        // Load profile to fetch pages
        createPresenter().loadProfile()
    }

    /**
     * Each button uses throttled clicks and passes this fragment to a companion helper.
     */
    private fun bindClicks() {
        binding?.submitButton?.setThrottledClick { submitCode(this@GameFragment) }
        binding?.optionCheck?.setThrottledClick { retryPages(this@GameFragment) }
        binding?.secondOptionCheck?.setThrottledClick { openLastPage(this@GameFragment) }
    }

    /**
     * Helpers take the fragment explicitly and reach its binding, presenter and navigator through
     * that parameter.
     */
    companion object {
        private fun submitCode(fragment: GameFragment) {
            // Null when the binding or field is missing; that null then falls to 0 in the check
            // below and shows the correction dialog.
            val code = fragment.binding?.nameLayout?.getText()?.trim()
            try {
                // Empty or non-positive codes show the correction dialog, e.g. "0" or "-5". Text
                // that toLong cannot parse, such as "12a" or a value beyond Long's range, throws
                // and is handled below.
                if (code == "" || (code?.toLong() ?: 0L) <= 0L) {
                    fragment.errorDisplay?.showMessageDialog(fragment.getString(R.string.correct_code_message))
                } else {
                    // Sends the trimmed text rather than the parsed number, so "007" reaches the
                    // request as "007".
                    fragment.createPresenter().submitGameCode(GameCodeRequest(code))
                }
            } catch (e: NumberFormatException) {
                // An unparsable code clears the field without showing any dialog.
                fragment.binding?.nameLayout?.setText("")
                e.printStackTrace()
            }
        }

        private fun retryPages(fragment: GameFragment) {
            fragment.navigator?.openGameRules()
        }

        private fun openLastPage(fragment: GameFragment) {
            fragment.navigator?.openWebViewDialog(fragment.lastPage, null, false)
        }
    }

    // region GameView

    override fun onPagesLoaded(pages: PagesResponse) {
        super.onPagesLoaded(pages)
        // Store the last page
        lastPage = pages.pages?.lastOrNull()
    }

    /**
     * Reports a page load failure in a dialog; lastPage keeps its previous value.
     */
    override fun showPagesError(error: String) {
        super.showPagesError(error)
        notifyActivityReady()
        errorDisplay?.showMessageDialog(error)
    }

    override fun onGameResult(response: GameResponse) {
        super.onGameResult(response)
        // Spin the wheel to the win slot (0) or the lose slot (1)
        val index = if (response.data?.isWin() == true) 0 else 1
        // Missing data also counts as a loss, giving index 1.
        spinWheel(index)
        // Set right after the spin starts, well before its 4500 ms end, so resetControls can show
        // it.
        message = response.data?.message
    }

    override fun showError8(error: String) {
        super.showError8(error)
        notifyActivityReady()
        // Stored as the message too, so a spin still running when this error arrives shows it
        // again when it ends.
        message = error
        errorDisplay?.showMessageDialog(message)
    }

    override fun onRefresh() {
        super.onRefresh()
        notifyActivityReady()
    }

    // endregion

    private fun observeViewModel() {
        // Observe game results and status
        with(createPresenter()) {
            // Game repository status goes to codeStatus and profile repository status to
            // gameStatus; every observer is bound to this fragment's lifecycle.
            gameState().apply {
                result.observe(this@GameFragment, gameResult)
                state.observe(this@GameFragment, codeStatus)
            }

            // Observe profile results and status
            profileState().apply {
                result.observe(this@GameFragment, profileResult)
                state.observe(this@GameFragment, gameStatus)
            }

            // Observe authentication results
            authState().apply {
                result.observe(this@GameFragment, authResult)
            }
        }
    }

    /**
     * Runs when the spin ends: re-enables input, sets the wobbling icon upright again and shows
     * the stored message.
     */
    private fun resetControls() {
        binding?.nameLayout?.isEnabled = true
        binding?.submitButton?.isEnabled = true
        binding?.leftIcon?.rotation = 0f
        errorDisplay?.showMessageDialog(message)
    }

    private fun spinWheel(winIndex: Int) {
        // Update UI
        binding?.nameLayout?.isEnabled = false
        binding?.submitButton?.isEnabled = false

        // Target angle: three full turns plus winIndex * 24 degrees
        val targetAngle = (360f * 3) + (winIndex * 24f)
        // Win index 0 gives 1080 degrees and index 1 gives 1104, three full turns plus 24 degrees
        // per slot. The rotation always starts from 0, so each new spin restarts from upright.
        val animator = ObjectAnimator.ofFloat(binding?.closeIcon, "rotation", 0f, targetAngle)
        // Decelerates so the wheel slows into its final slot.
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 4500
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Reset controls
                resetControls()
            }
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                // The wobble starts 500 ms into the spin. With 14 runs of 200 ms, then 3 of 250
                // ms, then one of 400 ms, the chain ends at about 4450 ms, just before the 4500 ms
                // spin.
                Handler().postDelayed( { runWobbleSequence() }, 500)
            }
        })
        animator.start()
        spinAnimator = animator
    }

    private fun runWobbleSequence() {
        val duration = 200L
        val angle = -15f

        val animator = ObjectAnimator.ofFloat(binding?.leftIcon, "rotation", 0f, angle)
        // 13 repeats make 14 runs; with the default restart mode each run snaps back to 0 and
        // tilts to -15 degrees.
        animator.repeatCount = 13
        animator.interpolator = DecelerateInterpolator()
        animator.duration = duration

        animator.addListener(object : AnimatorListenerAdapter() {
            // End fires once after all repeats, chaining to the shorter wobble.
            override fun onAnimationEnd(animation: Animator) {
                // Begin next sequence
                startShortWobble()
            }
        })

        animator.start()
        shakeAnimator = animator
    }

    private fun startShortWobble() {
        val angle = -15f
        val duration = 250L
        val animator = ObjectAnimator.ofFloat(binding?.leftIcon, "rotation", 0f, angle)
        // Three runs of 250 ms, 750 ms in all.
        animator.repeatCount = 2
        animator.interpolator = DecelerateInterpolator()
        animator.duration = duration
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Begin final sequence
                startFinalWobble()
            }
        })
        animator.start()
        shakeAnimator = animator
    }

    private fun startFinalWobble() {
        val angle = -15f
        val duration = 400L
        // A single 400 ms tilt that ends the chain, leaving the icon at -15 degrees until
        // resetControls sets it back to 0.
        val animator = ObjectAnimator.ofFloat(binding?.leftIcon, "rotation", 0f, angle)
        animator.interpolator = DecelerateInterpolator()
        animator.duration = duration
        animator.start()
        shakeAnimator = animator
    }
}
