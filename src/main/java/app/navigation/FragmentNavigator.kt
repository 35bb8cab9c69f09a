/*
 * Builds each destination fragment, gives it its inputs and hands it to a FragmentTransactor built
 * on the same FragmentManager, which carries out the transaction. Inputs reach a fragment in one
 * of three ways: a Bundle from bundleOf, setter or constructor calls on the new instance, or
 * static setters on WebViewDialog and WebViewFragment. Screens that return results also get
 * setTargetFragment with a fixed request code. Full screens go into R.id.fragmentContainer,
 * dialogs go through showDialog, and the manager-based calls use a manager and container supplied
 * by the caller. Each input is set before the transactor call.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.menu.Combo
import com.quavebex.dominos.io.models.menu.ComboGroup
import com.quavebex.dominos.io.models.menu.Pan
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.ProductGroup
import com.quavebex.dominos.io.models.profile.Links
import com.quavebex.dominos.io.models.profile.Page
import com.quavebex.dominos.ui.main.auth.forgotPassword.ForgotPasswordFragment
import com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail.ForgotPasswordOpenEmailFragment
import com.quavebex.dominos.ui.main.auth.signIn.SignInFragment
import com.quavebex.dominos.ui.main.auth.signUp.SignUpFragment
import com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentFragment
import com.quavebex.dominos.ui.main.auth.signUp.verification.VerificationFragment
import com.quavebex.dominos.ui.main.checkout.CheckoutDialogFragment
import com.quavebex.dominos.ui.main.checkoutUserInfo.CheckoutEditUserInfoFragment
import com.quavebex.dominos.ui.main.deals.DealsDialogFragment
import com.quavebex.dominos.ui.main.deals.group.DealsGroupFragment
import com.quavebex.dominos.ui.main.game.GameFragment
import com.quavebex.dominos.ui.main.game.rules.GameRulesDialog
import com.quavebex.dominos.ui.main.halfandhalf.HalfAndHalfDialogFragment
import com.quavebex.dominos.ui.main.home.HomeFragment
import com.quavebex.dominos.ui.main.invoice.InvoiceAddEditFragment
import com.quavebex.dominos.ui.main.landing.LandingFragment
import com.quavebex.dominos.ui.main.landing.addresses.MyAddressesFragment
import com.quavebex.dominos.ui.main.landing.addresses.stores.StoresFragment
import com.quavebex.dominos.ui.main.loyalty.LoyaltyFragment
import com.quavebex.dominos.ui.main.menu.MenuFragment
import com.quavebex.dominos.ui.main.menu.products.ProductsListDialogFragment
import com.quavebex.dominos.ui.main.product.ProductDetailsDialogFragment
import com.quavebex.dominos.ui.main.productGroup.ProductGroupFragment
import com.quavebex.dominos.ui.main.profile.base.ProfileFragment
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodesFragment
import com.quavebex.dominos.ui.main.profile.information.stores.ProfileInfoStoresFragment
import com.quavebex.dominos.ui.main.profile.loyalty.history.ProfileLoyaltyHistoryFragment
import com.quavebex.dominos.ui.main.profile.loyalty.meter.ProfileLoyaltyMeterFragment
import com.quavebex.dominos.ui.main.profile.loyalty.referring.ProfileLoyaltyReferringFragment
import com.quavebex.dominos.ui.main.profile.maps.CarryOutMapFragment
import com.quavebex.dominos.ui.main.timepicker.stepOne.TimePickerStepOneFragment
import com.quavebex.dominos.ui.main.timepicker.stepTwo.TimePickerStepTwoFragment
import com.quavebex.dominos.ui.main.tracker.TrackerFragment
import com.quavebex.dominos.ui.main.web.bottomSheet.WebViewBottomSheetFragment
import com.quavebex.dominos.ui.main.web.dialog.WebViewDialog
import com.quavebex.dominos.ui.main.web.fragment.WebViewFragment

/**
 * The manager may be null. Both the transactor and the manager field below hold the same one.
 */
