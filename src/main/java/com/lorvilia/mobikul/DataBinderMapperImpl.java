/*
 * Maps the app's layout resource ids to binding classes so the data binding library can build the
 * right binding for an inflated layout root. A SparseIntArray turns each R.layout id into a
 * private sequence number from 1 to 142. getDataBinder switches on that number, checks that the
 * root view's tag is exactly the expected "layout/<name>_0" string, and constructs the matching
 * binding with the caller's component and view. getLayoutId does the reverse, turning a tag string
 * back into an R.layout id through the lazily loaded TagLookup map. Unknown ids and tags yield
 * null or 0, so a mapper from collectDependencies or elsewhere can answer instead.
 */
package com.lorvilia.mobikul;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.binding.ActivityFullScreenImageScrollBinding;
import com.lorvilia.mobikul.binding.ActivityHomeBinding;
import com.lorvilia.mobikul.binding.ActivityLoginAndSignUpBinding;
import com.lorvilia.mobikul.binding.ActivityMediaPlayerWebviewBinding;
import com.lorvilia.mobikul.binding.ActivityMyDownloadableProductsBinding;
import com.lorvilia.mobikul.binding.ActivityMyOrdersBinding;
import com.lorvilia.mobikul.binding.ActivityMyReviewListBinding;
import com.lorvilia.mobikul.binding.ActivityMyWishlistBinding;
import com.lorvilia.mobikul.binding.ActivityOrderDetailsBinding;
import com.lorvilia.mobikul.binding.OrderSuccessBinding;
import com.lorvilia.mobikul.binding.ActivityOrdersAndReturnsBinding;
import com.lorvilia.mobikul.binding.ActivityOtherNotificationBinding;
import com.lorvilia.mobikul.binding.ProductDetailBindingImpl;
import com.lorvilia.mobikul.binding.ActivityReviewDetailsBinding;
import com.lorvilia.mobikul.binding.ActivityRewardPointsBinding2;
import com.lorvilia.mobikul.binding.ActivitySearchTermsBinding;
import com.lorvilia.mobikul.binding.ActivitySplashScreenBinding;
import com.lorvilia.mobikul.binding.ActivitySubCategoryBinding;
import com.lorvilia.mobikul.binding.ActivitySupportTicketDetailsBinding2;
import com.lorvilia.mobikul.binding.ActivitySupportTicketListBinding;
import com.lorvilia.mobikul.binding.ActivityWebPaymentBinding;
import com.lorvilia.mobikul.binding.ActivityWishListSharingBinding2;
import com.lorvilia.mobikul.binding.BundleOptionDropDownLayoutBinding;
import com.lorvilia.mobikul.binding.BundleOptionRadioLayoutBinding;
import com.lorvilia.mobikul.binding.DeliveryChatMessageBinding;
import com.lorvilia.mobikul.binding.DialogEnterQtyBinding;
import com.lorvilia.mobikul.binding.FragmentAddressListBinding;
import com.lorvilia.mobikul.binding.FragmentCameraSearchChoiceDialogBinding;
import com.lorvilia.mobikul.binding.FragmentCartBottomSheetBinding;
import com.lorvilia.mobikul.binding.FragmentCurrencyBottomSheetBinding;
import com.lorvilia.mobikul.binding.FragmentDashboardAddressesBinding;
import com.lorvilia.mobikul.binding.FragmentDashboardRecentOrdersBinding;
import com.lorvilia.mobikul.binding.FragmentDashboardReviewsBinding;
import com.lorvilia.mobikul.binding.FragmentEmptyBinding;
import com.lorvilia.mobikul.binding.FragmentFilterBottomSheetBinding;
import com.lorvilia.mobikul.binding.FragmentForgotPasswordDialogBinding;
import com.lorvilia.mobikul.binding.FragmentFullImageDialogBinding;
import com.lorvilia.mobikul.binding.FragmentInvoicesBinding;
import com.lorvilia.mobikul.binding.FragmentItemOrderedBinding;
import com.lorvilia.mobikul.binding.FragmentLanguageBottomSheetBinding;
import com.lorvilia.mobikul.binding.FragmentLoginBottomSheetBinding;
import com.lorvilia.mobikul.binding.FragmentNavDrawerStartBinding;
import com.lorvilia.mobikul.binding.FragmentNotificationBottomSheetBinding;
import com.lorvilia.mobikul.binding.FragmentOrderInvoiceDetailsBottomSheetBinding;
import com.lorvilia.mobikul.binding.FragmentOrderItemListBottomSheetBinding;
import com.lorvilia.mobikul.binding.FragmentOrderShipmentDetailsBottomSheetBinding;
import com.lorvilia.mobikul.binding.FragmentPaymentInfoBinding;
import com.lorvilia.mobikul.binding.FragmentProceedCheckoutBottomSheetBinding;
import com.lorvilia.mobikul.binding.FragmentProductCommentBottomSheetBinding;
import com.lorvilia.mobikul.binding.FragmentProductCreateReviewBottomSheetBinding;
import com.lorvilia.mobikul.binding.FragmentProductOptionsBottomSheetBinding;
import com.lorvilia.mobikul.binding.FragmentProductReviewListBinding;
import com.lorvilia.mobikul.binding.FragmentRefundsBinding;
import com.lorvilia.mobikul.binding.FragmentRewardPointsBinding;
import com.lorvilia.mobikul.binding.FragmentSettingsBottomSheetBinding;
import com.lorvilia.mobikul.binding.FragmentShipmentsBinding;
import com.lorvilia.mobikul.binding.FragmentShippingInfoBinding;
import com.lorvilia.mobikul.binding.FragmentSignupBottomSheetBinding;
import com.lorvilia.mobikul.binding.FragmentSortBottomSheetBinding;
import com.lorvilia.mobikul.binding.FragmentTrackDeliveryBoyBinding;
import com.lorvilia.mobikul.binding.FragmentTrackShipmentDialogBinding;
import com.lorvilia.mobikul.binding.FragmentWebsiteBottomSheetBinding;
import com.lorvilia.mobikul.binding.ImageCarouselLayoutBinding;
import com.lorvilia.mobikul.binding.ItemAdditionalAddressBinding;
import com.lorvilia.mobikul.binding.SwatchItemBinding;
import com.lorvilia.mobikul.binding.ItemCartItemListBinding;
import com.lorvilia.mobikul.binding.ItemCatalogProductGridBinding;
import com.lorvilia.mobikul.binding.ItemCatalogProductListBinding;
import com.lorvilia.mobikul.binding.ItemCatalogSelectedFilterBinding;
import com.lorvilia.mobikul.binding.ItemCategoryBannerViewPagerBinding;
import com.lorvilia.mobikul.binding.ItemCheckoutAddressBinding;
import com.lorvilia.mobikul.binding.ItemCheckoutPaymentAddressBinding;
import com.lorvilia.mobikul.binding.ItemCheckoutShippingMethodBinding;
import com.lorvilia.mobikul.binding.ItemCompareProductViewBinding;
import com.lorvilia.mobikul.binding.ItemCompareProductsAddToCartBinding;
import com.lorvilia.mobikul.binding.ItemCompareProductsAttributeBinding;
import com.lorvilia.mobikul.binding.ItemCompareProductsAttributeValueBinding;
import com.lorvilia.mobikul.binding.ItemCriteriaDataBinding;
import com.lorvilia.mobikul.binding.ItemFeaturedCategoryBinding;
import com.lorvilia.mobikul.binding.ItemHomeBannerViewPagerBinding;
import com.lorvilia.mobikul.binding.ItemHorizontalScrollerProductViewBinding;
import com.lorvilia.mobikul.binding.ItemMyDownloadableProductsBinding;
import com.lorvilia.mobikul.binding.ItemMyOrdersBinding;
import com.lorvilia.mobikul.binding.ItemMyReviewsListBinding;
import com.lorvilia.mobikul.binding.ItemMyWishListBinding;
import com.lorvilia.mobikul.binding.ItemNavDrawerAccountBinding;
import com.lorvilia.mobikul.binding.ItemNavDrawerCategoryBinding;
import com.lorvilia.mobikul.binding.ItemNavDrawerCmsBinding;
import com.lorvilia.mobikul.binding.ItemNavDrawerCurrenciesBinding;
import com.lorvilia.mobikul.binding.ItemNavDrawerExtrasBinding;
import com.lorvilia.mobikul.binding.ItemNavDrawerPreferencesBinding;
import com.lorvilia.mobikul.binding.ItemNavDrawerStoresBinding;
import com.lorvilia.mobikul.binding.ItemNavDrawerWebsitesBinding;
import com.lorvilia.mobikul.binding.ItemNotificationListBinding;
import com.lorvilia.mobikul.binding.ItemOfferBannersRvBinding;
import com.lorvilia.mobikul.binding.ItemOrderInvoiceItemsBinding;
import com.lorvilia.mobikul.binding.ItemOrderInvoicesBinding;
import com.lorvilia.mobikul.binding.ItemOrderItemsBinding;
import com.lorvilia.mobikul.binding.ItemOrderItemsForReviewBinding;
import com.lorvilia.mobikul.binding.ItemOrderProductReviewBinding;
import com.lorvilia.mobikul.binding.ItemOrderRefundsBinding;
import com.lorvilia.mobikul.binding.ItemOrderShipmentItemsBinding;
import com.lorvilia.mobikul.binding.ItemOrderShipmentsBinding;
import com.lorvilia.mobikul.binding.ItemOrderTotalsBinding;
import com.lorvilia.mobikul.binding.ItemPriceDetailsBinding;
import com.lorvilia.mobikul.binding.ItemProductAdditionalInfoBinding;
import com.lorvilia.mobikul.binding.ItemProductCreateReviewRatingBinding;
import com.lorvilia.mobikul.binding.ItemProductGridViewBinding;
import com.lorvilia.mobikul.binding.ItemProductPageViewPagerBinding;
import com.lorvilia.mobikul.binding.ItemProductReviewBinding;
import com.lorvilia.mobikul.binding.ItemProductSmallImageViewBinding;
import com.lorvilia.mobikul.binding.ItemRatingDataBinding;
import com.lorvilia.mobikul.binding.ItemRecentSearchesBinding;
import com.lorvilia.mobikul.binding.ItemRelatedProductBinding;
import com.lorvilia.mobikul.binding.ItemSearchSuggestionProductsBinding;
import com.lorvilia.mobikul.binding.ItemSearchSuggestionTagsBinding;
import com.lorvilia.mobikul.binding.ItemSearchTermBinding;
import com.lorvilia.mobikul.binding.ActivityArBinding;
import com.lorvilia.mobikul.binding.ItemSearchViewCategoryBinding;
import com.lorvilia.mobikul.binding.ItemShipmentTrackingDetailsBinding;
import com.lorvilia.mobikul.binding.ItemSubCategoriesBinding;
import com.lorvilia.mobikul.binding.ItemTierPriceBinding;
import com.lorvilia.mobikul.binding.ItemUserMenuBinding;
import com.lorvilia.mobikul.binding.MaterialSearchViewBinding;
import com.lorvilia.mobikul.binding.ProductCarouselFirstLayoutBinding;
import com.lorvilia.mobikul.binding.ProductCarouselFourthLayoutBinding;
import com.lorvilia.mobikul.binding.ProductCarouselSecondLayoutBinding;
import com.lorvilia.mobikul.binding.ProductCarouselThirdLayoutBinding;
import com.lorvilia.mobikul.binding.QtyPopupMenuBinding;
import com.lorvilia.mobikul.binding.WishListPopupMenuBinding;
import com.lorvilia.mobikul.binding.ActivityCameraWithImageBinding;
import com.lorvilia.mobikul.binding.ActivityCatalogBinding;
import com.lorvilia.mobikul.binding.ActivityCheckoutBinding;
import com.lorvilia.mobikul.binding.ActivityCmsPageBinding;
import com.lorvilia.mobikul.binding.ActivityCompareProductsBinding;
import com.lorvilia.mobikul.binding.ActivityContactUsBinding;
import com.lorvilia.mobikul.binding.ActivityDashboardBinding;
import com.lorvilia.mobikul.binding.ActivityDeliveryChatBinding;
import com.lorvilia.mobikul.binding.AddressFormBinding;
import com.lorvilia.mobikul.binding.ProductPanelBinding;
import com.lorvilia.mobikul.binding.ActivityAdvancedSearchBinding;
import com.lorvilia.mobikul.binding.ActivityAccountInfoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once during class initialization, so
 * any number of instances behave the same and lookups never write after setup. Four lists must
 * agree: the LAYOUT_ constants used as case labels, the literal numbers passed to
 * INTERNAL_LAYOUT_ID_LOOKUP.put, the tag literals in the switch, and the keys of TagLookup.sKeys.
 * A layout left out of the put list or the switch resolves to null in getDataBinder, and one left
 * out of TagLookup resolves to 0 in getLayoutId. A tag literal that differs between the switch and
 * TagLookup makes the round trip end in IllegalArgumentException.
 */
