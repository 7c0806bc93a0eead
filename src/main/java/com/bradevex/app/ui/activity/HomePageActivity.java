/*
 * Drives the shop's home screen. It loads the wish-list ids for a logged-in user, then the home
 * page data, then the category list, and fills the banner, campaign, featured-product and category
 * sections from the results. Each load first checks a cached JSON response and timestamp in
 * preferences, and only goes to the network when the cache is empty or stale or a swipe refresh
 * forced it. Notification extras and deep-link URLs are read on every resume and open product or
 * category screens through static id fields. A timer started in onResume and cancelled in onStop
 * rotates the top banner.
 */
package com.bradevex.app.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.lib.Deck;
import com.facebook.login.LoginManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.bradevex.app.R;
import com.bradevex.app.constant.Url;
import com.bradevex.app.event.CloseDrawer;
import com.bradevex.app.event.LogoutEvent;
import com.bradevex.app.interfaces.BannerClickListner;
import com.bradevex.app.model.ProductModel.request.WishListRequest;
import com.bradevex.app.model.ProductModel.response.Category;
import com.bradevex.app.model.ProductModel.response.CategoryResponse;
import com.bradevex.app.model.ProductModel.response.HomePageFeatureProduct;
import com.bradevex.app.model.ProductModel.response.HomePageResponse;
import com.bradevex.app.model.ProductModel.response.HomePageTopCategory;
import com.bradevex.app.model.ProductModel.response.HomepageTopOffer;
import com.bradevex.app.model.ProductModel.response.WishListIdResponse;
import com.bradevex.app.model.ProductModel.response.WishListResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.service.PreferenceService;
import com.bradevex.app.ui.activity.Authentication.AuthenticationActivity;
import com.bradevex.app.ui.activity.Product.ProductCategoryListActivity;
import com.bradevex.app.ui.activity.Product.ProductWishListActivity;
import com.bradevex.app.ui.adapter.HomePageAdapter.HomePageProductAdapter;
import com.bradevex.app.ui.adapter.HomePageAdapter.MidBannerAdapter;
import com.bradevex.app.ui.adapter.HomePageAdapter.ProductCategoryAdapter;
import com.bradevex.app.ui.adapter.HomePageAdapter.TopBannerAdapter;
import com.bradevex.app.ui.adapter.HomePageAdapter.TopCategoryAdapter;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;
import com.bradevex.app.ui.custom_view.GridSpacingItemDecoration;
import com.bradevex.app.ui.fragment.CategoryExpandableFragment;
import com.bradevex.app.ui.fragment.PrivacyPolicyDialogFragment;
import com.bradevex.app.util.DeviceUtil;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

/**
 * Extends the wish-list activity, so wishListId, addToWishList, removeFromWishList and the cart
 * badge state come from the parent and are shared with it.
 */