class FragmentNavigator(fragmentManager: FragmentManager?) {

    /**
     * Every screen change goes through this transactor, except the back-stack pop in popToMenu.
     */
    private val transactor = FragmentTransactor(fragmentManager)
    /**
     * This manager is kept only for popToMenu, which pops the back stack itself instead of going
     * through the transactor.
     */
    private val manager = fragmentManager

    /** Back to the menu screen: every screen above its back stack entry is popped (ProductsListFragment, ProductMenuAdapter). */
    fun popToMenu() {
        // A null manager makes the comparison null rather than false, so nothing happens. A saved
        // state also skips the pop, because popBackStack after onSaveInstanceState throws. The
        // lookup is by the name MenuFragment's simple class name. Flag 0 keeps that entry itself.
        // If no entry carries that name, nothing is popped.
        if (manager?.isStateSaved == false) manager.popBackStack(MenuFragment::class.java.simpleName, 0)
    }

    /**
     * When the caller picks no tab, -1 is stored under "navigate_tab" as it is.
     */
    fun openProfileTab(tab: Int = -1){
        val fragment = ProfileFragment()
        val args = bundleOf("navigate_tab" to tab)
        // Replacing R.id.fragmentContainer swaps the main screen, and the final true is passed to the
        // transactor for this screen.
        transactor.replaceScreen(fragment, args, container = R.id.fragmentContainer , fragment.screenName, true)
    }
    /**
     * The caller supplies the manager, the host and the tag; the tag is used instead of
     * screenName. No arguments are sent, and both trailing flags passed to showBottomSheet are
     * true.
     */
    fun showBottomSheetInManager(manager:FragmentManager, fragment:BottomSheetDialogFragment, tag:String, @IdRes fragmentHost:Int){
        val bundle = null
        val transactionCode = true
        val isTerminatable = true
        transactor.showBottomSheet(manager, fragment, bundle, fragmentHost, tag, transactionCode, isTerminatable)
    }

    /**
     * The sheet goes through showDialog with the caller's tag, not through showBottomSheet, and is
     * passed false as not terminatable.
     */
    fun showBottomSheetByTag(fragment: BottomSheetDialogFragment, tag: String){
        val arguments = null
        val isTerminatable = false
        transactor.showDialog(fragment, arguments, tag, isTerminatable)
    }

    /**
     * Unlike openProfileTab, the profile goes into the caller's manager and host. It gets no
     * "navigate_tab" argument.
     */
    fun openProfile(manager:FragmentManager?, @IdRes fragmentHost: Int) {
        val fragment = ProfileFragment()
        val arguments = null
        val isTerminatable = false
        transactor.showInManager(manager, fragment, arguments, fragmentHost, fragment.screenName, false, isTerminatable)
    }


    /**
     * The store list for profile information, shown as a dialog with no arguments.
     */
    fun openProfileInfoStores(){
        val fragment = ProfileInfoStoresFragment()
        val argument = null
        val isTerminatable = false
        transactor.showDialog(fragment, argument, fragment.screenName, isTerminatable)
    }


    /**
     * fromMainGame is stored under "enrol_tab". The screen is added on top of the given host
     * rather than replacing it. It is added with a null tag, whereas openLoyalty passes
     * screenName.
     */
    fun openLoyaltyEnrol(@IdRes fragmentHost: Int, fromMainGame: Boolean){
        val fragment = LoyaltyFragment()
        val args = bundleOf("enrol_tab" to fromMainGame)
        transactor.addScreen(fragment, args, container = fragmentHost, null, true)
    }

    /**
     * With every default, this passes a null manager, host 0 and a null list. The null list is
     * still put under "loyalty_history" as a null entry.
     */
    fun openLoyaltyHistory(manager: FragmentManager? = null, @IdRes fragmentHost: Int = 0, dispatches: List<*>? = null) {
        val fragment = ProfileLoyaltyHistoryFragment()
        val data = bundleOf("loyalty_history" to dispatches)
        transactor.showInManager(manager, fragment, data, fragmentHost, fragment.screenName, false, false)
    }

