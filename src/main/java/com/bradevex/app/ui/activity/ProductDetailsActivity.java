/*
 * Shows one product, whose id sits in the static productId, and lets the user pick variants and
 * extra options, watch the running price, then add to cart, buy, wish-list, share or ask for a
 * stock alert. Loading starts in onViewCreated: a logged-in user's wish-list ids are fetched first
 * and their handler then requests the details, while guests request details at once. The details
 * handler fills the views and builds attribute swatches and option controls in code; each tap
 * updates model flags and attributeKeyValue, then re-prices through updatePrice. Cart actions
 * validate the selection before calling the cart API or, for guests, storing a CartItem locally.
 */
package com.bradevex.app.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.bradevex.app.R;
import com.bradevex.app.constant.HTMLConstant;
import com.bradevex.app.constant.LogEventConstant;
import com.bradevex.app.constant.StringValue;
import com.bradevex.app.constant.StaticData.Product;
import com.bradevex.app.model.CartItem;
import com.bradevex.app.model.ProductModel.request.ProductSubscriptionRequest;
import com.bradevex.app.model.ProductModel.request.WishListRequest;
import com.bradevex.app.model.ProductModel.response.BankEMIInfo;
import com.bradevex.app.model.ProductModel.response.ChildProductAttribute;
import com.bradevex.app.model.ProductModel.response.ChildProductList;
import com.bradevex.app.model.ProductModel.response.CustomOptionList;
import com.bradevex.app.model.ProductModel.response.CustomOptions;
import com.bradevex.app.model.ProductModel.response.EmiList;
import com.bradevex.app.model.ProductModel.response.HomePageFeatureProduct;
import com.bradevex.app.model.ProductModel.response.ProductDetail;
import com.bradevex.app.model.ProductModel.response.ProductDetailResponse;
import com.bradevex.app.model.ProductModel.response.ProductDynamicAttribute;
import com.bradevex.app.model.ProductModel.response.ProductDynamicAttributeValue;
import com.bradevex.app.model.ProductModel.response.ProductImages;
import com.bradevex.app.model.ProductModel.response.ProductReview;
import com.bradevex.app.model.ProductModel.response.ProductSpecification;
import com.bradevex.app.model.ProductModel.response.SubscriptionAlertResponse;
import com.bradevex.app.model.ProductModel.response.WishListIdResponse;
import com.bradevex.app.model.ProductModel.response.WishListResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.service.PreferenceService;
import com.bradevex.app.ui.activity.Authentication.AuthenticationActivity;
import com.bradevex.app.ui.activity.Product.ProductEmiActivity;
import com.bradevex.app.ui.activity.Product.ProductWishListActivity;
import com.bradevex.app.ui.adapter.HomePageAdapter.HomePageProductAdapter;
import com.bradevex.app.ui.adapter.ProductDetailsPageAdapter.CommentAdapter;
import com.bradevex.app.ui.adapter.ProductDetailsPageAdapter.ImageSliderAdapter;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;
import com.bradevex.app.ui.custom_view.GridSpacingItemDecoration;
import com.bradevex.app.util.PatternCheck;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends ProductWishListActivity, whose class chain provides the wish-list and cart API calls,
 * wishListId, guestCart, badgeCount and the login helpers used below; this class only adds the
 * product-specific views and selection logic.
 */
public class ProductDetailsActivity extends ProductWishListActivity {
    public static final String TAG = "ProductDetailsActivity";
    /**
     * Static so that the launching screen and the related-product click can set it before loading;
     * every API request, wish-list request and cart item below reads it, and callProductAlertApi
     * parses it with Long.parseLong, so it has to hold a numeric id.
     */
    public static String productId;

    @BindView(R.id.slider)
    ViewPager sliderLayout;
    @BindView(R.id.descriptionWebview)
    WebView descriptionWebview;

    @BindView(R.id.replacementPolicyWebview)
    WebView replacementPolicyWebview;

    @BindView(R.id.comingSoonLayout)
    LinearLayout comingSoonLayout;
    @BindView(R.id.productDiscountTextView)
    AppCompatTextView productDiscountTextView;
    @BindView(R.id.productFinalPriceTextView)
    AppCompatTextView productFinalPriceTextView;
    @BindView(R.id.productDiscountPriceTextView)
    AppCompatTextView productDiscountPriceTextView;
    @BindView(R.id.productNameTextView)
    AppCompatTextView productNameTextView;
    @BindView(R.id.slideImageRootLayout)
    CoordinatorLayout slideImageRootLayout;
    @BindView(R.id.pager_indicator)
    CirclePageIndicator pagerIndicator;
    @BindView(R.id.ratingBar)
    AppCompatRatingBar ratingBar;
    @BindView(R.id.ratingTextView)
    AppCompatTextView ratingTextView;
    @BindView(R.id.cartLayout)
    LinearLayout cartLayout;
    @BindView(R.id.replacementPolicyButton)
    AppCompatButton replacementPolicyButton;
    @BindView(R.id.descriptionButton)
    AppCompatButton descriptionButton;
    @BindView(R.id.dynamicAttribute)
    LinearLayout dynamicAttribute;
    @BindView(R.id.productSpecificationLayout)
    LinearLayout productSpecificationLayout;
    @BindView(R.id.secondButtonLayout)
    LinearLayout secondButtonLayout;
    @BindView(R.id.thirdButtonLayout)
    LinearLayout thirdButtonLayout;
    @BindView(R.id.secondButtonTextView)
    AppCompatTextView secondButtonTextView;
    @BindView(R.id.thirdButtonTextView)
    AppCompatTextView thirdButtonTextView;
    @BindView(R.id.descriptionButtonLayout)
    LinearLayout descriptionButtonLayout;
    @BindView(R.id.replacementPolicyLayout)
    LinearLayout replacementPolicyLayout;

    @BindView(R.id.latestReviewLabel)
    AppCompatTextView latestReviewLabel;
    @BindView(R.id.rvLatestReview)
    RecyclerView latestReviewRecyclerView;
    @BindView(R.id.lastestViewHorizontalLine)
    View latestViewHorizontalLine;

    @BindView(R.id.viewAllCommentCardView)
    CardView viewAllCommentCardView;
    @BindView(R.id.rateAndReviewCardView)
    CardView rateAndReviewCardView;
    @BindView(R.id.recommendationProductRecyclerView)
    RecyclerView recommendationProductRecyclerView;
    @BindView(R.id.recommendationLayout)
    LinearLayout recommendationLayout;
    @BindView(R.id.dynamicCustomOption)
    LinearLayout dynamicCustomOption;

    @BindView(R.id.shareButton)
    CardView shareButton;
    @BindView(R.id.addToCartButton)
    CardView addToCartButton;
    @BindView(R.id.buyNowButton)
    CardView buyNowButton;


    @BindView(R.id.getAlertButton)
    CardView getAlertButton;
    @BindView(R.id.soldOutLayout)
    LinearLayout soldOutLayout;

    @BindView(R.id.alertMobileNumberAppCompatEditText)
    AppCompatEditText alertMobileNumberAppCompatEditText;

    @BindView(R.id.firstButtonLayout)
    LinearLayout firstButtonLayout;
    @BindView(R.id.policySecondRowLayout)
    LinearLayout policySecondRowLayout;
    @BindView(R.id.firstButtonTextView)
    AppCompatTextView firstButtonTextView;

    @BindView(R.id.emiButtonTextView)
    AppCompatTextView emiButtonTextView;

    /**
     * Exactly one of the two hearts is visible at a time, chosen by updateHeartView from
     * wishListId; tapping the filled heart removes the product from the wish list and tapping the
     * blank one adds it.
     */
    @BindView(R.id.blankHeartImageView)
    AppCompatImageView blankHeartImageView;
    @BindView(R.id.fillHeartImageView)
    AppCompatImageView fillHeartImageView;
    @BindView(R.id.productStatusLayout)
    LinearLayout productStatusLayout;
    @BindView(R.id.fastPickView)
    LinearLayout fastPickView;
    @BindView(R.id.alertLayout)
    LinearLayout alertLayout;
    @BindView(R.id.detailsRootLayout)
    NestedScrollView detailsRootLayout;
    @BindView(R.id.productEmiLayout)
    LinearLayout productEmiLayout;
    @BindView(R.id.emiTextView)
    AppCompatTextView emiTextView;
    @BindView(R.id.discountLayout)
    LinearLayout discountLayout;
    /**
     * Hidden at the start of every details load and shown again only when a specification named
     * offers exists, whose HTML it then displays.
     */
    @BindView(R.id.offersWebView)
    WebView offersWebView;
    AppEventsLogger logger;
    List<ProductImages> productImages;
    private String deepLinkUrl;
    /**
     * Expanded-state flags for the description and replacement-policy web views; onClick flips
     * each one and swaps the arrow drawable so the button always matches the view's visibility.
     */
    boolean isDescriptionShown;
    boolean isPolicyButtonShown;
    List<ProductDynamicAttribute> productDynamicAttributes;
    /**
     * Maps an attribute id to the value index the user last tapped, at most one entry per
     * attribute; isAvailableProduct compares its size with the attribute count to tell when every
     * attribute has a choice.
     */
    HashMap<String, String> attributeKeyValue = new HashMap<>();
    /**
     * Stays null until related products arrive, which is why updateWishList checks it before
     * pushing new wish-list ids.
     */
    private HomePageProductAdapter recommendedAdapter;

