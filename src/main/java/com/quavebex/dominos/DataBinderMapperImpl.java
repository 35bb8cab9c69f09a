/*
 * Maps Android layout resource ids and root-view tags to data-binding objects for 145 layouts. A
 * static SparseIntArray turns each R.layout id into a dense index from 1 to 145. getDataBinder
 * requires a tag on the root view, picks one of three factory methods by index range, and that
 * method compares the tag with the layout's default string and, for 30 layouts, with a
 * "layout-sw600dp" string to choose which binding class to build. getLayoutId goes the other way,
 * from a tag string back to an R.layout id, through a HashMap in a nested holder class.
 * convertBrIdToString reads a one-entry name table, and all tables are filled once in static
 * initializers and only read afterwards.
 */
package com.quavebex.dominos;

import app.binding.AccountFormFullBinding;
import app.binding.ActivityWebBindingImpl;
import app.binding.BasketFooterBinding;
import app.binding.BasketSummaryBinding;
import app.binding.BasketSummaryBinding2;
import app.binding.ButtonBarBinding;
import app.binding.ButtonCardBindingImpl;
import app.binding.ButtonRowBinding;
import app.binding.CardBinding;
import app.binding.CardDetailBinding;
import app.binding.CardFormBinding;
import app.binding.CardInfoBinding;
import app.binding.CardInfoBindingImpl;
import app.binding.CardInputBinding;
import app.binding.CardItemBinding5;
import app.binding.CardItemBindingImpl;
import app.binding.CardListBinding3;
import app.binding.CardListBindingImpl;
import app.binding.CartScreenBinding;
import app.binding.CartSheetBindingImpl;
import app.binding.CheckBoxItemBinding;
import app.binding.CheckBoxItemBindingImpl;
import app.binding.CheckCardBinding;
import app.binding.CheckOptionBinding;
import app.binding.CheckRowBindingImpl;
import app.binding.CheckableCardBindingImpl;
import app.binding.CheckableCardBindingImpl2;
import app.binding.CheckableRowBinding;
import app.binding.CheckboxRowBinding;
import app.binding.CheckoutBindingImpl;
import app.binding.CheckoutBindingImpl2;
import app.binding.CheckoutCardBinding;
import app.binding.CheckoutEditBinding;
import app.binding.CheckoutFormBinding;
import app.binding.CommentsFormBinding;
import app.binding.CompactHeaderBinding;
import app.binding.ContentCheckoutDonationBinding;
import app.binding.ContentStatusBinding;
import app.binding.DialogBottomFiltersBinding;
import app.binding.EmptyLayoutBinding;
import app.binding.FabContainerBindingImpl;
import app.binding.FragmentFabBinding;
import app.binding.FragmentHostBinding2;
import app.binding.FragmentMainBinding;
import app.binding.FragmentProfileLoyaltyHistoryBinding;
import app.binding.GuidedImageTextBinding;
import app.binding.GuidedLabelBinding;
import app.binding.GuidelineOverlayBindingImpl;
import app.binding.HalfAndHalfDetailsBinding;
import app.binding.HomeScreenAltBinding;
import app.binding.HomeScreenBinding;
import app.binding.HomeScreenBinding2;
import app.binding.ImageCardBinding;
import app.binding.InfoCardBinding2;
import app.binding.InputFormBinding2;
import app.binding.ItemBannerBindingImpl;
import app.binding.ItemCartBinding;
import app.binding.ItemCheckBinding;
import app.binding.ItemDetailBinding;
import app.binding.ItemImageBinding;
import app.binding.ItemImageCardBinding;
import app.binding.ItemListProfileLoyaltyHistoryBinding;
import app.binding.ItemOptionCheckBinding;
import app.binding.LayoutProgressBinding;
import app.binding.ListPanelBindingImpl;
import app.binding.LocationSearchAttributionBinding;
import app.binding.LoginFormBindingImpl;
import app.binding.MainScreenBinding4;
import app.binding.MenuPageBinding;
import app.binding.NavigationDrawerBinding2;
import app.binding.OrderOptionsBinding;
import app.binding.OrderSummaryBinding;
import app.binding.OrderSummaryBinding2;
import app.binding.OrderSummaryBinding4;
import app.binding.PizzaSelectionBindingImpl;
import app.binding.PizzaSelectionListBinding;
import app.binding.PoweredByScreenBindingImpl;
import app.binding.PriceRowImplBinding;
import app.binding.ProductCardBinding;
import app.binding.ProductCardBinding2;
import app.binding.ProductDetailBinding3;
import app.binding.ProductDetailBinding5;
import app.binding.ProductDetailsBinding;
import app.binding.ProductIncludeBinding;
import app.binding.ProductItemBinding;
import app.binding.PromoCardBinding;
import app.binding.QuantitySelectorBinding;
import app.binding.RecyclerCardBinding;
import app.binding.RecyclerCardBinding4;
import app.binding.RecyclerCardBindingImpl;
import app.binding.RecyclerListBinding3;
import app.binding.RecyclerListBindingImpl;
import app.binding.RestaurantCardBinding;
import app.binding.RoundedSheetBinding;
import app.binding.SelectionDialogBinding;
import app.binding.SimpleListBinding;
import app.binding.SingleImageBinding;
import app.binding.StoreHomeBinding;
import app.binding.StoreHomeLegacyBinding;
import app.binding.SwitchRowBinding2;
import app.binding.SwitchRowBinding3;
import app.binding.SwitchSettingsBinding;
import app.binding.TextInputFormBinding;
import app.binding.TextItemBinding;
import app.binding.TextPairBinding;
import app.binding.TimePickerBindingImpl;
import app.binding.TimePickerBindingImplLandscape;
import app.binding.ToolbarBindingImpl;
import app.binding.WebCardBinding;
import app.binding.AddressFormBindingImpl;
import app.binding.AppBarToolbarBinding;
import app.binding.ArticleWebBinding;
import app.binding.BannerCardBinding;
import app.binding.BannerItemBinding;
import app.binding.BarrierLayoutBinding;
import app.binding.BasketSummaryAltBinding;
import app.binding.ButtonGridImplBinding;
import app.binding.CartItemBinding2;
import app.binding.CartItemListBinding;
import app.binding.CartScreenLegacyBinding;
import app.binding.CheckoutFormAltBinding;
import app.binding.CheckoutFormBinding3;
import app.binding.CheckoutFormBinding4;
import app.binding.CheckoutProgressBinding;
import app.binding.ConstraintTextBinding;
import app.binding.DetailsScrollBindingImpl;
import app.binding.DoughSelectionScreenBinding;
import app.binding.FormWithProgressBindingImpl;
import app.binding.FragmentPanelBinding;
import app.binding.GuidelineFrameBinding;
import app.binding.GuidelineRowBinding;
import app.binding.HomePagerBinding;
import app.binding.HomePagerDetailBinding;
import app.binding.ImageTextButtonBindingImpl;
import app.binding.InputFormBinding;
import app.binding.ItemCardBinding2;
import app.binding.ItemCardBindingImpl;
import app.binding.ItemDetailBinding2;
import app.binding.ListCardItemBinding;
import app.binding.ListScreenContentBinding;
import app.binding.ListWithProgressBinding;
import app.binding.MainContentBinding;
import app.binding.MainDrawerBinding;
import app.binding.MenuSectionBinding;
import app.binding.OnboardingItemBinding;
import app.binding.OrderDetailBindingImpl;
import app.binding.OrderDetailBindingImpl2;
import app.binding.OrderDetailBindingImplLandscape;
import app.binding.OrderStatusBinding;
import app.binding.OrderStatusItemBinding;
import app.binding.OrderSummaryBindingImpl;
import app.binding.PaymentFormBinding;
import app.binding.PlayerOverlayBinding;
import app.binding.PlayerPanelBinding;
import app.binding.ProductDetailBindingImpl;
import app.binding.ProgressFormBinding;
import app.binding.ProgressInputBinding;
import app.binding.ProgressListBinding;
import app.binding.ProgressRecyclerBinding;
import app.binding.ProgressScreenBinding;
import app.binding.RecyclerListBinding2;
import app.binding.RoundedTopFooterBinding;
import app.binding.RoundedTopListBinding;
import app.binding.ScrollContentBinding;
import app.binding.SearchFormBinding;
import app.binding.SettingsBindingImpl;
import app.binding.SummaryRowBindingImpl;
import app.binding.SwitchCardViewBinding;
import app.binding.TabPagerBinding2;
import app.binding.TextAndButtonsBindingImpl;
import app.binding.TextOverlayBinding;
import app.binding.ToolbarNavBinding;
import app.binding.ToolbarPanelBindingImpl;
import app.binding.WebPageProgressBinding;
import app.binding.WebSwitchProgressBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no instance state: every table it reads is static and is fully filled before any method
 * can run, so one instance can be shared, and a second instance sees the same data. Its four
 * overridden methods are the link between the DataBinderMapper contract and the three private
 * factory methods below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder treats 0 as "not one of these layouts", so no real layout may ever use index 0.
   */
  private static final int LAYOUT_ACTIVITYADYENTRANSPARENT = 1;

  private static final int LAYOUT_ACTIVITYDSK = 2;

  private static final int LAYOUT_ACTIVITYEVERYPAY = 3;

  private static final int LAYOUT_ACTIVITYJCC = 4;

  private static final int LAYOUT_ACTIVITYLIBRA = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPAYPAL = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_CONTENTADDSELECTIONBTN = 9;

  private static final int LAYOUT_CONTENTCHECKOUTADDRESS = 10;

  private static final int LAYOUT_CONTENTCHECKOUTBASKET = 11;

  private static final int LAYOUT_CONTENTCHECKOUTCOUPONS = 12;

  private static final int LAYOUT_CONTENTCHECKOUTDONATION = 13;

  private static final int LAYOUT_CONTENTCHECKOUTEDITUSERINFO = 14;

  private static final int LAYOUT_CONTENTCHECKOUTINVOICE = 15;

  private static final int LAYOUT_CONTENTCHECKOUTPAYMENTOPTIONS = 16;

  private static final int LAYOUT_CONTENTCHECKOUTSUGGESTIONS = 17;

  private static final int LAYOUT_CONTENTCHECKOUTTERMS = 18;

  private static final int LAYOUT_CONTENTCOMMENTS = 19;

  private static final int LAYOUT_CONTENTCONSENT = 20;

  private static final int LAYOUT_CONTENTCONTACTLESS = 21;

  private static final int LAYOUT_CONTENTDEALS = 22;

  private static final int LAYOUT_CONTENTDOUGHSELECTION = 23;

  private static final int LAYOUT_CONTENTHALFANDHALFDETAILS = 24;

  private static final int LAYOUT_CONTENTINVOICE = 25;

  private static final int LAYOUT_CONTENTLOYALTYMETER = 26;

  private static final int LAYOUT_CONTENTMATERIALSELECTION = 27;

  private static final int LAYOUT_CONTENTPRODUCT = 28;

  private static final int LAYOUT_CONTENTPRODUCTCHECKOUT = 29;

  private static final int LAYOUT_CONTENTPRODUCTDETAILS = 30;

  private static final int LAYOUT_CONTENTPRODUCTSELECTION = 31;

  private static final int LAYOUT_CONTENTPRODUCTSELECTIONDEALS = 32;

  private static final int LAYOUT_CONTENTQUANTITIES = 33;

  private static final int LAYOUT_CONTENTSOCIALTYPE = 34;

  private static final int LAYOUT_CONTENTSPINNER = 35;

  private static final int LAYOUT_CONTENTSWAPDELIVERYMETHOD = 36;

  private static final int LAYOUT_CONTENTTIP = 37;

  private static final int LAYOUT_DIALOGBOTTOMFILTERS = 38;

  private static final int LAYOUT_DIALOGBOTTOMGENERIC = 39;

  private static final int LAYOUT_DIALOGBOTTOMPHONE = 40;

  private static final int LAYOUT_FRAGMENTADDCARD = 41;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETWEBVIEW = 42;

  private static final int LAYOUT_FRAGMENTCARRYOUTMAP = 43;

  private static final int LAYOUT_FRAGMENTCHECKOUTDIALOG = 44;

  private static final int LAYOUT_FRAGMENTCHECKOUTEDITUSERINFO = 45;

  private static final int LAYOUT_FRAGMENTCOUNTRYCODE = 46;

  private static final int LAYOUT_FRAGMENTDEALGROUP = 47;

  private static final int LAYOUT_FRAGMENTDEALSDIALOG = 48;

  private static final int LAYOUT_FRAGMENTDELIVERYTIMESTEPONE = 49;

  /**
   * Index 50 is the last one in the first factory method: (50 - 1) / 50 = 0, so it goes to
   * createBindingsGroup1. Renumbering anything here moves layouts across the group boundary, and
   * the case must move with it.
   */
  private static final int LAYOUT_FRAGMENTDELIVERYTIMESTEPTWO = 50;

  /**
   * Index 51 is the first one in the second factory method: (51 - 1) / 50 = 1, so a view for this
   * layout goes to createBindingsGroup2, not createBindingsGroup1.
   */
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 51;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDOPENEMAIL = 52;

  private static final int LAYOUT_FRAGMENTGAME = 53;

  private static final int LAYOUT_FRAGMENTGAMERULESDIALOG = 54;

  private static final int LAYOUT_FRAGMENTHALFANDHALFDIALOG = 55;

  private static final int LAYOUT_FRAGMENTHOME = 56;

  private static final int LAYOUT_FRAGMENTINVOICEADDEDIT = 57;

  private static final int LAYOUT_FRAGMENTLANDING = 58;

  private static final int LAYOUT_FRAGMENTLOYALTY = 59;

  private static final int LAYOUT_FRAGMENTMAIN = 60;

  private static final int LAYOUT_FRAGMENTMENU = 61;

  private static final int LAYOUT_FRAGMENTMYADDRESSES = 62;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILSDIALOG = 63;

  private static final int LAYOUT_FRAGMENTPRODUCTGROUP = 64;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 65;

  private static final int LAYOUT_FRAGMENTPRODUCTLISTDIALOG = 66;

  private static final int LAYOUT_FRAGMENTPROFILE = 67;

  private static final int LAYOUT_FRAGMENTPROFILEADDADDRESS = 68;

  private static final int LAYOUT_FRAGMENTPROFILEADDRESSES = 69;

  private static final int LAYOUT_FRAGMENTPROFILEAUTOCOMPLETE = 70;

  private static final int LAYOUT_FRAGMENTPROFILECARDS = 71;

  private static final int LAYOUT_FRAGMENTPROFILECOUPON = 72;

  private static final int LAYOUT_FRAGMENTPROFILEDETAIL = 73;

  private static final int LAYOUT_FRAGMENTPROFILEDETAILADDRESS = 74;

  private static final int LAYOUT_FRAGMENTPROFILEEMPTYADDRESSES = 75;

  private static final int LAYOUT_FRAGMENTPROFILEHISTORY = 76;

  private static final int LAYOUT_FRAGMENTPROFILEINFO = 77;

  private static final int LAYOUT_FRAGMENTPROFILEINFOSTORES = 78;

  private static final int LAYOUT_FRAGMENTPROFILELOYALTY = 79;

  private static final int LAYOUT_FRAGMENTPROFILELOYALTYHISTORY = 80;

  private static final int LAYOUT_FRAGMENTPROFILELOYALTYMETER = 81;

  private static final int LAYOUT_FRAGMENTPROFILELOYALTYREFERRING = 82;

  private static final int LAYOUT_FRAGMENTSIGNIN = 83;

  private static final int LAYOUT_FRAGMENTSIGNUP = 84;

  private static final int LAYOUT_FRAGMENTSIGNUPCONSENT = 85;

  private static final int LAYOUT_FRAGMENTSTORES = 86;

  private static final int LAYOUT_FRAGMENTTRACKER = 87;

  private static final int LAYOUT_FRAGMENTVERIFICATION = 88;

  private static final int LAYOUT_FRAGMENTWEBDIALOG = 89;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 90;

  private static final int LAYOUT_ITEMLISTBANNER = 91;

  private static final int LAYOUT_ITEMLISTCHECKOUTCARD = 92;

  private static final int LAYOUT_ITEMLISTCHECKOUTCOUPON = 93;

  private static final int LAYOUT_ITEMLISTCHECKOUTINVOICE = 94;

  private static final int LAYOUT_ITEMLISTCHECKOUTPAYMENTMETHOD = 95;

  private static final int LAYOUT_ITEMLISTFILTER = 96;

  private static final int LAYOUT_ITEMLISTGAMERULES = 97;

  private static final int LAYOUT_ITEMLISTHISTORY = 98;

  private static final int LAYOUT_ITEMLISTPROFILEADDRESS = 99;

  /**
   * Index 100 is still in the second group, since (100 - 1) / 50 = 1 with integer division; its
   * case must stay in createBindingsGroup2.
   */
  private static final int LAYOUT_ITEMLISTPROFILECARD = 100;

  /**
   * Index 101 starts the third group: (101 - 1) / 50 = 2, which reaches createBindingsGroup3. The
   * layouts from here to the end of the list are handled there.
   */
  private static final int LAYOUT_ITEMLISTPROFILECOUPON = 101;

  private static final int LAYOUT_ITEMLISTPROFILELOYALTYHISTORY = 102;

  private static final int LAYOUT_ITEMLISTTRACKER = 103;

  private static final int LAYOUT_LAYOUTCOMMERCELAWS = 104;

  private static final int LAYOUT_LAYOUTCUSTOMDELIVERYMETHOD = 105;

  private static final int LAYOUT_LAYOUTDOMINOSCALLDIALOG = 106;

  private static final int LAYOUT_LAYOUTDOMINOSDIALOG = 107;

  private static final int LAYOUT_LAYOUTDOMINOSPROGRESSDIALOG = 108;

  private static final int LAYOUT_LAYOUTLANDINGADDRESS = 109;

  private static final int LAYOUT_LAYOUTPROGRESS = 110;

  private static final int LAYOUT_LAYOUTQUANTITYSELECTION = 111;

  private static final int LAYOUT_LAYOUTTIMEPICKERSELECTION = 112;

  private static final int LAYOUT_LAYOUTUPDATENEWPASSWORD = 113;

  private static final int LAYOUT_LAYOUTUPDATEPROFILE = 114;

  private static final int LAYOUT_LAYOUTUPDATETERMS = 115;

  private static final int LAYOUT_LAYOUTUPSELL = 116;

  private static final int LAYOUT_LAYOUTUPSELLCHECKOUT = 117;

  private static final int LAYOUT_LISTITEMCOUNTRYCODE = 118;

  private static final int LAYOUT_LISTITEMDEALGROUP = 119;

  private static final int LAYOUT_LISTITEMDONATIONS = 120;

  private static final int LAYOUT_LISTITEMDOUGH = 121;

  private static final int LAYOUT_LISTITEMGOOGLEADDRESSPREDICTION = 122;

  private static final int LAYOUT_LISTITEMMATERIAL = 123;

  private static final int LAYOUT_LISTITEMMATERIALCOMPONENTS = 124;

  private static final int LAYOUT_LISTITEMMYADDRESSES = 125;

  private static final int LAYOUT_LISTITEMOFFERMENU = 126;

  private static final int LAYOUT_LISTITEMPRODUCTCHECKOUT = 127;

  private static final int LAYOUT_LISTITEMPRODUCTGROUP = 128;

  private static final int LAYOUT_LISTITEMPRODUCTMENU = 129;

  private static final int LAYOUT_LISTITEMPROFILEINFO = 130;

  private static final int LAYOUT_LISTITEMSIGNUPCONSENT = 131;

  private static final int LAYOUT_LISTITEMSIZE = 132;

  private static final int LAYOUT_LISTITEMSPINNEROPTIONS = 133;

  private static final int LAYOUT_LISTITEMSTORE = 134;

  private static final int LAYOUT_LISTITEMSUGGESTION = 135;

  private static final int LAYOUT_LISTITEMTIPS = 136;

  private static final int LAYOUT_LISTITEMUPSELLCHECKOUT = 137;

  private static final int LAYOUT_NAVIGATIONVIEW = 138;

  private static final int LAYOUT_PIZZASELECTION = 139;

  private static final int LAYOUT_TOOLBAR = 140;

  private static final int LAYOUT_VIEWBASKETBTN = 141;

  private static final int LAYOUT_VIEWBASKETUNAVAILABLE = 142;

  private static final int LAYOUT_VIEWMENUTAB = 143;

  private static final int LAYOUT_VIEWPOWEREDBYGOOGLE = 144;

  /**
   * The highest index, 145, also sets the SparseIntArray capacity below. Adding a layout means a
   * new constant 146, a put in the static block, a case in createBindingsGroup3 ((146 - 1) / 50 =
   * 2), and entries in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWQUANTITY = 145;

  /**
   * Key is the R.layout resource id; value is the dense index from the constants above. The
   * initial capacity of 145 equals the number of puts below, so the array does not grow while it
   * is filled.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(145);

  static {
    // Each layout gets exactly one entry, whether or not it has a "layout-sw600dp" variant. Both
    // variants share one R.layout id, and the tag is what tells them apart later. The order of the
    // puts does not matter, since SparseIntArray keeps its keys sorted itself.
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.activity_adyen_transparent, LAYOUT_ACTIVITYADYENTRANSPARENT);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.activity_dsk, LAYOUT_ACTIVITYDSK);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.activity_everypay, LAYOUT_ACTIVITYEVERYPAY);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.activity_jcc, LAYOUT_ACTIVITYJCC);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.activity_libra, LAYOUT_ACTIVITYLIBRA);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.activity_paypal, LAYOUT_ACTIVITYPAYPAL);
    // This layout has two possible root tags, and both resolve through this single entry to index
    // 8. createBindingsGroup1 then picks the binding class from the tag string.
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_add_selection_btn, LAYOUT_CONTENTADDSELECTIONBTN);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_checkout_address, LAYOUT_CONTENTCHECKOUTADDRESS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_checkout_basket, LAYOUT_CONTENTCHECKOUTBASKET);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_checkout_coupons, LAYOUT_CONTENTCHECKOUTCOUPONS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_checkout_donation, LAYOUT_CONTENTCHECKOUTDONATION);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_checkout_edit_user_info, LAYOUT_CONTENTCHECKOUTEDITUSERINFO);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_checkout_invoice, LAYOUT_CONTENTCHECKOUTINVOICE);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_checkout_payment_options, LAYOUT_CONTENTCHECKOUTPAYMENTOPTIONS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_checkout_suggestions, LAYOUT_CONTENTCHECKOUTSUGGESTIONS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_checkout_terms, LAYOUT_CONTENTCHECKOUTTERMS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_comments, LAYOUT_CONTENTCOMMENTS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_consent, LAYOUT_CONTENTCONSENT);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_contactless, LAYOUT_CONTENTCONTACTLESS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_deals, LAYOUT_CONTENTDEALS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_dough_selection, LAYOUT_CONTENTDOUGHSELECTION);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_half_and_half_details, LAYOUT_CONTENTHALFANDHALFDETAILS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_invoice, LAYOUT_CONTENTINVOICE);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_loyalty_meter, LAYOUT_CONTENTLOYALTYMETER);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_material_selection, LAYOUT_CONTENTMATERIALSELECTION);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_product, LAYOUT_CONTENTPRODUCT);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_product_checkout, LAYOUT_CONTENTPRODUCTCHECKOUT);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_product_details, LAYOUT_CONTENTPRODUCTDETAILS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_product_selection, LAYOUT_CONTENTPRODUCTSELECTION);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_product_selection_deals, LAYOUT_CONTENTPRODUCTSELECTIONDEALS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_quantities, LAYOUT_CONTENTQUANTITIES);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_social_type, LAYOUT_CONTENTSOCIALTYPE);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_spinner, LAYOUT_CONTENTSPINNER);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_swap_delivery_method, LAYOUT_CONTENTSWAPDELIVERYMETHOD);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.content_tip, LAYOUT_CONTENTTIP);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.dialog_bottom_filters, LAYOUT_DIALOGBOTTOMFILTERS);
    // Index 39 is shared by the two root tags of this layout, the sw600dp one and the default one;
    // the tag comparison in createBindingsGroup1 sorts them out.
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.dialog_bottom_generic, LAYOUT_DIALOGBOTTOMGENERIC);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.dialog_bottom_phone, LAYOUT_DIALOGBOTTOMPHONE);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_bottom_sheet_web_view, LAYOUT_FRAGMENTBOTTOMSHEETWEBVIEW);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_carry_out_map, LAYOUT_FRAGMENTCARRYOUTMAP);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_checkout_dialog, LAYOUT_FRAGMENTCHECKOUTDIALOG);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_checkout_edit_user_info, LAYOUT_FRAGMENTCHECKOUTEDITUSERINFO);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_country_code, LAYOUT_FRAGMENTCOUNTRYCODE);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_deal_group, LAYOUT_FRAGMENTDEALGROUP);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_deals_dialog, LAYOUT_FRAGMENTDEALSDIALOG);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_delivery_time_step_one, LAYOUT_FRAGMENTDELIVERYTIMESTEPONE);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_delivery_time_step_two, LAYOUT_FRAGMENTDELIVERYTIMESTEPTWO);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_forgot_password_open_email, LAYOUT_FRAGMENTFORGOTPASSWORDOPENEMAIL);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_game_rules_dialog, LAYOUT_FRAGMENTGAMERULESDIALOG);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_half_and_half_dialog, LAYOUT_FRAGMENTHALFANDHALFDIALOG);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_invoice_add_edit, LAYOUT_FRAGMENTINVOICEADDEDIT);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_loyalty, LAYOUT_FRAGMENTLOYALTY);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_my_addresses, LAYOUT_FRAGMENTMYADDRESSES);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_product_details_dialog, LAYOUT_FRAGMENTPRODUCTDETAILSDIALOG);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_product_group, LAYOUT_FRAGMENTPRODUCTGROUP);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_product_list_dialog, LAYOUT_FRAGMENTPRODUCTLISTDIALOG);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_profile_add_address, LAYOUT_FRAGMENTPROFILEADDADDRESS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_profile_addresses, LAYOUT_FRAGMENTPROFILEADDRESSES);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_profile_autocomplete, LAYOUT_FRAGMENTPROFILEAUTOCOMPLETE);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_profile_cards, LAYOUT_FRAGMENTPROFILECARDS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_profile_coupon, LAYOUT_FRAGMENTPROFILECOUPON);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_profile_detail, LAYOUT_FRAGMENTPROFILEDETAIL);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_profile_detail_address, LAYOUT_FRAGMENTPROFILEDETAILADDRESS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_profile_empty_addresses, LAYOUT_FRAGMENTPROFILEEMPTYADDRESSES);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_profile_history, LAYOUT_FRAGMENTPROFILEHISTORY);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_profile_info, LAYOUT_FRAGMENTPROFILEINFO);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_profile_info_stores, LAYOUT_FRAGMENTPROFILEINFOSTORES);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_profile_loyalty, LAYOUT_FRAGMENTPROFILELOYALTY);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_profile_loyalty_history, LAYOUT_FRAGMENTPROFILELOYALTYHISTORY);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_profile_loyalty_meter, LAYOUT_FRAGMENTPROFILELOYALTYMETER);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_profile_loyalty_referring, LAYOUT_FRAGMENTPROFILELOYALTYREFERRING);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_signup_consent, LAYOUT_FRAGMENTSIGNUPCONSENT);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_stores, LAYOUT_FRAGMENTSTORES);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_tracker, LAYOUT_FRAGMENTTRACKER);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_web_dialog, LAYOUT_FRAGMENTWEBDIALOG);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.item_list_banner, LAYOUT_ITEMLISTBANNER);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.item_list_checkout_card, LAYOUT_ITEMLISTCHECKOUTCARD);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.item_list_checkout_coupon, LAYOUT_ITEMLISTCHECKOUTCOUPON);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.item_list_checkout_invoice, LAYOUT_ITEMLISTCHECKOUTINVOICE);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.item_list_checkout_payment_method, LAYOUT_ITEMLISTCHECKOUTPAYMENTMETHOD);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.item_list_filter, LAYOUT_ITEMLISTFILTER);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.item_list_game_rules, LAYOUT_ITEMLISTGAMERULES);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.item_list_history, LAYOUT_ITEMLISTHISTORY);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.item_list_profile_address, LAYOUT_ITEMLISTPROFILEADDRESS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.item_list_profile_card, LAYOUT_ITEMLISTPROFILECARD);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.item_list_profile_coupon, LAYOUT_ITEMLISTPROFILECOUPON);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.item_list_profile_loyalty_history, LAYOUT_ITEMLISTPROFILELOYALTYHISTORY);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.item_list_tracker, LAYOUT_ITEMLISTTRACKER);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.layout_commerce_laws, LAYOUT_LAYOUTCOMMERCELAWS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.layout_custom_delivery_method, LAYOUT_LAYOUTCUSTOMDELIVERYMETHOD);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.layout_dominos_call_dialog, LAYOUT_LAYOUTDOMINOSCALLDIALOG);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.layout_dominos_dialog, LAYOUT_LAYOUTDOMINOSDIALOG);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.layout_dominos_progress_dialog, LAYOUT_LAYOUTDOMINOSPROGRESSDIALOG);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.layout_landing_address, LAYOUT_LAYOUTLANDINGADDRESS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.layout_quantity_selection, LAYOUT_LAYOUTQUANTITYSELECTION);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.layout_time_picker_selection, LAYOUT_LAYOUTTIMEPICKERSELECTION);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.layout_update_new_password, LAYOUT_LAYOUTUPDATENEWPASSWORD);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.layout_update_profile, LAYOUT_LAYOUTUPDATEPROFILE);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.layout_update_terms, LAYOUT_LAYOUTUPDATETERMS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.layout_upsell, LAYOUT_LAYOUTUPSELL);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.layout_upsell_checkout, LAYOUT_LAYOUTUPSELLCHECKOUT);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.list_item_country_code, LAYOUT_LISTITEMCOUNTRYCODE);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.list_item_deal_group, LAYOUT_LISTITEMDEALGROUP);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.list_item_donations, LAYOUT_LISTITEMDONATIONS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.list_item_dough, LAYOUT_LISTITEMDOUGH);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.list_item_google_address_prediction, LAYOUT_LISTITEMGOOGLEADDRESSPREDICTION);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.list_item_material, LAYOUT_LISTITEMMATERIAL);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.list_item_material_components, LAYOUT_LISTITEMMATERIALCOMPONENTS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.list_item_my_addresses, LAYOUT_LISTITEMMYADDRESSES);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.list_item_offer_menu, LAYOUT_LISTITEMOFFERMENU);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.list_item_product_checkout, LAYOUT_LISTITEMPRODUCTCHECKOUT);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.list_item_product_group, LAYOUT_LISTITEMPRODUCTGROUP);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.list_item_product_menu, LAYOUT_LISTITEMPRODUCTMENU);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.list_item_profile_info, LAYOUT_LISTITEMPROFILEINFO);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.list_item_sign_up_consent, LAYOUT_LISTITEMSIGNUPCONSENT);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.list_item_size, LAYOUT_LISTITEMSIZE);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.list_item_spinner_options, LAYOUT_LISTITEMSPINNEROPTIONS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.list_item_store, LAYOUT_LISTITEMSTORE);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.list_item_suggestion, LAYOUT_LISTITEMSUGGESTION);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.list_item_tips, LAYOUT_LISTITEMTIPS);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.list_item_upsell_checkout, LAYOUT_LISTITEMUPSELLCHECKOUT);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.navigation_view, LAYOUT_NAVIGATIONVIEW);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.pizza_selection, LAYOUT_PIZZASELECTION);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.toolbar, LAYOUT_TOOLBAR);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.view_basket_btn, LAYOUT_VIEWBASKETBTN);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.view_basket_unavailable, LAYOUT_VIEWBASKETUNAVAILABLE);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.view_menu_tab, LAYOUT_VIEWMENUTAB);
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.view_powered_by_google, LAYOUT_VIEWPOWEREDBYGOOGLE);
    // Last put. Any R.layout id not listed in this block reads back as 0 from layoutIdToIndex, so
    // getDataBinder returns null for it rather than throwing.
    layoutIdToIndex.put(com.quavebex.dominos.R.layout.view_quantity, LAYOUT_VIEWQUANTITY);
  }

  /**
   * Returns the other mappers that should be asked about layouts this one does not know. Here that
   * is a single mapper from the androidx data-binding base adapters library.
   */
  @Override
  public List collectDependencies() {
    // Capacity 1 matches the one mapper added. A new list is built on each call, so callers may
    // change it without touching any shared state.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Uses the fully qualified name because this class is also called DataBinderMapperImpl; the
    // short name would refer to this class itself and would loop back to this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id first goes through layoutIdToIndex; 0
   * means unknown and ends in null. A known index requires a non-null tag, then (index - 1) / 50
   * picks the factory method. For example, the id of fragment_home gives index 56, and (56 - 1) /
   * 50 = 1 selects createBindingsGroup2, which checks the tag and builds the matching class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id missing from the table, SparseIntArray.get returns 0, which the next check
    // rejects, so ids from other modules or plain layouts come back as null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only a positive index goes further. Every layout here has an index from 1 to 145, so the
    // switch below always has a group for it.
    if(localizedLayoutId > 0) {
      // The tag set on the root view names which resource variant was inflated, such as
      // "layout/x_0" or "layout-sw600dp/x_0". It is read once here and handed to the factory
      // methods so they do not call getTag again.
      final Object tag = view.getTag();
      // A known layout with no tag cannot be matched to a variant, so this fails fast with a
      // RuntimeException instead of building a binding against an unknown view structure.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per factory method
      switch((localizedLayoutId - 1) / 50) {
        // Indices 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return createBindingsGroup1(component, view, localizedLayoutId, tag);
        }
        // Indices 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return createBindingsGroup2(component, view, localizedLayoutId, tag);
        }
        // Indices 101 to 145: (101 - 1) / 50 = 2 and (145 - 1) / 50 = 2. There is no default
        // branch, so an index of 151 or more would fall through to the null below; the table never
        // produces one.
        case 2: {
          return createBindingsGroup3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and in principle for an index past the last group. A known
    // id with a tag either returns a binding or throws from a factory method.
    return null;
  }

  /**
   * Handles indices 1 to 50. Each case compares the tag with the exact string for its layout's
   * resource folder and builds the matching binding class with the component and root view. A tag
   * that matches none of them gets an IllegalArgumentException that includes the received tag. An
   * index outside this group's cases falls through to the null at the end.
   */
  private final ViewDataBinding createBindingsGroup1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Switches on the dense index, not the raw resource id. Resource ids are not compile-time
    // constants across builds, while these indices are, so they can be case labels.
    switch(localizedLayoutId) {
      // Layouts with one variant follow this shape: one string comparison, then a throw. Calling
      // equals on the literal rather than on the tag means a non-String tag simply fails to match
      // instead of causing a ClassCastException.
      case  LAYOUT_ACTIVITYADYENTRANSPARENT: {
        if ("layout/activity_adyen_transparent_0".equals(tag)) {
          return new EmptyLayoutBinding(component, view);
        }
        // String concatenation turns the tag into text through its toString, so even a tag of
        // another type shows up in the message, which helps tell a wrong variant from a wrong
        // view.
        throw new IllegalArgumentException("The tag for activity_adyen_transparent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDSK: {
        if ("layout/activity_dsk_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dsk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVERYPAY: {
        if ("layout/activity_everypay_0".equals(tag)) {
          return new SettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_everypay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJCC: {
        if ("layout/activity_jcc_0".equals(tag)) {
          return new ProgressScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jcc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIBRA: {
        if ("layout/activity_libra_0".equals(tag)) {
          return new WebSwitchProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_libra is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYPAL: {
        if ("layout/activity_paypal_0".equals(tag)) {
          return new BannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paypal is invalid. Received: " + tag);
      }
      // First two-variant case. The "layout-sw600dp" tag gets PlayerOverlayBinding and the plain
      // "layout" tag gets PlayerPanelBinding. Both tags share index 8, so only the tag string
      // tells which class fits the inflated view tree.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout-sw600dp/activity_splash_0".equals(tag)) {
          return new PlayerOverlayBinding(component, view);
        }
        // The two checks can be in either order, because a tag can equal only one of the two
        // literals. Some cases below check the sw600dp variant first and others check the default
        // first, with the same result.
        if ("layout/activity_splash_0".equals(tag)) {
          return new PlayerPanelBinding(component, view);
        }
        // Reached only when the tag names neither variant, for example a view inflated from some
        // other layout but passed in with this layout's id.
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTADDSELECTIONBTN: {
        if ("layout/content_add_selection_btn_0".equals(tag)) {
          return new ButtonCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_add_selection_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTADDRESS: {
        if ("layout/content_checkout_address_0".equals(tag)) {
          return new InfoCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_address is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTBASKET: {
        if ("layout/content_checkout_basket_0".equals(tag)) {
          return new RecyclerCardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_basket is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTCOUPONS: {
        if ("layout/content_checkout_coupons_0".equals(tag)) {
          return new SearchFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTDONATION: {
        if ("layout/content_checkout_donation_0".equals(tag)) {
          return new ContentCheckoutDonationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_donation is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTEDITUSERINFO: {
        if ("layout/content_checkout_edit_user_info_0".equals(tag)) {
          return new CommentsFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_edit_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTINVOICE: {
        if ("layout/content_checkout_invoice_0".equals(tag)) {
          return new SwitchSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTPAYMENTOPTIONS: {
        if ("layout/content_checkout_payment_options_0".equals(tag)) {
          return new RecyclerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_payment_options is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTSUGGESTIONS: {
        if ("layout/content_checkout_suggestions_0".equals(tag)) {
          return new SimpleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_suggestions is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTTERMS: {
        if ("layout/content_checkout_terms_0".equals(tag)) {
          return new CheckBoxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCOMMENTS: {
        if ("layout/content_comments_0".equals(tag)) {
          return new CardInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCONSENT: {
        if ("layout/content_consent_0".equals(tag)) {
          return new ProgressRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCONTACTLESS: {
        if ("layout/content_contactless_0".equals(tag)) {
          return new SwitchCardViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_contactless is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTDEALS: {
        if ("layout/content_deals_0".equals(tag)) {
          return new RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTDOUGHSELECTION: {
        if ("layout/content_dough_selection_0".equals(tag)) {
          return new RestaurantCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_dough_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTHALFANDHALFDETAILS: {
        if ("layout/content_half_and_half_details_0".equals(tag)) {
          return new ProductDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for content_half_and_half_details is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTINVOICE: {
        if ("layout/content_invoice_0".equals(tag)) {
          return new TextInputFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTLOYALTYMETER: {
        if ("layout/content_loyalty_meter_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_loyalty_meter is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMATERIALSELECTION: {
        if ("layout/content_material_selection_0".equals(tag)) {
          return new OrderSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_material_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPRODUCT: {
        if ("layout/content_product_0".equals(tag)) {
          return new BarrierLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_product is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPRODUCTCHECKOUT: {
        if ("layout/content_product_checkout_0".equals(tag)) {
          return new ItemCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_product_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPRODUCTDETAILS: {
        if ("layout/content_product_details_0".equals(tag)) {
          return new DoughSelectionScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPRODUCTSELECTION: {
        if ("layout/content_product_selection_0".equals(tag)) {
          return new ProductCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_product_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPRODUCTSELECTIONDEALS: {
        if ("layout/content_product_selection_deals_0".equals(tag)) {
          return new BasketFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_product_selection_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTQUANTITIES: {
        if ("layout/content_quantities_0".equals(tag)) {
          return new CardListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for content_quantities is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSOCIALTYPE: {
        if ("layout/content_social_type_0".equals(tag)) {
          return new GuidedLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_social_type is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSPINNER: {
        if ("layout/content_spinner_0".equals(tag)) {
          return new RecyclerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSWAPDELIVERYMETHOD: {
        if ("layout/content_swap_delivery_method_0".equals(tag)) {
          return new SwitchRowBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for content_swap_delivery_method is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTTIP: {
        if ("layout/content_tip_0".equals(tag)) {
          return new ListCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMFILTERS: {
        if ("layout/dialog_bottom_filters_0".equals(tag)) {
          return new DialogBottomFiltersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_filters is invalid. Received: " + tag);
      }
      // Index 39 has two variants. "layout-sw600dp/dialog_bottom_generic_0" builds
      // BasketSummaryAltBinding and "layout/dialog_bottom_generic_0" builds BasketSummaryBinding;
      // any other tag throws below.
      case  LAYOUT_DIALOGBOTTOMGENERIC: {
        if ("layout-sw600dp/dialog_bottom_generic_0".equals(tag)) {
          return new BasketSummaryAltBinding(component, view);
        }
        if ("layout/dialog_bottom_generic_0".equals(tag)) {
          return new BasketSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_generic is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMPHONE: {
        if ("layout/dialog_bottom_phone_0".equals(tag)) {
          return new InputFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCARD: {
        if ("layout/fragment_add_card_0".equals(tag)) {
          return new InputFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETWEBVIEW: {
        if ("layout/fragment_bottom_sheet_web_view_0".equals(tag)) {
          return new WebCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARRYOUTMAP: {
        if ("layout/fragment_carry_out_map_0".equals(tag)) {
          return new FabContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carry_out_map is invalid. Received: " + tag);
      }
      // Here the default tag is checked first and gives CheckoutBindingImpl; the sw600dp tag gives
      // CheckoutBindingImpl2. The order makes no difference to which one wins.
      case  LAYOUT_FRAGMENTCHECKOUTDIALOG: {
        if ("layout/fragment_checkout_dialog_0".equals(tag)) {
          return new CheckoutBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_checkout_dialog_0".equals(tag)) {
          return new CheckoutBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTEDITUSERINFO: {
        if ("layout/fragment_checkout_edit_user_info_0".equals(tag)) {
          return new CheckoutEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_edit_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTRYCODE: {
        if ("layout/fragment_country_code_0".equals(tag)) {
          return new RoundedSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEALGROUP: {
        if ("layout/fragment_deal_group_0".equals(tag)) {
          return new ToolbarPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deal_group is invalid. Received: " + tag);
      }
      // Index 48 picks StoreHomeBinding for the default tag and StoreHomeLegacyBinding for the
      // sw600dp tag. Swapping the two returns would attach each class to the other variant's view
      // tree.
      case  LAYOUT_FRAGMENTDEALSDIALOG: {
        if ("layout/fragment_deals_dialog_0".equals(tag)) {
          return new StoreHomeBinding(component, view);
        }
        if ("layout-sw600dp/fragment_deals_dialog_0".equals(tag)) {
          return new StoreHomeLegacyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deals_dialog is invalid. Received: " + tag);
      }
      // Index 49 is a two-variant layout in the first group, with the sw600dp tag checked first.
      // It shows that both variants of a layout always fall in the same group, since they share
      // one index.
      case  LAYOUT_FRAGMENTDELIVERYTIMESTEPONE: {
        if ("layout-sw600dp/fragment_delivery_time_step_one_0".equals(tag)) {
          return new ToolbarNavBinding(component, view);
        }
        if ("layout/fragment_delivery_time_step_one_0".equals(tag)) {
          return new OnboardingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_time_step_one is invalid. Received: " + tag);
      }
      // Index 50, the last case of this method. The default tag builds TimePickerBindingImpl and
      // the sw600dp tag builds TimePickerBindingImplLandscape.
      case  LAYOUT_FRAGMENTDELIVERYTIMESTEPTWO: {
        if ("layout/fragment_delivery_time_step_two_0".equals(tag)) {
          return new TimePickerBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_delivery_time_step_two_0".equals(tag)) {
          return new TimePickerBindingImplLandscape(component, view);
        }
        // Every case in this method ends in a throw like this one, so a known index with a
        // mismatched tag never returns null from this method.
        throw new IllegalArgumentException("The tag for fragment_delivery_time_step_two is invalid. Received: " + tag);
      }
    }
    // Reached only when the index has no case here. getDataBinder sends only indices 1 to 50 to
    // this method, and all 50 have cases.
    return null;
  }

  /**
   * Handles indices 51 to 100 in the same way as createBindingsGroup1: match the tag string, build
   * the class, or throw with the received tag. Twenty-two of its fifty layouts have an sw600dp
   * variant as well as the default.
   */
  private final ViewDataBinding createBindingsGroup2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 51, the first case routed here. A worked trace: the id of fragment_forgot_password
      // gives 51, (51 - 1) / 50 = 1, and the tag "layout/fragment_forgot_password_0" ends at
      // LoginFormBindingImpl below.
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout-sw600dp/fragment_forgot_password_0".equals(tag)) {
          return new ProgressInputBinding(component, view);
        }
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new LoginFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORDOPENEMAIL: {
        if ("layout/fragment_forgot_password_open_email_0".equals(tag)) {
          return new OrderStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_open_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAME: {
        if ("layout/fragment_game_0".equals(tag)) {
          return new CardFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMERULESDIALOG: {
        if ("layout/fragment_game_rules_dialog_0".equals(tag)) {
          return new RecyclerListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_rules_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHALFANDHALFDIALOG: {
        if ("layout/fragment_half_and_half_dialog_0".equals(tag)) {
          return new HalfAndHalfDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_half_and_half_dialog is invalid. Received: " + tag);
      }
      // Index 56 from the getDataBinder example. The default tag builds HomePagerBinding and the
      // sw600dp tag builds HomePagerDetailBinding.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomePagerBinding(component, view);
        }
        if ("layout-sw600dp/fragment_home_0".equals(tag)) {
          return new HomePagerDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEADDEDIT: {
        if ("layout/fragment_invoice_add_edit_0".equals(tag)) {
          return new OrderSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_add_edit is invalid. Received: " + tag);
      }
      // Index 58 has two variants, checked sw600dp first: HomeScreenBinding2 for the sw600dp tag
      // and MainScreenBinding4 for the default one.
      case  LAYOUT_FRAGMENTLANDING: {
        if ("layout-sw600dp/fragment_landing_0".equals(tag)) {
          return new HomeScreenBinding2(component, view);
        }
        if ("layout/fragment_landing_0".equals(tag)) {
          return new MainScreenBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTY: {
        if ("layout/fragment_loyalty_0".equals(tag)) {
          return new OrderSummaryBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      // Index 61. The sw600dp tag builds HomeScreenBinding and the default tag builds
      // HomeScreenAltBinding. The class names do not say which variant they belong to; only this
      // code does.
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout-sw600dp/fragment_menu_0".equals(tag)) {
          return new HomeScreenBinding(component, view);
        }
        if ("layout/fragment_menu_0".equals(tag)) {
          return new HomeScreenAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYADDRESSES: {
        if ("layout-sw600dp/fragment_my_addresses_0".equals(tag)) {
          return new ProgressListBinding(component, view);
        }
        if ("layout/fragment_my_addresses_0".equals(tag)) {
          return new ListWithProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILSDIALOG: {
        if ("layout/fragment_product_details_dialog_0".equals(tag)) {
          return new ProductDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTGROUP: {
        if ("layout/fragment_product_group_0".equals(tag)) {
          return new CardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_group is invalid. Received: " + tag);
      }
      // Index 65. PizzaSelectionBindingImpl is tied to the sw600dp tag and
      // PizzaSelectionListBinding to the default one.
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout-sw600dp/fragment_product_list_0".equals(tag)) {
          return new PizzaSelectionBindingImpl(component, view);
        }
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new PizzaSelectionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLISTDIALOG: {
        if ("layout-sw600dp/fragment_product_list_dialog_0".equals(tag)) {
          return new RoundedTopFooterBinding(component, view);
        }
        if ("layout/fragment_product_list_dialog_0".equals(tag)) {
          return new RoundedTopListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new TabPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // Index 68 checks the default tag first, giving MainContentBinding, and then the sw600dp
      // tag, giving PoweredByScreenBindingImpl.
      case  LAYOUT_FRAGMENTPROFILEADDADDRESS: {
        if ("layout/fragment_profile_add_address_0".equals(tag)) {
          return new MainContentBinding(component, view);
        }
        if ("layout-sw600dp/fragment_profile_add_address_0".equals(tag)) {
          return new PoweredByScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEADDRESSES: {
        if ("layout-sw600dp/fragment_profile_addresses_0".equals(tag)) {
          return new OrderStatusItemBinding(component, view);
        }
        if ("layout/fragment_profile_addresses_0".equals(tag)) {
          return new BasketSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEAUTOCOMPLETE: {
        if ("layout/fragment_profile_autocomplete_0".equals(tag)) {
          return new LocationSearchAttributionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_autocomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECARDS: {
        if ("layout-sw600dp/fragment_profile_cards_0".equals(tag)) {
          return new OrderDetailBindingImplLandscape(component, view);
        }
        if ("layout/fragment_profile_cards_0".equals(tag)) {
          return new OrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECOUPON: {
        if ("layout-sw600dp/fragment_profile_coupon_0".equals(tag)) {
          return new RecyclerListBinding2(component, view);
        }
        if ("layout/fragment_profile_coupon_0".equals(tag)) {
          return new ListPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_coupon is invalid. Received: " + tag);
      }
      // Index 73. CheckoutFormAltBinding goes with the sw600dp tag and CheckoutFormBinding4 with
      // the default tag.
      case  LAYOUT_FRAGMENTPROFILEDETAIL: {
        if ("layout-sw600dp/fragment_profile_detail_0".equals(tag)) {
          return new CheckoutFormAltBinding(component, view);
        }
        if ("layout/fragment_profile_detail_0".equals(tag)) {
          return new CheckoutFormBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_detail is invalid. Received: " + tag);
      }
      // Index 74 reverses the usual order and checks the default tag first. CheckoutFormBinding3
      // goes with the default tag and CheckoutProgressBinding with the sw600dp tag.
      case  LAYOUT_FRAGMENTPROFILEDETAILADDRESS: {
        if ("layout/fragment_profile_detail_address_0".equals(tag)) {
          return new CheckoutFormBinding3(component, view);
        }
        if ("layout-sw600dp/fragment_profile_detail_address_0".equals(tag)) {
          return new CheckoutProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_detail_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEMPTYADDRESSES: {
        if ("layout/fragment_profile_empty_addresses_0".equals(tag)) {
          return new MenuSectionBinding(component, view);
        }
        if ("layout-sw600dp/fragment_profile_empty_addresses_0".equals(tag)) {
          return new MenuPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_empty_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEHISTORY: {
        if ("layout/fragment_profile_history_0".equals(tag)) {
          return new ListScreenContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEINFO: {
        if ("layout-sw600dp/fragment_profile_info_0".equals(tag)) {
          return new ScrollContentBinding(component, view);
        }
        if ("layout/fragment_profile_info_0".equals(tag)) {
          return new OrderDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEINFOSTORES: {
        if ("layout-sw600dp/fragment_profile_info_stores_0".equals(tag)) {
          return new FragmentHostBinding2(component, view);
        }
        if ("layout/fragment_profile_info_stores_0".equals(tag)) {
          return new FragmentPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_info_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILELOYALTY: {
        if ("layout/fragment_profile_loyalty_0".equals(tag)) {
          return new ProductDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_loyalty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILELOYALTYHISTORY: {
        if ("layout/fragment_profile_loyalty_history_0".equals(tag)) {
          return new FragmentProfileLoyaltyHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_loyalty_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILELOYALTYMETER: {
        if ("layout/fragment_profile_loyalty_meter_0".equals(tag)) {
          return new ProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_loyalty_meter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILELOYALTYREFERRING: {
        if ("layout/fragment_profile_loyalty_referring_0".equals(tag)) {
          return new ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_loyalty_referring is invalid. Received: " + tag);
      }
      // Index 83. The sw600dp tag builds CheckoutFormBinding and the default tag builds
      // PaymentFormBinding.
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout-sw600dp/fragment_signin_0".equals(tag)) {
          return new CheckoutFormBinding(component, view);
        }
        if ("layout/fragment_signin_0".equals(tag)) {
          return new PaymentFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout-sw600dp/fragment_signup_0".equals(tag)) {
          return new ProgressFormBinding(component, view);
        }
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FormWithProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPCONSENT: {
        if ("layout/fragment_signup_consent_0".equals(tag)) {
          return new AddressFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_consent is invalid. Received: " + tag);
      }
      // Index 86. The default tag builds CartScreenLegacyBinding and the sw600dp tag builds
      // CartScreenBinding. Despite the "Legacy" in the name, that class is the one for the default
      // folder.
      case  LAYOUT_FRAGMENTSTORES: {
        if ("layout/fragment_stores_0".equals(tag)) {
          return new CartScreenLegacyBinding(component, view);
        }
        if ("layout-sw600dp/fragment_stores_0".equals(tag)) {
          return new CartScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACKER: {
        if ("layout/fragment_tracker_0".equals(tag)) {
          return new ItemDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFICATION: {
        if ("layout/fragment_verification_0".equals(tag)) {
          return new DetailsScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBDIALOG: {
        if ("layout/fragment_web_dialog_0".equals(tag)) {
          return new ArticleWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new WebPageProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      // Index 91, from here on the item layouts that still fall in the second group because their
      // indices are 100 or below.
      case  LAYOUT_ITEMLISTBANNER: {
        if ("layout/item_list_banner_0".equals(tag)) {
          return new SingleImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCHECKOUTCARD: {
        if ("layout/item_list_checkout_card_0".equals(tag)) {
          return new ItemOptionCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_checkout_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCHECKOUTCOUPON: {
        if ("layout/item_list_checkout_coupon_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_checkout_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCHECKOUTINVOICE: {
        if ("layout/item_list_checkout_invoice_0".equals(tag)) {
          return new CheckableRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_checkout_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCHECKOUTPAYMENTMETHOD: {
        if ("layout/item_list_checkout_payment_method_0".equals(tag)) {
          return new CartItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_checkout_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTFILTER: {
        if ("layout/item_list_filter_0".equals(tag)) {
          return new CheckBoxItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTGAMERULES: {
        if ("layout/item_list_game_rules_0".equals(tag)) {
          return new ContentStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_game_rules is invalid. Received: " + tag);
      }
      // Index 98, an item layout with both variants: CardInfoBinding for the sw600dp tag and
      // PromoCardBinding for the default one.
      case  LAYOUT_ITEMLISTHISTORY: {
        if ("layout-sw600dp/item_list_history_0".equals(tag)) {
          return new CardInfoBinding(component, view);
        }
        if ("layout/item_list_history_0".equals(tag)) {
          return new PromoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTPROFILEADDRESS: {
        if ("layout/item_list_profile_address_0".equals(tag)) {
          return new CheckableCardBindingImpl(component, view);
        }
        if ("layout-sw600dp/item_list_profile_address_0".equals(tag)) {
          return new CheckableCardBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_profile_address is invalid. Received: " + tag);
      }
      // Index 100, the last case of this method. The default tag gives ImageCardBinding and the
      // sw600dp tag gives CardItemBinding5.
      case  LAYOUT_ITEMLISTPROFILECARD: {
        if ("layout/item_list_profile_card_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        if ("layout-sw600dp/item_list_profile_card_0".equals(tag)) {
          return new CardItemBinding5(component, view);
        }
        // As in every case here, a tag matching neither variant is rejected with the received
        // value in the message rather than returning null.
        throw new IllegalArgumentException("The tag for item_list_profile_card is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here; getDataBinder routes only 51 to 100 to this
    // method, and each has a case.
    return null;
  }

  /**
   * Handles indices 101 to 145, the tail of the list, which is why it has 45 cases rather than 50.
   * Only two of them, landing address and menu tab, have an sw600dp variant; the rest compare
   * against one default tag.
   */
  private final ViewDataBinding createBindingsGroup3(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 101, the first case routed here, since (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMLISTPROFILECOUPON: {
        if ("layout/item_list_profile_coupon_0".equals(tag)) {
          return new ItemCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_profile_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTPROFILELOYALTYHISTORY: {
        if ("layout/item_list_profile_loyalty_history_0".equals(tag)) {
          return new ItemListProfileLoyaltyHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_profile_loyalty_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTTRACKER: {
        if ("layout/item_list_tracker_0".equals(tag)) {
          return new PriceRowImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMERCELAWS: {
        if ("layout/layout_commerce_laws_0".equals(tag)) {
          return new CheckOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_commerce_laws is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMDELIVERYMETHOD: {
        if ("layout/layout_custom_delivery_method_0".equals(tag)) {
          return new CompactHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_delivery_method is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDOMINOSCALLDIALOG: {
        if ("layout/layout_dominos_call_dialog_0".equals(tag)) {
          return new ButtonRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dominos_call_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDOMINOSDIALOG: {
        if ("layout/layout_dominos_dialog_0".equals(tag)) {
          return new TextAndButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dominos_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDOMINOSPROGRESSDIALOG: {
        if ("layout/layout_dominos_progress_dialog_0".equals(tag)) {
          return new BannerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dominos_progress_dialog is invalid. Received: " + tag);
      }
      // Index 109. The sw600dp tag builds SummaryRowBindingImpl and the default tag builds
      // OrderSummaryBinding.
      case  LAYOUT_LAYOUTLANDINGADDRESS: {
        if ("layout-sw600dp/layout_landing_address_0".equals(tag)) {
          return new SummaryRowBindingImpl(component, view);
        }
        if ("layout/layout_landing_address_0".equals(tag)) {
          return new OrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_landing_address is invalid. Received: " + tag);
      }
      // Index 110. The binding class name mirrors the layout name here, but, as elsewhere, the tag
      // string decides the match.
      case  LAYOUT_LAYOUTPROGRESS: {
        if ("layout/layout_progress_0".equals(tag)) {
          return new LayoutProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUANTITYSELECTION: {
        if ("layout/layout_quantity_selection_0".equals(tag)) {
          return new CardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quantity_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMEPICKERSELECTION: {
        if ("layout/layout_time_picker_selection_0".equals(tag)) {
          return new SelectionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_picker_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPDATENEWPASSWORD: {
        if ("layout/layout_update_new_password_0".equals(tag)) {
          return new OrderOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPDATEPROFILE: {
        if ("layout/layout_update_profile_0".equals(tag)) {
          return new AccountFormFullBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPDATETERMS: {
        if ("layout/layout_update_terms_0".equals(tag)) {
          return new ButtonGridImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPSELL: {
        if ("layout/layout_upsell_0".equals(tag)) {
          return new FragmentFabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upsell is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPSELLCHECKOUT: {
        if ("layout/layout_upsell_checkout_0".equals(tag)) {
          return new CartSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upsell_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOUNTRYCODE: {
        if ("layout/list_item_country_code_0".equals(tag)) {
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDEALGROUP: {
        if ("layout/list_item_deal_group_0".equals(tag)) {
          return new CheckboxRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_deal_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDONATIONS: {
        if ("layout/list_item_donations_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_donations is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOUGH: {
        if ("layout/list_item_dough_0".equals(tag)) {
          return new CartItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dough is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGOOGLEADDRESSPREDICTION: {
        if ("layout/list_item_google_address_prediction_0".equals(tag)) {
          return new ConstraintTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_google_address_prediction is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMATERIAL: {
        if ("layout/list_item_material_0".equals(tag)) {
          return new QuantitySelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_material is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMATERIALCOMPONENTS: {
        if ("layout/list_item_material_components_0".equals(tag)) {
          return new CheckRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_material_components is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYADDRESSES: {
        if ("layout/list_item_my_addresses_0".equals(tag)) {
          return new CheckCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_my_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMOFFERMENU: {
        if ("layout/list_item_offer_menu_0".equals(tag)) {
          return new CardDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_offer_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTCHECKOUT: {
        if ("layout/list_item_product_checkout_0".equals(tag)) {
          return new CheckoutCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTGROUP: {
        if ("layout/list_item_product_group_0".equals(tag)) {
          return new ItemCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTMENU: {
        if ("layout/list_item_product_menu_0".equals(tag)) {
          return new ProductIncludeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROFILEINFO: {
        if ("layout/list_item_profile_info_0".equals(tag)) {
          return new ButtonBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_profile_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSIGNUPCONSENT: {
        if ("layout/list_item_sign_up_consent_0".equals(tag)) {
          return new SwitchRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sign_up_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSIZE: {
        if ("layout/list_item_size_0".equals(tag)) {
          return new ImageTextButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_size is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSPINNEROPTIONS: {
        if ("layout/list_item_spinner_options_0".equals(tag)) {
          return new GuidelineFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_spinner_options is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTORE: {
        if ("layout/list_item_store_0".equals(tag)) {
          return new ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_store is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUGGESTION: {
        if ("layout/list_item_suggestion_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTIPS: {
        if ("layout/list_item_tips_0".equals(tag)) {
          return new TextOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUPSELLCHECKOUT: {
        if ("layout/list_item_upsell_checkout_0".equals(tag)) {
          return new GuidelineOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_upsell_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONVIEW: {
        if ("layout/navigation_view_0".equals(tag)) {
          return new NavigationDrawerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PIZZASELECTION: {
        if ("layout/pizza_selection_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pizza_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new AppBarToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASKETBTN: {
        if ("layout/view_basket_btn_0".equals(tag)) {
          return new CardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_basket_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASKETUNAVAILABLE: {
        if ("layout/view_basket_unavailable_0".equals(tag)) {
          return new ItemImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_basket_unavailable is invalid. Received: " + tag);
      }
      // Index 143, the last two-variant layout. The default tag gives ToolbarBindingImpl and the
      // sw600dp tag gives GuidedImageTextBinding.
      case  LAYOUT_VIEWMENUTAB: {
        if ("layout/view_menu_tab_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        if ("layout-sw600dp/view_menu_tab_0".equals(tag)) {
          return new GuidedImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOWEREDBYGOOGLE: {
        if ("layout/view_powered_by_google_0".equals(tag)) {
          return new ItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_powered_by_google is invalid. Received: " + tag);
      }
      // Index 145, the highest index. A layout added after it needs its case here, as long as its
      // index stays at 150 or below; index 151 would make (151 - 1) / 50 = 3, which
      // getDataBinder's switch has no branch for.
      case  LAYOUT_VIEWQUANTITY: {
        if ("layout/view_quantity_0".equals(tag)) {
          return new GuidelineRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_quantity is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here; getDataBinder routes only 101 to 145 to this
    // method.
    return null;
  }

  /**
   * Overload for a layout whose root is more than one view. It checks the inputs the same way as
   * the single-view version, but returns null on every path past those checks, because no
   * multi-root layout is mapped here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-index lookup as the single-view overload; a missing id reads as 0.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Unknown layouts return null here, matching the single-view overload.
    if(localizedLayoutId <= 0) {
      return null;
    }
    // Only the first view's tag is read, as the tag for the whole group.
    final Object tag = views[0].getTag();
    // Even though the method returns null next, a known layout with an untagged first view still
    // throws here, just as the single-view path does.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // None of the 145 layouts has a case on this path, so even a correctly tagged multi-root view
    // gets null.
    return null;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Only id 0 has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 gives null. Id 0
    // gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returns the null for unknown ids as it is; callers must handle it.
    return tmpVal;
  }

  /**
   * Layout id for a root tag ("layout/…_0", "layout-sw600dp/…_0"), or 0 for a tag of no layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so a null tag returns 0 instead of reaching the map.
    if (tag == null) {
      return 0;
    }
    // Both variant tags of a layout map to the same R.layout id. For example,
    // "layout-sw600dp/fragment_menu_0" and "layout/fragment_menu_0" both return
    // R.layout.fragment_menu, which layoutIdToIndex then turns into 61.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing entry would throw a
    // NullPointerException; an unknown tag returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The app's layouts declare no variables: only the "_all" entry.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below. Filled once when the class is first used.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      // Key 0 with the name "_all"; convertBrIdToString returns it for id 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A nested holder class, so this map is built the first time getLayoutId reads it, not when the
   * outer class loads. The outer static block fills only layoutIdToIndex.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 175 equals the entries below: 30 sw600dp tags plus 145 default tags, one default
     * for every layout. HashMap may still resize at its default load factor; that changes speed
     * only, not the results.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(175);

    static {
      // The 30 sw600dp entries come first. Each must match a tag string tested in one of the
      // factory methods, or getLayoutId and getDataBinder will disagree about that view.
      sKeys.put("layout-sw600dp/activity_splash_0", com.quavebex.dominos.R.layout.activity_splash);
      sKeys.put("layout-sw600dp/dialog_bottom_generic_0", com.quavebex.dominos.R.layout.dialog_bottom_generic);
      sKeys.put("layout-sw600dp/fragment_checkout_dialog_0", com.quavebex.dominos.R.layout.fragment_checkout_dialog);
      sKeys.put("layout-sw600dp/fragment_deals_dialog_0", com.quavebex.dominos.R.layout.fragment_deals_dialog);
      sKeys.put("layout-sw600dp/fragment_delivery_time_step_one_0", com.quavebex.dominos.R.layout.fragment_delivery_time_step_one);
      sKeys.put("layout-sw600dp/fragment_delivery_time_step_two_0", com.quavebex.dominos.R.layout.fragment_delivery_time_step_two);
      sKeys.put("layout-sw600dp/fragment_forgot_password_0", com.quavebex.dominos.R.layout.fragment_forgot_password);
      sKeys.put("layout-sw600dp/fragment_home_0", com.quavebex.dominos.R.layout.fragment_home);
      sKeys.put("layout-sw600dp/fragment_landing_0", com.quavebex.dominos.R.layout.fragment_landing);
      sKeys.put("layout-sw600dp/fragment_menu_0", com.quavebex.dominos.R.layout.fragment_menu);
      sKeys.put("layout-sw600dp/fragment_my_addresses_0", com.quavebex.dominos.R.layout.fragment_my_addresses);
      sKeys.put("layout-sw600dp/fragment_product_list_0", com.quavebex.dominos.R.layout.fragment_product_list);
      sKeys.put("layout-sw600dp/fragment_product_list_dialog_0", com.quavebex.dominos.R.layout.fragment_product_list_dialog);
      sKeys.put("layout-sw600dp/fragment_profile_add_address_0", com.quavebex.dominos.R.layout.fragment_profile_add_address);
      sKeys.put("layout-sw600dp/fragment_profile_addresses_0", com.quavebex.dominos.R.layout.fragment_profile_addresses);
      sKeys.put("layout-sw600dp/fragment_profile_cards_0", com.quavebex.dominos.R.layout.fragment_profile_cards);
      sKeys.put("layout-sw600dp/fragment_profile_coupon_0", com.quavebex.dominos.R.layout.fragment_profile_coupon);
      sKeys.put("layout-sw600dp/fragment_profile_detail_0", com.quavebex.dominos.R.layout.fragment_profile_detail);
      sKeys.put("layout-sw600dp/fragment_profile_detail_address_0", com.quavebex.dominos.R.layout.fragment_profile_detail_address);
      sKeys.put("layout-sw600dp/fragment_profile_empty_addresses_0", com.quavebex.dominos.R.layout.fragment_profile_empty_addresses);
      sKeys.put("layout-sw600dp/fragment_profile_info_0", com.quavebex.dominos.R.layout.fragment_profile_info);
      sKeys.put("layout-sw600dp/fragment_profile_info_stores_0", com.quavebex.dominos.R.layout.fragment_profile_info_stores);
      sKeys.put("layout-sw600dp/fragment_signin_0", com.quavebex.dominos.R.layout.fragment_signin);
      sKeys.put("layout-sw600dp/fragment_signup_0", com.quavebex.dominos.R.layout.fragment_signup);
      sKeys.put("layout-sw600dp/fragment_stores_0", com.quavebex.dominos.R.layout.fragment_stores);
      sKeys.put("layout-sw600dp/item_list_history_0", com.quavebex.dominos.R.layout.item_list_history);
      sKeys.put("layout-sw600dp/item_list_profile_address_0", com.quavebex.dominos.R.layout.item_list_profile_address);
      sKeys.put("layout-sw600dp/item_list_profile_card_0", com.quavebex.dominos.R.layout.item_list_profile_card);
      sKeys.put("layout-sw600dp/layout_landing_address_0", com.quavebex.dominos.R.layout.layout_landing_address);
      sKeys.put("layout-sw600dp/view_menu_tab_0", com.quavebex.dominos.R.layout.view_menu_tab);
      // From here on, one default "layout/..._0" tag per layout, 145 in all, in the same order as
      // the index constants. Each must match the literal in that layout's factory case character
      // for character.
      sKeys.put("layout/activity_adyen_transparent_0", com.quavebex.dominos.R.layout.activity_adyen_transparent);
      sKeys.put("layout/activity_dsk_0", com.quavebex.dominos.R.layout.activity_dsk);
      sKeys.put("layout/activity_everypay_0", com.quavebex.dominos.R.layout.activity_everypay);
      sKeys.put("layout/activity_jcc_0", com.quavebex.dominos.R.layout.activity_jcc);
      sKeys.put("layout/activity_libra_0", com.quavebex.dominos.R.layout.activity_libra);
      sKeys.put("layout/activity_main_0", com.quavebex.dominos.R.layout.activity_main);
      sKeys.put("layout/activity_paypal_0", com.quavebex.dominos.R.layout.activity_paypal);
      sKeys.put("layout/activity_splash_0", com.quavebex.dominos.R.layout.activity_splash);
      sKeys.put("layout/content_add_selection_btn_0", com.quavebex.dominos.R.layout.content_add_selection_btn);
      sKeys.put("layout/content_checkout_address_0", com.quavebex.dominos.R.layout.content_checkout_address);
      sKeys.put("layout/content_checkout_basket_0", com.quavebex.dominos.R.layout.content_checkout_basket);
      sKeys.put("layout/content_checkout_coupons_0", com.quavebex.dominos.R.layout.content_checkout_coupons);
      sKeys.put("layout/content_checkout_donation_0", com.quavebex.dominos.R.layout.content_checkout_donation);
      sKeys.put("layout/content_checkout_edit_user_info_0", com.quavebex.dominos.R.layout.content_checkout_edit_user_info);
      sKeys.put("layout/content_checkout_invoice_0", com.quavebex.dominos.R.layout.content_checkout_invoice);
      sKeys.put("layout/content_checkout_payment_options_0", com.quavebex.dominos.R.layout.content_checkout_payment_options);
      sKeys.put("layout/content_checkout_suggestions_0", com.quavebex.dominos.R.layout.content_checkout_suggestions);
      sKeys.put("layout/content_checkout_terms_0", com.quavebex.dominos.R.layout.content_checkout_terms);
      sKeys.put("layout/content_comments_0", com.quavebex.dominos.R.layout.content_comments);
      sKeys.put("layout/content_consent_0", com.quavebex.dominos.R.layout.content_consent);
      sKeys.put("layout/content_contactless_0", com.quavebex.dominos.R.layout.content_contactless);
      sKeys.put("layout/content_deals_0", com.quavebex.dominos.R.layout.content_deals);
      sKeys.put("layout/content_dough_selection_0", com.quavebex.dominos.R.layout.content_dough_selection);
      sKeys.put("layout/content_half_and_half_details_0", com.quavebex.dominos.R.layout.content_half_and_half_details);
      sKeys.put("layout/content_invoice_0", com.quavebex.dominos.R.layout.content_invoice);
      sKeys.put("layout/content_loyalty_meter_0", com.quavebex.dominos.R.layout.content_loyalty_meter);
      sKeys.put("layout/content_material_selection_0", com.quavebex.dominos.R.layout.content_material_selection);
      sKeys.put("layout/content_product_0", com.quavebex.dominos.R.layout.content_product);
      sKeys.put("layout/content_product_checkout_0", com.quavebex.dominos.R.layout.content_product_checkout);
      sKeys.put("layout/content_product_details_0", com.quavebex.dominos.R.layout.content_product_details);
      sKeys.put("layout/content_product_selection_0", com.quavebex.dominos.R.layout.content_product_selection);
      sKeys.put("layout/content_product_selection_deals_0", com.quavebex.dominos.R.layout.content_product_selection_deals);
      sKeys.put("layout/content_quantities_0", com.quavebex.dominos.R.layout.content_quantities);
      sKeys.put("layout/content_social_type_0", com.quavebex.dominos.R.layout.content_social_type);
      sKeys.put("layout/content_spinner_0", com.quavebex.dominos.R.layout.content_spinner);
      sKeys.put("layout/content_swap_delivery_method_0", com.quavebex.dominos.R.layout.content_swap_delivery_method);
      sKeys.put("layout/content_tip_0", com.quavebex.dominos.R.layout.content_tip);
      sKeys.put("layout/dialog_bottom_filters_0", com.quavebex.dominos.R.layout.dialog_bottom_filters);
      sKeys.put("layout/dialog_bottom_generic_0", com.quavebex.dominos.R.layout.dialog_bottom_generic);
      sKeys.put("layout/dialog_bottom_phone_0", com.quavebex.dominos.R.layout.dialog_bottom_phone);
      sKeys.put("layout/fragment_add_card_0", com.quavebex.dominos.R.layout.fragment_add_card);
      sKeys.put("layout/fragment_bottom_sheet_web_view_0", com.quavebex.dominos.R.layout.fragment_bottom_sheet_web_view);
      sKeys.put("layout/fragment_carry_out_map_0", com.quavebex.dominos.R.layout.fragment_carry_out_map);
      sKeys.put("layout/fragment_checkout_dialog_0", com.quavebex.dominos.R.layout.fragment_checkout_dialog);
      sKeys.put("layout/fragment_checkout_edit_user_info_0", com.quavebex.dominos.R.layout.fragment_checkout_edit_user_info);
      sKeys.put("layout/fragment_country_code_0", com.quavebex.dominos.R.layout.fragment_country_code);
      sKeys.put("layout/fragment_deal_group_0", com.quavebex.dominos.R.layout.fragment_deal_group);
      sKeys.put("layout/fragment_deals_dialog_0", com.quavebex.dominos.R.layout.fragment_deals_dialog);
      sKeys.put("layout/fragment_delivery_time_step_one_0", com.quavebex.dominos.R.layout.fragment_delivery_time_step_one);
      sKeys.put("layout/fragment_delivery_time_step_two_0", com.quavebex.dominos.R.layout.fragment_delivery_time_step_two);
      sKeys.put("layout/fragment_forgot_password_0", com.quavebex.dominos.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_forgot_password_open_email_0", com.quavebex.dominos.R.layout.fragment_forgot_password_open_email);
      sKeys.put("layout/fragment_game_0", com.quavebex.dominos.R.layout.fragment_game);
      sKeys.put("layout/fragment_game_rules_dialog_0", com.quavebex.dominos.R.layout.fragment_game_rules_dialog);
      sKeys.put("layout/fragment_half_and_half_dialog_0", com.quavebex.dominos.R.layout.fragment_half_and_half_dialog);
      sKeys.put("layout/fragment_home_0", com.quavebex.dominos.R.layout.fragment_home);
      sKeys.put("layout/fragment_invoice_add_edit_0", com.quavebex.dominos.R.layout.fragment_invoice_add_edit);
      sKeys.put("layout/fragment_landing_0", com.quavebex.dominos.R.layout.fragment_landing);
      sKeys.put("layout/fragment_loyalty_0", com.quavebex.dominos.R.layout.fragment_loyalty);
      sKeys.put("layout/fragment_main_0", com.quavebex.dominos.R.layout.fragment_main);
      sKeys.put("layout/fragment_menu_0", com.quavebex.dominos.R.layout.fragment_menu);
      sKeys.put("layout/fragment_my_addresses_0", com.quavebex.dominos.R.layout.fragment_my_addresses);
      sKeys.put("layout/fragment_product_details_dialog_0", com.quavebex.dominos.R.layout.fragment_product_details_dialog);
      sKeys.put("layout/fragment_product_group_0", com.quavebex.dominos.R.layout.fragment_product_group);
      sKeys.put("layout/fragment_product_list_0", com.quavebex.dominos.R.layout.fragment_product_list);
      sKeys.put("layout/fragment_product_list_dialog_0", com.quavebex.dominos.R.layout.fragment_product_list_dialog);
      sKeys.put("layout/fragment_profile_0", com.quavebex.dominos.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_add_address_0", com.quavebex.dominos.R.layout.fragment_profile_add_address);
      sKeys.put("layout/fragment_profile_addresses_0", com.quavebex.dominos.R.layout.fragment_profile_addresses);
      sKeys.put("layout/fragment_profile_autocomplete_0", com.quavebex.dominos.R.layout.fragment_profile_autocomplete);
      sKeys.put("layout/fragment_profile_cards_0", com.quavebex.dominos.R.layout.fragment_profile_cards);
      sKeys.put("layout/fragment_profile_coupon_0", com.quavebex.dominos.R.layout.fragment_profile_coupon);
      sKeys.put("layout/fragment_profile_detail_0", com.quavebex.dominos.R.layout.fragment_profile_detail);
      sKeys.put("layout/fragment_profile_detail_address_0", com.quavebex.dominos.R.layout.fragment_profile_detail_address);
      sKeys.put("layout/fragment_profile_empty_addresses_0", com.quavebex.dominos.R.layout.fragment_profile_empty_addresses);
      sKeys.put("layout/fragment_profile_history_0", com.quavebex.dominos.R.layout.fragment_profile_history);
      sKeys.put("layout/fragment_profile_info_0", com.quavebex.dominos.R.layout.fragment_profile_info);
      sKeys.put("layout/fragment_profile_info_stores_0", com.quavebex.dominos.R.layout.fragment_profile_info_stores);
      sKeys.put("layout/fragment_profile_loyalty_0", com.quavebex.dominos.R.layout.fragment_profile_loyalty);
      sKeys.put("layout/fragment_profile_loyalty_history_0", com.quavebex.dominos.R.layout.fragment_profile_loyalty_history);
      sKeys.put("layout/fragment_profile_loyalty_meter_0", com.quavebex.dominos.R.layout.fragment_profile_loyalty_meter);
      sKeys.put("layout/fragment_profile_loyalty_referring_0", com.quavebex.dominos.R.layout.fragment_profile_loyalty_referring);
      sKeys.put("layout/fragment_signin_0", com.quavebex.dominos.R.layout.fragment_signin);
      sKeys.put("layout/fragment_signup_0", com.quavebex.dominos.R.layout.fragment_signup);
      sKeys.put("layout/fragment_signup_consent_0", com.quavebex.dominos.R.layout.fragment_signup_consent);
      sKeys.put("layout/fragment_stores_0", com.quavebex.dominos.R.layout.fragment_stores);
      sKeys.put("layout/fragment_tracker_0", com.quavebex.dominos.R.layout.fragment_tracker);
      sKeys.put("layout/fragment_verification_0", com.quavebex.dominos.R.layout.fragment_verification);
      sKeys.put("layout/fragment_web_dialog_0", com.quavebex.dominos.R.layout.fragment_web_dialog);
      sKeys.put("layout/fragment_web_view_0", com.quavebex.dominos.R.layout.fragment_web_view);
      sKeys.put("layout/item_list_banner_0", com.quavebex.dominos.R.layout.item_list_banner);
      sKeys.put("layout/item_list_checkout_card_0", com.quavebex.dominos.R.layout.item_list_checkout_card);
      sKeys.put("layout/item_list_checkout_coupon_0", com.quavebex.dominos.R.layout.item_list_checkout_coupon);
      sKeys.put("layout/item_list_checkout_invoice_0", com.quavebex.dominos.R.layout.item_list_checkout_invoice);
      sKeys.put("layout/item_list_checkout_payment_method_0", com.quavebex.dominos.R.layout.item_list_checkout_payment_method);
      sKeys.put("layout/item_list_filter_0", com.quavebex.dominos.R.layout.item_list_filter);
      sKeys.put("layout/item_list_game_rules_0", com.quavebex.dominos.R.layout.item_list_game_rules);
      sKeys.put("layout/item_list_history_0", com.quavebex.dominos.R.layout.item_list_history);
      sKeys.put("layout/item_list_profile_address_0", com.quavebex.dominos.R.layout.item_list_profile_address);
      sKeys.put("layout/item_list_profile_card_0", com.quavebex.dominos.R.layout.item_list_profile_card);
      sKeys.put("layout/item_list_profile_coupon_0", com.quavebex.dominos.R.layout.item_list_profile_coupon);
      sKeys.put("layout/item_list_profile_loyalty_history_0", com.quavebex.dominos.R.layout.item_list_profile_loyalty_history);
      sKeys.put("layout/item_list_tracker_0", com.quavebex.dominos.R.layout.item_list_tracker);
      sKeys.put("layout/layout_commerce_laws_0", com.quavebex.dominos.R.layout.layout_commerce_laws);
      sKeys.put("layout/layout_custom_delivery_method_0", com.quavebex.dominos.R.layout.layout_custom_delivery_method);
      sKeys.put("layout/layout_dominos_call_dialog_0", com.quavebex.dominos.R.layout.layout_dominos_call_dialog);
      sKeys.put("layout/layout_dominos_dialog_0", com.quavebex.dominos.R.layout.layout_dominos_dialog);
      sKeys.put("layout/layout_dominos_progress_dialog_0", com.quavebex.dominos.R.layout.layout_dominos_progress_dialog);
      sKeys.put("layout/layout_landing_address_0", com.quavebex.dominos.R.layout.layout_landing_address);
      sKeys.put("layout/layout_progress_0", com.quavebex.dominos.R.layout.layout_progress);
      sKeys.put("layout/layout_quantity_selection_0", com.quavebex.dominos.R.layout.layout_quantity_selection);
      sKeys.put("layout/layout_time_picker_selection_0", com.quavebex.dominos.R.layout.layout_time_picker_selection);
      sKeys.put("layout/layout_update_new_password_0", com.quavebex.dominos.R.layout.layout_update_new_password);
      sKeys.put("layout/layout_update_profile_0", com.quavebex.dominos.R.layout.layout_update_profile);
      sKeys.put("layout/layout_update_terms_0", com.quavebex.dominos.R.layout.layout_update_terms);
      sKeys.put("layout/layout_upsell_0", com.quavebex.dominos.R.layout.layout_upsell);
      sKeys.put("layout/layout_upsell_checkout_0", com.quavebex.dominos.R.layout.layout_upsell_checkout);
      sKeys.put("layout/list_item_country_code_0", com.quavebex.dominos.R.layout.list_item_country_code);
      sKeys.put("layout/list_item_deal_group_0", com.quavebex.dominos.R.layout.list_item_deal_group);
      sKeys.put("layout/list_item_donations_0", com.quavebex.dominos.R.layout.list_item_donations);
      sKeys.put("layout/list_item_dough_0", com.quavebex.dominos.R.layout.list_item_dough);
      sKeys.put("layout/list_item_google_address_prediction_0", com.quavebex.dominos.R.layout.list_item_google_address_prediction);
      sKeys.put("layout/list_item_material_0", com.quavebex.dominos.R.layout.list_item_material);
      sKeys.put("layout/list_item_material_components_0", com.quavebex.dominos.R.layout.list_item_material_components);
      sKeys.put("layout/list_item_my_addresses_0", com.quavebex.dominos.R.layout.list_item_my_addresses);
      sKeys.put("layout/list_item_offer_menu_0", com.quavebex.dominos.R.layout.list_item_offer_menu);
      sKeys.put("layout/list_item_product_checkout_0", com.quavebex.dominos.R.layout.list_item_product_checkout);
      sKeys.put("layout/list_item_product_group_0", com.quavebex.dominos.R.layout.list_item_product_group);
      sKeys.put("layout/list_item_product_menu_0", com.quavebex.dominos.R.layout.list_item_product_menu);
      sKeys.put("layout/list_item_profile_info_0", com.quavebex.dominos.R.layout.list_item_profile_info);
      sKeys.put("layout/list_item_sign_up_consent_0", com.quavebex.dominos.R.layout.list_item_sign_up_consent);
      sKeys.put("layout/list_item_size_0", com.quavebex.dominos.R.layout.list_item_size);
      sKeys.put("layout/list_item_spinner_options_0", com.quavebex.dominos.R.layout.list_item_spinner_options);
      sKeys.put("layout/list_item_store_0", com.quavebex.dominos.R.layout.list_item_store);
      sKeys.put("layout/list_item_suggestion_0", com.quavebex.dominos.R.layout.list_item_suggestion);
      sKeys.put("layout/list_item_tips_0", com.quavebex.dominos.R.layout.list_item_tips);
      sKeys.put("layout/list_item_upsell_checkout_0", com.quavebex.dominos.R.layout.list_item_upsell_checkout);
      sKeys.put("layout/navigation_view_0", com.quavebex.dominos.R.layout.navigation_view);
      sKeys.put("layout/pizza_selection_0", com.quavebex.dominos.R.layout.pizza_selection);
      sKeys.put("layout/toolbar_0", com.quavebex.dominos.R.layout.toolbar);
      sKeys.put("layout/view_basket_btn_0", com.quavebex.dominos.R.layout.view_basket_btn);
      sKeys.put("layout/view_basket_unavailable_0", com.quavebex.dominos.R.layout.view_basket_unavailable);
      sKeys.put("layout/view_menu_tab_0", com.quavebex.dominos.R.layout.view_menu_tab);
      sKeys.put("layout/view_powered_by_google_0", com.quavebex.dominos.R.layout.view_powered_by_google);
      // Last entry. A layout added to layoutIdToIndex also needs its tag strings here, or
      // getLayoutId returns 0 for views of that layout.
      sKeys.put("layout/view_quantity_0", com.quavebex.dominos.R.layout.view_quantity);
    }
  }
}