    /**
     * Same call shape as openLoyaltyHistory, but with no arguments and true as the last flag.
     */
    fun openLoyaltyMeter(manager:FragmentManager?, @IdRes fragmentHost: Int){
        val fragment = ProfileLoyaltyMeterFragment()
        val argument = null
        transactor.showInManager(manager, fragment, argument, fragmentHost, fragment.screenName, false, true)
    }
    /**
     * Identical to openLoyaltyMeter except for the fragment class.
     */
    fun openLoyaltyReferring(manager: FragmentManager?, @IdRes fragmentHost: Int){
        val fragment = ProfileLoyaltyReferringFragment()
        val argument = null
        transactor.showInManager(manager, fragment, argument, fragmentHost, fragment.screenName, false, true)
    }
    /**
     * Both flags default to false and reach the fragment under "open_from_game" and
     * "open_from_loyalty".
     */
    fun openSignIn(fromMainGame: Boolean = false, fromEnrol: Boolean = false){
        val fragment = SignInFragment()
        val args = bundleOf("open_from_game" to fromMainGame, "open_from_loyalty" to fromEnrol)
        transactor.showDialog(fragment, args, fragment.screenName, false)
    }
    /**
     * The sign-up dialog gets the same "open_from_loyalty" key that openSignIn uses.
     */
    fun openSignUp(openFromLoyalty: Boolean = false){
        val fragment = SignUpFragment()
        val  bundle = bundleOf("open_from_loyalty" to openFromLoyalty)
        transactor.showDialog(fragment, bundle, fragment.screenName, false)
    }
    /**
     * The caller creates the consent fragment. It is shown as a child inside the given manager and
     * container.
     */
    fun openSignUpConsent(manager: FragmentManager?, signUpConsentFragment: SignUpConsentFragment, container: Int, openFromLoyalty: Boolean){
        val argument = bundleOf("open_from_loyalty" to openFromLoyalty)
        transactor.showInManagerAsChild(manager, signUpConsentFragment, argument, container, signUpConsentFragment.screenName, false, true)
    }
    /**
     * isCarryOut reaches the fragment through its constructor, not through a Bundle.
     */
    fun openStores(isCarryOut: Boolean = false){
        val fragment = StoresFragment(isCarryOut)
        val argument = null
        val isTerminatable = false
        transactor.showDialog(fragment, argument, fragment.screenName, isTerminatable)
    }
    /**
     * The first of two time-picker steps. Each step opens as its own dialog.
     */
    fun openTimePickerStepOne(){
        val fragment = TimePickerStepOneFragment()
        val arguments = null
        val isTerminatable = false
        transactor.showDialog(fragment, arguments, fragment.screenName, isTerminatable)
    }
    /**
     * The second step is opened by its own call; nothing here links it to step one.
     */
    fun openTimePickerStepTwo(){
        val fragment = TimePickerStepTwoFragment()
        val arguments = null
        val isTerminatable = false
        transactor.showDialog(fragment, arguments, fragment.screenName, isTerminatable)
    }
    /**
     * Replaces the main screen with the tracker and passes true as the last flag, as openGame
     * does.
     */
    fun openTracker(){
        val fragment = TrackerFragment()
        val args = null
        transactor.replaceScreen(fragment, args, container = R.id.fragmentContainer, fragment.screenName, true)
    }

    /**
     * request may be null. sendAgain defaults to true. Unlike the sign-in and sign-up dialogs,
     * this one is passed true as terminatable.
     */
    fun openVerification(request: SignUpRequest?, sendAgain: Boolean = true){
        val fragment = VerificationFragment()
        val arguments = bundleOf(
            "extra_verification_request" to request,
            "extra_verification_send_again" to sendAgain
        )
        val isTerminatable = true
        transactor.showDialog(fragment, arguments, fragment.screenName, isTerminatable)
    }

