/*
 * Shows a legal page in a WebView, loaded either from a staged URL or from HTML that LawsViewModel
 * fetches for a named page. Callers stage their choice in companion fields, and each onResume acts
 * on it. Results return through showLaws, which renders the HTML and sets the title. The WebView's
 * client blocks link navigation.
 */
package com.quavebex.dominos.ui.main.web.fragment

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
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.web.WebLawsResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import app.binding.WebPageBinding2
import ui.laws.LawsView
import ui.laws.LawsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewFragment : BaseFragment<WebPageBinding2,LawsView,LawsViewModel>(), LawsView {

    /**
     * Static state shared by every instance and kept until overwritten; the setters must run
     * before onResume to take effect.
     */
    companion object {
        private var pendingPage: String? = null
        /**
         * Only an explicit true selects URL loading; false or null falls back to pendingPage.
         */
        private var useUrl: Boolean? = false
        private var pendingUrl: String? = ""

        fun setPendingPage(pageName: String?) {
            pendingPage = pageName
        }
        fun setUseUrl(useUrlLoading: Boolean?) {
            useUrl = useUrlLoading
        }
        fun setPendingUrl(url: String?) {
            pendingUrl = url
        }
    }


    private val lawsViewModel: LawsViewModel by viewModel()

    override fun createPresenter() = lawsViewModel

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WebPageBinding2 = WebPageBinding2.inflate(inflater, container, false)

    override fun onViewReady() {
        super.onViewReady()
        setToolbarIcon(null)
        setTitleText(getString(R.string.laws))
        setSubtitleText("")
    }

    override fun onViewCreatedInternal() {
        super.onViewCreatedInternal()
        observeLiveData()
        initListeners()



    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }

    override fun showError(error: String) = super<BaseFragment>.showError(error)

    /**
     * Runs on every resume, so coming back reloads the content; with useUrl true and pendingUrl
     * null nothing loads and pendingPage is ignored.
     */
    override fun onResume() {
        super.onResume()
        if (useUrl == true){
            if (pendingUrl != null){loadUrl(pendingUrl!!)}}
        else{
            if (pendingPage != null){createPresenter().loadLaw(pendingPage!!)}}
    }

    /**
     * A null response, content or title leaves the current page or title as it was.
     */
    override fun showLaws(list: WebLawsResponse?) {
        list?.content?.let { loadHtml(it) }
        list?.title?.let { setTitleText(it) }
    }

    private fun observeLiveData() {
        with(lawsViewModel) {
            // requestHandle is destructured into two LiveData, each observed with this fragment as
            // lifecycle owner.
            requestHandle.let { (requestHandle, data) ->
                requestHandle.observe(this@WebViewFragment, lawsData)
                data.observe(this@WebViewFragment, stateData)
            }
        }
    }

    private class ContentWebViewClient internal constructor(private val loadingView: View?) : WebViewClient() {

        /**
         * Returning true keeps the WebView from following links, so a loaded page cannot navigate
         * away.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return true
        }
        override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {return true}
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {super.onReceivedError(view, request, error)}
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {loadingView?.visibility = View.GONE;super.onPageStarted(view, url, favicon)}
        override fun onPageFinished(view: WebView, url: String) {loadingView?.visibility = View.GONE;super.onPageFinished(view, url)}
    }

    /**
     * Renders the string in place as UTF-8 text/html; does nothing while the binding or WebView is
     * null.
     */
    private fun loadHtml(html: String) {binding?.webView?.loadDataWithBaseURL("", html, "text/html", "utf-8", "")}
    private fun loadUrl(url: String) {binding?.webView?.loadUrl(url)}
    private fun initListeners() {}
    /**
     * JavaScript and DOM storage are on; pinch zoom works while the on-screen zoom buttons stay
     * hidden.
     */
    private fun setupWebView() {
        binding?.webView?.settings?.apply {
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
        }
        binding?.webView?.webViewClient = ContentWebViewClient(binding?.progressBar)
    }
}
