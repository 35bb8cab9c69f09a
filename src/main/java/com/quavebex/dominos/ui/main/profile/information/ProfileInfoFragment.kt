/*
 * Shows the profile information screen: a list of pages, social and contact buttons, and a button
 * that downloads an allergen file. onViewCreatedInternal registers the ViewModel's own Observer
 * fields on its repository LiveDataPairs, then sets up the list and click handlers. onResume and
 * onRefresh start loadProfile, and the ViewModel answers through onPagesLoaded or showPagesError.
 * onPagesLoaded stores the links in currentLinks, which onStoragePermission reads after a
 * permission prompt. A successful download comes back in onDownloadResponse, which saves the body
 * on an IO thread.
 */
package com.quavebex.dominos.ui.main.profile.information

import app.profile.ProfileInfoAdapter
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import app.binding.OrderDetailBinding
import com.quavebex.dominos.io.models.profile.Links
import com.quavebex.dominos.io.models.profile.Page
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Response
import app.utils.AllergenPdfSaver
import app.utils.CallHelper
import app.utils.FeatureFlags
import app.utils.SocialLinks
import app.utils.setThrottledClick
import io.reactivex.disposables.Disposable

class ProfileInfoFragment : BaseFragment<OrderDetailBinding, ProfileInfoView, ProfileInfoViewModel>(),
    ProfileInfoView {

    /**
     * Injected by Koin; createPresenter returns this same instance, so presenter calls and
     * observers share one ViewModel.
     */
    private val viewModel: ProfileInfoViewModel by viewModel()
    private val adapter: ProfileInfoAdapter by lazy { ProfileInfoAdapter() }

    /**
     * Last links from onPagesLoaded, kept so the allergen download can start after the storage
     * permission result arrives; null until pages first load.
     */
    private var currentLinks: Links? = null

    /**
     * Holds the adapter click subscription made in setupList.
     */
    private var pageClicksSubscription: Disposable? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = OrderDetailBinding.inflateSimple(inflater, container, false)

    override fun createPresenter() = viewModel

    /**
     * The observers are ViewModel fields, so each value is handled inside the ViewModel, which
     * then calls back into this fragment as its view; only the profile state stream gets a state
     * observer.
     */
    private fun observeViewModel() = viewModel.apply {
        profileStatus.data.observe(this@ProfileInfoFragment, viewModel.profileLiveData)
        profileStatus.state.observe(this@ProfileInfoFragment, viewModel.stateLiveData)
        authStatus.data.observe(this@ProfileInfoFragment, viewModel.authLiveData)
        downloadStatus.data.observe(this@ProfileInfoFragment, viewModel.responseLiveData)
    }

    private fun refreshProfile() = createPresenter().loadProfile()

    private fun setupList() {
        binding?.itemList?.adapter = adapter
        // The previous view's subscription is disposed so only one stays on the adapter.
        pageClicksSubscription?.dispose()
        pageClicksSubscription = adapter.pageClicks
            .doOnNext { openPage(it) }
            .subscribe()
    }

    /**
     * Does nothing when navigator is null.
     */
    private fun openPage(page: Page) = navigator?.openWebViewDialog(page, null, false)

    /**
     * An empty list leaves the adapter's previous items in place instead of clearing them.
     */
    private fun displayPages(pages: List<Page>) {
        if (pages.isNotEmpty()) {
            adapter.setItems(pages.toMutableList())
        }
    }

    /**
     * The YouTube, TikTok and LinkedIn buttons pass INTENT_DELAY (300) as the throttle; the other
     * buttons use the default of setThrottledClick.
     */
    private fun setupClickListeners() {
        binding?.apply {
            iconFive.setThrottledClick { openFacebook() }
            iconSix.setThrottledClick { openInstagram() }
            iconSeven.setThrottledClick { openTwitter() }
            backButton.setThrottledClick { shareApp() }
            iconFour.setThrottledClick { callSupport() }

            iconThree.setThrottledClick(throttleClick = INTENT_DELAY) { openYouTube() }
            iconOne.setThrottledClick(throttleClick = INTENT_DELAY) { openTikTok() }
            iconTwo.setThrottledClick(throttleClick = INTENT_DELAY) { openLinkedIn() }
        }
    }

    /**
     * Asks the presenter for location permission; the answer comes back in onLocationPermission,
     * which opens the stores screen only when granted.
     */
    private fun shareApp() {
        activity?.let {
            createPresenter().requestLocationPermissions(it)
        }
    }

    private fun callSupport() = CallHelper.call(requireContext(), SUPPORT_PHONE)

    private fun openYouTube() =
        SocialLinks.openYouTube(requireContext(), "")

    private fun openTikTok() = SocialLinks.openTikTok(requireContext(), "")

    private fun openLinkedIn() =
        SocialLinks.openLinkedIn(requireContext(), "")

    private fun openFacebook() =
        SocialLinks.openFacebook(requireContext(), FB_URL)

    private fun openInstagram() = SocialLinks.openInstagram(requireContext(), INSTA_USER)

    private fun openTwitter() = SocialLinks.openTwitter(requireContext(), TWITTER_USER)

    /**
     * Flag-driven visibility is applied on every call, even when links is null; after that, the
     * submit button is hidden unless links has an allergens entry.
     */
    private fun updateLinks(links: Links?) {
        binding?.apply {

            headerText.isVisible = FeatureFlags.isContactEnabled()
            iconFour.isVisible = FeatureFlags.isContactEnabled()
            iconThree.isVisible = FeatureFlags.isExtraSocialsEnabled()
            iconOne.isVisible = FeatureFlags.isExtraSocialsEnabled()
            iconTwo.isVisible = FeatureFlags.isExtraSocialsEnabled()
        }

        if (links == null) {
            if (binding != null) {
                binding?.submitButton?.isVisible = false
            }
            return
        }

        if (links.allergens != null) {
            binding?.submitButton?.apply {
                text = links.allergens.title
                isEnabled = true
                isVisible = true

                // The handler captures this links object, and each updateLinks call installs a new
                // handler.
                setThrottledClick {
                    openAllergensLink(links)
                }
            }
        } else {
            binding?.submitButton?.isVisible = false
        }
    }

    private fun openAllergensLink(links: Links) {
        // From API 33 the file is downloaded directly; older versions ask for storage permission first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            links.allergens?.link?.let { createPresenter().downloadFile(it) }
        } else {
            // The permission result arrives in onStoragePermission, which reads currentLinks
            // rather than this links argument.
            activity?.let { createPresenter().requestStoragePermissions(it) }
        }
    }

    /**
     * Null entries are dropped from the pages; if the list itself is null, displayPages is not
     * called and the old items stay.
     */
    override fun onPagesLoaded(pages: PagesResponse) {
        super.onPagesLoaded(pages)
        notifyActivityReady()

        currentLinks = pages.links
        updateLinks(pages.links)

        pages.pages?.filterNotNull()?.let(::displayPages)
    }

    override fun onDownloadResponse(response: Response<ResponseBody>) {
        // Saving runs on Dispatchers.IO so file writing stays off the main thread; the cast only
        // widens the body type to the nullable form that saveAllergenPdf takes.
        GlobalScope.launch(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            AllergenPdfSaver.saveAllergenPdf(requireActivity(), response as Response<ResponseBody?>)
            println("Running in the background thread: ${Thread.currentThread().name}")
        }
    }

    /**
     * Like onPagesLoaded, it marks the activity ready, so the screen leaves its waiting state on
     * failure too.
     */
    override fun showPagesError(error: String) {
        super.showPagesError(error)
        notifyActivityReady()
        errorDisplay?.showMessageDialog(error)
    }

    /**
     * The ViewModel sends failed downloads here, so they show no message on this screen.
     */
    override fun onError(error: String) = Unit

    override fun onLocationPermission(granted: Boolean) {
        if (granted) navigator?.openProfileInfoStores()
    }

    /**
     * If pages have not loaded yet, currentLinks is null and a granted permission starts no
     * download.
     */
    override fun onStoragePermission(granted: Boolean) {
        if (granted) {
            currentLinks?.allergens?.link?.let {
                createPresenter().downloadFile(it)
            }
        }
    }

    /**
     * Observers are wired before the list and clicks, so responses to loads started later reach
     * the view; iconSeven shows when any of the four flags is on.
     */
    override fun onViewCreatedInternal() {
        super.onViewCreatedInternal()
        observeViewModel()
        setupList()
        setupClickListeners()

        binding?.iconSeven?.apply {
            val showSocials = FeatureFlags.isSocialsEnabled() ||
                    FeatureFlags.isContactEnabled() ||
                    FeatureFlags.isExtraSocialsEnabled() ||
                    FeatureFlags.isSocialLinksEnabled()

            isVisible = showSocials
        }
    }

    /**
     * Reloads the profile each time the fragment resumes in at least the STARTED state, so
     * returning from other screens refreshes the pages and links.
     */
    override fun onResume() {
        super.onResume()
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            refreshProfile()
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        refreshProfile()
    }

    private companion object {
        const val SUPPORT_PHONE = "15550"
        const val FB_URL = "https://www.facebook.com/SamplePizzeria"
        const val INSTA_USER = "samplepizzeria"
        const val TWITTER_USER = "SamplePizzeria"
        const val INTENT_DELAY = 300L
    }
}