    /**
     * The title may be null, while the url must be given. All three values travel in the Bundle.
     */
    fun openWebLawSheet(title: String?, url: String, openURL: Boolean){
        val fragment = WebViewBottomSheetFragment()
        val args = bundleOf(
            "web_law" to title,
            "web_url" to url,
            "web_open_url" to openURL
        )
        transactor.showDialog(fragment, args, fragment.screenName, false)
    }

    /**
     * The three setters write static state that the dialog reads, so they must run before
     * showDialog. A later call overwrites them for any instance that reads them afterwards.
     * openURL is stored as the show-allergens flag.
     */
    fun openWebViewDialog(page: Page?, links: Links?, openURL: Boolean){
        val fragment = WebViewDialog()
        // the dialog reads these from its companion object
        WebViewDialog.setPage(page)
        WebViewDialog.setLinks(links)
        WebViewDialog.setShowAllergens(openURL)
        transactor.showDialog(fragment, null, fragment.screenName, false)
    }
    /**
     * Pops through the transactor using the caller's manager, not the one this navigator was built
     * with.
     */
    fun popBackStack(manager: FragmentManager?) = transactor.popBackStack(manager)

    /**
     * Same static-setter pattern as openWebViewDialog, so each value must be set before
     * replaceScreen. With the defaults, the url is null and the use-URL flag is false.
     */
    fun openWebView(title: String?, url: String?  = null, openURL: Boolean = false){
        val fragment = WebViewFragment()
        // the fragment reads these from its companion object
        WebViewFragment.setPendingPage(title)
        WebViewFragment.setPendingUrl(url)
        WebViewFragment.setUseUrl(openURL)
        transactor.replaceScreen(fragment, null, container = R.id.fragmentContainer, fragment.screenName, true)
    }

    /**
     * The caller creates the map fragment. It is placed as a child in the given container with no
     * arguments.
     */
    fun openCarryOutMap(manager: FragmentManager?, carryOutMapFragment: CarryOutMapFragment, container: Int){
        transactor.showInManagerAsChild(manager, carryOutMapFragment, null, container, carryOutMapFragment.screenName, false, true)
    }

    /**
     * Results come back to the target under request code 19.
     */
    fun openCheckoutDialog(fragment: Fragment?){
        val checkoutDialogFragment = CheckoutDialogFragment()
        checkoutDialogFragment.setTargetFragment(fragment, 19)
        val arguments = null
        val isTerminatable = false
        transactor.showDialog(checkoutDialogFragment, arguments, checkoutDialogFragment.screenName, isTerminatable)
    }
    /**
     * The target receives this screen's results under request code 35.
     */
    fun openCheckoutEditUserInfo(fragment: Fragment?){
        val editUserInfoFragment = CheckoutEditUserInfoFragment()
        editUserInfoFragment.setTargetFragment(fragment, 35)
        val args = null
        val isTerminatable = false
        transactor.showDialog(editUserInfoFragment, args, editUserInfoFragment.screenName, isTerminatable)
    }
    /**
     * A null listener leaves the fragment's own listener value unchanged.
     */
    fun openCountryCodes(countryCodeListener: CountryCodesFragment.CountryCodeListener?){
        val fragment = CountryCodesFragment().also {
            if(countryCodeListener != null) it.listener = countryCodeListener
        }
        val arguments = null
        val isTerminatable = false
        transactor.showDialog(fragment, arguments, fragment.screenName, isTerminatable)
    }
    /**
     * The group is handed over by a setter, not a Bundle, and may be null.
     */
    fun openDealsGroup(dealsGroup: ComboGroup?){
        val fragment = DealsGroupFragment().also {
            it.setGroup(dealsGroup)
        }
        val args = null
        val isTerminatable = false
        transactor.showDialog(fragment, args, fragment.screenName, isTerminatable)
    }