    /**
     * Recreated on each successful details load and filled in this order: earn-club-point text,
     * return message, then the warranty text found among the specifications; only the first three
     * entries reach the screen.
     */
    private List<String> policyRounderButtonTextList;
    /**
     * Variants of a configurable product; each lists attribute id and value pairs that
     * isAvailableProduct matches against attributeKeyValue to find the variant the user picked.
     */
    private List<ChildProductList> childProducts;
    /**
     * Set only by isAvailableProduct once a complete selection matches a child product;
     * isProductAvailable relies on it to let a configurable product into the cart.
     */
    private boolean isConfigureProductQuantityAvailable;
    private List<CustomOptionList> customOptions;
    Typeface valueFontFace;
    Typeface titleFontFace;
    private String productType;
    /**
     * Stock count from the last load; isProductAvailable accepts any product with a value above 0.
     */
    private int productQuantity;
    /**
     * With a discount, finalPrice is the sale price and normalPrice the list price; without one,
     * finalPrice is the list price and normalPrice is 0. updatePrice adds the selected extras to
     * both.
     */
    private double finalPrice;
    private double normalPrice;
    /**
     * Handed to ProductEmiActivity through its static field when the EMI button is tapped.
     */
    private List<EmiList> emiLists;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void initializeLayout() {
        // The content view is set before binding so that ButterKnife can find the views it
        // injects.
        super.initializeLayout();
        setContentView(R.layout.activity_product_detail);
        initializeButterKnife();

    }

