/*
 * Hosts the menu for the store held in OrderState and keeps the basket bar in step with
 * BasketController. On view creation it binds presenter LiveData to presenter observers, then
 * requests the menu for the current store, delivery type and time, and loads that store. The
 * presenter calls back showMenu, showCalculation, showStoreMessage and showMenuError. showMenu
 * rebuilds the pager, applies any pending reorder and sends the basket to the presenter for
 * pricing. Basket changes from the pages arrive through onActivityResult and trigger the same
 * request.
 */
package com.quavebex.dominos.ui.main.menu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import app.binding.HomeScreenBaseBinding
import app.menu.pager.MenuPagerAdapter
import app.menu.upsell.MenuUpSellHelper
import basket.BasketController
import basket.OrderState
import com.google.android.material.tabs.TabLayoutMediator
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.getBasketSize
import com.quavebex.dominos.io.models.history.ReorderResponse
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.dialog.FiltersBottomDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The menu screen (written from its callers: FragmentNavigator.openMenu/openMenuAs and the back
 * handling of BaseActivity): loads the store's menu and notice, shows a deals page when the menu has
 * combos and then one products page per category, and a basket bar that opens checkout. The pages
 * report basket changes with request code 18, after which the basket is calculated again.
 */
class MenuFragment : BaseFragment<HomeScreenBaseBinding, MenuView, MenuViewModel>(), MenuView {

    private val presenter: MenuViewModel by viewModel()
    private val orderState: OrderState by inject()
    private val basketController: BasketController by inject()
    private val upSellHelper: MenuUpSellHelper by inject()

    /**
     * The adapter and mediator are kept so that the previous mediator can be detached before a new
     * one is attached when the pages are rebuilt.
     */
    private var pagerAdapter: MenuPagerAdapter? = null
    private var tabsMediator: TabLayoutMediator? = null
    /**
     * Holds a reorder received through the fragment result until a menu arrives; showMenu applies
     * it once and then clears it.
     */
    private var reorder: ReorderResponse? = null

    override fun createPresenter(): MenuViewModel = presenter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HomeScreenBaseBinding {
        return HomeScreenBaseBinding.inflate(inflater, container, false)
    }

    /** The landing's reorder (result "51") fills the basket once this store's menu has loaded. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parcel under "Open Menu" is only stored here; showMenu rebuilds the basket from it
        // once the store's menu has loaded.
        setFragmentResultListener("51") { _, bundle ->
            reorder = getParcelableCompat(bundle, "Open Menu", ReorderResponse()) as ReorderResponse?
        }
    }

    override fun onViewCreatedInternal() {
        super.onViewCreatedInternal()
        observePresenter()

        binding?.backButton?.setOnClickListener { handleBackPress() }
        binding?.viewBasketBtn?.root?.setOnClickListener { navigator?.openCheckoutDialog(this) }
        binding?.promoLayout?.visibility = View.GONE

        // The bar is drawn from the basket as it stands, before any menu or price arrives, so the
        // item count shows at once.
        updateBasketBar()

        val storeId = orderState.getStoreId()
        presenter.requestMenu(storeId, orderState.getDeliveryType(), orderState.getTime())
        presenter.loadStores(storeId)
    }

    private fun observePresenter() {
        // The observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and bound again when a new view is created.
        presenter.menuStatus.response.observe(viewLifecycleOwner, presenter.menuResult)
        presenter.menuStatus.state.observe(viewLifecycleOwner, presenter.selectionResult)
        presenter.basketStatus.response.observe(viewLifecycleOwner, presenter.basketResult)
        presenter.basketStatus.state.observe(viewLifecycleOwner, presenter.basketRequestResult)
        presenter.authStatus.response.observe(viewLifecycleOwner, presenter.authResult)
        presenter.storeStatus.response.observe(viewLifecycleOwner, presenter.storeResult)
    }

    override fun showMenu(menu: Menu, savedPricing: Boolean) {
        // If the view is already gone when the menu lands, nothing is applied, and a pending
        // reorder stays for the next menu.
        if (binding == null) return
        // The product sheet's swap and add-on offers count down from this menu's caps.
        upSellHelper.resetUpSellCounters(menu, presenter.shares)
        showPages(menu)
        binding?.filterButton?.isVisible = orderState.hasFilter()
        binding?.filterButton?.setOnClickListener { openFilters() }

        // With savedPricing, the stored calculation redraws the bar, and if none is stored the bar
        // is not redrawn here. Without savedPricing, the bar shows the count with the last total
        // or the plain label.
        if (savedPricing) basketController.calculatedResponse?.let { showCalculation(it) }
        else updateBasketBar()
        // The reorder is cleared before use, so a later menu reload cannot apply the same order
        // twice. The basket is rebuilt, the bar redrawn, and then the whole basket is sent for
        // pricing.
        reorder?.let {
            reorder = null
            orderState.reorderBasket(requireContext(), it, basketController, orderState)
            updateBasketBar()
            presenter.addBasket(basketController.getBasket())
        }
    }

    /** One page per category (after a deals page when the menu has combos), each loading its products anew. */
    private fun showPages(menu: Menu) {
        val pager = binding?.pager ?: return
        val tabs = binding?.tabs ?: return

        pagerAdapter = MenuPagerAdapter(this, orderState, requireActivity())
        pager.adapter = pagerAdapter

        val hasCombos = orderState.hasCombos()
        val categories = menu.getAvailableCategories
        // The old mediator is detached first so that the tab row is driven only by the mediator
        // built for the new adapter.
        tabsMediator?.detach()
        tabsMediator = TabLayoutMediator(tabs, pager) { tab, position ->
            tab.text = if (hasCombos && position == 0) {
                getString(R.string.menu_tab_deals)
            } else {
                categories?.getOrNull(if (hasCombos) position - 1 else position)?.name
            }
        }.also { it.attach() }
    }

