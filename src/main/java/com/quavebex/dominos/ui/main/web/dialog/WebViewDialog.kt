/*
 * Shows either stored HTML page content or an allergen document in a draggable bottom-sheet web
 * view. Callers set the source through the companion setters before showing it. onViewCreated
 * configures the WebView, and onSheetReady sets the title and the close button. Content loads in
 * onResume, so it is reloaded each time the dialog resumes. The allergen link is opened through an
 * external document viewer page instead of being downloaded, and the web view client only
 * delegates to the default behaviour.
 */
package com.quavebex.dominos.ui.main.web.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.WebPageFragmentBinding
import app.utils.setThrottledClick
import com.quavebex.dominos.io.models.profile.Links
import com.quavebex.dominos.io.models.profile.Page
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import ui.laws.LawsView
import ui.laws.LawsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class WebViewDialog : BaseBottomSheetDialogFragment<WebPageFragmentBinding, LawsView, LawsViewModel>(), LawsView {

    companion object {
        /**
         * These private fields are written only through the setters below. They persist across
         * dialog instances until they are set again.
         */
        private var page: Page? = null
        private var links: Links? = null
        private var showAllergens: Boolean? = null

        fun setLinks(links: Links?) {
            this.links = links
        }

        fun setShowAllergens(showAllergens: Boolean?) {
            this.showAllergens = showAllergens
        }

        fun setPage(page: Page?) {
            this.page = page
        }
    }

    private val viewModel: LawsViewModel by viewModel()


    override fun createPresenter(): LawsViewModel = viewModel

    override fun showError(error: String) = super<BaseBottomSheetDialogFragment>.showError(error)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebPageFragmentBinding {
        return WebPageFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Runs on every resume, after onViewCreated has configured the web view, so coming back to the
     * dialog restarts the page load. Only an exact true for the flag selects the allergen viewer.
     */
    override fun onResume() {
        super.onResume()

        // Load content based on type
        if (showAllergens == true) {
            loadAllergenViewer()
        } else {
            loadPageContent()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureWebView()
    }

    /**
     * The title follows the same flag: the allergens title when it is true, otherwise the page
     * title. A null title leaves the view unchanged.
     */
    override fun onSheetReady() {
        super.onSheetReady()
        prepareContent()

        // Extract title based on content type
        resolveTitle()?.let { title ->
            binding?.titleText?.text = title
        }
        setupCloseButton()
    }

    override fun isDraggable(): Boolean = true

    // Private helper methods
    private fun resolveTitle(): String? {
        return if (showAllergens == true) {
            links?.allergens?.title
        } else {
            page?.title
        }
    }

    private fun prepareContent() {
        // Handle any data or state preparation if needed
    }

    /**
     * Uses empty base and history URLs. Nothing loads when page or content is null.
     */
    private fun loadPageContent() =
        page?.content?.let { htmlContent ->
            binding?.webView?.loadDataWithBaseURL(
                "",
                htmlContent,
                "text/html",
                "utf-8",
                ""
            )
        }

    private fun loadAllergenViewer() {
        // The link is interpolated unencoded as the url query parameter of the viewer page. The
        // web view then shows that page's rendering of the document.
        val pdfUrl = links?.allergens?.link
        binding?.webView?.loadUrl("https://docs.google.com/viewer?url=$pdfUrl")
    }

    private fun setupCloseButton() {
        binding?.imageView?.setThrottledClick {
            dismiss()
        }
    }

    /**
     * Only JavaScript and zoom are enabled here; the on-screen zoom buttons are hidden while pinch
     * zoom stays available.
     */
    private fun configureWebView() {
        binding?.webView?.apply {
            settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
            }
        }

        setWebViewClient()
    }

    private fun setWebViewClient() {
        binding?.webView?.apply {
            // Every override just calls the superclass. Installing any client still keeps
            // navigations inside this web view instead of handing them to another app.
            webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }

                override fun shouldOverrideKeyEvent(
                    webView: WebView?,
                    keyEvent: KeyEvent?
                ): Boolean {
                    return super.shouldOverrideKeyEvent(webView, keyEvent)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }
}
