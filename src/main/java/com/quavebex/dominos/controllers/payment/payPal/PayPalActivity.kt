/*
 * Runs a PayPal checkout for a client token and amount passed in the starting intent, then hands
 * the resulting nonce back to the caller. onCreate builds the client and requests an auth request.
 * Once it is ready, the launcher opens the PayPal flow and its pending request string is kept in
 * pendingPaymentUrl. When the app is re-entered through onNewIntent or onResume, that saved string
 * and the current intent go back to the launcher, and success leads to tokenization. Cancellation
 * returns RESULT_CANCELED, and errors close the activity, through a dialog when a message exists.
 */
package com.quavebex.dominos.controllers.payment.payPal

import braintree.AuthReturnResult
import braintree.PayPalClient
import braintree.PayPalLauncher
import braintree.PayPalRequest
import braintree.PaymentAuthRequest
import braintree.PaymentAuthResult
import braintree.TokenizeResult
import com.quavebex.dominos.ui.base.MvpView
import paypal.ProfileViewModel
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quavebex.dominos.R
import com.quavebex.dominos.ui.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayPalActivity : BaseActivity(), MvpView {

    private val viewModel: ProfileViewModel by viewModel()
    private lateinit var payPalLauncher: PayPalLauncher
    
    private lateinit var payPalClient: PayPalClient

    /**
     * A missing extra becomes an empty string, which is passed on to the client and request
     * unchanged.
     */
    private var token: String = ""
    private var price: String = ""

    override fun getLayoutResId(): Int {
        return R.layout.activity_pay_pal
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        token = intent.getStringExtra("token") ?: ""
        price = intent.getStringExtra("price") ?: ""
        payPalLauncher = PayPalLauncher()

        payPalClient = PayPalClient(
            activity = this,
            clientToken = token,
            returnUrl = Uri.parse("https://shop.example/braintree-payments"),
            appLinkScheme = "shopapp.main.braintree"
        )

        val request = PayPalRequest(amount = price, needsShippingAddress = false)

        // The outcome arrives through the callback, so the launch happens in handleAuthRequest
        // rather than here.
        payPalClient.createPaymentAuthRequest(this, request) { handleAuthRequest(it) }
    }

    override fun getLifecycleBinder(): ProfileViewModel {
        return viewModel
    }

    private fun handleAuthRequest(paymentAuthRequest: PaymentAuthRequest) {
        when (paymentAuthRequest) {
            is PaymentAuthRequest.Ready -> {
                val authResult = payPalLauncher.launch(
                    this@PayPalActivity,
                    paymentAuthRequest
                )
                when (authResult) {
                    is PaymentAuthResult.Success -> {
                        // Without this stored value, handleLaunchIntent returns at once and the
                        // return from PayPal is never processed.
                        pendingPaymentUrl = authResult.pendingRequest

                    }

                    is PaymentAuthResult.Failure -> {
                        showError(authResult.error)
                    }
                }

            }

            is PaymentAuthRequest.Failure -> showError(paymentAuthRequest.error)
        }

    }
    // Set once the PayPal flow has been launched; consumed when the app is re-entered.
    private var pendingPaymentUrl: String? = null


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the activity's intent lets the following onResume see the newest return data,
        // not the original launch intent.
        setIntent(intent)
        handleLaunchIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // After onNewIntent, onResume calls this a second time. On success, the second call
        // returns early because pendingPaymentUrl was already cleared.
        handleLaunchIntent(intent)
    }

    private fun handleLaunchIntent(intent: Intent) {
        // Nothing is handled until a launch has stored a pending request.
        val responseUrl = pendingPaymentUrl ?: return
        when (val result = payPalLauncher.handleReturnToApp(
            PaymentAuthResult.Success(responseUrl),
            intent
        )) {
            is AuthReturnResult.Success -> {
                tokenizePayment(result)
                // Clearing both the pending value and the intent data keeps a later resume from
                // handling the same return again.
                pendingPaymentUrl = null
                intent.data = null
            }
            is AuthReturnResult.Failure -> showError(result.error)
            is AuthReturnResult.Cancelled -> finishCancelled()
        }
    }

    private fun tokenizePayment(result: AuthReturnResult.Success) {
        payPalClient.tokenize(result) { tokenizeResult ->
            handlePayPalResult(tokenizeResult)
        }
    }

    private fun handlePayPalResult(result: TokenizeResult) {
        when (result) {
            is TokenizeResult.Success -> {
                val returnIntent = Intent().apply {
                    putExtra(
                        "paypal_nonce",
                        result.nonce
                    )
                }
                // The caller receives the nonce under "paypal_nonce" with RESULT_OK.
                setResult(RESULT_OK, returnIntent)
                finish()
            }
            is TokenizeResult.Failure -> showError(result.error)
            is TokenizeResult.Cancelled -> finishCancelled()
        }
    }

    private fun finishCancelled() {
        // Clearing this stops any later resume from re-entering the return handling.
        pendingPaymentUrl = null
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun showError(e: Exception?) {
        // No dialog is shown on an activity that is already closing.
        if (isFinishing || isDestroyed) return
        // When there is no message, the activity finishes directly, and no result is set here.
        if (e?.message != null) {
            // Both the positive and the negative button close the activity.
            dialogHelper.showAlertDialog(e.message.toString(),
                R.string.close_dialog,
                { dialog, _ ->
                    dialog.dismiss()
                    finish()
                },
                null,
                negativeListener = { _, _ ->
                    finish()
                }
            )
        } else {
            finish()
        }
    }

    companion object
}