    /**
     * The caller creates the fragment. It goes through showBottomSheet with both trailing flags
     * true and no arguments.
     */
    fun openForgotPassword(manager:FragmentManager?, forgotPassword: ForgotPasswordFragment, container: Int){
        transactor.showBottomSheet(manager, forgotPassword, null, container, forgotPassword.screenName, true, true)
    }

    /**
     * Same call as openForgotPassword, for the open-email step.
     */
    fun openForgotPasswordEmail(manager: FragmentManager?, forgotPasswordEmail: ForgotPasswordOpenEmailFragment, container: Int){
        transactor.showBottomSheet(manager, forgotPasswordEmail, null, container, forgotPasswordEmail.screenName, true, true)
    }

    /**
     * Replaces the main screen with the game, with no arguments.
     */
    fun openGame(){
        val fragment = GameFragment()
        val args = null
        transactor.replaceScreen(fragment, args, container = R.id.fragmentContainer, fragment.screenName, true)
    }
    /**
     * The rules open as a plain dialog on top of the game.
     */
    fun openGameRules(){
        val fragment = GameRulesDialog()
        val arguments = null
        val isTerminatable = false
        transactor.showDialog(fragment, arguments, fragment.screenName, isTerminatable)
    }
    /**
     * toMutableList gives the dialog a new list, though the Product objects in it are shared. The
     * request code tells the two halves apart: isSecondHalf true sends 22, false sends 18.
     */
    fun openHalfAndHalf(fragment: Fragment?, products: List<Product>, isSecondHalf: Boolean = false, position: Int = 0){
        val dialog = HalfAndHalfDialogFragment()
        dialog.setProducts(products.toMutableList())
        dialog.setHalfMode(isSecondHalf)
        dialog.setSelectedPosition(position)
        dialog.setTargetFragment(fragment, if(isSecondHalf) 22 else 18)

        val args = null
        val isTerminatable = false
        transactor.showDialog(dialog, args, dialog.screenName, isTerminatable)
    }
    /**
     * Replaces the main screen and, unlike tracker, game and web view, passes false as the last
     * flag.
     */
    fun openHome(){
        val fragment = HomeFragment()
        val arguments = null
        transactor.replaceScreen(fragment, arguments, container = R.id.fragmentContainer, fragment.screenName, false)
    }
    /**
     * invoice defaults to null and is passed to the constructor. Results return under request code
     * 21.
     */
    fun openInvoiceAddEdit(fragment: Fragment?, invoice: Invoice? = null){
        val dialog = InvoiceAddEditFragment(invoice)
        dialog.setTargetFragment(fragment, 21)
        val args = null
        val isTerminatable = false
        transactor.showDialog(dialog, args, dialog.screenName, isTerminatable)
    }
    /**
     * activeOrder defaults to false and is stored under "active_order". The last flag is false, as
     * in openHome.
     */
    fun openLanding(activeOrder: Boolean = false){
        val fragment = LandingFragment()
        val bundle = bundleOf("active_order" to activeOrder)
        transactor.replaceScreen(fragment, bundle, container = R.id.fragmentContainer, fragment.screenName, false)
    }
    /**
     * Added over the current main screen rather than replacing it, tagged with screenName.
     */
    fun openLoyalty(){
        val fragment = LoyaltyFragment()
        val arguments = null
        transactor.addScreen(fragment, arguments, container = R.id.fragmentContainer, fragment.screenName, true)
    }
    /**
     * Added over the main screen. popToMenu later pops back to an entry named MenuFragment's
     * simple class name.
     */
    fun openMenu(){
        val fragment = MenuFragment()
        val arguments = null
        transactor.addScreen(fragment, arguments, container = R.id.fragmentContainer, fragment.screenName, true)
    }
    /**
     * The flag is set on the instance, not in a Bundle.
     */
    fun openMyAddresses(selectionDisabled: Boolean){
        val fragment = MyAddressesFragment().also {
            it.selectionDisabled = selectionDisabled
        }
        val args = null
        val isTerminatable = false
        transactor.showDialog(fragment, args, fragment.screenName, isTerminatable)
    }

