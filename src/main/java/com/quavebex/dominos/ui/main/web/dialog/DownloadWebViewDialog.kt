/*
 * Shows either stored HTML page content or an allergen link in a draggable bottom-sheet web view,
 * choosing between them from the companion flags. onViewCreated sets up the WebView and its
 * client, then starts loading right away. onSheetReady then sets the title from the same flag and
 * wires the close button. The client reloads the page at most once when the title comes up empty
 * and at most once on an error. Downloads that the loaded allergen page starts are passed to the
 * system DownloadManager and saved to the public Downloads folder.
 */
package com.quavebex.dominos.ui.main.web.dialog

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.WebPageFragmentBinding
import app.utils.setThrottledClick
import com.quavebex.dominos.io.models.profile.Links
import com.quavebex.dominos.io.models.profile.Page
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import java.io.File
import ui.laws.LawsView
import ui.laws.LawsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class DownloadWebViewDialog : BaseBottomSheetDialogFragment<WebPageFragmentBinding, LawsView, LawsViewModel>(), LawsView {

    /**
     * Static state that is read when the view is created and when the sheet is ready. Values
     * outlive any one dialog instance until they are overwritten, so they must be set before each
     * show.
     */
    companion object {
        // Set by the caller before the dialog is shown.
        var page: Page? = null
        var links: Links? = null
        /**
         * Only an exact true selects the allergen path; null and false both fall through to the
         * page content.
         */
        var showAllergens: Boolean? = null
    }

    private val viewModel: LawsViewModel by viewModel()

    override fun createPresenter(): LawsViewModel = viewModel

    /**
     * The qualified super call routes showError to the base sheet's implementation.
     */
    override fun showError(error: String) = super<BaseBottomSheetDialogFragment>.showError(error)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebPageFragmentBinding {
        return WebPageFragmentBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureWebView()
    }

    /**
     * The title uses the same flag as the content: the allergens title when the flag is true,
     * otherwise the page title. A null title leaves the title view as inflated.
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
     * Passes empty strings as the base URL and the history URL. If page or content is null,
     * nothing loads.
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

    private fun loadAllergenUrl() {
        // A missing link becomes an empty string before it reaches loadUrl.
        val webLink = links?.allergens?.link ?: ""
        binding?.webView?.loadUrl(webLink)

        // The listener stays on the web view, so any later download the page starts also comes
        // through here. User agent, content disposition, MIME type and length are ignored.
        binding?.webView?.setDownloadListener { url, _, _, _, _ ->
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            // The URL string is wrapped in a File only so that Uri.fromFile(...).lastPathSegment
            // gives its last segment. For example, a link ending in /menu.pdf gives "menu.pdf",
            // which is used as both the title and the saved file name.
            val file = File(url)
            val request = DownloadManager.Request(Uri.parse(url))

            request.apply {
                setMimeType(extension)
                setDescription("Downloading...")
                setTitle(Uri.fromFile(file).lastPathSegment)
                allowScanningByMediaScanner()
                // The notification shows while the download runs and stays after it finishes.
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    Uri.fromFile(file).lastPathSegment,
                )
            }

            // requireContext throws if the dialog is no longer attached when the download callback
            // fires.
            val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
        }
    }

    private fun setupCloseButton() {
        binding?.imageView?.setThrottledClick {
            dismiss()
        }
    }

    private fun configureWebView() {
        binding?.webView?.apply {
            settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
                allowFileAccess = true
                domStorageEnabled = true
                saveFormData = true
                allowContentAccess = true
                allowFileAccess = true
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                setSupportZoom(true)
            }
        }

        binding?.webView?.apply {
            webViewClient = object : WebViewClient() {

                // Each flag belongs to this one client instance and permits a single reload. A
                // second empty title or a second error is passed through without reloading.
                private var titleReloaded = false
                private var errorReloaded = false

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Reload once when the page came up without a title
                    if (!titleReloaded && view?.title.equals("") && view != null) {
                        titleReloaded = true
                        view.reload()
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Any failed request, including subresources, reloads the whole page once
                    // before the default handling.
                    if (!errorReloaded) {
                        errorReloaded = true
                        view?.reload()
                    }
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

        // Loading starts here, after the client is installed, so the reload-once handling already
        // covers the first load.
        if (showAllergens == true) {
            loadAllergenUrl()
        } else {
            loadPageContent()
        }
    }

    override fun isDraggable(): Boolean = true
}
