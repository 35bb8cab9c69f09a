/*
 * Shows a payment page inside a WebView and waits for the page to report the outcome; the page
 * arrives as an HTML string in the everypay_data intent extra. onCreate inflates the layout into
 * binding, then setupWebView enables JavaScript, registers JsBridge under the name Android and
 * loads the HTML. The page calls Android.onData with JSON, which JsBridge parses into
 * EveryPayForm. Only a successful response goes back to the caller, as RESULT_OK with the
 * everypay_response extra. The close button and back press finish without setting a result.
 */
package com.quavebex.dominos.ui.main.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import app.basket.ui.BasketView
import app.basket.ui.BasketViewModel
import app.binding.SettingsBinding2 as SettingsBinding
import app.utils.setThrottledClick

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quavebex.dominos.R
import com.quavebex.dominos.ui.base.BaseActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

class EveryPay3dsWebViewActivity : BaseActivity(), BasketView {

    override fun showLoading() {
    }

    override fun onNavigateBack() {
    }

    private val viewModel : BasketViewModel by viewModel()

    /**
     * Re-evaluated on every access, and null when binding is not a SettingsBinding, in which case
     * every UI step below is skipped.
     */
    private val settingsBinding get() = binding as? SettingsBinding


    override fun initViews() {
        super.initViews()
        initViewModel()
    }

    override fun getLifecycleBinder(): BasketViewModel {
        return viewModel

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_everypay
    }

    private fun initViewModel() {
        getLifecycleBinder()
    }

    override fun onBackPressed() {
        finish() // Close immediately, no confirmation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before setupWebView, because settingsBinding reads it and the
        // WebView comes from it.
        binding = DataBindingUtil.setContentView<SettingsBinding>(this, R.layout.activity_everypay)

        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Without a binding there is no WebView, so the whole setup, including the close button,
        // is skipped.
        val webView = settingsBinding?.webView ?: return

        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            allowContentAccess = true
            displayZoomControls = false
        }


        val everyPayData = intent.getStringExtra("everypay_data")
        val is3DsCollected = intent.getBooleanExtra("is_open_3ds", false)
        val isSave = intent.getBooleanExtra("is_is_save",false)

        // With no HTML extra the page is never loaded and the bridge is never registered, so only
        // the close button or back press can end the activity.
        if (everyPayData != null) {
            // The page sees this object as window.Android, and only methods marked
            // @JavascriptInterface can be called through it.
            webView.addJavascriptInterface(JsBridge(this), "Android")

            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = webViewClient

            webView.loadDataWithBaseURL(
                null,
                everyPayData,
                "text/html; charset=utf-8",
                "UTF-8",
                null
            )
        }
        // The bound layout's label and switch are hidden on this screen.
        settingsBinding?.textView2?.text = getString(R.string.cart_payment_4)
        settingsBinding?.textView2?.visibility = View.GONE
        settingsBinding?.switch1?.isChecked = false

        settingsBinding?.switch1?.visibility = View.GONE

        setupCloseButton()
    }

    // Exposed to the page as "Android"; the page posts the payment result to onData.
    class JsBridge(
        private val activity: Activity
    ) {
        @JavascriptInterface
        fun onData(data: String?) {
            // A null result, from null data or from a JsonParseException, ends the call with no
            // result set.
            val everyPayResponse = try {
                Gson().fromJson(
                    data,
                    EveryPayForm::class.java
                )
            } catch (e: JsonParseException) {
                null
            } ?: return

            val results =  Intent().apply {
                putExtra("everypay_response", everyPayResponse)

                // These returns leave onData itself, not just apply, so a missing or non-success
                // response sets no result and the activity stays open.
                if (!everyPayResponse.hasResponse()) return
                if (!everyPayResponse.isSuccess()) return
            }
            // Reached only when response equals success, and the form is then delivered as a
            // Parcelable extra.
            activity.setResult(Activity.RESULT_OK, results)
            activity.finish()


        }
    }


    private fun setupCloseButton() {
        settingsBinding?.button?.setThrottledClick {
            finish()
        }
    }


    /**
     * Initialized with the activity instance, so it exists before onCreate calls setupWebView.
     */
    private val webViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        override fun onPageFinished(view: WebView, url: String) {

            // onPageFinished runs for every finished page load, so the overlay stays hidden after
            // the first.
            settingsBinding?.progressInclude?.root?.visibility = View.GONE
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)


        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)


        }
    }

    companion object
}
