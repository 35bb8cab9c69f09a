/*
 * Each test starts the app fresh and drives the account forms through their data bindings. It then
 * checks the outcome on screen and in the backend: the verification link, the reset token, the
 * session expiry and the quiet check. The private helpers fill the sign-up form, open it from the
 * drawer through the loyalty screen, and answer Google's sign-in activity with a ready-made
 * account.
 */
package com.quavebex.dominos

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.test.platform.app.InstrumentationRegistry
import app.binding.AbstractFormWithProgressBinding
import app.binding.ButtonGridBinding
import app.binding.CartBinding
import app.binding.EditorScreenBinding
import app.binding.LoginFormBinding
import app.binding.SettingsScreenBinding
import app.binding.SwitchRowBinding
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.quavebex.dominos.ui.application.DominosGrApp
import com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail.ForgotPasswordOpenEmailFragment
import com.quavebex.dominos.ui.main.auth.signIn.SignInFragment
import com.quavebex.dominos.ui.main.auth.signUp.SignUpFragment
import com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentFragment
import com.quavebex.dominos.ui.main.auth.signUp.verification.VerificationFragment
import com.quavebex.dominos.ui.main.dialog.UpdateTermsDialog
import com.quavebex.dominos.ui.main.landing.LandingFragment
import com.quavebex.dominos.ui.main.loyalty.LoyaltyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The account jobs from the app's start: sign-up with consent and the e-mailed verification link, sign-in and its
 * errors, forgot password, and the session that renews itself.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DominosGrApp::class)
class AuthJobs : AppTest() {

    @Test
    fun signUpVerifyByLinkThenSignInReachesTheLanding() {
        startApp("sign-up")
        submitSignUp(openSignUp(), "eleni@example.com", "6900000003")
        // The consent list fills in after the screen shows, so the test waits for rows before
        // reading them.
        val consent = bound<CartBinding>(await<SignUpConsentFragment>())
        idle { consent.recyclerView.childCount > 0 }
        (0 until consent.recyclerView.childCount).map { DataBindingUtil.getBinding<SwitchRowBinding>(consent.recyclerView.getChildAt(it))!! }
            .first { it.titleText.text.contains("terms") }.toggleSwitch.performClick()
        consent.checkoutButton.performClick()
        await<VerificationFragment>()
        // The token is the last path segment of the link the backend holds for this address.
        val token = backend.verifyLink("eleni@example.com")!!.substringAfterLast('/')

        // The e-mail's link opens the app.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://em-api.example/verify/$token")))
        assertTrue(dialogText(), dialogText().contains("verified"))
        // After verifying, the backend no longer holds a link for the address.
        assertEquals(null, backend.verifyLink("eleni@example.com"))
        // The dialog is closed before signing in, so it does not stay over the form.
        dialog().positiveButton.performClick()

        // The sign-in uses the password set in submitSignUp.
        signIn("eleni@example.com", "Pizza2025!")
    }

    @Test
    fun aConfirmationTypedBeforeThePasswordStillSubmitsOnTheFirstTap() {
        startApp("confirm-first")
        // Here the confirmation is typed before the password. A single tap must still reach the
        // consent screen.
        submitSignUp(openSignUp(), "eleni2@example.com", "6900000004", confirmFirst = true)
        await<SignUpConsentFragment>()
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        startApp("wrong-password")
        submitSignIn(openSignIn(), "maria@example.com", "Pizza2023!")
        // The dialog shows the message the server sent back for the wrong password.
        assertEquals("Wrong e-mail or password.", dialogText())
        // After the refusal the screen is still not the landing.
        assertTrue(screen(main) !is LandingFragment)
    }

    @Test
    fun newTermsAreAcceptedBeforeTheLanding() {
        startApp("terms")
        submitSignIn(openSignIn(), "nikos@example.com", "Pizza2024!")
        val first = await<UpdateTermsDialog>()
        assertEquals("New terms of use", bound<ButtonGridBinding>(first).label2.text.toString())
        // The first asks whether to delete the account, the second to accept the terms.
        assertEquals("Or delete your account.", bound<ButtonGridBinding>(first).label1.text.toString())
        // Not deleting the account: the terms are asked once more, then accepted.
        bound<ButtonGridBinding>(first).button2.performClick()
        // The second dialog is told apart from the first by identity, since both have the same
        // class.
        idle { shown().any { it is UpdateTermsDialog && it !== first && it.view != null } }
        val second = bound<ButtonGridBinding>(shown().last { it is UpdateTermsDialog && it !== first })
        assertEquals("Our terms of use have changed. Please accept them to go on.", second.label1.text.toString())
        // button3 of the second dialog accepts the terms, and the landing follows.
        second.button3.performClick()
        await<LandingFragment>()
    }

