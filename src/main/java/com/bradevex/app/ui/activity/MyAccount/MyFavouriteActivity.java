/*
 * Shows the signed-in user's wish list, using wish-list behaviour inherited from
 * ProductWishListActivity. On creation it asks for all wish-list items. The product response
 * either fills a recycler view, where a tap opens product details, or switches to an empty-state
 * view. Removing an item needs a logged-in user; otherwise the authentication screen opens. After
 * a wish-list response the inherited id set is refreshed and the whole list is requested again, so
 * the screen redraws from a new fetch instead of editing rows locally.
 */
package com.bradevex.app.ui.activity.MyAccount;

import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bradevex.app.R;
import com.bradevex.app.model.ProductModel.request.WishListRequest;
import com.bradevex.app.model.ProductModel.response.HomePageFeatureProduct;
import com.bradevex.app.model.ProductModel.response.WishListProductResponse;
import com.bradevex.app.model.ProductModel.response.WishListResponse;
import com.bradevex.app.ui.activity.Authentication.AuthenticationActivity;
import com.bradevex.app.ui.activity.Product.ProductWishListActivity;
import com.bradevex.app.ui.activity.ProductDetailsActivity;
import com.bradevex.app.ui.adapter.MyAccountAdapter.FavouriteAdapter;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyFavouriteActivity extends ProductWishListActivity {


    @BindView(R.id.wishListView)
    LinearLayout wishListView;
    @BindView(R.id.noWishListView)
    RelativeLayout noWishListView;
    @BindView(R.id.clearAllButton)
    CardView clearAllButton;
    /**
     * Replaced by each product response and may become null, which the response handler treats
     * like an empty list.
     */
    List<HomePageFeatureProduct> wishListItem;
    @BindView(R.id.rvFavouriteList)
    RecyclerView favouriteListRecyclerView;

    @Override
    protected void initializeLayout() {
        super.initializeLayout();
        setContentView(R.layout.activity_my_favourite);
        initializeButterKnife();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setToolbarTitle("My Wish List");
        wishListItem = new ArrayList<>();
        getAllWishlistItem();

    }

    @Override
    public void setClicklistener() {
        super.setClicklistener();
        // The clear-all button is routed through this activity's onClick after the inherited
        // listeners are set.
        clearAllButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The parent handles its own clicks first; only the clear-all id is handled here.
        super.onClick(v);
        if(v.getId() == R.id.clearAllButton) {
            clearWishList();
        }

    }


    public void onEvent(WishListProductResponse wishListProductResponse) {
        wishListItem = wishListProductResponse.getWishListItem();
        // A null or empty list hides the list view, shows the empty-state view and leaves the
        // recycler view's adapter unchanged.
        if(wishListItem!=null && wishListItem.size()>0) {
            wishListView.setVisibility(View.VISIBLE);
            noWishListView.setVisibility(View.GONE);
            setFavouriteAdapter();
        } else {
            wishListView.setVisibility(View.GONE);
            noWishListView.setVisibility(View.VISIBLE);
        }

    }

    private void setFavouriteAdapter() {
        // A new layout manager and adapter are built on every non-empty response, so the recycler
        // view shows the latest items.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(MyFavouriteActivity.this,LinearLayoutManager.VERTICAL,false);
        favouriteListRecyclerView.setLayoutManager(layoutManager);
        favouriteListRecyclerView.setHasFixedSize(true);
        final FavouriteAdapter adapter = new FavouriteAdapter(MyFavouriteActivity.this, wishListItem);
        favouriteListRecyclerView.setAdapter(adapter);
        adapter.SetOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The product id is passed through a static field on ProductDetailsActivity, which
                // is set just before that activity is started.
                ProductDetailsActivity.productId = adapter.getItem(position).getProductId();
                gotoNewActivity(ProductDetailsActivity.class);
            }
        });
    }

    public void onRemoveFromWishList(HomePageFeatureProduct homePageFeatureProduct) {
        // If the user is not logged in, no request is made and the user is sent to authentication.
        if(isLoggedIn()) {
            WishListRequest wishListRequest = new WishListRequest();
            wishListRequest.setCustomerId(getLoggedInUserId());
            wishListRequest.setProductId(homePageFeatureProduct.getProductId());
            removeFromWishList(wishListRequest);
        } else {
            gotoNewActivity(AuthenticationActivity.class);
        }

    }

    public void onEvent(WishListResponse wishListResponse) {
        // The inherited id set is cleared before refilling, so it holds exactly the ids in this
        // response.
        wishListId.clear();
        wishListId.addAll(wishListResponse.getData());
        updateView();
    }

    private void updateView() {
        // Refreshes by requesting the full wish list again instead of removing rows locally.
        getAllWishlistItem();
    }
}