public class HomePageActivity extends ProductWishListActivity implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = HomePageActivity.class.getSimpleName();
    /**
     * Banner height as a fraction of its width. For example, 1050 px of width gives (int)(1050 *
     * 0.341) = 358 px.
     */
    private static final float HEIGHT_BY_WIDTH_RATIO = 0.341f;
    /**
     * Set from the display metrics in setDeviceWidth on every onViewCreated. It is static, so any
     * class can read it without holding this activity.
     */
    public static int screenWidth;

    /**
     * Milliseconds both before the first automatic banner step and between later steps.
     */
    public static final int TOP_BANNER_SLIDER_DELAY = 6000;

    ActionBarDrawerToggle mDrawerToggle;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.searchView)
    LinearLayout searchView;

    @BindView(R.id.pager_indicator_top)
    CircleIndicator pageIndicatorTop;
    @BindView(R.id.deck_pager)
    Deck deckPager;
    @BindView(R.id.pager_indicator)
    CirclePageIndicator pageIndicator;
    @BindView(R.id.slider)
    ViewPager slider;

    @BindView(R.id.rvFeatureProducts)
    RecyclerView homePageFeatureProductRecyclerView;
    @BindView(R.id.topCategoryLayout)
    LinearLayout topCategoryLayout;

    @BindView(R.id.layout_banner)
    View bannerLayout;

    @BindView(R.id.layout_top_banner)
    View topBannerLayout;

    @BindView(R.id.rvProductCategory)
    RecyclerView homePageProductCategoryRecyclerView;

    @BindView(R.id.featureProductLayout)
    LinearLayout featureProductLayout;

    @BindView(R.id.campaignLayout)
    LinearLayout campaignLayout;
    @BindView(R.id.totalCampaignItemTextView)
    AppCompatTextView totalCampaignItemTextView;
    @BindView(R.id.rvTopCampaign)
    RecyclerView homePageTopCampaignRecyclerView;

    /**
     * Guards so each grid's spacing decoration is added only once. The setters run again on every
     * home response, and a RecyclerView stacks repeated decorations.
     */
    private boolean isProductItemSpaceSet = false;
    private boolean isCategoryItemSpaceSet = false;

    /**
     * Shared with the navigation drawer fragment by reference in replaceFragment. It is cleared
     * and refilled from each CategoryResponse.
     */
    List<Category> category;
    private HomePageProductAdapter homePageProductAdapter;

    /**
     * True until the first network request for home data. After that, requests use the
     * three-argument processCallBack with false.
     */
    public boolean isHomeFirstTimeLoading = true;
    /**
     * Tells onEvent(HomePageResponse) whether the response came from the network and must be
     * written to the cache. A response replayed from the cache is not written back.
     */
    private boolean isHomeApiCalled = false;
    private boolean isCategoryApiCalled = false;
    private boolean isProduct = false;
    /**
     * Set by a swipe refresh so that both the home and category loads skip their caches. It is
     * cleared only at the end of callCategoryListApi, so it stays set until a category load
     * actually runs.
     */
    private boolean isSwipeRefreshCalled = false;
    /**
     * Set just before a link or notification opens another screen. The next onResume then reloads
     * the wish list and home data.
     */
    private boolean isShownFromNotificationBundleOrDeepLink = false;

    private List<HomepageTopOffer> homepageTopOffer;
    /**
     * Null whenever the slider is stopped. startTopBannerSliderTimer uses the null check so that
     * it never runs two timers.
     */
    private Timer timer;

    /**
     * Replaced by onNewIntent, so a link delivered to an already running activity is handled on
     * the following onResume.
     */
    private Intent inComingIntent;

    @Override
    protected void initializeLayout() {
        super.initializeLayout();
        setContentView(R.layout.activity_home_page);
        initializeButterKnife();
    }

    @Override
    protected void onViewCreated() {
        // The parent setup runs first, so toolbar and the bound views exist before they are used
        // below.
        super.onViewCreated();

        // Any failure here, such as the action bar being absent, is swallowed so that drawer and
        // data setup still run.
        try {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setContentInsetStartWithNavigation(0);
            toolbar.setLogo(R.drawable.toolbar_icon);
        } catch (Exception e) {
            //ignore
        }

        drawerSetup();
        setDeviceWidth();

        // Fresh lists on every call, including calls from onRefresh. The drawer fragment therefore
        // starts with an empty category list until category data arrives.
        category = new ArrayList<>();
        wishListId = new ArrayList<>();

        replaceFragment();

        topicRegistration();

        // A logged-in user's wish-list ids are fetched first. onEvent(WishListIdResponse) then
        // calls callHomePageApi, so the featured products are built with the right hearts. Guests
        // go straight to the home data.
        if(isLoggedIn()) {
            callGetUserWishListIdApi();
        } else {
            callHomePageApi();
        }

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once instead of waiting for the response. The flag
                // makes the two loads ignore their caches.
                isSwipeRefreshCalled = true;
                callHomePageApi();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        inComingIntent = getIntent();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the banner rotation while the screen is hidden. onResume restarts it.
        stopTopBannerSliderTimer();
    }

    @Override
    public void setClicklistener() {
        super.setClicklistener();

        searchView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Only the search bar is handled here. Other ids fall through to the parent's handling.
        switch (v.getId()){
            case R.id.searchView:
                gotoNewActivity(SearchActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setBackButton() {
    }

    /**
     * Re-runs the whole setup: drawer toggle, width, fragment, topic subscription and data loads.
     * The swipe layout itself uses the separate listener set in onViewCreated.
     */
    @Override
    public void onRefresh() {
        onViewCreated();
    }

    @Override
    public void onBackPressed() {

        int count = getSupportFragmentManager().getBackStackEntryCount();

        // With one back-stack entry or none, the activity finishes instead of popping. The last
        // fragment is never removed on its own.
        if (count > 1) {
            super.onBackPressed();
        }else{
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Pushes the current wish-list ids into the featured adapter, so hearts changed on other
        // screens show on return.
        updateWishList();

        startTopBannerSliderTimer();

        // The flag is cleared before reloading, so the reload happens only once per return from a
        // linked screen.
        if(isShownFromNotificationBundleOrDeepLink) {
            isShownFromNotificationBundleOrDeepLink = false;

            if(isLoggedIn()) {
                callGetUserWishListIdApi();
            } else {
                callHomePageApi();
            }
        }

        // Both parsers run on every resume. Each empties what it read from the intent, so the same
        // link does not reopen on the next resume.
        parseNotificationBundle(inComingIntent);
        parseDeepLinkUrl(inComingIntent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        this.inComingIntent = intent;
    }

    /**
     * This method will parse the notification bundle
     */
    private void parseNotificationBundle(Intent intent) {

        // Only the "deepLink" extra is acted on. A link containing "product_id" is checked before
        // "category_id", so a URL with both opens the product.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                String value = bundle.getString(key);
            }

            String deepLinkUrl = bundle.getString("deepLink");
            if (deepLinkUrl != null && !deepLinkUrl.isEmpty()) {

                if (deepLinkUrl.contains("product_id")) {
                    isProduct = true;
                    parseUrl(deepLinkUrl);
                } else if (deepLinkUrl.contains("category_id")) {
                    isProduct = false;
                    parseUrl(deepLinkUrl);
                }
            }

            // Extras are swapped for an empty bundle after reading, whether or not a link was
            // found, so later resumes see nothing to open.
            intent.replaceExtras(new Bundle());
        }
    }

    private void parseDeepLinkUrl(Intent intent) {

        Uri appLinkData = intent.getData();

        // Needs both an action and data URI. The data is then cleared so the link is handled once.
        if (intent.getAction() != null && appLinkData != null) {
            String url = appLinkData.toString();
            if (url != null && !url.isEmpty()) {

                if (url.contains("product_id")) {
                    isProduct = true;
                    parseUrl(url);
                } else if (url.contains("category_id")) {
                    isProduct = false;
                    parseUrl(url);
                }
            }

            intent.setData(null);
        }
    }

    /**
     * Reads an id from the query string and opens the product or category screen, as chosen by
     * isProduct. The id is handed over through a static field on the target activity, not as an
     * intent extra.
     */
    private void parseUrl(String url) {
        try {
            // For "...?product_id=42", splitting on "?" gives [..., "product_id=42"] and splitting
            // on "=" and "&" gives ["product_id", "42"], so the id is "42". Only the value of the
            // first parameter is taken: "?a=1&b=2" yields "1". A URL with no "?" or no "=" ends in
            // the catch and opens nothing.
            String[] parts = url.split("\\?");
            String idPart = parts.length > 0 ? parts[1] : "";
            if (!idPart.isEmpty()) {
                String[] numberParts = idPart.split("[=&]");
                String idNumber = numberParts.length > 0 ? numberParts[1] : "";

                // Both branches set the return flag before navigating, so onResume reloads data
                // after the user comes back.
                if (isProduct) {
                    isShownFromNotificationBundleOrDeepLink = true;
                    ProductDetailsActivity.productId = idNumber;
                    gotoNewActivity(ProductDetailsActivity.class);
                } else {
                    isShownFromNotificationBundleOrDeepLink = true;
                    ProductCategoryListActivity.categoryId = idNumber;
                    gotoNewActivity(ProductCategoryListActivity.class);
                }
            }

        } catch (Exception e) {
            //ignored
        }
    }

    /**
     * An empty or missing id list leaves the previous ids in place. The home data is requested
     * either way, which continues the startup chain.
     */
    public void onEvent(WishListIdResponse response) {
        if (response.getData() != null && response.getData().size() > 0) {
            wishListId.clear();
            wishListId.addAll(response.getData());
        }

        callHomePageApi();
    }

    /**
     * Unlike the id-only response, this always replaces the ids, even with an empty list, and
     * refreshes the featured adapter.
     */
    public void onEvent(WishListResponse response) {

        wishListId.clear();
        wishListId.addAll(response.getData());
        updateWishList();
    }

    /**
     * Guests are sent to the login screen instead of sending a request. The customer id comes from
     * the logged-in user.
     */
    public void onWishListAdded(HomePageFeatureProduct wishListedItem) {
        if (isLoggedIn()) {
            WishListRequest request = new WishListRequest();
            request.setCustomerId(getLoggedInUserId());
            request.setProductId(wishListedItem.getProductId());
            addToWishList(request);
        } else {
            gotoNewActivity(AuthenticationActivity.class);
        }
    }

    public void onRemoveFromWishList(HomePageFeatureProduct wishListedItem) {
        if (isLoggedIn()) {
            WishListRequest request = new WishListRequest();
            request.setCustomerId(getLoggedInUserId());
            request.setProductId(wishListedItem.getProductId());
            removeFromWishList(request);
        } else {
            gotoNewActivity(AuthenticationActivity.class);
        }
    }

    /**
     * Does nothing until setFeatureProduct has built the adapter. That adapter is then created
     * with the same wishListId list.
     */
    private void updateWishList() {
        if (this.homePageProductAdapter != null) {
            this.homePageProductAdapter.addWishListId(wishListId);
        }
    }

    private void topicRegistration() {
        // Subscribes the device to a fixed messaging topic. The completion result is not acted on.
        FirebaseMessaging.getInstance().subscribeToTopic("bradevex_notification")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        task.isSuccessful();
                    }
                });
    }

    /**
     * A new adapter is built on every home response. The page resets to the first slide and the
     * indicator is rebound to it.
     */
    private void setMidBanner(List<HomepageTopOffer> sliderImages) {

        MidBannerAdapter sliderAdapter = new MidBannerAdapter(this, sliderImages);
        slider.setAdapter(sliderAdapter);
        slider.setCurrentItem(0);
        pageIndicator.setViewPager(slider);
        pageIndicator.setStrokeWidth(1.5f);
        pageIndicator.setPageColor(ContextCompat.getColor(this, R.color.colorBorder));
        pageIndicator.setFillColor(ContextCompat.getColor(this, R.color.colorAccent));

        sliderAdapter.setOnSliderClickListener(new MidBannerAdapter.OnSliderClickListener() {
            @Override
            public void onSliderClick(HomepageTopOffer singleOffer) {
                // Offer type 1 opens a product and type 2 opens a category with the offer title as
                // its name. Any other type does nothing on this banner.
                if (singleOffer.getOfferType() == 1) {
                    ProductDetailsActivity.productId = singleOffer.getOfferId();
                    gotoNewActivity(ProductDetailsActivity.class);
                } else if (singleOffer.getOfferType() == 2) {
                    ProductCategoryListActivity.categoryId = singleOffer.getOfferId();
                    ProductCategoryListActivity.categoryName = singleOffer.getTitle();
                    gotoNewActivity(ProductCategoryListActivity.class);
                }
            }
        });
    }

    private void callCategoryListApi() {

        // The cache is bypassed when a swipe refresh asked for it, when the stored timestamp is -1
        // or lower, when it is older than the lifetime in the string resource, or when no JSON is
        // stored. For example, with a lifetime of 3600000 ms, a timestamp stored 4000000 ms ago
        // forces a network call.
        long timeStamp = PreferenceService.GetPreferenceIntValue(PreferenceService.CATEGORY_CACHE_TIMESTAMP);
        String jsonResponse = PreferenceService.GetPreferenceValue(PreferenceService.CATEGORY_RESPONSE);
        long currentTimeStamp = System.currentTimeMillis();
        long cacheExpiredTime = Long.parseLong(getString(R.string.CATEGORY_LIST_CACHE_EXPIRED_TIME));
        if (isSwipeRefreshCalled || timeStamp <= -1 || (currentTimeStamp - timeStamp) > cacheExpiredTime || jsonResponse.isEmpty()) {
            NetworkServiceHandler.processCallBack(RestClient.get().getCategories(), this);
            isCategoryApiCalled = true;
        } else {
            // The cached JSON is parsed back into a CategoryResponse and handled as if it had just
            // arrived. isCategoryApiCalled is false, so it is not re-cached.
            Gson gson = new Gson();
            onEvent(gson.fromJson(jsonResponse, CategoryResponse.class));
            isCategoryApiCalled = false;
        }

        // Clears the refresh flag set by a swipe, after both the home and category loads have seen
        // it.
        isSwipeRefreshCalled = false;
    }

    public void onEvent(CategoryResponse response) {

        // Only network responses refresh the cached JSON and its timestamp. The cache's age
        // therefore counts from the last real fetch.
        if (isCategoryApiCalled) {
            PreferenceService.SetPreferenceValue(PreferenceService.CATEGORY_CACHE_TIMESTAMP, System.currentTimeMillis());
            PreferenceService.SetPreferenceValue(PreferenceService.CATEGORY_RESPONSE, response);
        }

        // The list is refilled in place and the drawer fragment rebuilt, so the drawer shows the
        // new categories.
        category.clear();
        category.addAll(response.getData());
        replaceFragment();

        //Show privacy policy dialog
        if (!PreferenceService.GetPreferenceBooleanValue(PreferenceService.IS_ACCEPT_PRIVACY_POLICY)) {
            PrivacyPolicyDialogFragment dialogFragment = new PrivacyPolicyDialogFragment();
            dialogFragment.setCancelable(false);
            dialogFragment.show(getFragmentManager(), "privacy-policy-dialog");
        }
    }

    private void callHomePageApi() {

        // Guests are sent as user "0".
        String userId = "0";
        if (isLoggedIn()) {
            userId = getLoggedInUserId();
        }

        long timeStamp = PreferenceService.GetPreferenceIntValue(PreferenceService.HOME_CACHE_TIMESTAMP);
        String jsonResponse = PreferenceService.GetPreferenceValue(PreferenceService.HOME_RESPONSE);
        long currentTimeStamp = System.currentTimeMillis();
        long cacheExpiredTime = Long.parseLong(getString(R.string.HOME_PAGE_CACHE_EXPIRED_TIME));
        // The cache rule is the same as for categories. The first network request uses the
        // two-argument call, and later ones pass false.
        if (isSwipeRefreshCalled || timeStamp <= -1 || (currentTimeStamp - timeStamp) > cacheExpiredTime || jsonResponse.isEmpty()) {
            if (isHomeFirstTimeLoading) {
                NetworkServiceHandler.processCallBack(RestClient.get().getHomePageData(userId), this);
            } else {
                NetworkServiceHandler.processCallBack(RestClient.get().getHomePageData(userId), this, false);
            }

            isHomeApiCalled = true;
            isHomeFirstTimeLoading = false;
        } else {
            // Replays the cached JSON through the same handler. Because isHomeApiCalled is false,
            // it is not written back.
            Gson gson = new Gson();
            onEvent(gson.fromJson(jsonResponse, HomePageResponse.class));
            isHomeApiCalled = false;
        }
    }

    public void onEvent(HomePageResponse response) {

        try {
            // Only code 200 is processed. Any other code leaves the screen as it was and skips the
            // category load.
            if (response.getResponse_code() == 200) {

                if (isHomeApiCalled) {
                    PreferenceService.SetPreferenceValue(PreferenceService.HOME_RESPONSE, response);
                    PreferenceService.SetPreferenceValue(PreferenceService.HOME_CACHE_TIMESTAMP, System.currentTimeMillis());
                }

                // The badge adds the server cart quantity to the guest cart size. For example, 2
                // server items plus 1 guest item shows 3.
                badgeCount = response.getData().getCartQty() + guestCart.getCartSize();
                updateCartItemCount(badgeCount);

                // Each section is shown only when its list is non-null and non-empty, and is
                // hidden otherwise. A refresh can therefore hide a section that was visible
                // before.
                if (response.getData().getOffers() != null && response.getData().getOffers().size() > 0) {
                    setHomePageTopBanner(response.getData().getOffers());
                    topBannerLayout.setVisibility(View.VISIBLE);
                } else {
                    topBannerLayout.setVisibility(View.GONE);
                }

                if (response.getData().getCampaignSub() != null && response.getData().getCampaignSub().size() > 0) {
                    // For example, three campaign entries show "3 items".
                    totalCampaignItemTextView.setText(response.getData().getCampaignSub().size() + " items");
                    setCampaignSub(response.getData().getCampaignSub());
                    campaignLayout.setVisibility(View.VISIBLE);
                } else {
                    campaignLayout.setVisibility(View.GONE);
                }

                if (response.getData().getFeturedProducts() != null && response.getData().getFeturedProducts().size() > 0) {
                    setFeatureProduct(response.getData().getFeturedProducts());
                    featureProductLayout.setVisibility(View.VISIBLE);
                } else {
                    featureProductLayout.setVisibility(View.GONE);
                }

                if (response.getData().getDiscountBanner() != null && response.getData().getDiscountBanner().size() > 0) {
                    setMidBanner(response.getData().getDiscountBanner());
                    bannerLayout.setVisibility(View.VISIBLE);
                } else {
                    bannerLayout.setVisibility(View.GONE);
                }

                if (response.getData().getTopCategories() != null && response.getData().getTopCategories().size() > 0) {
                    setProductCategory(response.getData().getTopCategories());
                    topCategoryLayout.setVisibility(View.VISIBLE);
                } else {
                    topCategoryLayout.setVisibility(View.GONE);
                }

                // The category list loads only after the home data succeeds. This completes the
                // startup chain.
                callCategoryListApi();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void replaceFragment() {
        // For replace Fragment
        CategoryExpandableFragment fragment = new CategoryExpandableFragment();
        // The fragment gets the category list through a static field, set before the transaction
        // commits. Each call replaces the drawer content with a new fragment.
        CategoryExpandableFragment.categoryList = category;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_navigation_drawer, fragment)
                .commit();
    }

    private void setCampaignSub(List<HomePageTopCategory> campaignSubList) {

        // Horizontal strip. A new adapter replaces the old one on every home response.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        homePageTopCampaignRecyclerView.setLayoutManager(linearLayoutManager);
        homePageTopCampaignRecyclerView.setHasFixedSize(true);

        TopCategoryAdapter topCategoryAdapter = new TopCategoryAdapter(this, campaignSubList);
        homePageTopCampaignRecyclerView.setAdapter(topCategoryAdapter);

        topCategoryAdapter.SetOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The item is read through the adapter at click time, so the click follows the
                // list this adapter was built with.
                HomePageTopCategory item = topCategoryAdapter.getItem(position);
                ProductCategoryListActivity.categoryId = item.getCategoryId();
                ProductCategoryListActivity.categoryName = item.getCategoryName();
                gotoNewActivity(ProductCategoryListActivity.class);
            }
        });
    }

    private void setFeatureProduct(List<HomePageFeatureProduct> featureProduct) {

        // Two-column grid. Nested scrolling is turned off so that the list scrolls with the
        // enclosing page.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        homePageFeatureProductRecyclerView.setLayoutManager(gridLayoutManager);
        homePageFeatureProductRecyclerView.setHasFixedSize(true);
        homePageFeatureProductRecyclerView.setNestedScrollingEnabled(false);

        if (!isProductItemSpaceSet) {
            homePageFeatureProductRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2,
                    getResources().getDimensionPixelSize(R.dimen.innerProductSpace), false, 0));

            isProductItemSpaceSet = true;
        }

        // The adapter gets the shared wishListId list. updateWishList later sends changes to this
        // instance.
        homePageProductAdapter = new HomePageProductAdapter(this, featureProduct, wishListId);
        homePageFeatureProductRecyclerView.setAdapter(homePageProductAdapter);

        homePageProductAdapter.SetOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The product id is handed to the details screen through its static field.
                ProductDetailsActivity.productId = homePageProductAdapter.getItem(position).getProductId();
                gotoNewActivity(ProductDetailsActivity.class);
            }
        });
    }

    private void setProductCategory(List<HomePageTopCategory> topCategoryList) {

        // Same two-column setup as the featured grid, with its own once-only spacing flag.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        homePageProductCategoryRecyclerView.setLayoutManager(gridLayoutManager);
        homePageProductCategoryRecyclerView.setHasFixedSize(true);
        homePageProductCategoryRecyclerView.setNestedScrollingEnabled(false);

        if (!isCategoryItemSpaceSet) {
            homePageProductCategoryRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2,
                    getResources().getDimensionPixelSize(R.dimen.innerProductSpace), false, 0));

            isCategoryItemSpaceSet = true;
        }

        ProductCategoryAdapter productCategoryAdapter = new ProductCategoryAdapter(this, topCategoryList);
        homePageProductCategoryRecyclerView.setAdapter(productCategoryAdapter);

        productCategoryAdapter.SetOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                HomePageTopCategory item = productCategoryAdapter.getItem(position);
                ProductCategoryListActivity.categoryId = item.getCategoryId();
                ProductCategoryListActivity.categoryName = item.getCategoryName();
                gotoNewActivity(ProductCategoryListActivity.class);
            }
        });
    }

    private void setHomePageTopBanner(List<HomepageTopOffer> homePageTopOffer) {

        // Kept for SliderTimer, which reads the offer count to know when to wrap around.
        this.homepageTopOffer = homePageTopOffer;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Width is the screen width minus 5 dp on each side. For example, if 5 dp is 15 px on a
        // 1080 px screen, the width is 1050 px and the banner height becomes 358 px.
        int width = displayMetrics.widthPixels - (DeviceUtil.convertDipToPixels(this, 5) * 2);

        TopBannerAdapter adapter = new TopBannerAdapter(this, homePageTopOffer);

        ViewGroup.LayoutParams layoutParams = topBannerLayout.getLayoutParams();
        layoutParams.height = (int) (width * HEIGHT_BY_WIDTH_RATIO);
        topBannerLayout.setLayoutParams(layoutParams);

        deckPager.setAdapter(adapter);
        pageIndicatorTop.setViewPager(deckPager);
        // Sets the off-screen limit to the number of offers, so every banner page stays loaded.
        deckPager.setOffscreenPageLimit(homePageTopOffer.size());

        adapter.setOnBannerListener(new BannerClickListner() {
            @Override
            public void onSliderClick(HomepageTopOffer singleOffer) {

                if (singleOffer.getOfferType() == 1) {
                    ProductDetailsActivity.productId = singleOffer.getOfferId();
                    gotoNewActivity(ProductDetailsActivity.class);

                } else if (singleOffer.getOfferType() == 2) {
                    ProductCategoryListActivity.categoryId = singleOffer.getOfferId();
                    ProductCategoryListActivity.categoryName = singleOffer.getTitle();
                    gotoNewActivity(ProductCategoryListActivity.class);

                } else if (singleOffer.getOfferType() == 3) {
                    Bundle bundle = new Bundle();
                    String url = Url.getCampaignUrl(singleOffer.getOfferId());
                    bundle.putString("web_url", url);
                    gotoNewActivity(CampaignWebActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Refreshes the static screenWidth from the current display.
     */
    private void setDeviceWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
    }

    protected void drawerSetup() {
        // The toggle ties the toolbar's navigation icon to the drawer. Calling syncState after
        // each open or close keeps the icon matching the drawer.
        mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            /** Called when a drawer has settled in a completely closed state. */
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                invalidateOptionsMenu();

                syncState();
            }

            /** Called when a drawer has settled in a completely open state. */
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Opening the drawer sets the toolbar title to "Categories". Closing it does not
                // change the title back.
                setToolbarTitle("Categories");
                invalidateOptionsMenu();

                syncState();
            }
        };

        drawerLayout.addDrawerListener(mDrawerToggle);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        mDrawerToggle.syncState();
    }

    private void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    private void closeDrawer() {
        drawerLayout.closeDrawers();
    }

    /**
     * Lets other code, such as the drawer fragment, close the drawer by posting an event.
     */
    public void onEvent(CloseDrawer event) {
        closeDrawer();
    }

    public void onEvent(LogoutEvent event) {

        // Ends the social login session, zeroes the badge and gives the featured adapter a new
        // empty id list, so no items show as wish-listed.
        LoginManager.getInstance().logOut();
        badgeCount = 0;
        wishListId = new ArrayList<>();
        updateCartItemCount(badgeCount);
        updateWishList();
    }

    private void startTopBannerSliderTimer() {
        if (timer == null) {
            // Runs at a fixed rate. The first step comes one full delay after start.
            timer = new Timer();
            timer.scheduleAtFixedRate(new SliderTimer(), TOP_BANNER_SLIDER_DELAY, TOP_BANNER_SLIDER_DELAY);
        }
    }

    private void stopTopBannerSliderTimer() {
        if (timer != null) {
            // Cancels future runs and discards the queued task. Nulling the timer lets the next
            // onResume start a fresh one, because a cancelled Timer cannot be rescheduled.
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * Runs on the timer's background thread, so the pager change is posted to the UI thread.
     */
    private class SliderTimer extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                public void run() {

                    try {
                        // Rotates only when there are at least two offers. It wraps from the last
                        // page to the first: with 3 offers, page 2 goes to 0.
                        if (homepageTopOffer != null && homepageTopOffer.size() > 1) {
                            if (deckPager.getCurrentItem() < homepageTopOffer.size() - 1) {
                                deckPager.setCurrentItem(deckPager.getCurrentItem() + 1);
                            } else {
                                deckPager.setCurrentItem(0);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