    /**
     * The menu's filters: an applied choice marks the menu's own entry and the pages load again,
     * narrowed to the products that carry every chosen filter; cancel leaves them as they were.
     */
    private fun openFilters() {
        val filter = orderState.menu.filter ?: return
        // The dialog is handed copies of the filter items, so its toggles change only its own
        // list; the menu's entries change only in the apply handler below.
        val dialog = FiltersBottomDialog.newInstance(ArrayList(filter.data.mapNotNull { it?.copy() }), filter.title.orEmpty())
        // A toggle in the dialog only redraws the dialog's list.
        dialog.getSelectionSubject().subscribe { dialog.refreshAdapter() }
        dialog.getApplySubject().subscribe { chosen ->
            filter.data.find { it?.id == chosen.id }?.isSelected = chosen.isSelected
            // The current page is read before the rebuild and restored afterwards without
            // animation, so the user stays on the same category.
            val page = binding?.pager?.currentItem ?: 0
            showPages(orderState.menu)
            binding?.pager?.setCurrentItem(page, false)
        }
        dialog.show(childFragmentManager, FiltersBottomDialog.getTag())
    }

    override fun showMenuError(message: String) {
        showError(message)
    }

    /** The calculation is kept for checkout, and the bar shows its total. */
    override fun showCalculation(calculatedResponse: CalculatedResponse) {
        // The calculation is stored before the redraw because updateBasketBar reads the total from
        // BasketController, not from this argument.
        basketController.updateCalculatedResponse(calculatedResponse)
        updateBasketBar()
    }

    override fun showStoreMessage(message: String?) {
        binding?.promoText?.text = message
        binding?.promoLayout?.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The bar is shown only while the basket holds something: item count and last calculated total. */
    private fun updateBasketBar() {
        val bar = binding?.viewBasketBtn ?: return
        // With 3 items and a stored total, the bar shows "3" and the total text. With no
        // calculation yet, it shows the plain view-basket label. At 0 items the bar is hidden.
        val size = basketController.basket.getBasketSize()
        bar.root.visibility = if (size > 0) View.VISIBLE else View.GONE
        bar.label.text = size.toString()
        bar.title.text = basketController.calculatedResponse?.basketTotal?.let {
            getString(R.string.menu_basket_total, it)
        } ?: getString(R.string.menu_view_basket)
    }

    /** A page or product sheet changed the basket (request code 18): the basket is calculated again. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            // Pending state is cleared first. The bar is then redrawn from the current basket, and
            // that same basket is sent for pricing.
            basketController.clearPending()
            updateBasketBar()
            presenter.addBasket(basketController.getBasket())
        }
        // Checkout placed the order (request code 19): its tracker follows.
        if (requestCode == 19 && resultCode == Activity.RESULT_OK) navigator?.openOrderTracker()
    }

    /** Back on the menu leaves the menu screen. */
    fun handleBackPress() {
        popBackStack()
    }
}
