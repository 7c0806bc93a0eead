/*
 * Searches products by the typed keyword and shows the results in a single-column list that loads
 * further pages as the user scrolls. A search starts from the keyboard's search action, or 300 ms
 * after typing stops once the text is longer than two characters; either way paging resets to page
 * 1 and the request carries the user id, or "0" for a guest. onEvent takes each page: page 1
 * replaces the list and, the first time, sets up the adapter and Paginate, while later pages are
 * appended. The hasData and loading flags are shared by that handler, the load-more callback and
 * the Paginate callbacks, and decide when paging stops.
 */
package com.bradevex.app.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.facebook.appevents.AppEventsLogger;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.paginate.Paginate;
import com.paginate.recycler.LoadingListItemSpanLookup;
import com.bradevex.app.R;
import com.bradevex.app.constant.LogEventConstant;
import com.bradevex.app.constant.ResponseCode;
import com.bradevex.app.model.ProductModel.request.SearchProductRequest;
import com.bradevex.app.model.ProductModel.response.HomePageFeatureProduct;
import com.bradevex.app.model.ProductModel.response.ProductListResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.ui.adapter.ProductPageAdapter.SearchAdapter;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;
import com.bradevex.app.ui.custom_view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchActivity extends NonToolbarBaseActivity implements View.OnClickListener {

    @BindView(R.id.allProductListView)
    LinearLayout allProductListView;
    @BindView(R.id.backButtonCardView)
    CardView backButtonCardView;
    @BindView(R.id.searchEditText)
    AppCompatEditText searchEditText;
    @BindView(R.id.searchProductRecyclerView)
    ObservableRecyclerView searchProductRecyclerView;
    @BindView(R.id.noProductView)
    RelativeLayout noProductView;
    private final int GRID_SPAN_1 = 1;
    private FirebaseAnalytics mFirebaseAnalytics;
    AppEventsLogger logger;
    /**
     * Page of the next request; each new search resets it to 1, and it is raised before each
     * load-more request.
     */
    int pageNumber = 1;
    List<HomePageFeatureProduct> productList;
    SearchAdapter searchAdapter;
    Paginate paginate;
    /**
     * Becomes false once a page comes back empty, fails, or equals the total page count; Paginate
     * reads it through hasLoadedAllItems.
     */
    private boolean hasData = true;
    /**
     * True while a load-more request is in flight; any response clears it.
     */
    private boolean loading;
    /**
     * Starts at one column and also sizes the loading row, so that row spans the full width.
     */
    private int newSpanCount = GRID_SPAN_1;
    GridLayoutManager gridLayoutManager;
    /**
     * A new Timer is made for each scheduled search, because a cancelled Timer cannot schedule
     * again.
     */
    private Timer timer = new Timer();
    private final long DELAY = 300; // milliseconds

    @Override
    protected void initializeLayout() {
        super.initializeLayout();
        setContentView(R.layout.activity_search);
        // Views are bound after setContentView, since binding looks them up in the content just
        // set.
        initializeButterKnife();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        logger = AppEventsLogger.newLogger(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initializeValue();
        setRecyclerView();
        // Only views present at this moment get the keyboard-hiding touch listener.
        keyboardHideForOutsideClick(getActivityContentView());
    }

    private void setRecyclerView() {
        gridLayoutManager = new GridLayoutManager(this, newSpanCount);
        searchProductRecyclerView.setLayoutManager(gridLayoutManager);
        searchProductRecyclerView.setHasFixedSize(true);
        int spacingInPixelsInner = getResources().getDimensionPixelSize(R.dimen.innerProductSpace);
        searchProductRecyclerView.addItemDecoration(new GridSpacingItemDecoration(GRID_SPAN_1, spacingInPixelsInner, false, 0));
        searchProductRecyclerView.setNestedScrollingEnabled(true);
    }

    @Override
    public void setClicklistener() {
        super.setClicklistener();
        backButtonCardView.setOnClickListener(this);
        // The keyboard's search key hides the keyboard and searches at once; other actions return
        // false so their default handling still runs.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftKeyboard();
                    performSearch();
                    return true;
                }
                return false;
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit cancels the pending search, so a search fires only after DELAY passes
                // with no further typing.
                if (timer != null) {
                    timer.cancel();
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                //avoid triggering event when text is too short
                if (s.toString().length() > 2) {

                    // Example: typing "shoe" schedules a search after "sho"; the "e" cancels it
                    // within 300 ms and schedules again, so one search runs, for "shoe". This
                    // length test counts spaces, while validate trims them.
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // Runs on the Timer's background thread once DELAY has passed; the
                            // search itself (toast, loader, request) goes to the main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    performSearch();
                                }
                            });
                        }
                    }, DELAY);
                }
            }
        });
    }

    private void initializeValue() {
        pageNumber = 1;
        productList = new ArrayList<>();
        hasData = true;
    }

    /**
     * Validation comes before the reset, so an empty query leaves the current results and page
     * state as they were.
     */
    private void performSearch() {
        if (validate()) {
            initializeValue();
            callSearchProductApi();
        }
    }

    private void callSearchProductApi() {
        String userId;
        if (isLoggedIn())
            userId = getLoggedInUserId();
        else
            userId = "0";
        // Only a fresh search logs the analytics event; later pages from callMoreProductListApi do
        // not.
        logSearchEventForFacebook();
        SearchProductRequest request = new SearchProductRequest(searchEditText.getText().toString());
        // Same request as callMoreProductListApi, with the page number sent as a string, but sent
        // through processCallBack instead of the variant used for later pages.
        NetworkServiceHandler.processCallBack(RestClient.get().getProductListBySearch(pageNumber + "", request, userId), this);
    }

    private void logSearchEventForFacebook() {
        Bundle bundle = new Bundle();
        // If the user id does not parse as a long, the keyword is skipped as well, and the events
        // still go out with whatever the bundle holds.
        try {
            bundle.putLong(LogEventConstant.USER_ID, Long.parseLong(getLoggedInUserId()));
            bundle.putString(LogEventConstant.SEARCH_KEYWORD, searchEditText.getText().toString());
        } catch (Exception e) {
            Log.d("Exception message", e.toString());
        }
        // The same bundle goes to both the Facebook and Firebase loggers under one event name.
        logger.logEvent(LogEventConstant.PRODUCT_SEARCH_EVENT, bundle);
        mFirebaseAnalytics.logEvent(LogEventConstant.PRODUCT_SEARCH_EVENT, bundle);
    }

    /**
     * loading is cleared first so Paginate can ask for another page. With totalPage 3, page "1"
     * with items replaces the list, page "2" appends, and page "3" appends and then meets the
     * equality check, which stops paging. An empty page stops paging and, on page 1, shows the
     * no-product view instead of the list. Any other response code only stops paging.
     */
    public void onEvent(ProductListResponse response) {
        loading = false;
        if (response.getResponse_code() == ResponseCode.OPERATION_SUCCESSFULL) {
            if (response.getProductList() != null && response.getProductList().size() > 0) {
                if (Integer.parseInt(response.getCurrentPage()) == 1) {
                    allProductListView.setVisibility(View.VISIBLE);
                    noProductView.setVisibility(View.GONE);
                    populateNewDataInAdapter(response.getProductList());
                } else {
                    addMoreDataInAdapter(response.getProductList());
                }
            } else {
                doActionOnNoMoreProduct();
                if (Integer.parseInt(response.getCurrentPage()) == 1 || productList == null) {
                    allProductListView.setVisibility(View.GONE);
                    noProductView.setVisibility(View.VISIBLE);
                }

            }
            // currentPage arrives as a string and is parsed for each comparison; reaching
            // totalPage ends paging even when this page had items.
            if (Integer.parseInt(response.getCurrentPage()) == response.getTotalPage()) {
                doActionOnNoMoreProduct();
            }

        } else {
            doActionOnNoMoreProduct();
        }
    }

    private void doActionOnNoMoreProduct() {
        // paginate stays null until the first non-empty page 1 arrives, so before that only the
        // flag is set.
        hasData = false;
        if (paginate != null)
            paginate.setHasMoreDataToLoad(false);
    }


    private void populateNewDataInAdapter(List<HomePageFeatureProduct> productList) {
        // The response list becomes the adapter's list, and hasData is set again because this is a
        // new first page.
        this.productList = productList;
        hasData = true;
        if (searchAdapter == null) {
            searchAdapter = new SearchAdapter(this, this.productList);
            searchProductRecyclerView.setAdapter(searchAdapter);
            // Paginate is attached only with the first adapter; later searches reuse it.
            setScrollListener();
        } else
            searchAdapter.swap(this, this.productList);
        // The click listener is set again after each page 1; it passes the product id through
        // ProductDetailsActivity's static field before opening it.
        searchAdapter.SetOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ProductDetailsActivity.productId = searchAdapter.getItem(position).getProductId();
                gotoNewActivity(ProductDetailsActivity.class);
            }
        });
    }

    private void setScrollListener() {
        // Loading starts when the list is within four items of its end.
        int visibleThreshold = 4;
        paginate = Paginate.with(searchProductRecyclerView, new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                onLoadMoreCallback();
            }

            @Override
            public boolean isLoading() {
                // Each poll also tells Paginate there is no more data once hasData is false.
                if (!hasData) {
                    paginate.setHasMoreDataToLoad(false);
                }
                return loading;
            }

            @Override
            public boolean hasLoadedAllItems() {
                return !hasData;
            }
        }).setLoadingTriggerThreshold(visibleThreshold)
                .setLoadingListItemSpanSizeLookup(new LoadingListItemSpanLookup() {
                    @Override
                    public int getSpanSize() {
                        return newSpanCount;
                    }
                }).build();
    }

    public void onLoadMoreCallback() {
        if (hasData) {
            loading = true;
            // pageNumber is raised before the request, so the request asks for the page after the
            // last one requested.
            pageNumber++;
            callMoreProductListApi();
        } else {
            loading = false;
            paginate.setHasMoreDataToLoad(false);
        }
    }

    public void callMoreProductListApi() {
        String userId;
        if (isLoggedIn())
            userId = getLoggedInUserId();
        else
            userId = "0";
        // The query is read from the field again, so text edited since the first page changes what
        // later pages search for.
        SearchProductRequest request = new SearchProductRequest(searchEditText.getText().toString());
        NetworkServiceHandler.processCallBackWithoutProgressDialog(RestClient.get().getProductListBySearch(pageNumber + "", request, userId), this);
    }

    private void addMoreDataInAdapter(List<HomePageFeatureProduct> productList) {
        loading = false;
        // The insert range starts at the old count: with 10 items shown and 8 arriving, positions
        // 10 to 17 are reported.
        int beforeSize = searchAdapter.getItemCount();
        searchAdapter.addAll(productList);
        searchAdapter.notifyItemRangeInserted(beforeSize, productList.size());
        searchAdapter.notifyDataSetChanged();
    }

    private boolean validate() {
        // Whitespace-only text counts as empty and only shows a toast.
        if (searchEditText.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Please enter search text", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the left-to-right slide pair while leaving.
        overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        // Only the back card is registered with this listener.
        switch (view.getId()) {
            case R.id.backButtonCardView:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending debounced search from running after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    public void keyboardHideForOutsideClick(View view) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {

            // Returning false leaves the touch unconsumed, so clicks and scrolling on the view
            // still work.
            view.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard();
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {

            // Recurses into every child, so each nested non-text view gets the same listener.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);

                keyboardHideForOutsideClick(innerView);
            }
        }
    }

    @Override
    public void hideSoftKeyboard() {
        // Any failure while hiding the keyboard is ignored.
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getActivityContentView().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }
}