    /**
     * combo.copy() gives the dialog its own top-level Combo, so assignments to its fields leave
     * the caller's untouched. The arguments built by newInstance are handed back to showDialog.
     * Request code 18 is the same one the first half of openHalfAndHalf uses.
     */
    fun openDeals(fragment: Fragment?, combo: Combo){
        val dialog = DealsDialogFragment.newInstance(combo.copy())
        dialog.setTargetFragment(fragment, 18)
        val args = dialog.arguments
        val isTerminatable = false
        transactor.showDialog(dialog, args, dialog.screenName, isTerminatable)
    }

    /**
     * product.copy() keeps field assignments in the dialog off the caller's Product. pan and
     * position may be null. Results return under request code 17.
     */
    fun openProductDetails(fragment: Fragment?, product: Product, pan: Pan?, position: Int?){
        val dialog = ProductDetailsDialogFragment().also {
            it.product = product.copy()
            it.selectedPan = pan
            it.position = position
            it.setTargetFragment(fragment, 17)
        }
        val args = null
        val isTerminatable = false
        transactor.showDialog(dialog, args, dialog.screenName, isTerminatable)
    }

    /**
     * Opens the details with no pan selected; position defaults to null.
     */
    fun openProductDetailsDefault(fragment: Fragment?, product: Product, position: Int? = null) = openProductDetails(fragment, product, pan = null, position = position)

    /**
     * The group is passed by setter and may be null.
     */
    fun openProductGroup(productGroup: ProductGroup?){
        val fragment = ProductGroupFragment()
        fragment.setProductGroup(productGroup)
        val argument = null
        val isTerminatable = false
        transactor.showDialog(fragment, argument, fragment.screenName, isTerminatable)
    }

    /**
     * parentFragment is non-null here and becomes the target under request code 16. The products
     * are copied into a new mutable list before being handed over.
     */
    fun openProductsList(parentFragment: Fragment, products: List<Product>, position: Int, pan: Pan? = null, title: String? = null){
        val fragment = ProductsListDialogFragment().also {
            it.setProducts(products.toMutableList())
            it.setSelectedPosition(position)
            it.setPan(pan)
            it.setCategoryTitle(title)
            it.setTargetFragment(parentFragment, 16)
        }
        val args = null
        val isTerminatable = false
        transactor.showDialog(fragment, args, fragment.screenName, isTerminatable)
    }

    /**
     * Opens a web page of the app by its name ("legal_notice", "data_privacy", "t_c"); the web
     * screen loads the page's content by that name.
     */
    fun openPage(pageName: String) = openWebView(pageName)

    /** The consent's details: the data privacy page. */
    fun openConsentDetails() = openPage("data_privacy")

    /**
     * Starts an order from the guest's home screen: an order needs an account, so the sign-in opens;
     * it then opens the landing's order setup, where a banner picked on home (BannerState) resumes.
     */
    fun openOrder() = openSignIn()

    /** A delivery goes to one of the account's addresses: the sign-in first, then the landing's order setup. */
    fun openDelivery() = openSignIn()

    /**
     * Browses the menu: the store list, whose map opens the chosen store's menu when carryOut is
     * true (StoresFragment/CarryOutMapFragment).
     */
    fun openMenuAs(carryOut: Boolean) = openStores(carryOut)

    /**
     * The landing's address list. Picking stays possible whether or not the landing already shows
     * an address (addressSelected), since picking is how the user changes it.
     */
    fun openMyAddressUpdated(addressSelected: Boolean) = openMyAddresses(selectionDisabled = false)

    /** The store list for a carry-out order. */
    fun openMyStoresUpdated() = openStores(true)

    /**
     * Another name for openTracker: it replaces the main screen with the tracker.
     */
    fun openOrderTracker() = openTracker()
}
