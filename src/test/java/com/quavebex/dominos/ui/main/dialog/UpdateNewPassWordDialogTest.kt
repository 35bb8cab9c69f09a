/*
 * Shows the dialog in a Robolectric activity, subscribes to its acceptSubject, then submits three
 * password pairs through the bound form, idling the main looper after each step; a mismatched pair
 * and a weak pair leave the dialog added, while a strong matching pair dismisses it and emits that
 * password once.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.CheckoutFormBinding2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The new-password dialog accepts only a strong password typed the same way twice. */
@RunWith(RobolectricTestRunner::class)
class UpdateNewPassWordDialogTest {

    /**
     * Runs main-looper tasks due within the next 200 ms, so queued show, text and click work
     * finishes before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    @Test
    fun acceptsOnlyAStrongPasswordTypedTwice() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = UpdateNewPassWordDialog()
        dialog.show(activity.supportFragmentManager, null)
        // show commits its transaction later, so requireView needs this idle first.
        idle()
        val form = DataBindingUtil.getBinding<CheckoutFormBinding2>(dialog.requireView())!!
        // Subscribing before any submit makes the observer record the emission.
        val accepted = dialog.acceptSubject.test()

        form.passwordInput.setText("Abcdefg1")
        // The confirmation goes in emailInput and differs only in its last digit.
        form.emailInput.setText("Abcdefg2")
        idle()
        form.submitButton.performClick()
        idle()
        assertTrue("a mismatched confirmation keeps the dialog open", dialog.isAdded)

        form.passwordInput.setText("abcdefgh")
        form.emailInput.setText("abcdefgh")
        idle()
        form.submitButton.performClick()
        idle()
        assertTrue("a password without a digit and an upper-case letter keeps the dialog open", dialog.isAdded)

        form.passwordInput.setText("Abcdefg1")
        form.emailInput.setText("Abcdefg1")
        idle()
        form.submitButton.performClick()
        idle()
        assertFalse("a strong password typed twice is accepted", dialog.isAdded)
        // Only the third submission should emit, so the list holds one value.
        assertEquals("the accepted password reaches the caller", listOf("Abcdefg1"), accepted.values())
    }
}
