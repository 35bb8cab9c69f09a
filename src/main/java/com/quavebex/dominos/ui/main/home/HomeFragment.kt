/*
 * Runs the home screen by wiring the view, its presenter and a banner carousel. On view creation
 * it resets the injected order state and attaches the view model's observers. It then applies
 * language visibility, click handlers and the carousel, shows the basket bar and only then asks
 * for banners. Loaded banners return through showBanners, which fills the carousel and hides the
 * basket bar, and an empty result hides the bar through showEmptyState. Tapping a carousel banner
 * passes its link on and opens the order screen.
 */
package com.quavebex.dominos.ui.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import basket.OrderState
import app.banners2.BannerCarouselController
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.banners.Banner
import com.quavebex.dominos.io.models.banners.BannerLink
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import app.binding.OrderTrackingBinding
import app.locale.LocaleController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.FeatureFlags
import app.utils.setThrottledClick

class HomeFragment : BaseFragment<OrderTrackingBinding, HomeView, HomeViewModel>(), HomeView {

    /**
     * Set in setupBannerPager and stays null when the binding has no pager, in which case
     * updateBannerAdapter does nothing.
     */
    private var bannerCarouselController: BannerCarouselController? = null
    private val viewModel by viewModel<HomeViewModel>()
    private val orderState: OrderState by inject()

    override fun onViewCreatedInternal() {
        super.onViewCreatedInternal()
        orderState.reset()

        observeViewModel()
        applyLanguageVisibility()
        setupClickListeners()
        setupBannerPager()
        onNavigateBack()
        clearActivityState()

        // The basket bar starts visible and is hidden later by showBanners or showEmptyState.
        binding?.basketBar?.rootLayout?.visibility = View.VISIBLE
        viewModel.loadBanners()

        // Runs after applyLanguageVisibility, so when the remote flag is true it overrides the
        // image visibility set there and also hides both language buttons.
        FeatureFlags
            .RemoteConfigHolder
            .isHomeLayoutHidden()
            .takeIf { it }
            ?.let { hideViews() }
    }

    override fun onViewReady() {
        super.onViewReady()
        setTitleText("")
        setSubtitleText("")
        setBackgroundRes(R.drawable.img_bg)
        setTextRes(R.drawable.txt_img)
    }

    override fun showBanners(banners: List<Banner>) {
        // Calls the interface's default body, which is empty, before filling the carousel.
        super<HomeView>.showBanners(banners)
        updateBannerAdapter(banners)
        binding?.basketBar?.rootLayout?.visibility = View.GONE
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): OrderTrackingBinding {
        return OrderTrackingBinding.inflate(inflater, parent, false)
    }

    override fun createPresenter(): HomeViewModel {
        return viewModel
    }

    private fun setupClickListeners() {
        binding?.secondaryButton?.setThrottledClick { navigator?.openOrder() }
        binding?.tertiaryButton?.setThrottledClick { navigator?.openDelivery() }
        // The back button sets the language to "el" and the close button sets it to "en".
        binding?.backButton?.setThrottledClick { setLanguage("el") }
        binding?.closeButton?.setThrottledClick { setLanguage("en") }
        binding?.primaryButton?.setThrottledClick { navigator?.openMenuAs(true) }
    }

    private fun setupBannerPager() {
        bannerCarouselController = binding?.pager?.let { pager ->
            BannerCarouselController(pager, viewLifecycleOwner).apply {
                observeBanners()
                    .doOnNext {
                        handleBanner(it)
                        navigator?.openOrder()
                    }
                    .subscribe()
            }
        }
    }

    private fun handleBanner(banner: Banner) {
        if (banner.action != null) {
            openBannerLink(banner.getBannerLink())
        }
    }

    private fun openBannerLink(bannerLink: BannerLink) {
        bannerState?.setBanner(bannerLink)
        // Pending callbacks are cancelled only when the link reports isSet.
        if (bannerLink.isSet()) {
            cancelPendingCallbacks()
        }
    }

    private fun updateBannerAdapter(items: List<Banner>) {
        // An empty list leaves the carousel's earlier items unchanged.
        if (items.size > 0) {
            bannerCarouselController?.setItems(items.toMutableList<Any>())
        }
    }

    private fun applyLanguageVisibility() {
        updateVisibility(
            LocaleController
                .getCurrentLanguage(requireContext()) == "en"
        )
    }

    private fun updateVisibility(isGreek: Boolean) {
        // Exactly one of bannerImage and logoImage is shown for either flag value.
        binding?.bannerImage?.visibility =
            if (isGreek) View.VISIBLE else View.GONE
        binding?.logoImage?.visibility =
            if (!isGreek) View.VISIBLE else View.GONE
    }

    /**
     * Each observer is tied to this fragment's lifecycle, so delivery stops when the fragment is
     * destroyed.
     */
    private fun observeViewModel() = viewModel.loadingSource.apply {
        response.observe(this@HomeFragment, viewModel.bannersLiveData)
        state().observe(this@HomeFragment, viewModel.stateLiveData)
    }

    private fun hideViews() {
        binding?.bannerImage?.visibility = View.GONE
        binding?.logoImage?.visibility = View.GONE
        binding?.closeButton?.visibility = View.GONE
        binding?.backButton?.visibility = View.GONE
    }

    override fun showEmptyState() {
        binding?.basketBar?.rootLayout?.visibility = View.GONE
    }

}
