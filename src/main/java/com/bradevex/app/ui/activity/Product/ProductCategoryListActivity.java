/*
 * Shows a category's products in a paged RecyclerView that switches between one and two columns,
 * under a horizontal brand strip. On creation it logs a view event. A signed-in user's wish-list
 * ids are fetched first and products are requested only once they arrive, so the adapter can mark
 * wished items; guests request products at once. Page replies arrive in
 * onEvent(ProductListResponse): page 1 replaces the adapter data and later pages append. An empty
 * page, a failed reply or reaching the total page sets hasData false, which stops the Paginate
 * loader. The loading, hasData and pageNumber values are shared between these replies and the
 * Paginate callbacks.
 */
package com.bradevex.app.ui.activity.Product;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.facebook.appevents.AppEventsLogger;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.paginate.Paginate;
import com.paginate.recycler.LoadingListItemSpanLookup;
import com.bradevex.app.R;
import com.bradevex.app.constant.LogEventConstant;
import com.bradevex.app.constant.ResponseCode;
import com.bradevex.app.constant.StaticData.BrandData;
import com.bradevex.app.constant.StaticData.SortBy;
import com.bradevex.app.model.ProductModel.request.ProductListRequest;
import com.bradevex.app.model.ProductModel.request.WishListRequest;
import com.bradevex.app.model.ProductModel.response.HomePageFeatureProduct;
import com.bradevex.app.model.ProductModel.response.ProductListResponse;
import com.bradevex.app.model.ProductModel.response.ProductSortParams;
import com.bradevex.app.model.ProductModel.response.WishListIdResponse;
import com.bradevex.app.model.ProductModel.response.WishListResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.ui.activity.Authentication.AuthenticationActivity;
import com.bradevex.app.ui.activity.ProductDetailsActivity;
import com.bradevex.app.ui.adapter.ProductPageAdapter.ProductCategoryAdapter;
import com.bradevex.app.ui.adapter.ProductPageAdapter.TopBrandAdapter;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;
import com.bradevex.app.ui.custom_view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ProductCategoryListActivity extends ProductFilterActivity {

    @BindView(R.id.rvProduct)
    ObservableRecyclerView productRecyclerView;

    @BindView(R.id.productTopBarLayout)
    LinearLayout productTopBarLayout;

    @BindView(R.id.rvTopBrand)
    RecyclerView topBrandRecyclerView;

    @BindView(R.id.productListView)
    AppCompatImageView productListView;

    @BindView(R.id.productGridView)
    AppCompatImageView productGridView;

    @BindView(R.id.allProductListView)
    CoordinatorLayout allProductListView;

    @BindView(R.id.noProductView)
    RelativeLayout noProductView;

    /**
     * Column counts for list mode and grid mode. They also choose the adapter's ViewFormat: 2 for
     * one column and 0 for two.
     */
    private final int GRID_SPAN_1 = 1;
    private final int GRID_SPAN_2 = 2;

    /**
     * The current column count, starting in grid mode. The loading-row span lookup reads it so
     * that row always covers a full row.
     */
    private int newSpanCount = GRID_SPAN_2;

    /**
     * Created on the first non-empty page-1 reply and reused after that. It is null until then,
     * which both the view-format and wish-list paths check.
     */
    ProductCategoryAdapter productCategoryAdapter;
    GridLayoutManager gridLayoutManager;
    private GridSpacingItemDecoration spacingItemDecoration;
    List<HomePageFeatureProduct> productList;

    /**
     * True while a later page is being fetched. It is set in onLoadMoreCallback and cleared when
     * any product-list reply arrives.
     */
    private boolean loading;
    /**
     * Set false once no further page should be requested. It returns to true only when page 1 is
     * populated again.
     */
    private boolean hasData = true;
    /**
     * Built together with the adapter in setScrollListener, so it is null until a first non-empty
     * page 1 arrives.
     */
    Paginate paginate;

    @Override
    protected void initializeLayout() {
        super.initializeLayout();
        // The layout has to be set and the views bound before setTopBrand, which uses
        // topBrandRecyclerView.
        setContentView(R.layout.activity_product_caygory_list);
        initializeButterKnife();
        setTopBrand();
    }

    private void setTopBrand() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        topBrandRecyclerView.setLayoutManager(layoutManager);
        topBrandRecyclerView.setHasFixedSize(true);
        // The brand strip is filled from the static BrandData list, not from a server reply.
        TopBrandAdapter topBrandAdapter = new TopBrandAdapter(this, BrandData.getAllBrand());
        topBrandRecyclerView.setAdapter(topBrandAdapter);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // Paging restarts at page 1 with empty product and wish-list lists before any request goes
        // out.
        pageNumber = 1;
        productList = new ArrayList<>();
        wishListId = new ArrayList<>();
        setToolbarTitle(categoryName);
        setRecyclerView();

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(LogEventConstant.CATEGORY_ID,categoryId);
        bundle.putString(LogEventConstant.CATEGORY_NAME,categoryName);
        bundle.putString(LogEventConstant.USER_ID,getLoggedInUserId());

        logger.logEvent(LogEventConstant.PRODUCT_LIST,bundle);
        firebaseAnalytics.logEvent(LogEventConstant.PRODUCT_LIST,bundle);

        // Guests skip the wish-list lookup. For a signed-in user, products are requested from
        // onEvent(WishListIdResponse) once the ids are in.
        if (isLoggedIn()) {
            callGetUserWishListIdApi();
        } else {
            callProductListApi();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pushes the current wishListId to the adapter each time the screen resumes. Before the
        // first page exists the adapter is null and nothing happens.
        updateProductListForWishList();
    }

    private void setRecyclerView() {
        // The screen starts in grid mode, so the grid icon is tinted accent to match the initial
        // newSpanCount of two.
        productGridView.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
        gridLayoutManager = new GridLayoutManager(this, newSpanCount);
        productRecyclerView.setLayoutManager(gridLayoutManager);
        productRecyclerView.setHasFixedSize(true);

        int itemSpacing = getResources().getDimensionPixelSize(R.dimen.innerProductSpace);
        // The spacing decoration is built for the current span and is replaced when the span changes.
        spacingItemDecoration = new GridSpacingItemDecoration(newSpanCount, itemSpacing, false, 0);
        productRecyclerView.addItemDecoration(spacingItemDecoration);
        productRecyclerView.setNestedScrollingEnabled(true);
    }

    @Override
    public void setClicklistener() {
        super.setClicklistener();
        productGridView.setOnClickListener(this);
        productListView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == productListView.getId()) {
            setGridButtonColor(GRID_SPAN_1);
        } else if (id == productGridView.getId()) {
            setGridButtonColor(GRID_SPAN_2);
        }
    }

    private void setGridButtonColor(int colSize) {
        // Before the first page loads there is no adapter yet; its view format is set from
        // newSpanCount when it is created.
        try {
            // Both icons are dimmed first and then only the chosen one is accented. Any exception
            // in the toggle is swallowed, which can leave it partly applied.
            productGridView.setColorFilter(getResources().getColor(R.color.colorLightGray), PorterDuff.Mode.SRC_ATOP);
            productListView.setColorFilter(getResources().getColor(R.color.colorLightGray), PorterDuff.Mode.SRC_ATOP);

            if (colSize == GRID_SPAN_1) {
                productListView.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
                if (productCategoryAdapter != null) productCategoryAdapter.ViewFormat = 2;
            } else if (colSize == GRID_SPAN_2) {
                productGridView.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
                if (productCategoryAdapter != null) productCategoryAdapter.ViewFormat = 0;
            }
            // newSpanCount is stored so that an adapter created later and the loading row use the
            // same column count.
            newSpanCount = colSize;
            updateColumnInPerRow(newSpanCount);
        } catch (Exception ignored) {
        }
    }

    private void updateColumnInPerRow(int columnSize) {
        gridLayoutManager.setSpanCount(columnSize);
        // The old decoration must be removed first. RecyclerView adds up the offsets of every
        // attached decoration, so keeping both would double the spacing.
        productRecyclerView.removeItemDecoration(spacingItemDecoration);
        spacingItemDecoration = new GridSpacingItemDecoration(columnSize, getResources().getDimensionPixelSize(R.dimen.innerProductSpace), false, 0);
        productRecyclerView.addItemDecoration(spacingItemDecoration);
        gridLayoutManager.requestLayout();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterEventBus();
    }

    @SuppressWarnings("unused")
    public void onEvent(WishListIdResponse wishListIdResponse) {
        // Ids are replaced only when the reply holds at least one id, so an empty or null reply
        // keeps the earlier ids. Products are requested either way.
        if (wishListIdResponse.getData() != null && wishListIdResponse.getData().size() > 0) {
            wishListId.clear();
            wishListId.addAll(wishListIdResponse.getData());
        }
        callProductListApi();
    }

    @SuppressWarnings("unused")
    public void onWishListAdded(HomePageFeatureProduct recommendedProductResponse) {
        // A guest is sent to AuthenticationActivity instead. A signed-in user's request carries
        // the user id and product id.
        if (isLoggedIn()) {
            WishListRequest wishListRequest = new WishListRequest();
            wishListRequest.setCustomerId(getLoggedInUserId());
            wishListRequest.setProductId(recommendedProductResponse.getProductId());
            addToWishList(wishListRequest);
        } else {
            gotoNewActivity(AuthenticationActivity.class);
        }
    }

    @SuppressWarnings("unused")
    public void onRemoveFromWishList(HomePageFeatureProduct recommendedProductResponse) {
        // Same flow as onWishListAdded, but it removes the item.
        if (isLoggedIn()) {
            WishListRequest wishListRequest = new WishListRequest();
            wishListRequest.setCustomerId(getLoggedInUserId());
            wishListRequest.setProductId(recommendedProductResponse.getProductId());
            removeFromWishList(wishListRequest);
        } else {
            gotoNewActivity(AuthenticationActivity.class);
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(WishListResponse wishListResponse) {
        // Unlike the id reply, this replaces wishListId even when the data is empty, then pushes
        // it to the adapter right away.
        wishListId.clear();
        wishListId.addAll(wishListResponse.getData());
        updateProductListForWishList();
    }

    @SuppressWarnings("unused")
    public void onEvent(ProductListResponse productListResponse) {
        // Cleared on every reply so Paginate may trigger the next page.
        loading = false;
        if (productListResponse.getResponse_code() == ResponseCode.OPERATION_SUCCESSFULL) {
            setToolbarTitle(productListResponse.getCategory_name());
            // Sort options are rebuilt from the reply only while isFilterEnabled is false. With a
            // filter active, the existing sortByList is kept.
            if (!isFilterEnabled && productListResponse.getSortParamsList() != null
                    && productListResponse.getSortParamsList().size() > 0) {
                List<SortBy> sortList = new ArrayList<>();
                List<ProductSortParams> sortParamsList = productListResponse.getSortParamsList();
                for (ProductSortParams productSortParams : sortParamsList) {
                    sortList.add(new SortBy(productSortParams.getSortName(), productSortParams.getSortValue(), false));
                }
                sortByList = sortList;
            }
            if (productListResponse.getProductList() != null
                    && productListResponse.getProductList().size() > 0) {
                // getCurrentPage must be a numeric string. As an example with totalPage 3: page 1
                // with items builds or refills the adapter, page 2 appends, and page 3 appends and
                // then stops paging at the equality check below.
                if (Integer.parseInt(productListResponse.getCurrentPage()) == 1) {
                    allProductListView.setVisibility(View.VISIBLE);
                    noProductView.setVisibility(View.GONE);
                    populateNewDataInAdapter(productListResponse.getProductList());
                } else {
                    addMoreDataInAdapter(productListResponse.getProductList());
                }
            } else {
                doActionOnNoMoreProduct();
                // An empty later page only stops paging. An empty page 1, or no list loaded yet,
                // shows the no-product view instead.
                if (Integer.parseInt(productListResponse.getCurrentPage()) == 1 || productList == null) {
                    allProductListView.setVisibility(View.GONE);
                    noProductView.setVisibility(View.VISIBLE);
                }
            }

            // Paging stops even when this last page held items, for example page 3 of 3.
            if (Integer.parseInt(productListResponse.getCurrentPage()) == productListResponse.getTotalPage()) {
                doActionOnNoMoreProduct();
            }
        } else {
            doActionOnNoMoreProduct();
        }
    }

    private void addMoreDataInAdapter(List<HomePageFeatureProduct> productList) {
        loading = false;
        // The inserted range starts at the old count. With 20 items and 10 new, positions 20
        // through 29 are reported.
        int currentSize = productCategoryAdapter.getItemCount();
        productCategoryAdapter.addAll(productList);
        productCategoryAdapter.notifyItemRangeInserted(currentSize, productList.size());
        productCategoryAdapter.notifyDataSetChanged();
    }

    private void populateNewDataInAdapter(List<HomePageFeatureProduct> productList) {
        this.productList = productList;
        // Resetting hasData lets paging resume after a fresh page 1.
        hasData = true;
        if (productCategoryAdapter == null) {
            productCategoryAdapter = new ProductCategoryAdapter(this, this.productList, wishListId);
            // The view format follows the column mode chosen before the first page arrived: 2 for
            // one column, 0 for two.
            productCategoryAdapter.ViewFormat = newSpanCount == GRID_SPAN_1 ? 2 : 0;
            productRecyclerView.setAdapter(productCategoryAdapter);
            // Paginate is attached only once, right after the adapter is set. Later page-1 replies
            // just swap data into the existing adapter.
            setScrollListener();
        } else {
            productCategoryAdapter.swap(this, this.productList);
        }

        // The listener is set again on every page 1. The product id is handed over through the
        // static ProductDetailsActivity.productId field before that screen opens.
        productCategoryAdapter.SetOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HomePageFeatureProduct product = productCategoryAdapter.getItem(position);
                ProductDetailsActivity.productId = product.getProductId();
                gotoNewActivity(ProductDetailsActivity.class);
            }
        });
    }

    private void updateProductListForWishList() {
        if (productCategoryAdapter != null) {
            productCategoryAdapter.addWishListId(wishListId);
        }
    }

    private void setScrollListener() {

        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                onLoadMoreCallback();
            }

            @Override
            public boolean isLoading() {
                // Paginate polls isLoading, so this also turns off the loading row once hasData is
                // false.
                if (!hasData) {
                    paginate.setHasMoreDataToLoad(false);
                }
                return loading;
            }

            @Override
            public boolean hasLoadedAllItems() {
                return !hasData;
            }
        };

        paginate = Paginate.with(productRecyclerView, callbacks)
                .setLoadingTriggerThreshold(4)
                .setLoadingListItemSpanSizeLookup(new LoadingListItemSpanLookup() {
                    @Override
                    public int getSpanSize() {
                        return newSpanCount;
                    }
                })
                .build();
    }

    public void onLoadMoreCallback() {
        if (hasData) {
            loading = true;
            // The page number is incremented before the request, so the first trigger after page 1
            // asks for page 2.
            pageNumber = pageNumber + 1;
            callMoreProductListApi();
        } else {
            loading = false;
            paginate.setHasMoreDataToLoad(false);
        }
    }

    public void callMoreProductListApi() {
        // Guests are sent as user id "0". The request carries the current filter options and sort
        // id, and shows no progress dialog while scrolling.
        String userId = isLoggedIn() ? getLoggedInUserId() : "0";
        ProductListRequest productListRequest = new ProductListRequest(filterRequestOptions, sortId);
        NetworkServiceHandler.processCallBackWithoutProgressDialog(RestClient.get().getProductList(categoryId, pageNumber + "", productListRequest, userId), ProductCategoryListActivity.this);
    }

    private void doActionOnNoMoreProduct() {
        hasData = false;
        // Paginate may still be null here, for example when page 1 comes back empty or fails
        // before any adapter was built.
        if (paginate != null) {
            paginate.setHasMoreDataToLoad(false);
        }
    }
}