public final class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The sequence numbers run from 1 to 142 with no gaps, in the same order as the put calls and
   * the TagLookup entries. They must stay above zero: SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as "not listed", so a constant of 0 would make its layout
   * unreachable. Java rejects duplicate case labels, so giving two constants the same value stops
   * the switch from compiling instead of silently merging two layouts.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 1;
  /**
   * Its case builds AddressFormBinding, whose class name does not follow the layout name
   * activity_add_edit_address. A search for the layout name finds the constant, the put, the tag
   * strings and the case, but not the binding type. Check that case whenever either the layout or
   * the class is renamed.
   */
  private static final int LAYOUT_ACTIVITYADDEDITADDRESS = 2;
  /**
   * The case for this number constructs ProductPanelBinding from an activity_address_book root.
   * That pairing is recorded only inside the case, so nothing in the naming links the two; a
   * change to either side has to be checked against the case by hand.
   */
  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 3;
  private static final int LAYOUT_ACTIVITYADVANCEDSEARCH = 4;
  private static final int LAYOUT_ACTIVITYAR = 5;
  private static final int LAYOUT_ACTIVITYCAMERAWITHIMAGE = 6;
  private static final int LAYOUT_ACTIVITYCATALOG = 7;
  private static final int LAYOUT_ACTIVITYCHECKOUT = 8;
  private static final int LAYOUT_ACTIVITYCMSPAGE = 9;
  private static final int LAYOUT_ACTIVITYCOMPAREPRODUCTS = 10;
  private static final int LAYOUT_ACTIVITYCONTACTUS = 11;
  private static final int LAYOUT_ACTIVITYDASHBOARD = 12;
  private static final int LAYOUT_ACTIVITYDELIVERYCHAT = 13;
  private static final int LAYOUT_ACTIVITYFULLSCREENIMAGESCROLL = 14;
  private static final int LAYOUT_ACTIVITYHOME = 15;
  private static final int LAYOUT_ACTIVITYLOGINANDSIGNUP = 16;
  private static final int LAYOUT_ACTIVITYMEDIAPLAYERWEBVIEW = 17;
  private static final int LAYOUT_ACTIVITYMYDOWNLOADABLEPRODUCTS = 18;
  private static final int LAYOUT_ACTIVITYMYORDERS = 19;
  private static final int LAYOUT_ACTIVITYMYREVIEWLIST = 20;
  private static final int LAYOUT_ACTIVITYMYWISHLIST = 21;
  private static final int LAYOUT_ACTIVITYORDERDETAILS = 22;
  /**
   * Its case returns OrderSuccessBinding for the activity_order_placed layout. This is another
   * binding whose class name does not echo the layout name.
   */
  private static final int LAYOUT_ACTIVITYORDERPLACED = 23;
  private static final int LAYOUT_ACTIVITYORDERSANDRETURNS = 24;
  private static final int LAYOUT_ACTIVITYOTHERNOTIFICATION = 25;
  /**
   * Its case returns ProductDetailBindingImpl, the one binding in this table whose class name ends
   * in Impl, for roots inflated from activity_product_details.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 26;
  private static final int LAYOUT_ACTIVITYREVIEWDETAILS = 27;
  /**
   * Separate from LAYOUT_FRAGMENTREWARDPOINTS (67). Each of the two reward-points layouts has its
   * own number, tag and binding: this one builds ActivityRewardPointsBinding2, the other
   * FragmentRewardPointsBinding. Mixing up the two numbers in a put call would send an activity
   * root to the fragment case, and the tag test there would then throw.
   */
  private static final int LAYOUT_ACTIVITYREWARDPOINTS = 28;
  private static final int LAYOUT_ACTIVITYSEARCHTERMS = 29;
  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 30;
  private static final int LAYOUT_ACTIVITYSUBCATEGORY = 31;
  /**
   * Its case builds ActivitySupportTicketDetailsBinding2. The trailing 2 belongs to the class name
   * as written; the layout itself is activity_support_ticket_details, and the tag literals use
   * only that layout name.
   */
  private static final int LAYOUT_ACTIVITYSUPPORTTICKETDETAILS = 32;
  private static final int LAYOUT_ACTIVITYSUPPORTTICKETLIST = 33;
  private static final int LAYOUT_ACTIVITYWEBPAYMENT = 34;
  /**
   * Its case builds ActivityWishListSharingBinding2 for the activity_wish_list_sharing layout,
   * whose name spells "wish_list" with an underscore.
   */
  private static final int LAYOUT_ACTIVITYWISHLISTSHARING = 35;
  private static final int LAYOUT_BUNDLEOPTIONDROPDOWNLAYOUT = 36;
  private static final int LAYOUT_BUNDLEOPTIONRADIOLAYOUT = 37;
  private static final int LAYOUT_DELIVERYCHATMESSAGE = 38;
  private static final int LAYOUT_DIALOGENTERQTY = 39;
  private static final int LAYOUT_FRAGMENTADDRESSLIST = 40;
  private static final int LAYOUT_FRAGMENTCAMERASEARCHCHOICEDIALOG = 41;
  private static final int LAYOUT_FRAGMENTCARTBOTTOMSHEET = 42;
  private static final int LAYOUT_FRAGMENTCURRENCYBOTTOMSHEET = 43;
  private static final int LAYOUT_FRAGMENTDASHBOARDADDRESSES = 44;
  private static final int LAYOUT_FRAGMENTDASHBOARDRECENTORDERS = 45;
  private static final int LAYOUT_FRAGMENTDASHBOARDREVIEWS = 46;
  private static final int LAYOUT_FRAGMENTEMPTY = 47;
  private static final int LAYOUT_FRAGMENTFILTERBOTTOMSHEET = 48;
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDDIALOG = 49;
  private static final int LAYOUT_FRAGMENTFULLIMAGEDIALOG = 50;
  private static final int LAYOUT_FRAGMENTINVOICES = 51;
  private static final int LAYOUT_FRAGMENTITEMORDERED = 52;
  private static final int LAYOUT_FRAGMENTLANGUAGEBOTTOMSHEET = 53;
  private static final int LAYOUT_FRAGMENTLOGINBOTTOMSHEET = 54;
  private static final int LAYOUT_FRAGMENTNAVDRAWERSTART = 55;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONBOTTOMSHEET = 56;
  private static final int LAYOUT_FRAGMENTORDERINVOICEDETAILSBOTTOMSHEET = 57;
  private static final int LAYOUT_FRAGMENTORDERITEMLISTBOTTOMSHEET = 58;
  private static final int LAYOUT_FRAGMENTORDERSHIPMENTDETAILSBOTTOMSHEET = 59;
  private static final int LAYOUT_FRAGMENTPAYMENTINFO = 60;
  private static final int LAYOUT_FRAGMENTPROCEEDCHECKOUTBOTTOMSHEET = 61;
  private static final int LAYOUT_FRAGMENTPRODUCTCOMMENTBOTTOMSHEET = 62;
  private static final int LAYOUT_FRAGMENTPRODUCTCREATEREVIEWBOTTOMSHEET = 63;
  private static final int LAYOUT_FRAGMENTPRODUCTOPTIONSBOTTOMSHEET = 64;
  private static final int LAYOUT_FRAGMENTPRODUCTREVIEWLIST = 65;
  private static final int LAYOUT_FRAGMENTREFUNDS = 66;
  private static final int LAYOUT_FRAGMENTREWARDPOINTS = 67;
  private static final int LAYOUT_FRAGMENTSETTINGSBOTTOMSHEET = 68;
  private static final int LAYOUT_FRAGMENTSHIPMENTS = 69;
  private static final int LAYOUT_FRAGMENTSHIPPINGINFO = 70;
  private static final int LAYOUT_FRAGMENTSIGNUPBOTTOMSHEET = 71;
  private static final int LAYOUT_FRAGMENTSORTBOTTOMSHEET = 72;
  private static final int LAYOUT_FRAGMENTTRACKDELIVERYBOY = 73;
  private static final int LAYOUT_FRAGMENTTRACKSHIPMENTDIALOG = 74;
  private static final int LAYOUT_FRAGMENTWEBSITEBOTTOMSHEET = 75;
  private static final int LAYOUT_IMAGECAROUSELLAYOUT = 76;
  private static final int LAYOUT_ITEMADDITIONALADDRESS = 77;
  /**
   * Its case builds SwatchItemBinding for the item_attribute_swatch layout. The class name
   * reverses and shortens the layout name, so search for the layout name rather than the class
   * when tracing this entry.
   */
  private static final int LAYOUT_ITEMATTRIBUTESWATCH = 78;
  private static final int LAYOUT_ITEMCARTITEMLIST = 79;
  private static final int LAYOUT_ITEMCATALOGPRODUCTGRID = 80;
  private static final int LAYOUT_ITEMCATALOGPRODUCTLIST = 81;
  private static final int LAYOUT_ITEMCATALOGSELECTEDFILTER = 82;
  private static final int LAYOUT_ITEMCATEGORYBANNERVIEWPAGER = 83;
  private static final int LAYOUT_ITEMCHECKOUTADDRESS = 84;
  private static final int LAYOUT_ITEMCHECKOUTPAYMENTADDRESS = 85;
  private static final int LAYOUT_ITEMCHECKOUTSHIPPINGMETHOD = 86;
  private static final int LAYOUT_ITEMCOMPAREPRODUCTVIEW = 87;
  private static final int LAYOUT_ITEMCOMPAREPRODUCTSADDTOCART = 88;
  private static final int LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTE = 89;
  private static final int LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTEVALUE = 90;
  private static final int LAYOUT_ITEMCRITERIADATA = 91;
  private static final int LAYOUT_ITEMFEATUREDCATEGORY = 92;
  private static final int LAYOUT_ITEMHOMEBANNERVIEWPAGER = 93;
  private static final int LAYOUT_ITEMHORIZONTALSCROLLERPRODUCTVIEW = 94;
  private static final int LAYOUT_ITEMMYDOWNLOADABLEPRODUCTS = 95;
  private static final int LAYOUT_ITEMMYORDERS = 96;
  private static final int LAYOUT_ITEMMYREVIEWSLIST = 97;
  /**
   * The layout here is item_my_wish_list with an underscore, while LAYOUT_ACTIVITYMYWISHLIST (21)
   * maps activity_my_wishlist without one. Tag strings are compared character for character, so
   * each spelling must be copied exactly into its own case and TagLookup key.
   */
  private static final int LAYOUT_ITEMMYWISHLIST = 98;
  private static final int LAYOUT_ITEMNAVDRAWERACCOUNT = 99;
  private static final int LAYOUT_ITEMNAVDRAWERCATEGORY = 100;
  private static final int LAYOUT_ITEMNAVDRAWERCMS = 101;
  private static final int LAYOUT_ITEMNAVDRAWERCURRENCIES = 102;
  private static final int LAYOUT_ITEMNAVDRAWEREXTRAS = 103;
  private static final int LAYOUT_ITEMNAVDRAWERPREFERENCES = 104;
  private static final int LAYOUT_ITEMNAVDRAWERSTORES = 105;
  private static final int LAYOUT_ITEMNAVDRAWERWEBSITES = 106;
  private static final int LAYOUT_ITEMNOTIFICATIONLIST = 107;
  private static final int LAYOUT_ITEMOFFERBANNERSRV = 108;
  private static final int LAYOUT_ITEMORDERINVOICEITEMS = 109;
  private static final int LAYOUT_ITEMORDERINVOICES = 110;
  private static final int LAYOUT_ITEMORDERITEMS = 111;
  private static final int LAYOUT_ITEMORDERITEMSFORREVIEW = 112;
  private static final int LAYOUT_ITEMORDERPRODUCTREVIEW = 113;
  private static final int LAYOUT_ITEMORDERREFUNDS = 114;
  private static final int LAYOUT_ITEMORDERSHIPMENTITEMS = 115;
  private static final int LAYOUT_ITEMORDERSHIPMENTS = 116;
  private static final int LAYOUT_ITEMORDERTOTALS = 117;
  private static final int LAYOUT_ITEMPRICEDETAILS = 118;
  private static final int LAYOUT_ITEMPRODUCTADDITIONALINFO = 119;
  private static final int LAYOUT_ITEMPRODUCTCREATEREVIEWRATING = 120;
  private static final int LAYOUT_ITEMPRODUCTGRIDVIEW = 121;
  private static final int LAYOUT_ITEMPRODUCTPAGEVIEWPAGER = 122;
  private static final int LAYOUT_ITEMPRODUCTREVIEW = 123;
  private static final int LAYOUT_ITEMPRODUCTSMALLIMAGEVIEW = 124;
  private static final int LAYOUT_ITEMRATINGDATA = 125;
  private static final int LAYOUT_ITEMRECENTSEARCHES = 126;
  private static final int LAYOUT_ITEMRELATEDPRODUCT = 127;
  private static final int LAYOUT_ITEMSEARCHSUGGESTIONPRODUCTS = 128;
  private static final int LAYOUT_ITEMSEARCHSUGGESTIONTAGS = 129;
  private static final int LAYOUT_ITEMSEARCHTERM = 130;
  private static final int LAYOUT_ITEMSEARCHVIEWCATEGORY = 131;
  private static final int LAYOUT_ITEMSHIPMENTTRACKINGDETAILS = 132;
  private static final int LAYOUT_ITEMSUBCATEGORIES = 133;
  private static final int LAYOUT_ITEMTIERPRICE = 134;
  private static final int LAYOUT_ITEMUSERMENU = 135;
  private static final int LAYOUT_MATERIALSEARCHVIEW = 136;
  /**
   * The four product carousel layouts are numbered 137 to 140 in the order first, fourth, second,
   * third, which follows the spelling of their names and not the order the words suggest. The
   * numbers only have to be distinct and consistent with their put calls, so this ordering has no
   * effect at run time.
   */
  private static final int LAYOUT_PRODUCTCAROUSELFIRSTLAYOUT = 137;
  private static final int LAYOUT_PRODUCTCAROUSELFOURTHLAYOUT = 138;
  private static final int LAYOUT_PRODUCTCAROUSELSECONDLAYOUT = 139;
  private static final int LAYOUT_PRODUCTCAROUSELTHIRDLAYOUT = 140;
  private static final int LAYOUT_QTYPOPUPMENU = 141;
  /**
   * The highest number, 142, is also the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * to TagLookup.sKeys. Adding a 143rd layout still works, because both containers grow on demand,
   * but those capacity figures would then undercount by one.
   */
  private static final int LAYOUT_WISHLISTPOPUPMENU = 142;

  /**
   * Keys are R.layout resource ids and values are the sequence numbers above. SparseIntArray keeps
   * its keys in a sorted int array and finds them by binary search, so a lookup among 142 keys
   * takes about 8 comparisons and never boxes an int. The capacity argument reserves room for at
   * least 142 entries, so the static block fills the table without growing its arrays. A put on an
   * existing key overwrites the old value, so a repeated resource id would keep only the later
   * number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(142);

  static {
    // Runs once, when the class is initialized, before any getDataBinder call can read the table.
    // The second argument is a literal, not the matching LAYOUT_ constant, so each literal must
    // equal the constant used by its case. For example, activity_account_info maps to 1, which
    // matches LAYOUT_ACTIVITYACCOUNTINFO. Renumbering a constant without editing its put routes
    // the layout into a different case, where the tag comparison then fails with
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_account_info, 1);
    // Value 2 selects the LAYOUT_ACTIVITYADDEDITADDRESS case, which returns AddressFormBinding
    // rather than a class named after this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_add_edit_address, 2);
    // Value 3 selects the case that constructs ProductPanelBinding for an activity_address_book
    // root.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_address_book, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_advanced_search, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_ar, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_camera_with_image, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_catalog, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_checkout, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_cms_page, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_compare_products, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_contact_us, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_dashboard, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_delivery_chat, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_full_screen_image_scroll, 14);
    // Worked trace: for a root inflated from activity_home, getDataBinder looks up this id and
    // gets 15. The LAYOUT_ACTIVITYHOME case then compares the view's tag with
    // "layout/activity_home_0" and, if they are equal, returns a new ActivityHomeBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_home, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_login_and_sign_up, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_media_player_webview, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_my_downloadable_products, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_my_orders, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_my_review_list, 20);
    // Maps activity_my_wishlist (no underscore in "wishlist") to 21; keep it distinct from
    // item_my_wish_list, which maps to 98 further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_my_wishlist, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_order_details, 22);
    // Value 23 leads to the case that builds OrderSuccessBinding for activity_order_placed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_order_placed, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_orders_and_returns, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_other_notification, 25);
    // Value 26 leads to the case that builds ProductDetailBindingImpl for
    // activity_product_details.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_product_details, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_review_details, 27);
    // Value 28 is the activity variant of reward points; fragment_reward_points below gets 67, and
    // the two must not be swapped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_reward_points, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_search_terms, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_splash_screen, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_sub_category, 31);
    // Value 32 leads to the case that builds ActivitySupportTicketDetailsBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_support_ticket_details, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_support_ticket_list, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_web_payment, 34);
    // Value 35 leads to the case that builds ActivityWishListSharingBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.activity_wish_list_sharing, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.bundle_option_drop_down_layout, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.bundle_option_radio_layout, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.delivery_chat_message, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.dialog_enter_qty, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_address_list, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_camera_search_choice_dialog, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_cart_bottom_sheet, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_currency_bottom_sheet, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_dashboard_addresses, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_dashboard_recent_orders, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_dashboard_reviews, 46);
    // Value 47 selects LAYOUT_FRAGMENTEMPTY. Even a layout whose name suggests little content
    // still needs its tag to be "layout/fragment_empty_0" to get a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_empty, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_filter_bottom_sheet, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_forgot_password_dialog, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_full_image_dialog, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_invoices, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_item_ordered, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_language_bottom_sheet, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_login_bottom_sheet, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_nav_drawer_start, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_notification_bottom_sheet, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_order_invoice_details_bottom_sheet, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_order_item_list_bottom_sheet, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_order_shipment_details_bottom_sheet, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_payment_info, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_proceed_checkout_bottom_sheet, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_product_comment_bottom_sheet, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_product_create_review_bottom_sheet, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_product_options_bottom_sheet, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_product_review_list, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_refunds, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_reward_points, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_settings_bottom_sheet, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_shipments, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_shipping_info, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_signup_bottom_sheet, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_sort_bottom_sheet, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_track_delivery_boy, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_track_shipment_dialog, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.fragment_website_bottom_sheet, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.image_carousel_layout, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_additional_address, 77);
    // Value 78 leads to the case that builds SwatchItemBinding for item_attribute_swatch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_attribute_swatch, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_cart_item_list, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_catalog_product_grid, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_catalog_product_list, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_catalog_selected_filter, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_category_banner_view_pager, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_checkout_address, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_checkout_payment_address, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_checkout_shipping_method, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_compare_product_view, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_compare_products_add_to_cart, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_compare_products_attribute, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_compare_products_attribute_value, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_criteria_data, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_featured_category, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_home_banner_view_pager, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_horizontal_scroller_product_view, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_my_downloadable_products, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_my_orders, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_my_reviews_list, 97);
    // Maps item_my_wish_list to 98. The underscore spelling here differs from activity_my_wishlist
    // at 21, and each spelling must be carried exactly into its tag literal.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_my_wish_list, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_nav_drawer_account, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_nav_drawer_category, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_nav_drawer_cms, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_nav_drawer_currencies, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_nav_drawer_extras, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_nav_drawer_preferences, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_nav_drawer_stores, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_nav_drawer_websites, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_notification_list, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_offer_banners_rv, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_order_invoice_items, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_order_invoices, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_order_items, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_order_items_for_review, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_order_product_review, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_order_refunds, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_order_shipment_items, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_order_shipments, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_order_totals, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_price_details, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_product_additional_info, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_product_create_review_rating, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_product_grid_view, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_product_page_view_pager, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_product_review, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_product_small_image_view, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_rating_data, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_recent_searches, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_related_product, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_search_suggestion_products, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_search_suggestion_tags, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_search_term, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_search_view_category, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_shipment_tracking_details, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_sub_categories, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_tier_price, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.item_user_menu, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.material_search_view, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.product_carousel_first_layout, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.product_carousel_fourth_layout, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.product_carousel_second_layout, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.product_carousel_third_layout, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.qty_popup_menu, 141);
    // Last entry, value 142, matching LAYOUT_WISHLISTPOPUPMENU. After this line the table holds
    // 142 keys, the count that was reserved when it was created.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradevex.app.R.layout.wish_list_popup_menu, 142);
  }

  /**
   * Resolves one root view to its binding. The method translates layoutId to a sequence number and
   * returns null if that number is 0. It then requires a tag on the view, picks the case for the
   * number, and requires the tag to be exactly "layout/<layout name>_0" before constructing the
   * binding. Each constructor receives the same component and view passed in here. Worked trace:
   * the fragment_empty id gives 47, which selects LAYOUT_FRAGMENTEMPTY; the tag
   * "layout/fragment_empty_0" matches, so the result is new FragmentEmptyBinding(component, view).
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 when layoutId is not a key in the table, for example the id of any layout not
    // listed in the static block. No exception is raised for unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is never stored as a value, because the numbers start at 1, so this test separates "not
    // listed" from every listed layout. Unlisted ids skip the tag check entirely and reach the
    // final return null, so a view with no tag causes no error when its layout id is not in the
    // table.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, and reused by whichever case matches. It is not
      // changed or cleared here.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag cannot be checked, so this throws before any case
      // runs. Unlike the IllegalArgumentException branches below, the message does not name the
      // layout; the layoutId argument is the only clue to which root was missing its tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case per LAYOUT_ constant, 142 in all, and no default. Every case either
      // returns a binding or throws, so control leaves the switch only when the number matches no
      // case. The literals 1 to 142 in the static block never produce such a number while they
      // stay in step with the constants.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTINFO: {
          // equals is called on the string literal, not on the tag. A tag of another type, such as
          // an Integer, therefore just compares unequal and reaches the throw below rather than
          // raising ClassCastException or NullPointerException.
          if ("layout/activity_account_info_0".equals(tag)) {
            // The view becomes the root of the new binding, and component is forwarded without a
            // null check. A fresh binding object is created on every call; nothing is cached in
            // this mapper.
            return new ActivityAccountInfoBinding(component, view);
          }
          // Reached when the layout id is listed but the root carries a different tag. For
          // example, the activity_account_info id with tag "layout/fragment_empty_0" yields "The
          // tag for activity_account_info is invalid. Received: layout/fragment_empty_0". Putting
          // the received value in the message lets the mismatched layout be identified from the
          // stack trace alone.
          throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
        }
        // Number 2 arrives here from the activity_add_edit_address put, and the tag literal
        // repeats that layout name with the "_0" suffix.
        case  LAYOUT_ACTIVITYADDEDITADDRESS: {
          if ("layout/activity_add_edit_address_0".equals(tag)) {
            // The binding class for this layout is AddressFormBinding, not a class named after
            // activity_add_edit_address.
            return new AddressFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_edit_address is invalid. Received: " + tag);
        }
        // Number 3, the activity_address_book layout.
        case  LAYOUT_ACTIVITYADDRESSBOOK: {
          if ("layout/activity_address_book_0".equals(tag)) {
            // Constructs ProductPanelBinding for this root; this case is the only place that pairs
            // the address book layout with that class.
            return new ProductPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
        }
        // Number 4. The tag literal and the TagLookup key for activity_advanced_search must be the
        // same string, or getLayoutId and this case will disagree about the layout.
        case  LAYOUT_ACTIVITYADVANCEDSEARCH: {
          if ("layout/activity_advanced_search_0".equals(tag)) {
            return new ActivityAdvancedSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advanced_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAR: {
          if ("layout/activity_ar_0".equals(tag)) {
            return new ActivityArBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAWITHIMAGE: {
          if ("layout/activity_camera_with_image_0".equals(tag)) {
            return new ActivityCameraWithImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_with_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATALOG: {
          if ("layout/activity_catalog_0".equals(tag)) {
            return new ActivityCatalogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_checkout_0".equals(tag)) {
            return new ActivityCheckoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCMSPAGE: {
          if ("layout/activity_cms_page_0".equals(tag)) {
            return new ActivityCmsPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cms_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPAREPRODUCTS: {
          if ("layout/activity_compare_products_0".equals(tag)) {
            return new ActivityCompareProductsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compare_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYCHAT: {
          if ("layout/activity_delivery_chat_0".equals(tag)) {
            return new ActivityDeliveryChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENIMAGESCROLL: {
          if ("layout/activity_full_screen_image_scroll_0".equals(tag)) {
            return new ActivityFullScreenImageScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_image_scroll is invalid. Received: " + tag);
        }
        // Number 15 comes from the activity_home put. A root carrying "layout/activity_home_0"
        // becomes an ActivityHomeBinding. Any other non-null tag, even one for a listed layout,
        // throws IllegalArgumentException naming activity_home.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINANDSIGNUP: {
          if ("layout/activity_login_and_sign_up_0".equals(tag)) {
            return new ActivityLoginAndSignUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_and_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIAPLAYERWEBVIEW: {
          if ("layout/activity_media_player_webview_0".equals(tag)) {
            return new ActivityMediaPlayerWebviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_player_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDOWNLOADABLEPRODUCTS: {
          if ("layout/activity_my_downloadable_products_0".equals(tag)) {
            return new ActivityMyDownloadableProductsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_downloadable_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERS: {
          if ("layout/activity_my_orders_0".equals(tag)) {
            return new ActivityMyOrdersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYREVIEWLIST: {
          if ("layout/activity_my_review_list_0".equals(tag)) {
            return new ActivityMyReviewListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWISHLIST: {
          if ("layout/activity_my_wishlist_0".equals(tag)) {
            return new ActivityMyWishlistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        // Number 23; the layout is activity_order_placed.
        case  LAYOUT_ACTIVITYORDERPLACED: {
          if ("layout/activity_order_placed_0".equals(tag)) {
            // Returns OrderSuccessBinding, a class name that does not repeat the layout name.
            return new OrderSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_placed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSANDRETURNS: {
          if ("layout/activity_orders_and_returns_0".equals(tag)) {
            return new ActivityOrdersAndReturnsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_orders_and_returns is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERNOTIFICATION: {
          if ("layout/activity_other_notification_0".equals(tag)) {
            return new ActivityOtherNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_notification is invalid. Received: " + tag);
        }
        // Number 26, for the activity_product_details layout.
        case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
          if ("layout/activity_product_details_0".equals(tag)) {
            // Returns ProductDetailBindingImpl for this root. The class name ends in Impl, unlike
            // the other binding classes in this switch.
            return new ProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWDETAILS: {
          if ("layout/activity_review_details_0".equals(tag)) {
            return new ActivityReviewDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_details is invalid. Received: " + tag);
        }
        // Number 28, the activity form of reward points. The fragment form is handled separately
        // under LAYOUT_FRAGMENTREWARDPOINTS with its own tag "layout/fragment_reward_points_0".
        case  LAYOUT_ACTIVITYREWARDPOINTS: {
          if ("layout/activity_reward_points_0".equals(tag)) {
            // Constructs ActivityRewardPointsBinding2; the suffix 2 is part of the class name.
            return new ActivityRewardPointsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHTERMS: {
          if ("layout/activity_search_terms_0".equals(tag)) {
            return new ActivitySearchTermsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBCATEGORY: {
          if ("layout/activity_sub_category_0".equals(tag)) {
            return new ActivitySubCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_category is invalid. Received: " + tag);
        }
        // Number 32, activity_support_ticket_details.
        case  LAYOUT_ACTIVITYSUPPORTTICKETDETAILS: {
          if ("layout/activity_support_ticket_details_0".equals(tag)) {
            // Constructs ActivitySupportTicketDetailsBinding2.
            return new ActivitySupportTicketDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support_ticket_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORTTICKETLIST: {
          if ("layout/activity_support_ticket_list_0".equals(tag)) {
            return new ActivitySupportTicketListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBPAYMENT: {
          if ("layout/activity_web_payment_0".equals(tag)) {
            return new ActivityWebPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_payment is invalid. Received: " + tag);
        }
        // Number 35, activity_wish_list_sharing.
        case  LAYOUT_ACTIVITYWISHLISTSHARING: {
          if ("layout/activity_wish_list_sharing_0".equals(tag)) {
            // Constructs ActivityWishListSharingBinding2.
            return new ActivityWishListSharingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wish_list_sharing is invalid. Received: " + tag);
        }
        case  LAYOUT_BUNDLEOPTIONDROPDOWNLAYOUT: {
          if ("layout/bundle_option_drop_down_layout_0".equals(tag)) {
            return new BundleOptionDropDownLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bundle_option_drop_down_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BUNDLEOPTIONRADIOLAYOUT: {
          if ("layout/bundle_option_radio_layout_0".equals(tag)) {
            return new BundleOptionRadioLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bundle_option_radio_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYCHATMESSAGE: {
          if ("layout/delivery_chat_message_0".equals(tag)) {
            return new DeliveryChatMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_chat_message is invalid. Received: " + tag);
        }
        // Number 39, for dialog_enter_qty. Dialog layouts go through the same tag rule as
        // activities and fragments; this mapper does not distinguish between kinds of layout.
        case  LAYOUT_DIALOGENTERQTY: {
          if ("layout/dialog_enter_qty_0".equals(tag)) {
            return new DialogEnterQtyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enter_qty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSLIST: {
          if ("layout/fragment_address_list_0".equals(tag)) {
            return new FragmentAddressListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERASEARCHCHOICEDIALOG: {
          if ("layout/fragment_camera_search_choice_dialog_0".equals(tag)) {
            return new FragmentCameraSearchChoiceDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_search_choice_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARTBOTTOMSHEET: {
          if ("layout/fragment_cart_bottom_sheet_0".equals(tag)) {
            return new FragmentCartBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENCYBOTTOMSHEET: {
          if ("layout/fragment_currency_bottom_sheet_0".equals(tag)) {
            return new FragmentCurrencyBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_currency_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDADDRESSES: {
          if ("layout/fragment_dashboard_addresses_0".equals(tag)) {
            return new FragmentDashboardAddressesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_addresses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDRECENTORDERS: {
          if ("layout/fragment_dashboard_recent_orders_0".equals(tag)) {
            return new FragmentDashboardRecentOrdersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_recent_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDREVIEWS: {
          if ("layout/fragment_dashboard_reviews_0".equals(tag)) {
            return new FragmentDashboardReviewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_reviews is invalid. Received: " + tag);
        }
        // Number 47. This is the target of the worked trace at the top of this method: the
        // fragment_empty id gives 47, the tag is compared here, and a match yields
        // FragmentEmptyBinding.
        case  LAYOUT_FRAGMENTEMPTY: {
          if ("layout/fragment_empty_0".equals(tag)) {
            return new FragmentEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERBOTTOMSHEET: {
          if ("layout/fragment_filter_bottom_sheet_0".equals(tag)) {
            return new FragmentFilterBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORDDIALOG: {
          if ("layout/fragment_forgot_password_dialog_0".equals(tag)) {
            return new FragmentForgotPasswordDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLIMAGEDIALOG: {
          if ("layout/fragment_full_image_dialog_0".equals(tag)) {
            return new FragmentFullImageDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_image_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICES: {
          if ("layout/fragment_invoices_0".equals(tag)) {
            return new FragmentInvoicesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMORDERED: {
          if ("layout/fragment_item_ordered_0".equals(tag)) {
            return new FragmentItemOrderedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_ordered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGEBOTTOMSHEET: {
          if ("layout/fragment_language_bottom_sheet_0".equals(tag)) {
            return new FragmentLanguageBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINBOTTOMSHEET: {
          if ("layout/fragment_login_bottom_sheet_0".equals(tag)) {
            return new FragmentLoginBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVDRAWERSTART: {
          if ("layout/fragment_nav_drawer_start_0".equals(tag)) {
            return new FragmentNavDrawerStartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nav_drawer_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONBOTTOMSHEET: {
          if ("layout/fragment_notification_bottom_sheet_0".equals(tag)) {
            return new FragmentNotificationBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERINVOICEDETAILSBOTTOMSHEET: {
          if ("layout/fragment_order_invoice_details_bottom_sheet_0".equals(tag)) {
            return new FragmentOrderInvoiceDetailsBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_invoice_details_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERITEMLISTBOTTOMSHEET: {
          if ("layout/fragment_order_item_list_bottom_sheet_0".equals(tag)) {
            return new FragmentOrderItemListBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_item_list_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSHIPMENTDETAILSBOTTOMSHEET: {
          if ("layout/fragment_order_shipment_details_bottom_sheet_0".equals(tag)) {
            return new FragmentOrderShipmentDetailsBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_shipment_details_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTINFO: {
          if ("layout/fragment_payment_info_0".equals(tag)) {
            return new FragmentPaymentInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCEEDCHECKOUTBOTTOMSHEET: {
          if ("layout/fragment_proceed_checkout_bottom_sheet_0".equals(tag)) {
            return new FragmentProceedCheckoutBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_proceed_checkout_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTCOMMENTBOTTOMSHEET: {
          if ("layout/fragment_product_comment_bottom_sheet_0".equals(tag)) {
            return new FragmentProductCommentBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_comment_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTCREATEREVIEWBOTTOMSHEET: {
          if ("layout/fragment_product_create_review_bottom_sheet_0".equals(tag)) {
            return new FragmentProductCreateReviewBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_create_review_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTOPTIONSBOTTOMSHEET: {
          if ("layout/fragment_product_options_bottom_sheet_0".equals(tag)) {
            return new FragmentProductOptionsBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_options_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTREVIEWLIST: {
          if ("layout/fragment_product_review_list_0".equals(tag)) {
            return new FragmentProductReviewListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDS: {
          if ("layout/fragment_refunds_0".equals(tag)) {
            return new FragmentRefundsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refunds is invalid. Received: " + tag);
        }
        // Number 67, the fragment form of reward points. Compared with the activity case for 28,
        // only the tag literal and the binding class differ, which is why the two put literals
        // must not be exchanged.
        case  LAYOUT_FRAGMENTREWARDPOINTS: {
          if ("layout/fragment_reward_points_0".equals(tag)) {
            return new FragmentRewardPointsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_points is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSBOTTOMSHEET: {
          if ("layout/fragment_settings_bottom_sheet_0".equals(tag)) {
            return new FragmentSettingsBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPMENTS: {
          if ("layout/fragment_shipments_0".equals(tag)) {
            return new FragmentShipmentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPPINGINFO: {
          if ("layout/fragment_shipping_info_0".equals(tag)) {
            return new FragmentShippingInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipping_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPBOTTOMSHEET: {
          if ("layout/fragment_signup_bottom_sheet_0".equals(tag)) {
            return new FragmentSignupBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORTBOTTOMSHEET: {
          if ("layout/fragment_sort_bottom_sheet_0".equals(tag)) {
            return new FragmentSortBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sort_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKDELIVERYBOY: {
          if ("layout/fragment_track_delivery_boy_0".equals(tag)) {
            return new FragmentTrackDeliveryBoyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track_delivery_boy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKSHIPMENTDIALOG: {
          if ("layout/fragment_track_shipment_dialog_0".equals(tag)) {
            return new FragmentTrackShipmentDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track_shipment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBSITEBOTTOMSHEET: {
          if ("layout/fragment_website_bottom_sheet_0".equals(tag)) {
            return new FragmentWebsiteBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_website_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGECAROUSELLAYOUT: {
          if ("layout/image_carousel_layout_0".equals(tag)) {
            return new ImageCarouselLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_carousel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDITIONALADDRESS: {
          if ("layout/item_additional_address_0".equals(tag)) {
            return new ItemAdditionalAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_additional_address is invalid. Received: " + tag);
        }
        // Number 78, the item_attribute_swatch layout.
        case  LAYOUT_ITEMATTRIBUTESWATCH: {
          if ("layout/item_attribute_swatch_0".equals(tag)) {
            // Returns SwatchItemBinding, whose name does not mirror item_attribute_swatch.
            return new SwatchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attribute_swatch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTITEMLIST: {
          if ("layout/item_cart_item_list_0".equals(tag)) {
            return new ItemCartItemListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGPRODUCTGRID: {
          if ("layout/item_catalog_product_grid_0".equals(tag)) {
            return new ItemCatalogProductGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_product_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGPRODUCTLIST: {
          if ("layout/item_catalog_product_list_0".equals(tag)) {
            return new ItemCatalogProductListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGSELECTEDFILTER: {
          if ("layout/item_catalog_selected_filter_0".equals(tag)) {
            return new ItemCatalogSelectedFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_selected_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYBANNERVIEWPAGER: {
          if ("layout/item_category_banner_view_pager_0".equals(tag)) {
            return new ItemCategoryBannerViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_banner_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTADDRESS: {
          if ("layout/item_checkout_address_0".equals(tag)) {
            return new ItemCheckoutAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTPAYMENTADDRESS: {
          if ("layout/item_checkout_payment_address_0".equals(tag)) {
            return new ItemCheckoutPaymentAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_payment_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTSHIPPINGMETHOD: {
          if ("layout/item_checkout_shipping_method_0".equals(tag)) {
            return new ItemCheckoutShippingMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_shipping_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPAREPRODUCTVIEW: {
          if ("layout/item_compare_product_view_0".equals(tag)) {
            return new ItemCompareProductViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compare_product_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPAREPRODUCTSADDTOCART: {
          if ("layout/item_compare_products_add_to_cart_0".equals(tag)) {
            return new ItemCompareProductsAddToCartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compare_products_add_to_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTE: {
          if ("layout/item_compare_products_attribute_0".equals(tag)) {
            return new ItemCompareProductsAttributeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compare_products_attribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPAREPRODUCTSATTRIBUTEVALUE: {
          if ("layout/item_compare_products_attribute_value_0".equals(tag)) {
            return new ItemCompareProductsAttributeValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compare_products_attribute_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCRITERIADATA: {
          if ("layout/item_criteria_data_0".equals(tag)) {
            return new ItemCriteriaDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_criteria_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREDCATEGORY: {
          if ("layout/item_featured_category_0".equals(tag)) {
            return new ItemFeaturedCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_featured_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNERVIEWPAGER: {
          if ("layout/item_home_banner_view_pager_0".equals(tag)) {
            return new ItemHomeBannerViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALSCROLLERPRODUCTVIEW: {
          if ("layout/item_horizontal_scroller_product_view_0".equals(tag)) {
            return new ItemHorizontalScrollerProductViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_scroller_product_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDOWNLOADABLEPRODUCTS: {
          if ("layout/item_my_downloadable_products_0".equals(tag)) {
            return new ItemMyDownloadableProductsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_downloadable_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDERS: {
          if ("layout/item_my_orders_0".equals(tag)) {
            return new ItemMyOrdersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYREVIEWSLIST: {
          if ("layout/item_my_reviews_list_0".equals(tag)) {
            return new ItemMyReviewsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_reviews_list is invalid. Received: " + tag);
        }
        // Number 98. The tag here is "layout/item_my_wish_list_0" with an underscore in
        // "wish_list", unlike the "layout/activity_my_wishlist_0" tag tested for number 21.
        case  LAYOUT_ITEMMYWISHLIST: {
          if ("layout/item_my_wish_list_0".equals(tag)) {
            return new ItemMyWishListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_wish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWERACCOUNT: {
          if ("layout/item_nav_drawer_account_0".equals(tag)) {
            return new ItemNavDrawerAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWERCATEGORY: {
          if ("layout/item_nav_drawer_category_0".equals(tag)) {
            return new ItemNavDrawerCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWERCMS: {
          if ("layout/item_nav_drawer_cms_0".equals(tag)) {
            return new ItemNavDrawerCmsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer_cms is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWERCURRENCIES: {
          if ("layout/item_nav_drawer_currencies_0".equals(tag)) {
            return new ItemNavDrawerCurrenciesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer_currencies is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWEREXTRAS: {
          if ("layout/item_nav_drawer_extras_0".equals(tag)) {
            return new ItemNavDrawerExtrasBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer_extras is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWERPREFERENCES: {
          if ("layout/item_nav_drawer_preferences_0".equals(tag)) {
            return new ItemNavDrawerPreferencesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWERSTORES: {
          if ("layout/item_nav_drawer_stores_0".equals(tag)) {
            return new ItemNavDrawerStoresBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWERWEBSITES: {
          if ("layout/item_nav_drawer_websites_0".equals(tag)) {
            return new ItemNavDrawerWebsitesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer_websites is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONLIST: {
          if ("layout/item_notification_list_0".equals(tag)) {
            return new ItemNotificationListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERBANNERSRV: {
          if ("layout/item_offer_banners_rv_0".equals(tag)) {
            return new ItemOfferBannersRvBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_banners_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERINVOICEITEMS: {
          if ("layout/item_order_invoice_items_0".equals(tag)) {
            return new ItemOrderInvoiceItemsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_invoice_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERINVOICES: {
          if ("layout/item_order_invoices_0".equals(tag)) {
            return new ItemOrderInvoicesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_invoices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERITEMS: {
          if ("layout/item_order_items_0".equals(tag)) {
            return new ItemOrderItemsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERITEMSFORREVIEW: {
          if ("layout/item_order_items_for_review_0".equals(tag)) {
            return new ItemOrderItemsForReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_items_for_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPRODUCTREVIEW: {
          if ("layout/item_order_product_review_0".equals(tag)) {
            return new ItemOrderProductReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_product_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERREFUNDS: {
          if ("layout/item_order_refunds_0".equals(tag)) {
            return new ItemOrderRefundsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_refunds is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSHIPMENTITEMS: {
          if ("layout/item_order_shipment_items_0".equals(tag)) {
            return new ItemOrderShipmentItemsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_shipment_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSHIPMENTS: {
          if ("layout/item_order_shipments_0".equals(tag)) {
            return new ItemOrderShipmentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_shipments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERTOTALS: {
          if ("layout/item_order_totals_0".equals(tag)) {
            return new ItemOrderTotalsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_totals is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICEDETAILS: {
          if ("layout/item_price_details_0".equals(tag)) {
            return new ItemPriceDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTADDITIONALINFO: {
          if ("layout/item_product_additional_info_0".equals(tag)) {
            return new ItemProductAdditionalInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_additional_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCREATEREVIEWRATING: {
          if ("layout/item_product_create_review_rating_0".equals(tag)) {
            return new ItemProductCreateReviewRatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_create_review_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTGRIDVIEW: {
          if ("layout/item_product_grid_view_0".equals(tag)) {
            return new ItemProductGridViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_grid_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTPAGEVIEWPAGER: {
          if ("layout/item_product_page_view_pager_0".equals(tag)) {
            return new ItemProductPageViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_page_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTREVIEW: {
          if ("layout/item_product_review_0".equals(tag)) {
            return new ItemProductReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSMALLIMAGEVIEW: {
          if ("layout/item_product_small_image_view_0".equals(tag)) {
            return new ItemProductSmallImageViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_small_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRATINGDATA: {
          if ("layout/item_rating_data_0".equals(tag)) {
            return new ItemRatingDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rating_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTSEARCHES: {
          if ("layout/item_recent_searches_0".equals(tag)) {
            return new ItemRecentSearchesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_searches is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATEDPRODUCT: {
          if ("layout/item_related_product_0".equals(tag)) {
            return new ItemRelatedProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_related_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSUGGESTIONPRODUCTS: {
          if ("layout/item_search_suggestion_products_0".equals(tag)) {
            return new ItemSearchSuggestionProductsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_suggestion_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSUGGESTIONTAGS: {
          if ("layout/item_search_suggestion_tags_0".equals(tag)) {
            return new ItemSearchSuggestionTagsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_suggestion_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTERM: {
          if ("layout/item_search_term_0".equals(tag)) {
            return new ItemSearchTermBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_term is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHVIEWCATEGORY: {
          if ("layout/item_search_view_category_0".equals(tag)) {
            return new ItemSearchViewCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_view_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPMENTTRACKINGDETAILS: {
          if ("layout/item_shipment_tracking_details_0".equals(tag)) {
            return new ItemShipmentTrackingDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipment_tracking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBCATEGORIES: {
          if ("layout/item_sub_categories_0".equals(tag)) {
            return new ItemSubCategoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIERPRICE: {
          if ("layout/item_tier_price_0".equals(tag)) {
            return new ItemTierPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tier_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMENU: {
          if ("layout/item_user_menu_0".equals(tag)) {
            return new ItemUserMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALSEARCHVIEW: {
          if ("layout/material_search_view_0".equals(tag)) {
            return new MaterialSearchViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for material_search_view is invalid. Received: " + tag);
        }
        // The carousel cases 137 to 140 follow their constants' values, so the fourth layout (138)
        // sits between the first and the second. The order of cases in a switch has no effect on
        // which one runs.
        case  LAYOUT_PRODUCTCAROUSELFIRSTLAYOUT: {
          if ("layout/product_carousel_first_layout_0".equals(tag)) {
            return new ProductCarouselFirstLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_carousel_first_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCAROUSELFOURTHLAYOUT: {
          if ("layout/product_carousel_fourth_layout_0".equals(tag)) {
            return new ProductCarouselFourthLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_carousel_fourth_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCAROUSELSECONDLAYOUT: {
          if ("layout/product_carousel_second_layout_0".equals(tag)) {
            return new ProductCarouselSecondLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_carousel_second_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCAROUSELTHIRDLAYOUT: {
          if ("layout/product_carousel_third_layout_0".equals(tag)) {
            return new ProductCarouselThirdLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_carousel_third_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QTYPOPUPMENU: {
          if ("layout/qty_popup_menu_0".equals(tag)) {
            return new QtyPopupMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for qty_popup_menu is invalid. Received: " + tag);
        }
        // Number 142, the last case. A layout added after this one needs a new constant, a put
        // with the same literal, a case like this one, and a TagLookup key with the identical tag
        // string.
        case  LAYOUT_WISHLISTPOPUPMENU: {
          if ("layout/wish_list_popup_menu_0".equals(tag)) {
            return new WishListPopupMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wish_list_popup_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, because every case for a listed number either
    // returns or throws. Returning null rather than throwing leaves the id for whatever other
    // mapper the library consults.
    return null;
  }

  /**
   * Variant for layouts whose content has several root views. After the null and empty checks, it
   * looks up the sequence number the same way as the single-view method. For a listed layout it
   * requires a tag on the first view and throws RuntimeException if there is none. Only views[0]
   * is read; the remaining elements are never examined. Every path that does not throw returns
   * null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any indexing, so a null or zero-length array returns null instead of throwing
    // NullPointerException or ArrayIndexOutOfBoundsException at views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The same zero test as in the single-view method: unlisted layout ids skip the tag check and
    // fall through to null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag back into an R.layout id, the reverse of the tag check in getDataBinder.
   * Worked example: "layout/activity_home_0" returns R.layout.activity_home; passing that id to
   * getDataBinder gives 15, and the LAYOUT_ACTIVITYHOME case tests the very same string. A string
   * that is not a key, such as "layout/activity_home_1", returns 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returning here means a null tag never touches TagLookup, so it neither loads the nested
    // class nor passes null to HashMap.get.
    if (tag == null) {
      return 0;
    }
    // The first evaluation of TagLookup.sKeys initializes the nested class and runs its static
    // block. The map is therefore filled on first use of this method rather than when the outer
    // class loads. The JVM holds other threads back until class initialization has finished, so
    // concurrent callers see the complete map.
    Integer tmpVal = TagLookup.sKeys.get(tag);
    // The ternary has type int, and tmpVal is unboxed only in the non-null branch. A missing key
    // therefore gives 0 instead of a NullPointerException from unboxing null. Zero works as a "not
    // found" value because layout resource ids are never 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Supplies the other mappers the library should consult alongside this one. The list is built
   * fresh on every call and holds exactly one new instance. Nothing in this class keeps a
   * reference to it or its list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below, so the backing array is never grown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The entry is created with its no-argument constructor and added unchanged.
    result.add(new androidx.databinding.b.a.a_2());
    return result;
  }

  /**
   * Holds the tag-to-id map in a nested class so that it is built only when getLayoutId first
   * needs it. Code that calls only getDataBinder never pays for the 142 string insertions.
   */
  static final class TagLookup {
    /**
     * Keys are the exact root tag strings, and values are R.layout ids boxed to Integer. An
     * initial capacity of 142 makes HashMap allocate a 256-slot table with a resize threshold of
     * 192, so all 142 entries go in without a rehash. The map is written only in the static block
     * below and only read afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(142);

    static {
      // Each key must be character-for-character the literal tested in the matching getDataBinder
      // case. For example, this key is the string checked under LAYOUT_ACTIVITYACCOUNTINFO. If
      // they differ, a tag that getLayoutId accepts would then be rejected by getDataBinder with
      // IllegalArgumentException.
      sKeys.put("layout/activity_account_info_0", com.bradevex.app.R.layout.activity_account_info);
      // Same tag as the LAYOUT_ACTIVITYADDEDITADDRESS case, whose binding is AddressFormBinding.
      // The value is the layout id, not the sequence number 2.
      sKeys.put("layout/activity_add_edit_address_0", com.bradevex.app.R.layout.activity_add_edit_address);
      // Maps the activity_address_book tag to its layout id. getDataBinder then turns that id into
      // 3 and builds ProductPanelBinding.
      sKeys.put("layout/activity_address_book_0", com.bradevex.app.R.layout.activity_address_book);
      sKeys.put("layout/activity_advanced_search_0", com.bradevex.app.R.layout.activity_advanced_search);
      sKeys.put("layout/activity_ar_0", com.bradevex.app.R.layout.activity_ar);
      sKeys.put("layout/activity_camera_with_image_0", com.bradevex.app.R.layout.activity_camera_with_image);
      sKeys.put("layout/activity_catalog_0", com.bradevex.app.R.layout.activity_catalog);
      sKeys.put("layout/activity_checkout_0", com.bradevex.app.R.layout.activity_checkout);
      sKeys.put("layout/activity_cms_page_0", com.bradevex.app.R.layout.activity_cms_page);
      sKeys.put("layout/activity_compare_products_0", com.bradevex.app.R.layout.activity_compare_products);
      sKeys.put("layout/activity_contact_us_0", com.bradevex.app.R.layout.activity_contact_us);
      sKeys.put("layout/activity_dashboard_0", com.bradevex.app.R.layout.activity_dashboard);
      sKeys.put("layout/activity_delivery_chat_0", com.bradevex.app.R.layout.activity_delivery_chat);
      sKeys.put("layout/activity_full_screen_image_scroll_0", com.bradevex.app.R.layout.activity_full_screen_image_scroll);
      // The tag from the worked example in getLayoutId. Its value, R.layout.activity_home, is also
      // a key in INTERNAL_LAYOUT_ID_LOOKUP, which closes the round trip tag to id to 15.
      sKeys.put("layout/activity_home_0", com.bradevex.app.R.layout.activity_home);
      sKeys.put("layout/activity_login_and_sign_up_0", com.bradevex.app.R.layout.activity_login_and_sign_up);
      sKeys.put("layout/activity_media_player_webview_0", com.bradevex.app.R.layout.activity_media_player_webview);
      sKeys.put("layout/activity_my_downloadable_products_0", com.bradevex.app.R.layout.activity_my_downloadable_products);
      sKeys.put("layout/activity_my_orders_0", com.bradevex.app.R.layout.activity_my_orders);
      sKeys.put("layout/activity_my_review_list_0", com.bradevex.app.R.layout.activity_my_review_list);
      // "wishlist" without an underscore, matching the activity_my_wishlist layout; compare the
      // item_my_wish_list key further down.
      sKeys.put("layout/activity_my_wishlist_0", com.bradevex.app.R.layout.activity_my_wishlist);
      sKeys.put("layout/activity_order_details_0", com.bradevex.app.R.layout.activity_order_details);
      // Tag for activity_order_placed, whose case constructs OrderSuccessBinding.
      sKeys.put("layout/activity_order_placed_0", com.bradevex.app.R.layout.activity_order_placed);
      sKeys.put("layout/activity_orders_and_returns_0", com.bradevex.app.R.layout.activity_orders_and_returns);
      sKeys.put("layout/activity_other_notification_0", com.bradevex.app.R.layout.activity_other_notification);
      sKeys.put("layout/activity_product_details_0", com.bradevex.app.R.layout.activity_product_details);
      sKeys.put("layout/activity_review_details_0", com.bradevex.app.R.layout.activity_review_details);
      // Tag for the activity reward points layout; the fragment layout has its own key,
      // "layout/fragment_reward_points_0", below.
      sKeys.put("layout/activity_reward_points_0", com.bradevex.app.R.layout.activity_reward_points);
      sKeys.put("layout/activity_search_terms_0", com.bradevex.app.R.layout.activity_search_terms);
      sKeys.put("layout/activity_splash_screen_0", com.bradevex.app.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_sub_category_0", com.bradevex.app.R.layout.activity_sub_category);
      sKeys.put("layout/activity_support_ticket_details_0", com.bradevex.app.R.layout.activity_support_ticket_details);
      sKeys.put("layout/activity_support_ticket_list_0", com.bradevex.app.R.layout.activity_support_ticket_list);
      sKeys.put("layout/activity_web_payment_0", com.bradevex.app.R.layout.activity_web_payment);
      sKeys.put("layout/activity_wish_list_sharing_0", com.bradevex.app.R.layout.activity_wish_list_sharing);
      sKeys.put("layout/bundle_option_drop_down_layout_0", com.bradevex.app.R.layout.bundle_option_drop_down_layout);
      sKeys.put("layout/bundle_option_radio_layout_0", com.bradevex.app.R.layout.bundle_option_radio_layout);
      sKeys.put("layout/delivery_chat_message_0", com.bradevex.app.R.layout.delivery_chat_message);
      sKeys.put("layout/dialog_enter_qty_0", com.bradevex.app.R.layout.dialog_enter_qty);
      sKeys.put("layout/fragment_address_list_0", com.bradevex.app.R.layout.fragment_address_list);
      sKeys.put("layout/fragment_camera_search_choice_dialog_0", com.bradevex.app.R.layout.fragment_camera_search_choice_dialog);
      sKeys.put("layout/fragment_cart_bottom_sheet_0", com.bradevex.app.R.layout.fragment_cart_bottom_sheet);
      sKeys.put("layout/fragment_currency_bottom_sheet_0", com.bradevex.app.R.layout.fragment_currency_bottom_sheet);
      sKeys.put("layout/fragment_dashboard_addresses_0", com.bradevex.app.R.layout.fragment_dashboard_addresses);
      sKeys.put("layout/fragment_dashboard_recent_orders_0", com.bradevex.app.R.layout.fragment_dashboard_recent_orders);
      sKeys.put("layout/fragment_dashboard_reviews_0", com.bradevex.app.R.layout.fragment_dashboard_reviews);
      // An entry is needed here even for fragment_empty; without it getLayoutId would return 0 for
      // this tag, even though getDataBinder still accepts the same tag.
      sKeys.put("layout/fragment_empty_0", com.bradevex.app.R.layout.fragment_empty);
      sKeys.put("layout/fragment_filter_bottom_sheet_0", com.bradevex.app.R.layout.fragment_filter_bottom_sheet);
      sKeys.put("layout/fragment_forgot_password_dialog_0", com.bradevex.app.R.layout.fragment_forgot_password_dialog);
      sKeys.put("layout/fragment_full_image_dialog_0", com.bradevex.app.R.layout.fragment_full_image_dialog);
      sKeys.put("layout/fragment_invoices_0", com.bradevex.app.R.layout.fragment_invoices);
      sKeys.put("layout/fragment_item_ordered_0", com.bradevex.app.R.layout.fragment_item_ordered);
      sKeys.put("layout/fragment_language_bottom_sheet_0", com.bradevex.app.R.layout.fragment_language_bottom_sheet);
      sKeys.put("layout/fragment_login_bottom_sheet_0", com.bradevex.app.R.layout.fragment_login_bottom_sheet);
      sKeys.put("layout/fragment_nav_drawer_start_0", com.bradevex.app.R.layout.fragment_nav_drawer_start);
      sKeys.put("layout/fragment_notification_bottom_sheet_0", com.bradevex.app.R.layout.fragment_notification_bottom_sheet);
      sKeys.put("layout/fragment_order_invoice_details_bottom_sheet_0", com.bradevex.app.R.layout.fragment_order_invoice_details_bottom_sheet);
      sKeys.put("layout/fragment_order_item_list_bottom_sheet_0", com.bradevex.app.R.layout.fragment_order_item_list_bottom_sheet);
      sKeys.put("layout/fragment_order_shipment_details_bottom_sheet_0", com.bradevex.app.R.layout.fragment_order_shipment_details_bottom_sheet);
      sKeys.put("layout/fragment_payment_info_0", com.bradevex.app.R.layout.fragment_payment_info);
      sKeys.put("layout/fragment_proceed_checkout_bottom_sheet_0", com.bradevex.app.R.layout.fragment_proceed_checkout_bottom_sheet);
      sKeys.put("layout/fragment_product_comment_bottom_sheet_0", com.bradevex.app.R.layout.fragment_product_comment_bottom_sheet);
      sKeys.put("layout/fragment_product_create_review_bottom_sheet_0", com.bradevex.app.R.layout.fragment_product_create_review_bottom_sheet);
      sKeys.put("layout/fragment_product_options_bottom_sheet_0", com.bradevex.app.R.layout.fragment_product_options_bottom_sheet);
      sKeys.put("layout/fragment_product_review_list_0", com.bradevex.app.R.layout.fragment_product_review_list);
      sKeys.put("layout/fragment_refunds_0", com.bradevex.app.R.layout.fragment_refunds);
      sKeys.put("layout/fragment_reward_points_0", com.bradevex.app.R.layout.fragment_reward_points);
      sKeys.put("layout/fragment_settings_bottom_sheet_0", com.bradevex.app.R.layout.fragment_settings_bottom_sheet);
      sKeys.put("layout/fragment_shipments_0", com.bradevex.app.R.layout.fragment_shipments);
      sKeys.put("layout/fragment_shipping_info_0", com.bradevex.app.R.layout.fragment_shipping_info);
      sKeys.put("layout/fragment_signup_bottom_sheet_0", com.bradevex.app.R.layout.fragment_signup_bottom_sheet);
      sKeys.put("layout/fragment_sort_bottom_sheet_0", com.bradevex.app.R.layout.fragment_sort_bottom_sheet);
      sKeys.put("layout/fragment_track_delivery_boy_0", com.bradevex.app.R.layout.fragment_track_delivery_boy);
      sKeys.put("layout/fragment_track_shipment_dialog_0", com.bradevex.app.R.layout.fragment_track_shipment_dialog);
      sKeys.put("layout/fragment_website_bottom_sheet_0", com.bradevex.app.R.layout.fragment_website_bottom_sheet);
      sKeys.put("layout/image_carousel_layout_0", com.bradevex.app.R.layout.image_carousel_layout);
      sKeys.put("layout/item_additional_address_0", com.bradevex.app.R.layout.item_additional_address);
      // Tag for item_attribute_swatch, whose case constructs SwatchItemBinding.
      sKeys.put("layout/item_attribute_swatch_0", com.bradevex.app.R.layout.item_attribute_swatch);
      sKeys.put("layout/item_cart_item_list_0", com.bradevex.app.R.layout.item_cart_item_list);
      sKeys.put("layout/item_catalog_product_grid_0", com.bradevex.app.R.layout.item_catalog_product_grid);
      sKeys.put("layout/item_catalog_product_list_0", com.bradevex.app.R.layout.item_catalog_product_list);
      sKeys.put("layout/item_catalog_selected_filter_0", com.bradevex.app.R.layout.item_catalog_selected_filter);
      sKeys.put("layout/item_category_banner_view_pager_0", com.bradevex.app.R.layout.item_category_banner_view_pager);
      sKeys.put("layout/item_checkout_address_0", com.bradevex.app.R.layout.item_checkout_address);
      sKeys.put("layout/item_checkout_payment_address_0", com.bradevex.app.R.layout.item_checkout_payment_address);
      sKeys.put("layout/item_checkout_shipping_method_0", com.bradevex.app.R.layout.item_checkout_shipping_method);
      sKeys.put("layout/item_compare_product_view_0", com.bradevex.app.R.layout.item_compare_product_view);
      sKeys.put("layout/item_compare_products_add_to_cart_0", com.bradevex.app.R.layout.item_compare_products_add_to_cart);
      sKeys.put("layout/item_compare_products_attribute_0", com.bradevex.app.R.layout.item_compare_products_attribute);
      sKeys.put("layout/item_compare_products_attribute_value_0", com.bradevex.app.R.layout.item_compare_products_attribute_value);
      sKeys.put("layout/item_criteria_data_0", com.bradevex.app.R.layout.item_criteria_data);
      sKeys.put("layout/item_featured_category_0", com.bradevex.app.R.layout.item_featured_category);
      sKeys.put("layout/item_home_banner_view_pager_0", com.bradevex.app.R.layout.item_home_banner_view_pager);
      sKeys.put("layout/item_horizontal_scroller_product_view_0", com.bradevex.app.R.layout.item_horizontal_scroller_product_view);
      sKeys.put("layout/item_my_downloadable_products_0", com.bradevex.app.R.layout.item_my_downloadable_products);
      sKeys.put("layout/item_my_orders_0", com.bradevex.app.R.layout.item_my_orders);
      sKeys.put("layout/item_my_reviews_list_0", com.bradevex.app.R.layout.item_my_reviews_list);
      // "wish_list" with an underscore, for item_my_wish_list. HashMap keys are compared with
      // String.equals, so this key and "layout/activity_my_wishlist_0" can never collide.
      sKeys.put("layout/item_my_wish_list_0", com.bradevex.app.R.layout.item_my_wish_list);
      sKeys.put("layout/item_nav_drawer_account_0", com.bradevex.app.R.layout.item_nav_drawer_account);
      sKeys.put("layout/item_nav_drawer_category_0", com.bradevex.app.R.layout.item_nav_drawer_category);
      sKeys.put("layout/item_nav_drawer_cms_0", com.bradevex.app.R.layout.item_nav_drawer_cms);
      sKeys.put("layout/item_nav_drawer_currencies_0", com.bradevex.app.R.layout.item_nav_drawer_currencies);
      sKeys.put("layout/item_nav_drawer_extras_0", com.bradevex.app.R.layout.item_nav_drawer_extras);
      sKeys.put("layout/item_nav_drawer_preferences_0", com.bradevex.app.R.layout.item_nav_drawer_preferences);
      sKeys.put("layout/item_nav_drawer_stores_0", com.bradevex.app.R.layout.item_nav_drawer_stores);
      sKeys.put("layout/item_nav_drawer_websites_0", com.bradevex.app.R.layout.item_nav_drawer_websites);
      sKeys.put("layout/item_notification_list_0", com.bradevex.app.R.layout.item_notification_list);
      sKeys.put("layout/item_offer_banners_rv_0", com.bradevex.app.R.layout.item_offer_banners_rv);
      sKeys.put("layout/item_order_invoice_items_0", com.bradevex.app.R.layout.item_order_invoice_items);
      sKeys.put("layout/item_order_invoices_0", com.bradevex.app.R.layout.item_order_invoices);
      sKeys.put("layout/item_order_items_0", com.bradevex.app.R.layout.item_order_items);
      sKeys.put("layout/item_order_items_for_review_0", com.bradevex.app.R.layout.item_order_items_for_review);
      sKeys.put("layout/item_order_product_review_0", com.bradevex.app.R.layout.item_order_product_review);
      sKeys.put("layout/item_order_refunds_0", com.bradevex.app.R.layout.item_order_refunds);
      sKeys.put("layout/item_order_shipment_items_0", com.bradevex.app.R.layout.item_order_shipment_items);
      sKeys.put("layout/item_order_shipments_0", com.bradevex.app.R.layout.item_order_shipments);
      sKeys.put("layout/item_order_totals_0", com.bradevex.app.R.layout.item_order_totals);
      sKeys.put("layout/item_price_details_0", com.bradevex.app.R.layout.item_price_details);
      sKeys.put("layout/item_product_additional_info_0", com.bradevex.app.R.layout.item_product_additional_info);
      sKeys.put("layout/item_product_create_review_rating_0", com.bradevex.app.R.layout.item_product_create_review_rating);
      sKeys.put("layout/item_product_grid_view_0", com.bradevex.app.R.layout.item_product_grid_view);
      sKeys.put("layout/item_product_page_view_pager_0", com.bradevex.app.R.layout.item_product_page_view_pager);
      sKeys.put("layout/item_product_review_0", com.bradevex.app.R.layout.item_product_review);
      sKeys.put("layout/item_product_small_image_view_0", com.bradevex.app.R.layout.item_product_small_image_view);
      sKeys.put("layout/item_rating_data_0", com.bradevex.app.R.layout.item_rating_data);
      sKeys.put("layout/item_recent_searches_0", com.bradevex.app.R.layout.item_recent_searches);
      sKeys.put("layout/item_related_product_0", com.bradevex.app.R.layout.item_related_product);
      sKeys.put("layout/item_search_suggestion_products_0", com.bradevex.app.R.layout.item_search_suggestion_products);
      sKeys.put("layout/item_search_suggestion_tags_0", com.bradevex.app.R.layout.item_search_suggestion_tags);
      sKeys.put("layout/item_search_term_0", com.bradevex.app.R.layout.item_search_term);
      sKeys.put("layout/item_search_view_category_0", com.bradevex.app.R.layout.item_search_view_category);
      sKeys.put("layout/item_shipment_tracking_details_0", com.bradevex.app.R.layout.item_shipment_tracking_details);
      sKeys.put("layout/item_sub_categories_0", com.bradevex.app.R.layout.item_sub_categories);
      sKeys.put("layout/item_tier_price_0", com.bradevex.app.R.layout.item_tier_price);
      sKeys.put("layout/item_user_menu_0", com.bradevex.app.R.layout.item_user_menu);
      sKeys.put("layout/material_search_view_0", com.bradevex.app.R.layout.material_search_view);
      // Keys for the four carousel layouts, in the same first, fourth, second, third order as
      // their constants. Insertion order has no effect on HashMap lookups.
      sKeys.put("layout/product_carousel_first_layout_0", com.bradevex.app.R.layout.product_carousel_first_layout);
      sKeys.put("layout/product_carousel_fourth_layout_0", com.bradevex.app.R.layout.product_carousel_fourth_layout);
      sKeys.put("layout/product_carousel_second_layout_0", com.bradevex.app.R.layout.product_carousel_second_layout);
      sKeys.put("layout/product_carousel_third_layout_0", com.bradevex.app.R.layout.product_carousel_third_layout);
      sKeys.put("layout/qty_popup_menu_0", com.bradevex.app.R.layout.qty_popup_menu);
      // Last of the 142 keys, paired with the last put in the outer static block and with
      // LAYOUT_WISHLISTPOPUPMENU. A new layout needs its key added here as well as its put and its
      // case.
      sKeys.put("layout/wish_list_popup_menu_0", com.bradevex.app.R.layout.wish_list_popup_menu);
    }
  }
}
