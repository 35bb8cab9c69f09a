/*
 * Shows either a web page or a law's HTML inside a bottom sheet. onSheetReady subscribes the view
 * model's observers and reads the url, law id and open-url flag from the arguments. Each onResume
 * then either loads the URL when the flag is true, or asks the view model for the law. The law
 * response comes back through showLaws, which renders it as HTML. onViewCreated sets up the
 * WebView and its client, which hides the progress bar.
 */
package com.quavebex.dominos.ui.main.web.bottomSheet

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.quavebex.dominos.io.models.web.WebLawsResponse
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment

import app.binding.WebPageBinding
import app.utils.setThrottledClick
import ui.laws.LawsView
import ui.laws.LawsViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewBottomSheetFragment :
    BaseBottomSheetDialogFragment<WebPageBinding, LawsView, LawsViewModel>(), LawsView {

    override fun showLaws(response: WebLawsResponse?) {
        // The content is rendered as HTML, and a non-null title is passed to showErrorToast.
        response?.content?.let { htmlContent ->
            loadHtml(htmlContent)
        }
        response?.title?.let { message ->
            showErrorToast(message)
        }
    }

    private var lawId: String? = null
    private val viewModel by viewModel<LawsViewModel>()
    private var webUrl: String? = ""
    private var openUrlFlag: Boolean? = false

    override fun onSheetReady() {
        super.onSheetReady()
        observeViewModel()
        setupCloseButton()

        webUrl = arguments?.getString("web_url")
        lawId = arguments?.getString("web_law")
        // getBoolean already defaults to false, so the elvis operator only applies when there are
        // no arguments at all.
        openUrlFlag = arguments?.getBoolean("web_open_url") ?: false
    }

    private fun observeViewModel() {
        // Uses the fragment as lifecycle owner, so the view model's observers stop receiving
        // updates with it.
        viewModel.requestHandle.response.observe(this, viewModel.lawsData)
        viewModel.requestHandle.state.observe(this, viewModel.stateData)
    }

    private fun setupCloseButton() {
        binding?.closeButton?.setThrottledClick {
            dismiss()
        }
    }

    private fun loadHtml(content: String) {
        // Empty base and history URLs; the HTML is loaded directly from the string in UTF-8.
        binding?.webView?.loadDataWithBaseURL(
            "", content, "text/html", "utf-8", ""
        )
    }

    private fun loadUrl(url: String) {
        binding?.webView?.loadUrl(url)
    }

    /**
     * Holds the progress bar and hides it once loading starts and again when it finishes.
     */
    private class LoadingWebViewClient(private var loadingView: View?) : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            loadingView?.visibility = View.GONE
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            loadingView?.visibility = View.GONE
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

        // Key events and link navigation are consumed so the page stays as loaded
        override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return true
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // JavaScript and DOM storage are on; pinch zoom works without the on-screen zoom buttons.
        binding?.webView?.settings?.apply {
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
        }

        // The bar stays visible until the client's first page callback hides it.
        binding?.progressBar?.visibility = View.VISIBLE

        binding?.webView?.webViewClient = LoadingWebViewClient(binding?.progressBar)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WebPageBinding {
        return WebPageBinding.inflateDefault(inflater, container, false)
    }

    override fun createPresenter(): LawsViewModel {
        // Returns the lazily created Koin view model, so the base class and this fragment share
        // one presenter.
        return viewModel
    }

    override fun showError(error: String) {
        // Picks the BaseBottomSheetDialogFragment implementation explicitly for the LawsView
        // method.
        super<BaseBottomSheetDialogFragment>.showError(error)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the page or law is loaded again each time the sheet comes back.
        if (openUrlFlag == true) {
            webUrl?.let { loadUrl(it) }
        } else {
            lawId?.let {
                createPresenter().loadLaw(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }
}
