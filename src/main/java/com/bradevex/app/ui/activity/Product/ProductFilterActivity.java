/*
 * Shows a category's product list with a filter fragment in a side drawer and a bottom-sheet sort
 * picker, and requests the list again when either choice changes. onViewCreated sets up the drawer
 * listener, places the filter fragment, and resets the sort id, filter options and filter flag.
 * Filter choices arrive through onDataPass and sort choices through the bottom sheet. Both paths
 * reset pageNumber to 1 and call callProductListApi, which sends the stored filter options, sort
 * id and page together, with this activity as the response callback. A CloseFilterDrawer event
 * closes the drawer.
 */
package com.bradevex.app.ui.activity.Product;

import android.support.design.widget.BottomSheetDialog;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bradevex.app.R;
import com.bradevex.app.constant.StaticData.SortBy;
import com.bradevex.app.event.CloseFilterDrawer;
import com.bradevex.app.model.ProductModel.request.FilterRequestOption;
import com.bradevex.app.model.ProductModel.request.ProductListRequest;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.ui.adapter.ProductPageAdapter.SortByAdapter;
import com.bradevex.app.ui.adapter.interface_pack.OnItemClickListener;
import com.bradevex.app.ui.fragment.ProductCategory.FilterFragment;

import java.util.ArrayList;
import java.util.List;

public class ProductFilterActivity extends ProductWishListActivity implements FilterFragment.OnDataPass {

    /**
     * Both fields are static, so every instance shares them. categoryId has no initializer and
     * stays null until assigned; only categoryName starts as "". The filter fragment receives
     * whatever categoryId holds when onViewCreated runs, and each list request reads it again.
     */
    public static String categoryId, categoryName = "";
    /**
     * Sent with every list request; it stays 0 until an entry is picked in the sort sheet.
     */
    int sortId = 0;
    @BindView(R.id.filterByCardView)
    CardView filterByCardView;
    @BindView(R.id.sortByCardView)
    CardView sortByCardView;
    @BindView(R.id.drawerLayout)
    public DrawerLayout drawerLayout;
    ActionBarDrawerToggle mDrawerToggle;
    /**
     * Page sent with each list request, reset to 1 whenever the sort or filter changes so a new
     * query starts from the first page.
     */
    int pageNumber = 1;
    /**
     * Starts empty in onViewCreated. The sort sheet's adapter renders this same list, and the
     * click handler sets the checked flags directly on its entries.
     */
    List<SortBy> sortByList;
    List<FilterRequestOption> filterRequestOptions;
    /**
     * Set true once a sort or filter has been applied; only onViewCreated clears it.
     */
    protected boolean isFilterEnabled;

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // drawerSetup reads the bound drawerLayout, so it runs only after the base setup above.
        drawerSetup();
        replaceWithFilterFragment();
        sortByList = new ArrayList<>();
        sortId = 0;
        filterRequestOptions = new ArrayList<>();
        isFilterEnabled = false;
    }

    public void callProductListApi() {
        // A user who is not logged in is sent with customer id "0".
        String customerId = "0";
        if (isLoggedIn())
            customerId = getLoggedInUserId();
        ProductListRequest productListRequest = new ProductListRequest(filterRequestOptions, sortId);
        // The page number goes into the request as a string, e.g. 1 becomes "1".
        NetworkServiceHandler.processCallBack(RestClient.get().getProductList(categoryId, "" + pageNumber, productListRequest, customerId), this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.filterByCardView:
                openDrawer();
                break;
            case R.id.sortByCardView:
                generateSortByView();
                break;
        }
    }

    public void generateSortByView() {
        // A new dialog and adapter are built on each tap, but they share sortByList, so the
        // earlier check marks carry over.
        final BottomSheetDialog dialog = new BottomSheetDialog(ProductFilterActivity.this);
        View view = getLayoutInflater().inflate(R.layout.layout_sort_by, null);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.sortByRecyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(ProductFilterActivity.this, LinearLayout.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        final SortByAdapter adapter = new SortByAdapter(ProductFilterActivity.this, sortByList);
        recyclerView.setAdapter(adapter);

        adapter.SetOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                SortBy sortBy = adapter.getItem(position);
                // Checks only the entries whose sort value equals the tapped one and unchecks the
                // rest. For example, with values 1, 2, 3, tapping 3 sets sortId to 3 and checks
                // only the third entry. Entries that share a value are all checked.
                for (int i = 0; i < sortByList.size(); i++) {
                    if (sortBy.getSortValue() == sortByList.get(i).getSortValue()) {
                        sortId = sortBy.getSortValue();
                        sortByList.get(i).setChecked(true);

                    } else {
                        sortByList.get(i).setChecked(false);

                    }

                }
                dialog.dismiss();
                adapter.updateList(sortByList);
                // A new sort restarts at page 1 before the request goes out.
                pageNumber = 1;
                isFilterEnabled = true;
                callProductListApi();

            }
        });
        dialog.setContentView(view);
        dialog.show();
    }


    private void replaceWithFilterFragment() {
        FilterFragment fragment = new FilterFragment();
        fragment.categoryId = categoryId;
        // replace rather than add, so the drawer container holds a single filter fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.drawerFilter, fragment).commit();
    }

    private void openDrawer() {
        // Opens the drawer attached to the END edge, which is the right side in left-to-right
        // layouts.
        drawerLayout.openDrawer(GravityCompat.END);
    }

    private void closeDrawer() {
        drawerLayout.closeDrawers();
    }


    protected void drawerSetup() {

        mDrawerToggle = new ActionBarDrawerToggle(
                this,                  /* host Activity */
                drawerLayout,         /* DrawerLayout object */
                R.string.navigation_drawer_open,  /* "open drawer" description */
                R.string.navigation_drawer_close  /* "close drawer" description */
        );
        // Set the drawer toggle as the DrawerListener
        drawerLayout.addDrawerListener(mDrawerToggle);
    }

    @Override
    public void onDataPass(List<FilterRequestOption> filterRequestOptions, boolean isPressed) {
        isFilterEnabled = true;
        this.filterRequestOptions = filterRequestOptions;
        if (isPressed) {
            pageNumber = 1;
            callProductListApi();
        }
    }

    @Override
    public void setClicklistener() {
        super.setClicklistener();
        // Both cards go to onClick above, which tells them apart by view id.
        filterByCardView.setOnClickListener(this);
        sortByCardView.setOnClickListener(this);
    }

    /**
     * Closes every open drawer when a CloseFilterDrawer event is delivered.
     */
    public void onEvent(CloseFilterDrawer event) {
        closeDrawer();
    }
}