    @Override
    protected void onViewCreated() {
        // Also called again from a related-product click, so it resets every per-product field and
        // collapses both expandable sections before fetching the newly chosen product.
        super.onViewCreated();
        setToolbarTitle("");
        logger = AppEventsLogger.newLogger(this);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        isDescriptionShown = false;
        descriptionWebview.setVisibility(View.GONE);
        setDropDownDownArrow(descriptionButton);
        isPolicyButtonShown = false;
        replacementPolicyWebview.setVisibility(View.GONE);
        setDropDownDownArrow(replacementPolicyButton);
        deepLinkUrl = "";
        // A fresh list per load, so hearts never reflect ids from a previous user or product until
        // the new ids arrive.
        wishListId = new ArrayList<>();
        // setStatusBarColor only exists from Lollipop on, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Pans the window when the keyboard opens, keeping the alert mobile-number field visible
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        productDynamicAttributes = new ArrayList<>();
        productImages = new ArrayList<>();
        attributeKeyValue = new HashMap<>();
        childProducts = new ArrayList<>();
        isConfigureProductQuantityAvailable = false;
        customOptions = new ArrayList<>();
        emiLists = new ArrayList<>();
        productType = "";

        // Bold face for option and attribute titles, regular face for option values; both are
        // built here because onViewCreated runs before any dynamic controls are generated.
        titleFontFace = Typeface.createFromAsset(getApplicationContext().getAssets(),
                "fonts/Mark_Simonson_Proxima_Nova_Alt Bold_webfont.ttf");
        valueFontFace = Typeface.createFromAsset(getApplicationContext().getAssets(),
                "fonts/Mark_Simonson_Proxima_Nova_Alt_Regular_webfont.ttf");
        setWebViewConfig(descriptionWebview);
        setWebViewConfig(replacementPolicyWebview);

        // Logged-in users fetch wish-list ids first and onEvent(WishListIdResponse) then requests
        // the details, so the heart state is known when the product appears; guests skip straight
        // to the details.
        if (isLoggedIn()) {
            callGetUserWishListIdApi();
        } else {
            callProductDetailsApi();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-syncs the heart and the related-product adapter with wishListId when the user returns
        // to this screen, for example after signing in or editing the wish list elsewhere.
        updateHeartView();
        updateWishList();
    }

    @Override
    public void setClicklistener() {
        super.setClicklistener();
        viewAllCommentCardView.setOnClickListener(this);
        rateAndReviewCardView.setOnClickListener(this);
        descriptionButton.setOnClickListener(this);
        replacementPolicyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        fillHeartImageView.setOnClickListener(this);
        blankHeartImageView.setOnClickListener(this);
        addToCartButton.setOnClickListener(this);
        getAlertButton.setOnClickListener(this);
        buyNowButton.setOnClickListener(this);
        emiButtonTextView.setOnClickListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // The superclass handles its own views first; the chain below matches the remaining ids
        // and ignores anything else.
        super.onClick(v);
        int id = v.getId();
        if (id == viewAllCommentCardView.getId()) {
            gotoReviewActivity();
        } else if (id == rateAndReviewCardView.getId()) {
            if (isLoggedIn()) {
                gotoRateAndReviewActivity();
            } else {
                gotoNewActivity(AuthenticationActivity.class);
            }
        } else if (id == descriptionButton.getId()) {
            // The arrow drawable, the web view's visibility and the flag always change together,
            // so the next tap does the opposite.
            if (!isDescriptionShown) {
                setDropDownUpArrow(descriptionButton);
                descriptionWebview.setVisibility(View.VISIBLE);
                isDescriptionShown = true;
            } else {
                setDropDownDownArrow(descriptionButton);
                descriptionWebview.setVisibility(View.GONE);
                isDescriptionShown = false;
            }

        } else if (id == replacementPolicyButton.getId()) {
            if (!isPolicyButtonShown) {
                setDropDownUpArrow(replacementPolicyButton);
                replacementPolicyWebview.setVisibility(View.VISIBLE);
                isPolicyButtonShown = true;

            } else {
                setDropDownDownArrow(replacementPolicyButton);
                replacementPolicyWebview.setVisibility(View.GONE);
                isPolicyButtonShown = false;
            }

        } else if (id == fillHeartImageView.getId()) {
            // Both heart taps build the same request from the logged-in user id and the static
            // productId; guests are sent to sign in instead.
            if (isLoggedIn()) {
                WishListRequest wishListRequest = new WishListRequest();
                wishListRequest.setCustomerId(getLoggedInUserId());
                wishListRequest.setProductId(productId);
                removeFromWishList(wishListRequest);
            } else {
                gotoNewActivity(AuthenticationActivity.class);
            }
        } else if (id == blankHeartImageView.getId()) {
            if (isLoggedIn()) {
                WishListRequest wishListRequest = new WishListRequest();
                wishListRequest.setCustomerId(getLoggedInUserId());
                wishListRequest.setProductId(productId);
                addToWishList(wishListRequest);
            } else {
                gotoNewActivity(AuthenticationActivity.class);
            }

        } else if (id == shareButton.getId()) {
            shareProduct();
        } else if (id == addToCartButton.getId()) {
            // Logged-in users go through callCartApi; guests pass the same three checks in order,
            // and the item is kept in the local guest cart with the badge count taken from that
            // cart's size.
            if (isLoggedIn()) {
                callCartApi();
            } else {
                if (isValidSelectAttribute() && isValidCustomOptions() && isProductAvailable()) {
                    // create cart object and save the local list of cart
                    JsonObject custom_option = getCustomOptionsJson();
                    String attributes_ids = getProductAttribute();
                    guestCart.getCartProducts().add(new CartItem(productId, custom_option, attributes_ids));
                    badgeCount = guestCart.getCartSize();
                    updateCartItemCount(badgeCount);
                    showShortToast("Product added to cart");
                }
            }

        } else if (id == getAlertButton.getId()) {
            if (validateMobileNumber()) {
                hideSoftKeyboard();
                callProductAlertApi();
            }
        } else if (id == buyNowButton.getId()) {
            // Buy now for a guest stores the item locally just like add to cart, then sends the
            // user to sign in rather than to checkout.
            if (isLoggedIn()) {
                callAddToCartForBuyNowApi();
            } else {
                if (isValidSelectAttribute() && isValidCustomOptions() && isProductAvailable()) {
                    // create cart object and save the local list of cart
                    JsonObject custom_option = getCustomOptionsJson();
                    String attributes_ids = getProductAttribute();
                    guestCart.getCartProducts().add(new CartItem(productId, custom_option, attributes_ids));
                    badgeCount = guestCart.getCartSize();
                    updateCartItemCount(badgeCount);
                    gotoNewActivity(AuthenticationActivity.class);
                }
            }


        } else if (id == emiButtonTextView.getId()) {
            // The EMI screen reads its data from a static field, so the list is assigned before
            // that screen is started.
            ProductEmiActivity.emiLists = emiLists;
            gotoNewActivity(ProductEmiActivity.class);
        }

    }


    /**
     * Keeps the previous ids when the response data is null or empty, and requests the product
     * details in every case, completing the logged-in load order begun in onViewCreated.
     */
    public void onEvent(WishListIdResponse wishListIdResponse) {
        if (wishListIdResponse.getData() != null && wishListIdResponse.getData().size() > 0) {
            wishListId.clear();
            wishListId.addAll(wishListIdResponse.getData());
        }
        callProductDetailsApi();
    }

    /**
     * Wish-list add for a related product in the grid: it sends that product's id rather than the
     * static productId, and guests are sent to sign in.
     */
    public void onWishListAdded(HomePageFeatureProduct homePageFeatureProduct) {
        if (isLoggedIn()) {
            WishListRequest wishListRequest = new WishListRequest();
            wishListRequest.setCustomerId(getLoggedInUserId());
            wishListRequest.setProductId(homePageFeatureProduct.getProductId());
            addToWishList(wishListRequest);
        } else {
            gotoNewActivity(AuthenticationActivity.class);
        }
    }

    /**
     * Wish-list removal for a related product, built the same way as onWishListAdded.
     */
    public void onRemoveFromWishList(HomePageFeatureProduct homePageFeatureProduct) {
        if (isLoggedIn()) {
            WishListRequest wishListRequest = new WishListRequest();
            wishListRequest.setCustomerId(getLoggedInUserId());
            wishListRequest.setProductId(homePageFeatureProduct.getProductId());
            removeFromWishList(wishListRequest);
        } else {
            gotoNewActivity(AuthenticationActivity.class);
        }
    }

    /**
     * Replaces the whole id list with the server's, then refreshes both the main heart and the
     * hearts in the related-product grid.
     */
    public void onEvent(WishListResponse wishListResponse) {
        wishListId.clear();
        wishListId.addAll(wishListResponse.getData());
        updateHeartView();
        updateWishList();
    }

    private void updateWishList() {
        if (recommendedAdapter != null) {
            recommendedAdapter.addWishListId(wishListId);
        }
    }

    /**
     * Linear search of wishListId for productId; an empty or null list shows the blank heart. Any
     * exception is logged and the hearts are left as they were.
     */
    private void updateHeartView() {
        try {
            boolean isInList = false;
            if (wishListId != null && wishListId.size() > 0) {
                for (int i = 0; i < wishListId.size(); i++) {
                    if (productId.equals(wishListId.get(i))) {
                        isInList = true;
                        break;
                    }
                }
            }
            if (isInList) {
                fillHeartImageView.setVisibility(View.VISIBLE);
                blankHeartImageView.setVisibility(View.GONE);
            } else {
                fillHeartImageView.setVisibility(View.GONE);
                blankHeartImageView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger.e("HeartView Exception", e.getMessage());
        }
    }

    /**
     * Shared setup for the description and replacement-policy web views: a transparent background
     * so the page colour shows through, no scrollbars because the outer scroll view scrolls,
     * JavaScript and a chrome client for the loaded HTML. The offers view and the per-row web
     * views are not passed through here.
     */
    private void setWebViewConfig(WebView webView) {
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollbarFadingEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().getPluginState();
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    }

    /**
     * Rebuilds the specification table as a two-column row per entry, name on the left and value
     * on the right, each column taking half the width through weight 1.
     */
    private void generateProductSpecification(List<ProductSpecification> productSpecificationList) {
        productSpecificationLayout.removeAllViewsInLayout();
        String policy_warrenty_info = "";
        int index = 0;
        for (int i = 0; i < productSpecificationList.size(); i++) {
            ProductSpecification productSpecification = productSpecificationList.get(i);
            // Rows with a null, blank or exactly No value are skipped, and so is the row named
            // Weight, so those entries never appear in the table.
            if (productSpecification.getValue() != null
                    && productSpecification.getValue().trim().length() > 0
                    && !productSpecification.getValue().equals("No")
                    && !productSpecification.getName().equals("Weight")) {
                String value = productSpecification.getValue();
                LinearLayout parentLinearLayout = new LinearLayout(this);
                parentLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout leftLinearLayout = new LinearLayout(this);
                LinearLayout rightLinearLayout = new LinearLayout(this);
                leftLinearLayout.setLayoutParams(new LinearLayout
                        .LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                rightLinearLayout.setLayoutParams(new LinearLayout
                        .LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                leftLinearLayout.addView(getAppCompatTextView(productSpecificationList.get(i).getName(),
                        getResources().getColor(R.color.colorDarkGray)));
                // An offers entry is shown as HTML twice: inside its row through a plain WebView,
                // and in the separate offersWebView wrapped in a page with centred, padded text.
                if (productSpecificationList.get(i).getName().equalsIgnoreCase("offers")) {
                    rightLinearLayout.addView(getWebView(value));
                    offersWebView.setVisibility(View.VISIBLE);
                    String html = "<html><head>     <style type=\"text/css\">     #text         {   padding: 10px;             font-size:15;             text-align: center;         }     </style></head><body id=\"text\">"
                            + value + " </body></html>  ";
                    offersWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8",
                            null);
                    offersWebView.setBackgroundResource(R.drawable.round_club_point);
                    offersWebView.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    rightLinearLayout.addView(getAppCompatTextView(value, getResources().getColor(R.color.colorLightGray)));
                }
                // index counts only the rows actually shown, so the zebra colours stay
                // alternating; with rows A, Weight and C, A gets index 0 and C index 1 even though
                // C is third in the list.
                if (index % 2 == 0) {
                    parentLinearLayout.setBackgroundColor(getResources().getColor(R.color.pageBackgroundColor));
                } else {
                    parentLinearLayout.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
                // Padding is given in raw pixels, not dp, so the row spacing shrinks on denser
                // screens.
                parentLinearLayout.setPadding(16, 16, 16, 16);
                parentLinearLayout.addView(leftLinearLayout);
                parentLinearLayout.addView(rightLinearLayout);
                productSpecificationLayout.addView(parentLinearLayout);
                index++;
                if (productSpecification.getName().equals("Warranty Information")) {
                    policy_warrenty_info = productSpecification.getValue();
                }
            }

        }
        // Warranty text is added after the loop, and onEvent has already added the club-point and
        // return texts, so warranty always lands after those two in the policy list.
        if (policy_warrenty_info.length() > 0) {
            policyRounderButtonTextList.add(policy_warrenty_info);
        }
    }

    /**
     * Builds a plain specification cell at 16sp in the given colour, used for both the name and
     * the value columns.
     */
    private AppCompatTextView getAppCompatTextView(String text, int color) {
        AppCompatTextView appCompatTextView = new AppCompatTextView(this);
        appCompatTextView.setText(text);
        appCompatTextView.setTextColor(color);
        appCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return appCompatTextView;
    }

    /**
     * An unconfigured WebView rendering the given HTML fragment, used for the offers row inside
     * the table.
     */
    private WebView getWebView(String html) {
        WebView webView = new WebView(this);
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8",
                null);
        return webView;
    }

    /**
     * Nested scrolling is off so the review list scrolls with the outer NestedScrollView rather
     * than on its own.
     */
    private void setLatestReview(List<ProductReview> productReviews) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        latestReviewRecyclerView.setLayoutManager(layoutManager);
        latestReviewRecyclerView.setHasFixedSize(true);
        latestReviewRecyclerView.setNestedScrollingEnabled(false);
        CommentAdapter commentAdapter = new CommentAdapter(this, productReviews);
        latestReviewRecyclerView.setAdapter(commentAdapter);
    }


    /**
     * A configurable product counts as in stock only when it has at least one child product; any
     * other type needs a quantity other than 0.
     */
    private boolean isProductQuantityAvailable(ProductDetail productDetail) {
        if (productDetail.getProductType().equals("configurable") && (productDetail.getChildProducts() == null || productDetail.getChildProducts().size() == 0)) {
            return false;
        } else if (productDetail.getProductType().equals("configurable")) {
            return true;
        } else {
            return productDetail.getQty() != 0;
        }

    }

    /**
     * Guests are sent with customer id 0; the response arrives in onEvent(ProductDetailResponse).
     */
    private void callProductDetailsApi() {
        String customerId = "0";
        if (isLoggedIn()) {
            customerId = getLoggedInUserId();
        }
        NetworkServiceHandler.processCallBack(RestClient.get().getProductDetail(productId, customerId), this);
    }

    public void onEvent(ProductDetailResponse productDetailResponse) {
        updateHeartView();
        ProductDetail product_details = productDetailResponse.getProductDetail();
        // Only a 200 code with a product body fills the screen; anything else closes it in the
        // else branch at the end.
        if (productDetailResponse.getResponse_code() == 200 && product_details != null) {
            // A new list for every load, so policy texts from a previously shown product never
            // carry over.
            policyRounderButtonTextList = new ArrayList<>();
            logProductDetailsEvent(productDetailResponse);
            deepLinkUrl = product_details.getDeepLinkUrl();
            productNameTextView.setText(product_details.getName());
            // Rating shown with one decimal; the bar receives the same value converted to float
            // through its string form.
            ratingTextView.setText(StringValue.getOneDecimalPoint(product_details.getRatings()) + "");
            ratingBar.setRating(Float.parseFloat(product_details.getRatings() + ""));
            productType = product_details.getProductType();
            productQuantity = product_details.getQty();

            // Description and return policy are each wrapped between the shared HTML head and
            // tail; when one is missing, both its button row and its web view are hidden so a
            // stale page from an earlier product cannot be expanded.
            if (productDetailResponse.getProductDetail().getDescription() != null
                    && productDetailResponse.getProductDetail().getDescription().length() > 0) {
                String html = HTMLConstant.HTML_FIRST_PART +
                        productDetailResponse.getProductDetail().getDescription() + HTMLConstant.HTML_LAST_PART;
                descriptionWebview.loadDataWithBaseURL(null, html, "text/html", "utf-8",
                        null);
                descriptionButtonLayout.setVisibility(View.VISIBLE);
            } else {
                descriptionButtonLayout.setVisibility(View.GONE);
                descriptionWebview.setVisibility(View.GONE);

            }
            if (product_details.getReturnPolicy() != null && product_details.getReturnPolicy().length() > 0) {
                String html = HTMLConstant.HTML_FIRST_PART +
                        product_details.getReturnPolicy() + HTMLConstant.HTML_LAST_PART;
                replacementPolicyWebview.loadDataWithBaseURL(null, html, "text/html", "utf-8",
                        null);
                replacementPolicyLayout.setVisibility(View.VISIBLE);
            } else {
                replacementPolicyLayout.setVisibility(View.GONE);
                replacementPolicyWebview.setVisibility(View.GONE);

            }

            double discount = 0;
            // A discount is shown only when the final price is non-zero and differs from the
            // price. Example: price 1000 and final price 800 give (1000 - 800) * 100 / 1000 = 20,
            // shown as 20 percent, 800 as the price and 1000 struck through.
            if (product_details.getFinalPrice() != product_details.getPrice() && product_details.getFinalPrice() != 0) {
                discount = ((product_details.getPrice() - product_details.getFinalPrice()) * 100)
                        / product_details.getPrice();
                productDiscountTextView.setText(getString(R.string.discount_percent, Math.round(discount)));
                productFinalPriceTextView.setText(getString(R.string.final_price,
                        StringValue.bdtFormatWithZeroDecimalPoint(product_details.getFinalPrice())));

                productDiscountPriceTextView.setText(getString(R.string.final_price,
                        StringValue.bdtFormatWithZeroDecimalPoint(product_details.getPrice())));
                productDiscountPriceTextView.setPaintFlags(productDiscountPriceTextView.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
                productDiscountPriceTextView.setVisibility(View.VISIBLE);
                discountLayout.setVisibility(View.VISIBLE);
                finalPrice = product_details.getFinalPrice();
                normalPrice = product_details.getPrice();
            } else {
                // INVISIBLE rather than GONE keeps the discount badge's space, so the layout does
                // not shift between discounted and regular products.
                discountLayout.setVisibility(View.INVISIBLE);
                productDiscountPriceTextView.setVisibility(View.GONE);
                productFinalPriceTextView.setText(getString(R.string.final_price,
                        StringValue.bdtFormatWithZeroDecimalPoint(product_details.getPrice())));
                finalPrice = product_details.getPrice();
                normalPrice = 0.0;
            }

            // The status row is hidden only when the product is neither a fast pick nor out of
            // stock; the fast-pick marker inside it is then toggled separately.
            if (product_details.getFastPick() == 0 && isProductQuantityAvailable(product_details)) {
                productStatusLayout.setVisibility(View.GONE);
            } else {
                productStatusLayout.setVisibility(View.VISIBLE);
            }

            if (product_details.getFastPick() == 0) {
                fastPickView.setVisibility(View.GONE);
            } else {
                fastPickView.setVisibility(View.VISIBLE);
            }


            // A Coming Soon specification overrides the stock check: the cart buttons are hidden
            // and the alert form is offered even when stock exists.
            if (product_details.getSpecifications() != null && isComingSoonProduct(product_details.getSpecifications())) {
                comingSoonLayout.setVisibility(View.VISIBLE);
                soldOutLayout.setVisibility(View.GONE);
                cartLayout.setVisibility(View.GONE);
                alertLayout.setVisibility(View.VISIBLE);
            } else {
                comingSoonLayout.setVisibility(View.GONE);
                if (!isProductQuantityAvailable(product_details)) {
                    soldOutLayout.setVisibility(View.VISIBLE);
                    cartLayout.setVisibility(View.GONE);
                    alertLayout.setVisibility(View.VISIBLE);
                } else {
                    soldOutLayout.setVisibility(View.GONE);
                    cartLayout.setVisibility(View.VISIBLE);
                    alertLayout.setVisibility(View.GONE);
                }
            }


            // A missing or empty image list becomes an empty list, so setImageSlider and the
            // recent-view entry below never see null.
            if (product_details.getImages() != null && product_details.getImages().size() > 0) {
                productImages = product_details.getImages();
            } else {
                productImages = new ArrayList<>();
            }
            setImageSlider();
            // The shown product goes first in the recently viewed list of My account.
            PreferenceService.AddRecentViewProduct(new Product(Integer.parseInt(product_details.getId()),
                    product_details.getName(), finalPrice, product_details.getRatings(),
                    Math.round(discount),
                    productImages.isEmpty() ? null : productImages.get(0).getImageUrl(), product_details.getPrice()));

            // Club-point text comes first and the return message second;
            // generateProductSpecification may append the warranty text as a third entry.
            if (product_details.getEarnClubPoint() != null && product_details.getEarnClubPoint().length() > 0) {
                policyRounderButtonTextList.add(product_details.getEarnClubPoint());
            }

            if (product_details.getReturnMsg() != null && product_details.getReturnMsg().length() > 0) {
                policyRounderButtonTextList.add(product_details.getReturnMsg());
            }


            // Hidden before the specifications are built because generateProductSpecification
            // shows it again only when an offers row is present.
            offersWebView.setVisibility(View.GONE);
            if (product_details.getSpecifications() != null && product_details.getSpecifications().size() > 0) {
                generateProductSpecification(product_details.getSpecifications());
            } else {
                productSpecificationLayout.removeAllViews();
            }

            // generateDynamicAttribute is called even with an empty list because it clears the
            // swatches left by a previously shown product.
            if (product_details.getDynamicAttribute() != null && product_details.getDynamicAttribute().size() > 0) {
                productDynamicAttributes = product_details.getDynamicAttribute();
                generateDynamicAttribute();
            } else {
                productDynamicAttributes = new ArrayList<>();
                generateDynamicAttribute();
            }

            // Only the newest review, the first in the list, is shown here; the view-all card
            // leads to the full list.
            if (product_details.getReviews() != null && product_details.getReviews().size() > 0) {
                List<ProductReview> productReviews = new ArrayList<>();
                productReviews.add(product_details.getReviews().get(0));
                setLatestReview(productReviews);
                latestReviewLabel.setVisibility(View.VISIBLE);
                viewAllCommentCardView.setVisibility(View.VISIBLE);
                latestReviewRecyclerView.setVisibility(View.VISIBLE);
                latestViewHorizontalLine.setVisibility(View.VISIBLE);
            } else {
                latestReviewLabel.setVisibility(View.GONE);
                viewAllCommentCardView.setVisibility(View.GONE);
                latestReviewRecyclerView.setVisibility(View.GONE);
                latestViewHorizontalLine.setVisibility(View.GONE);
            }

            // With related products the grid is rebuilt with a new adapter; without them the whole
            // section is hidden.
            if (product_details.getRelatedProduct() != null && product_details.getRelatedProduct().size() > 0) {
                generateRecommendationProduct(product_details.getRelatedProduct());
                recommendationLayout.setVisibility(View.VISIBLE);
            } else {
                recommendationLayout.setVisibility(View.GONE);
            }

            // Child products are stored only for isAvailableProduct; they do not change any view
            // here.
            if (product_details.getChildProducts() != null && product_details.getChildProducts().size() > 0) {
                childProducts = product_details.getChildProducts();
            } else {
                childProducts = new ArrayList<>();
            }
            // Option controls are rebuilt from the new list, or cleared when the product has none,
            // so options of an earlier product never remain.
            if (product_details.getCustomOptions() != null
                    && product_details.getCustomOptions().size() > 0) {
                customOptions = product_details.getCustomOptions();
                generateCustomOptions();
            } else {
                customOptions = new ArrayList<>();
                dynamicCustomOption.removeAllViews();
            }

            //emi list
            if (product_details.getEmiList() != null &&
                    product_details.getEmiList().size() > 0) {
                // The EMI row is shown only when plans exist and shows the lowest monthly payment
                // across them.
                emiLists = product_details.getEmiList();
                showEmiPrice();
                productEmiLayout.setVisibility(View.VISIBLE);
            } else {
                productEmiLayout.setVisibility(View.GONE);
            }

            // At most three texts are shown, each button only when its text exists: the later ones
            // are hidden first, as a product loaded before may have shown them. The third also
            // reveals the second row, and anything beyond index 2 is not displayed.
            secondButtonLayout.setVisibility(View.GONE);
            thirdButtonLayout.setVisibility(View.GONE);
            policySecondRowLayout.setVisibility(View.GONE);
            if (!policyRounderButtonTextList.isEmpty()) {
                firstButtonLayout.setVisibility(View.VISIBLE);
                firstButtonTextView.setText(policyRounderButtonTextList.get(0));

                if (policyRounderButtonTextList.size() > 1) {
                    secondButtonLayout.setVisibility(View.VISIBLE);
                    secondButtonTextView.setText(policyRounderButtonTextList.get(1));
                    if (policyRounderButtonTextList.size() > 2) {
                        policySecondRowLayout.setVisibility(View.VISIBLE);
                        thirdButtonLayout.setVisibility(View.VISIBLE);
                        thirdButtonTextView.setText
                                (policyRounderButtonTextList.get(2));
                    }
                }
            } else {
                // No policy texts at all hides every rounded button and the second row.
                firstButtonLayout.setVisibility(View.GONE);
                secondButtonLayout.setVisibility(View.GONE);
                thirdButtonLayout.setVisibility(View.GONE);
                policySecondRowLayout.setVisibility(View.GONE);

            }


        } else {
            // On failure the screen closes and the first server error is shown as a toast.
            finish();
            showLongToast(productDetailResponse.getErrors()[0]);
        }
    }

    /**
     * True when any specification is named Coming Soon and its value is Yes, both compared
     * case-insensitively; the loop does not stop early, so every entry is checked.
     */
    private boolean isComingSoonProduct(List<ProductSpecification> productSpecifications) {
        boolean isComingSoonProduct = false;
        for (ProductSpecification productSpecification : productSpecifications) {
            if (productSpecification.getName().equalsIgnoreCase("Coming Soon")
                    && productSpecification.getValue().equalsIgnoreCase("Yes")) {
                isComingSoonProduct = true;
            }
        }
        return isComingSoonProduct;
    }

    /**
     * Takes the smallest per-month payment over every bank of every EMI plan and shows it as the
     * starting EMI price.
     */
    private void showEmiPrice() {
        double min = Double.MAX_VALUE;
        for (int i = 0; i < emiLists.size(); i++) {
            List<BankEMIInfo> bankEMIInfos = emiLists.get(i).getBankData();
            for (int j = 0; j < bankEMIInfos.size(); j++) {
                if (bankEMIInfos.get(j).getPerMonthPayment() < min) {
                    min = bankEMIInfos.get(j).getPerMonthPayment();
                }
            }
        }
        String minEmi = getResources().getString(R.string.bdt_currency) +
                StringValue.bdtFormatWithZeroDecimalPoint(min) + "/month";
        String display_emi = "EMIs from " + minEmi;
        Spannable spannable = new SpannableString(display_emi);
        // Characters 0 to 9 are exactly EMIs from, so only that lead-in is coloured and the amount
        // keeps the default text colour.
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark)),
                0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        emiTextView.setText(spannable, TextView.BufferType.SPANNABLE);

    }

    /**
     * Rebuilds all custom option groups inside one vertical container: a divider, a title row,
     * then the group's controls. Radio groups allow one choice and checkbox groups many; a group
     * of any other type gets its title but no controls.
     */
    private void generateCustomOptions() {
        dynamicCustomOption.removeAllViews();

        final float scale = getResources().getDisplayMetrics().density;
        // dp to pixels rounded to nearest: at density 2.0, 10 dp becomes (int) (20 + 0.5) = 20
        // pixels and the 1 dp divider becomes (int) (2 + 0.5) = 2 pixels.
        int space_ten = (int) (10 * scale + 0.5f);
        int divider_height = (int) ((1 * scale) + 0.5f);

        LinearLayout parentLayout = new LinearLayout(this);
        parentLayout.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < customOptions.size(); i++) {
            final CustomOptionList customOptionList = customOptions.get(i);
            final List<CustomOptions> customOptions1 = customOptionList.getOptions();
            // create a linear layout horizontal and add it with the parent layout
            LinearLayout horizontalLayout = new LinearLayout(this);
            horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams parentHorlayoutParams = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            parentHorlayoutParams.setMargins(0, space_ten, 0, 0);
            horizontalLayout.setLayoutParams(parentHorlayoutParams);

            LinearLayout.LayoutParams layoutParams = new LinearLayout
                    .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, space_ten, 0);

            AppCompatTextView appCompatTextViewLeft = new AppCompatTextView(this);
            String leftTitle = customOptionList.getTitle();
            // A leading star marks a required group, the same groups isValidCustomOptions insists
            // on before adding to cart.
            if (customOptionList.getIsRequire() == 1) {
                leftTitle = "* " + leftTitle;
            }
            appCompatTextViewLeft.setText(leftTitle);
            appCompatTextViewLeft.setTypeface(titleFontFace);
            appCompatTextViewLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            appCompatTextViewLeft.setTextColor(getResources().getColor(R.color.homepageTitleColor));
            appCompatTextViewLeft.setLayoutParams(layoutParams);
            horizontalLayout.addView(appCompatTextViewLeft);

            final LinearLayout childHorLayout = new LinearLayout(this);
            childHorLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams childHorlayoutParams = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            childHorlayoutParams.setMargins(0, 0, 0, 0);
            childHorLayout.setLayoutParams(childHorlayoutParams);

            if (customOptionList.getType().equals("radio")) {
                final RadioGroup radioGroup = new RadioGroup(this);
                radioGroup.setOrientation(LinearLayout.VERTICAL);
                for (int j = 0; j < customOptions1.size(); j++) {
                    CustomOptions childCustomOptions = customOptions1.get(j);
                    AppCompatRadioButton appCompatRadioButton = new AppCompatRadioButton(this);
                    appCompatRadioButton.setTag(childCustomOptions);
                    // The span starts one past the title, so only the price suffix is coloured:
                    // for the title Gift wrap with a price of 50, the label is Gift wrap followed
                    // by +, the currency string and 50.0, and colouring starts after the space. A
                    // price of 0 gives an empty suffix and so an empty span.
                    String amount = getSelectedAmount(childCustomOptions.getPrice());
                    String full_name = childCustomOptions.getTitle();
                    full_name = full_name + " " + amount;
                    Spannable spannable = new SpannableString(full_name);
                    spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark)),
                            childCustomOptions.getTitle().length() + 1, full_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    appCompatRadioButton.setText(spannable, TextView.BufferType.SPANNABLE);
                    appCompatRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    appCompatRadioButton.setTypeface(valueFontFace);
                    appCompatRadioButton.setTextColor(getResources().getColor(R.color.homepageTitleColor));
                    changeRadioButtonColor(appCompatRadioButton);
                    RadioGroup.LayoutParams radioButtonParams = new RadioGroup.LayoutParams
                            (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    radioButtonParams.setMargins(0, 16, 0, 0);
                    appCompatRadioButton.setLayoutParams(radioButtonParams);
                    radioGroup.addView(appCompatRadioButton);
                }

                // set the radio group change listener to set the checked variable;
                // the radio group also prevents selecting multiple radio buttons.
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // The tapped button's tag is its option model; its valueId is marked
                        // checked and every other option in the group cleared, so the model keeps
                        // exactly one checked radio per group, which the total price and the cart
                        // payloads then read.
                        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) group.findViewById(radioGroup.getCheckedRadioButtonId());
                        CustomOptions customOptions = (CustomOptions) appCompatRadioButton.getTag();
                        for (int j = 0; j < customOptions1.size(); j++) {
                            if (customOptions1.get(j).getValueId() == customOptions.getValueId()) {
                                customOptions1.get(j).setChecked(true);
                            } else {
                                customOptions1.get(j).setChecked(false);
                            }
                        }
                        updatePrice();
                    }
                });
                childHorLayout.addView(radioGroup);
            } else if (customOptionList.getType().equals("checkbox")) {
                for (int j = 0; j < customOptions1.size(); j++) {
                    final CustomOptions childCustomOptions = customOptions1.get(j);
                    AppCompatCheckBox appCompatcheckBox = new AppCompatCheckBox(this);
                    appCompatcheckBox.setTag(childCustomOptions);
                    String amount = getSelectedAmount(childCustomOptions.getPrice());
                    String full_name = childCustomOptions.getTitle();
                    full_name = full_name + " " + amount;
                    Spannable spannable = new SpannableString(full_name);
                    spannable.setSpan(new ForegroundColorSpan(
                                    getResources().getColor(R.color.colorPrimaryDark)),
                            childCustomOptions.getTitle().length() + 1, full_name.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    appCompatcheckBox.setText(spannable, TextView.BufferType.SPANNABLE);
                    appCompatcheckBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    appCompatcheckBox.setTypeface(valueFontFace);
                    appCompatcheckBox.setTextColor(getResources().getColor(R.color.homepageTitleColor));

                    // Below Lollipop the box tint has to go through CompoundButtonCompat; from
                    // Lollipop on the checkbox's own setter is used.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        CompoundButtonCompat.setButtonTintList(appCompatcheckBox, ColorStateList.valueOf(getResources().getColor
                                (R.color.colorPrimaryDark)));
                    } else {
                        appCompatcheckBox.setButtonTintList(ColorStateList.valueOf(getResources().getColor
                                (R.color.colorPrimaryDark)));
                    }

                    RadioGroup.LayoutParams checkBoxParams = new RadioGroup.LayoutParams
                            (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    checkBoxParams.setMargins(0, 16, 0, 0);
                    appCompatcheckBox.setLayoutParams(checkBoxParams);
                    appCompatcheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Each checkbox flips only its own option's flag, so any number of
                            // options in a group may be checked and all of them count in
                            // updatePrice.
                            CustomOptions toggledOption = (CustomOptions) buttonView.getTag();
                            toggledOption.setChecked(isChecked);
                            updatePrice();

                        }
                    });
                    childHorLayout.addView(appCompatcheckBox);

                }
            }
            // Each group is added as divider, title row, then controls, so the divider sits above
            // the group it belongs to.
            View view = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, divider_height);
            params.setMargins(0, space_ten, 0, 0);
            view.setLayoutParams(params);
            view.setBackgroundColor(getResources().getColor(R.color.pageBackgroundColor));
            parentLayout.addView(view);
            parentLayout.addView(horizontalLayout);
            parentLayout.addView(childHorLayout);
        }
        dynamicCustomOption.addView(parentLayout);
    }


    /**
     * Sends the same bundle to both Facebook and Firebase analytics. If a field fails, for example
     * an id that is not numeric, the keys put before the failure are still sent and the event is
     * logged anyway.
     */
    private void logProductDetailsEvent(ProductDetailResponse productDetailResponse) {
        Bundle bundle = new Bundle();
        try {
            bundle.putString(LogEventConstant.PRODUCT_NAME, productDetailResponse.getProductDetail().getName());
            bundle.putLong(LogEventConstant.PRODUCT_ID, Long.parseLong(productDetailResponse.getProductDetail().getId()));
            bundle.putLong(LogEventConstant.BRAND_ID, productDetailResponse.getProductDetail().getBrandId());
            bundle.putLong(LogEventConstant.CATEGORY_ID, productDetailResponse.getProductDetail().getCatId());
            bundle.putDouble(LogEventConstant.PRODUCT_PRICE, productDetailResponse.getProductDetail().getPrice());
            bundle.putDouble(LogEventConstant.PRODUCT_SPECIAL_PRICE, productDetailResponse.getProductDetail().getSpecialPrice());
            bundle.putInt(LogEventConstant.PRODUCT_QUANTITY, productDetailResponse.getProductDetail().getQty());
        } catch (Exception e) {
            Log.d("Exception message", e.toString());
        }
        logger.logEvent(LogEventConstant.PRODUCT_DETAIL_EVENT, bundle);
        mFirebaseAnalytics.logEvent(LogEventConstant.PRODUCT_DETAIL_EVENT, bundle);
    }

    /**
     * Shows related products in a two-column grid that scrolls with the page; each call builds a
     * new adapter holding the current wishListId.
     */
    private void generateRecommendationProduct(List<HomePageFeatureProduct> relatedProduct) {
        int spannedInnerProductSpace = getResources().getDimensionPixelSize(R.dimen.innerProductSpace);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recommendationProductRecyclerView.setLayoutManager(gridLayoutManager);
        recommendationProductRecyclerView.setHasFixedSize(true);
        recommendationProductRecyclerView.setNestedScrollingEnabled(false);
        // Added once: a related product reloads this screen in place, and gaps would add up.
        if (recommendationProductRecyclerView.getItemDecorationCount() == 0) {
            recommendationProductRecyclerView.addItemDecoration(
                    new GridSpacingItemDecoration(2, spannedInnerProductSpace, false, 0));
        }
        recommendedAdapter = new HomePageProductAdapter(this, relatedProduct, wishListId);
        recommendationProductRecyclerView.setAdapter(recommendedAdapter);

        recommendedAdapter.SetOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tapped related product is loaded in this same screen: the static id is
                // replaced and onViewCreated resets state and fetches the new product.
                productId = recommendedAdapter.getItem(position).getProductId();
                onViewCreated();
                // Posted so the scroll runs after the current layout pass, bringing the image
                // slider back to the top of the page.
                detailsRootLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        detailsRootLayout.scrollTo(0, slideImageRootLayout.getTop());
                    }
                });

            }
        });
    }

    /**
     * Rebuilds every attribute block: a title row with a star and the chosen value, then a
     * wrapping row of swatches, an image swatch when the value has a colour image and a text chip
     * otherwise. It is called again after each tap, so the checked borders always come from the
     * model flags.
     */
    private void generateDynamicAttribute() {
        dynamicAttribute.removeAllViews();

        final float scale = getResources().getDisplayMetrics().density;
        int space_ten = (int) (10 * scale + 0.5f);
        int space_small = (int) (5 * scale + 0.5f);
        int space_width = (int) (50 * scale + 0.5f);
        for (int i = 0; i < productDynamicAttributes.size(); i++) {

            final ProductDynamicAttribute productDynamicAttribute = productDynamicAttributes.get(i);
            LinearLayout parentLayout = new LinearLayout(this);
            parentLayout.setOrientation(LinearLayout.VERTICAL);
            //first horizontal layout
            LinearLayout firstHorLayout = new LinearLayout(this);
            firstHorLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams firstHorlayoutParams = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            firstHorlayoutParams.setMargins(0, space_ten, 0, 0);
            firstHorLayout.setLayoutParams(firstHorlayoutParams);

            LinearLayout.LayoutParams layoutParams = new LinearLayout
                    .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, space_ten, 0);

            AppCompatTextView appCompatTextViewLeft = new AppCompatTextView(this);
            // Every attribute carries the star because isValidSelectAttribute requires a choice
            // for each one.
            String leftTitle = "* " + productDynamicAttribute.getFrontendLabel();
            appCompatTextViewLeft.setText(leftTitle);
            appCompatTextViewLeft.setTypeface(titleFontFace);
            appCompatTextViewLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            appCompatTextViewLeft.setTextColor(getResources().getColor(R.color.homepageTitleColor));
            appCompatTextViewLeft.setLayoutParams(layoutParams);
            // Starts empty and receives the label and price of the checked value while the
            // swatches are built, so it stays empty until a value is chosen.
            AppCompatTextView appCompatTextViewRight = new AppCompatTextView(this);
            String rightTitle = "";
            appCompatTextViewRight.setText(rightTitle);
            appCompatTextViewRight.setTypeface(titleFontFace);
            appCompatTextViewRight.setTextColor(getResources().getColor(R.color.lightGreen));
            appCompatTextViewRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            firstHorLayout.addView(appCompatTextViewLeft);
            firstHorLayout.addView(appCompatTextViewRight);

            // second horizontal layout
            FlexboxLayout secondHorLayout = new FlexboxLayout(this);
            // Flexbox with row direction and wrapping lets swatches flow onto further lines when
            // they do not fit the width.
            LinearLayout.LayoutParams secondHorlayoutParams = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            secondHorLayout.setLayoutParams(secondHorlayoutParams);
            secondHorLayout.setFlexDirection(FlexDirection.ROW);
            secondHorLayout.setFlexWrap(FlexWrap.WRAP);

            final List<ProductDynamicAttributeValue> values = productDynamicAttribute.getValues();

            for (int j = 0; j < values.size(); j++) {
                final ProductDynamicAttributeValue productDynamicAttributeValue = values.get(j);
                LinearLayout verticalLayOut = new LinearLayout(this);
                LinearLayout.LayoutParams verticalLayOutParams = new LinearLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                verticalLayOutParams.setMargins(0, space_ten, 0, 0);
                verticalLayOut.setLayoutParams(verticalLayOutParams);
                verticalLayOut.setOrientation(LinearLayout.HORIZONTAL);
                // GradientDrawable used as the bordered background
                if (productDynamicAttributeValue.getColorImages() != null && productDynamicAttributeValue.getColorImages().length() > 0) {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(0);
                    gradientDrawable.setStroke(1, 0xFFE6E6E6);

                    LinearLayout imageLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams imageLayoutParmas = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    imageLayout.setPadding(5, 5, 5, 5);
                    imageLayout.setBackground(gradientDrawable);
                    imageLayout.setLayoutParams(imageLayoutParmas);
                    imageLayout.setOrientation(LinearLayout.HORIZONTAL);

                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(space_width, space_width);
                    AppCompatImageView appCompatImageView = new AppCompatImageView(this);
                    appCompatImageView.setLayoutParams(layoutParams2);
                    Picasso.with(this).load(productDynamicAttributeValue.getColorImages()).fit().into(appCompatImageView);
                    imageLayout.addView(appCompatImageView);

                    verticalLayOut.addView(imageLayout);
                    // A checked value gets a 25-pixel check view and the rounded border; an
                    // unchecked one gets an empty view of the same size instead, so swatches keep
                    // the same spacing whether checked or not. The -10 left margin pulls that view
                    // over the swatch edge.
                    if (productDynamicAttributeValue.isChecked()) {
                        LinearLayout.LayoutParams checkMarkParams = new LinearLayout.LayoutParams(25, 25);
                        checkMarkParams.setMargins(-10, 0, space_small, 0);
                        AppCompatImageView check = new AppCompatImageView(this);
                        check.setLayoutParams(checkMarkParams);
                        verticalLayOut.addView(check);

                        appCompatTextViewRight.setText(getString(R.string.full_name,
                                productDynamicAttributeValue.getLabel(), getSelectedAmount(productDynamicAttributeValue.getPrice())));
                        imageLayout.setBackground(getResources().getDrawable(R.drawable.attribute_variant_rounded_border));

                    } else {
                        LinearLayout linearLayout = new LinearLayout(this);
                        LinearLayout.LayoutParams checkMarkParams = new LinearLayout.LayoutParams(25, 25);
                        checkMarkParams.setMargins(-10, 0, space_small, 0);
                        linearLayout.setLayoutParams(checkMarkParams);
                        verticalLayOut.addView(linearLayout);
                    }
                    imageLayout.setTag(productDynamicAttributeValue);
                    imageLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Marks only the tapped value as checked, records it in
                            // attributeKeyValue under this attribute's id and moves the slider to
                            // the matching colour image; every other value of this attribute is
                            // cleared.
                            ProductDynamicAttributeValue productDyValue = (ProductDynamicAttributeValue) v.getTag();
                            for (int k = 0; k < values.size(); k++) {
                                if (values.get(k).getValueIndex().equals(productDyValue.getValueIndex())) {
                                    attributeKeyValue.put(productDynamicAttribute.getAttributeId(), productDyValue.getValueIndex());
                                    values.get(k).setChecked(true);
                                    redirectTopImage(productDyValue.getValueIndex());
                                } else {
                                    values.get(k).setChecked(false);
                                }
                            }
                            // Order matters: availability is checked against the updated map, the
                            // price is recomputed from the new flags, and the swatches are rebuilt
                            // last so the border and right-hand label show the new choice.
                            isAvailableProduct();
                            updatePrice();
                            generateDynamicAttribute();
                        }
                    });
                } else {
                    // GradientDrawable used as the bordered background
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(0);
                    gradientDrawable.setStroke(1, 0xFFE6E6E6);
                    LinearLayout imageLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams imageLayoutParmas = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    imageLayout.setPadding(5, 5, 5, 5);
                    imageLayout.setBackground(gradientDrawable);
                    imageLayout.setLayoutParams(imageLayoutParmas);
                    imageLayout.setOrientation(LinearLayout.HORIZONTAL);


                    LinearLayout textLayout = new LinearLayout(this);
                    // Text chip: fixed height of 50 dp and a minimum width of 50 dp, centred, so
                    // short labels like S or M form square chips while longer ones widen.
                    LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, space_width);
                    textLayout.setLayoutParams(textLayoutParams);
                    textLayout.setGravity(Gravity.CENTER);
                    textLayout.setMinimumWidth(space_width);
                    textLayoutParams.setMargins(space_small, 0, space_small, 0);

                    AppCompatTextView appCompatTextView = new AppCompatTextView(this);
                    appCompatTextView.setText(productDynamicAttributeValue.getLabel());
                    appCompatTextView.setTypeface(valueFontFace);
                    appCompatTextView.setTextColor(getResources().getColor(R.color.homepageTitleColor));
                    appCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    textLayout.addView(appCompatTextView);
                    imageLayout.addView(textLayout);
                    verticalLayOut.addView(imageLayout);

                    if (productDynamicAttributeValue.isChecked()) {
                        LinearLayout.LayoutParams checkMarkParams = new LinearLayout.LayoutParams(25, 25);
                        checkMarkParams.setMargins(-10, 0, space_small, 0);
                        AppCompatImageView check = new AppCompatImageView(this);
                        check.setLayoutParams(checkMarkParams);
                        verticalLayOut.addView(check);

                        appCompatTextViewRight.setText(getString(R.string.full_name,
                                productDynamicAttributeValue.getLabel(), getSelectedAmount(productDynamicAttributeValue.getPrice())));
                        textLayout.setBackground(getResources().getDrawable(R.drawable.attribute_variant_rounded_border));

                    } else {
                        LinearLayout linearLayout = new LinearLayout(this);
                        LinearLayout.LayoutParams checkMarkParams = new LinearLayout.LayoutParams(25, 25);
                        checkMarkParams.setMargins(-10, 0, space_small, 0);
                        linearLayout.setLayoutParams(checkMarkParams);
                        verticalLayOut.addView(linearLayout);
                    }
                    imageLayout.setTag(productDynamicAttributeValue);
                    imageLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ProductDynamicAttributeValue productDyValue = (ProductDynamicAttributeValue) v.getTag();
                            for (int k = 0; k < values.size(); k++) {
                                if (values.get(k).getValueIndex().equals(productDyValue.getValueIndex())) {
                                    attributeKeyValue.put(productDynamicAttribute.getAttributeId(), productDyValue.getValueIndex());
                                    values.get(k).setChecked(true);
                                    redirectTopImage(productDyValue.getValueIndex());
                                } else {
                                    values.get(k).setChecked(false);
                                }
                            }
                            isAvailableProduct();
                            updatePrice();
                            generateDynamicAttribute();
                        }
                    });
                }

                secondHorLayout.addView(verticalLayOut);
            }
            parentLayout.addView(firstHorLayout);
            parentLayout.addView(secondHorLayout);
            dynamicAttribute.addView(parentLayout);
        }
    }

    /**
     * Formats an extra price as a signed amount. Example: 50.0 gives + then the currency string
     * then 50.0; -20.0 turns into the text -20.0, splits on the minus into an empty token and
     * 20.0, and gives - then the currency string then 20.0. A price of 0 gives an empty string, so
     * no suffix is shown.
     */
    private String getSelectedAmount(double price) {
        if (price == 0) {
            return "";
        } else {
            String[] priceTokens = (price + "").split("-");
            if (priceTokens.length > 1) {
                return ("-") + this.getResources().getString(R.string.bdt_currency) + priceTokens[1];
            } else {
                return ("+") + this.getResources().getString(R.string.bdt_currency) + priceTokens[0];
            }
        }

    }

    /**
     * True only when attributeKeyValue holds exactly valueIndex for attributeId; an empty map
     * returns false because the loop never runs.
     */
    private boolean isInMap(String attributeId, String valueIndex) {
        boolean isInMap = false;
        for (String key : attributeKeyValue.keySet()) {
            String value = attributeKeyValue.get(attributeId);
            if (attributeId.equals(key) && valueIndex.equals(value)) {
                isInMap = true;
            }
        }
        return isInMap;
    }

    /**
     * Recomputes both shown prices from the stored base prices plus the selected extras. Example:
     * final 800 and normal 1000 with a colour at +50 and one option at +20 show 870 and 1070.
     * Without a discount normalPrice is 0, but that struck-through view is hidden then.
     */
    private void updatePrice() {
        //configurable price
        double configProductPrice = 0;
        if (productDynamicAttributes != null && productDynamicAttributes.size() > 0) {
            for (int i = 0; i < productDynamicAttributes.size(); i++) {
                List<ProductDynamicAttributeValue> productDynamicAttributeValues = productDynamicAttributes.get(i).getValues();
                for (int j = 0; j < productDynamicAttributeValues.size(); j++) {
                    // Only the first checked value per attribute is added, matching the single
                    // selection kept by the swatch click handler; custom options below add every
                    // checked entry, since checkbox groups may have several.
                    if (productDynamicAttributeValues.get(j).isChecked()) {
                        configProductPrice += productDynamicAttributeValues.get(j).getPrice();
                        break;
                    }
                }
            }
        }
        //custom products

        double customProductPrice = 0;
        if (customOptions != null && customOptions.size() > 0) {
            for (int i = 0; i < customOptions.size(); i++) {
                List<CustomOptions> customOptions2 = customOptions.get(i).getOptions();
                for (int j = 0; j < customOptions2.size(); j++) {
                    if (customOptions2.get(j).isChecked()) {
                        customProductPrice += customOptions2.get(j).getPrice();
                    }
                }
            }
        }

        double totalFinalPrice = finalPrice + configProductPrice + customProductPrice;
        double totalNormalPrice = normalPrice + configProductPrice + customProductPrice;
        productDiscountPriceTextView.setText(getString(R.string.final_price,
                StringValue.bdtFormatWithZeroDecimalPoint(totalNormalPrice)));
        productFinalPriceTextView.setText(getString(R.string.final_price,
                StringValue.bdtFormatWithZeroDecimalPoint(totalFinalPrice)));
    }


    /**
     * Runs only when child products exist and every attribute has a choice. It looks for a child
     * whose every attribute pair matches the map, setting isConfigureProductQuantityAvailable
     * accordingly, and shows a not-available toast when no child matches.
     */
    private void isAvailableProduct() {
        if (childProducts != null && childProducts.size() > 0) {
            if (attributeKeyValue.size() == productDynamicAttributes.size()) {
                boolean isAvailable = false;
                for (int i = 0; i < childProducts.size(); i++) {
                    List<ChildProductAttribute> childProductAttributes = childProducts.get(i).getAttr();
                    boolean isAvailableList = true;
                    for (int j = 0; j < childProductAttributes.size(); j++) {
                        if (!isInMap(childProductAttributes.get(j).getId(),
                                childProductAttributes.get(j).getValue())) {
                            isAvailableList = false;
                            break;

                        }
                    }
                    if (isAvailableList) {
                        isConfigureProductQuantityAvailable = true;
                        isAvailable = true;
                        break;
                    }
                }
                if (!isAvailable) {
                    isConfigureProductQuantityAvailable = false;
                    Toast.makeText(this, getResources().getString(R.string.product_not_available), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Moves the slider to the first image whose colour id equals the chosen value index, leaving
     * it where it is when none matches.
     */
    private void redirectTopImage(String position) {
        try {
            for (int i = 0; i < productImages.size(); i++) {
                if (productImages.get(i).getColorId() == Integer.parseInt(position)) {
                    sliderLayout.setCurrentItem(i);
                    break;
                }
            }
        } catch (Exception e) {
            // a non-numeric value index has no matching image; ignore it
        }
    }

    /**
     * Called for every product, with an empty list when it has no images. The indicator is
     * attached after the adapter so it sees the page count.
     */
    private void setImageSlider() {
        ImageSliderAdapter sliderAdapter = new ImageSliderAdapter(this, productImages);
        sliderLayout.setAdapter(sliderAdapter);
        sliderLayout.setCurrentItem(0);
        pagerIndicator.setViewPager(sliderLayout);
        pagerIndicator.setStrokeWidth(1.5f);
        pagerIndicator.setCentered(true);
        pagerIndicator.setFillColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        pagerIndicator.setStrokeColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
    }

    /**
     * Shows the up arrow of an expanded section; the pre-Jelly Bean branch uses the older
     * background setter because setBackground is not available there. The 16 dp left padding is
     * the same in both branches.
     */
    private void setDropDownUpArrow(AppCompatButton appCompatButton) {
        final float scale = getResources().getDisplayMetrics().density;
        int buttonWidth = (int) (16 * scale + 0.5f);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            appCompatButton.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.spinner_up_arrow));
            appCompatButton.setPadding(buttonWidth, 0, 0, 0);
        } else {
            appCompatButton.setBackground(ContextCompat.getDrawable(this, R.drawable.spinner_up_arrow));
            appCompatButton.setPadding(buttonWidth, 0, 0, 0);
        }
    }

    /**
     * The collapsed counterpart of setDropDownUpArrow, also applied to both buttons in
     * onViewCreated so each section starts closed.
     */
    private void setDropDownDownArrow(AppCompatButton appCompatButton) {
        final float scale = getResources().getDisplayMetrics().density;
        int buttonWidth = (int) (16 * scale + 0.5f);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            appCompatButton.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.spinner_arrow));
            appCompatButton.setPadding(buttonWidth, 0, 0, 0);
        } else {
            appCompatButton.setBackground(ContextCompat.getDrawable(this, R.drawable.spinner_arrow));
            appCompatButton.setPadding(buttonWidth, 0, 0, 0);
        }
    }

    /**
     * Sends the product id and the trimmed mobile number for a stock alert; callers run
     * validateMobileNumber first, and the reply arrives in onEvent(SubscriptionAlertResponse).
     */
    private void callProductAlertApi() {
        ProductSubscriptionRequest productSubscriptionRequest = new ProductSubscriptionRequest(Long.parseLong(productId),
                alertMobileNumberAppCompatEditText.getText().toString().trim());
        NetworkServiceHandler.processCallBack(RestClient.get().setProductSubscriptionALert(productSubscriptionRequest), this);

    }

    /**
     * An empty number is reported first, then a number PatternCheck rejects; only a non-empty
     * number that passes the check returns true.
     */
    private boolean validateMobileNumber() {
        if (alertMobileNumberAppCompatEditText.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Mobile number can not be empty", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!PatternCheck.isMobileNumberValid(alertMobileNumberAppCompatEditText.
                getText().toString().trim())) {
            Toast.makeText(this, "Mobile number format is not correct", Toast.LENGTH_SHORT).show();
            return false;

        }
        return true;
    }

    /**
     * The mobile field is cleared and the server message shown only when a message came back, so a
     * failed reply leaves the typed number in place.
     */
    public void onEvent(SubscriptionAlertResponse response) {
        if (response != null && response.getData() != null
                && response.getData().getMsg() != null) {
            alertMobileNumberAppCompatEditText.setText("");
            Toast.makeText(this, response.getData().getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The three checks short-circuit in order: attributes, then custom options, then stock, so
     * only the first failing check shows its toast and nothing is sent.
     */
    private void callAddToCartForBuyNowApi() {
        if (isValidSelectAttribute() && isValidCustomOptions() && isProductAvailable()) {
            String attributes_ids = getProductAttribute();
            String custom_option = getCustomOptions();
            callAddToCartApiForBuyNow(productId, attributes_ids, custom_option);
        }
    }

    /**
     * Same validation chain as buy now, then sends the attribute string and the custom-option JSON
     * text to the add-to-cart API.
     */
    private void callCartApi() {
        if (isValidSelectAttribute() && isValidCustomOptions() && isProductAvailable()) {
            String attributes_ids = getProductAttribute();
            String custom_option = getCustomOptions();
            callAddToCartApi(productId, attributes_ids, custom_option);
        }

    }

    /**
     * A configurable product passes once isAvailableProduct has matched a child; otherwise any
     * product with stock above 0 passes. Failing both shows the not-available toast.
     */
    private boolean isProductAvailable() {
        if (productType.equals("configurable") && isConfigureProductQuantityAvailable) {
            return true;
        } else if (productQuantity > 0) {
            return true;
        } else {
            Toast.makeText(this, getResources().getString(R.string.product_not_available), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Builds the custom-option selection as JSON text keyed by option id: one checked value
     * becomes a number and several become an array. Example: group 12 with value 34 and group 15
     * with values 5 and 6 give {"12":34,"15":[5,6]}; no selection gives {}.
     */
    private String getCustomOptions() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        if (customOptions != null && customOptions.size() > 0) {
            int jsonCount = 0;
            for (int i = 0; i < customOptions.size(); i++) {
                final List<CustomOptions> customOptions2 = customOptions.get(i).getOptions();
                List<Integer> checkedId = new ArrayList<>();
                String optionsId = "";
                for (int j = 0; j < customOptions2.size(); j++) {
                    if (customOptions2.get(j).isChecked()) {
                        optionsId = String.valueOf(customOptions2.get(j).getOptionId());
                        checkedId.add(customOptions2.get(j).getValueId());
                    }
                }

                // jsonCount counts groups already written, so a comma goes only between written
                // groups and groups with nothing checked add no stray separator.
                if (jsonCount != 0 && checkedId.size() > 0) {
                    stringBuilder.append(",");
                }

                if (checkedId.size() == 1) {
                    stringBuilder.append("\"");
                    stringBuilder.append(optionsId);
                    stringBuilder.append("\":");
                    stringBuilder.append(checkedId.get(0));
                    jsonCount++;
                } else if (checkedId.size() > 1) {
                    StringBuilder checkedIdArray = new StringBuilder();
                    checkedIdArray.append("[");
                    for (int k = 0; k < checkedId.size(); k++) {
                        if (k != 0) {
                            checkedIdArray.append(",");
                        }
                        checkedIdArray.append(checkedId.get(k));

                    }
                    checkedIdArray.append("]");
                    stringBuilder.append("\"").append(optionsId).append("\":").append(checkedIdArray);
                    jsonCount++;
                }
            }
        }
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * The same selection as getCustomOptions but built as a Gson JsonObject, which the guest cart
     * stores in its CartItem.
     */
    private JsonObject getCustomOptionsJson() {
        JsonObject jsonObject = new JsonObject();
        if (customOptions != null && customOptions.size() > 0) {
            for (int i = 0; i < customOptions.size(); i++) {
                final List<CustomOptions> customOptions2 = customOptions.get(i).getOptions();
                List<Integer> checkedId = new ArrayList<>();
                String optionsId = "";
                for (int j = 0; j < customOptions2.size(); j++) {
                    if (customOptions2.get(j).isChecked()) {
                        optionsId = String.valueOf(customOptions2.get(j).getOptionId());
                        checkedId.add(customOptions2.get(j).getValueId());
                    }
                }

                if (checkedId.size() == 1) {
                    jsonObject.addProperty(optionsId, checkedId.get(0));
                } else if (checkedId.size() > 1) {
                    JsonArray jsonArray = new JsonArray();
                    for (int k = 0; k < checkedId.size(); k++) {
                        jsonArray.add(checkedId.get(k));
                    }
                    jsonObject.add(optionsId, jsonArray);
                }
            }
        }
        return jsonObject;
    }

    /**
     * Every required group needs at least one checked option; the first group without one is named
     * in a toast and the check stops there.
     */
    private boolean isValidCustomOptions() {
        if (customOptions != null && customOptions.size() > 0) {
            for (int i = 0; i < customOptions.size(); i++) {
                CustomOptionList customOptionList = customOptions.get(i);
                if (customOptionList.getIsRequire() == 1) {
                    List<CustomOptions> customOptions1 = customOptionList.getOptions();
                    boolean isCheckedPresent = false;
                    for (int j = 0; j < customOptions1.size(); j++) {
                        if (customOptions1.get(j).isChecked()) {
                            isCheckedPresent = true;
                            break;
                        }
                    }
                    if (!isCheckedPresent) {
                        Toast.makeText(getApplicationContext(), "Please Select " + customOptionList.getTitle(), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Every attribute needs a checked value; a null value list yields a generic error toast, and
     * the first unselected attribute is named in its toast.
     */
    private boolean isValidSelectAttribute() {
        if (productDynamicAttributes != null && productDynamicAttributes.size() > 0) {
            for (int i = 0; i < productDynamicAttributes.size(); i++) {
                ProductDynamicAttribute productDynamicAttribute = productDynamicAttributes.get(i);
                List<ProductDynamicAttributeValue> productDynamicAttributeValues = productDynamicAttribute.getValues();
                if (productDynamicAttributeValues == null) {
                    showShortToast("Something went wrong!");
                    return false;
                }
                boolean isCheckedPresent = false;
                for (int j = 0; j < productDynamicAttributeValues.size(); j++) {
                    if (productDynamicAttributeValues.get(j).isChecked()) {
                        isCheckedPresent = true;
                        break;
                    }
                }
                if (!isCheckedPresent) {
                    Toast.makeText(getApplicationContext(), "Please Select "
                            + productDynamicAttribute.getFrontendLabel(), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Encodes the selection as attribute id, a bar, then the chosen value index, with commas
     * between attributes: for example 92|167,93|170. An attribute with no checked value
     * contributes its id alone, but the validation run before each cart call keeps that from
     * happening.
     */
    private String getProductAttribute() {
        StringBuilder stringBuilder = new StringBuilder();
        if (productDynamicAttributes != null && productDynamicAttributes.size() > 0) {
            for (int i = 0; i < productDynamicAttributes.size(); i++) {
                ProductDynamicAttribute attribute = productDynamicAttributes.get(i);
                if (i != 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(attribute.getAttributeId());
                List<ProductDynamicAttributeValue> values = attribute.getValues();
                for (int j = 0; j < values.size(); j++) {
                    ProductDynamicAttributeValue value = values.get(j);
                    if (value.isChecked()) {
                        stringBuilder.append("|");
                        stringBuilder.append(value.getValueIndex());
                        break;
                    }
                }
            }
        }
        return stringBuilder.toString();
    }

    private void gotoRateAndReviewActivity() {
        // Both review screens receive the product id under the PRODUCT_ID extra and open with the
        // shared enter and exit animations.
        Intent intent = new Intent(this, RateAndReviewExtendedActivity.class);
        intent.putExtra("PRODUCT_ID", productId);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
    }

    private void gotoReviewActivity() {
        Intent intent = new Intent(this, ReviewActivity.class);
        intent.putExtra("PRODUCT_ID", productId);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
    }

    /**
     * Shares the deep link as plain text through the system chooser; before the details have
     * loaded the link is still the empty string set in onViewCreated.
     */
    private void shareProduct() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, deepLinkUrl);
        startActivity(Intent.createChooser(sendIntent, "Choose sharing method"));


    }


}