    @Test
    fun anEmptyFieldShowsItsFieldError() {
        startApp("empty-field")
        val form = openSignUp()
        // Only the e-mail is filled in, so the name stays empty.
        form.emailInput.setText("eleni@example.com")
        form.actionButton.performClick()
        // The field errors come from debounced input streams, so the test lets them settle first.
        pause(400)
        assertEquals(app.getString(R.string.required), form.nameLayout.error?.toString())
        assertEquals(null, form.emailLayout.error)
        // With no link in the backend, the form was never sent.
        assertEquals(null, backend.verifyLink("eleni@example.com"))
    }

    @Test
    fun forgotPasswordSendsTheRequest() {
        startApp("forgot-password")
        // The sign-in form's subtitle opens the forgot-password form.
        openSignIn().subtitleText!!.performClick()
        val forgot = bound<LoginFormBinding>(await<com.quavebex.dominos.ui.main.auth.forgotPassword.ForgotPasswordFragment>())
        forgot.textInputLayout5.editText!!.setText("nikos@example.com")
        forgot.button2.performClick()
        await<ForgotPasswordOpenEmailFragment>()
        // A reset token in the backend shows the request reached it.
        assertNotNull(backend.resetToken("nikos@example.com"))
    }

    @Test
    fun anExpiredSessionSignsInAgainByItself() {
        startApp("session")
        signIn()
        // The landing renews the session once it opens, then loads addresses, orders and coupons; these finish
        // before the app is closed. A call that meets the expired session renews it too, and the server takes
        // each remember cookie once: two renewals at once (this landing's and the next start's) leave one
        // refused, and the app signs the user out.
        idle { backend.quietFor(500) }
        main.finish()
        // Sessions expire only after the app is closed, so the next start meets an expired
        // session.
        backend.expireSessions()
        val main = startApp("session-renewed")
        assertTrue(screen(main) is LandingFragment)
        // The landing's own calls went through after the app renewed its session.
        val address = { textsOf(screen(main)!!.requireView()).any { it.startsWith("Ermou 12") } }
        idle(address)
        assertTrue(address())
        // The texts of any dialogs shown are the failure message.
        assertTrue(dialogs().map { textsOf(it.requireView()) }.toString(), dialogs().isEmpty())
    }

    @Test
    fun aGoogleAccountSignsUpThroughTheConsentsThenSignsInToTheLanding() {
        startApp("google")
        answerGoogle(openSignIn())
        // No account is linked to it yet: the consents, then the app's register call; the sign-in sheet comes back.
        val consent = bound<CartBinding>(await<SignUpConsentFragment>())
        idle { consent.recyclerView.childCount > 0 }
        (0 until consent.recyclerView.childCount).map { DataBindingUtil.getBinding<SwitchRowBinding>(consent.recyclerView.getChildAt(it))!! }
            .first { it.titleText.text.contains("terms") }.toggleSwitch.performClick()
        consent.checkoutButton.performClick()
        // Two SignInFragments are shown once the sheet has come back over the first form.
        idle { shown().filterIsInstance<SignInFragment>().size > 1 }
        // Now linked: the same Google account signs in.
        answerGoogle(bound(shown().filterIsInstance<SignInFragment>().last()))
        await<LandingFragment>()
    }

    // ---- helpers ----

    /** Fills the sign-up form for Eleni with this e-mail and phone (the password's confirmation typed first where asked), then taps its button once. */
    private fun submitSignUp(form: AbstractFormWithProgressBinding, email: String, phone: String, confirmFirst: Boolean = false) {
        form.nameInput.setText("Eleni")
        form.addressInput.setText("Kosta")
        form.emailInput.setText(email)
        form.phoneInput.setText(phone)
        form.codeInput.setText("05/03/1990")
        // With confirmFirst the confirmation is typed before the password, otherwise after it.
        if (confirmFirst) form.confirmInput.setText("Pizza2025!")
        form.passwordInput.setText("Pizza2025!")
        if (!confirmFirst) form.confirmInput.setText("Pizza2025!")
        // The debounced input streams get time to settle before the single tap.
        pause(400)
        form.actionButton.performClick()
    }

    private fun openSignUp(): AbstractFormWithProgressBinding {
        openDrawer(main)
        binding(main).includedToolbar.profileItem.performClick()
        // The loyalty screen's secondary button opens the sign-up form.
        bound<SettingsScreenBinding>(await<LoyaltyFragment>()).secondaryButton.performClick()
        return bound(await<SignUpFragment>())
    }


    /** Google's sign-in page is not rebuilt: the test answers for its activity, with the account picked. */
    private fun answerGoogle(form: EditorScreenBinding) {
        // The form's secondary button starts Google's sign-in activity for a result.
        form.secondaryButton!!.performClick()
        // The test waits until an activity has been started for a result.
        idle { shadowOf(main).peekNextStartedActivityForResult() != null }
        // The account is built from JSON; expirationTime is Long.MAX_VALUE / 1000, so the account
        // never expires.
        val account = GoogleSignInAccount.zab("""{"id":"7","tokenId":"g-eleni","obfuscatedIdentifier":"7","expirationTime":"${Long.MAX_VALUE / 1000}","grantedScopes":[]}""")
        // The result goes back to the intent the app started, with RESULT_OK and the account under
        // "googleSignInAccount".
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account))
    }
}
