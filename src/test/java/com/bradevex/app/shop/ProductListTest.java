/*
 * Tests the product list screens a shopper reaches from the home page: a category opened from the
 * drawer and the search screen. openCategory drives the drawer and waits until products show; the
 * products counters ignore the pagination loading row so waits can compare exact numbers. Tests
 * then sort, switch layouts, filter and reset, heart a product, and search, checking what opens or
 * shows.
 */
package com.bradevex.app.shop;

import android.support.v4.view.GravityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bradevex.app.R;
import com.bradevex.app.ui.activity.Authentication.AuthenticationActivity;
import com.bradevex.app.ui.activity.HomePageActivity;
import com.bradevex.app.ui.activity.Product.ProductCategoryListActivity;
import com.bradevex.app.ui.activity.ProductDetailsActivity;
import com.bradevex.app.ui.activity.SearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class ProductListTest extends ShopScreens {

    /** From the home page's drawer, as a shopper opens a category; returns once its first products show. */
    private ProductCategoryListActivity openCategory(String name) {
        HomePageActivity home = openHome();
        openDrawer(home);
        tap(home.findViewById(R.id.exp_lv_category), name);
        final ProductCategoryListActivity list = (ProductCategoryListActivity) follow(home);
        // The list loads asynchronously; returning earlier would give tests an empty adapter.
        waitUntil(() -> products(list) > 0);
        return list;
    }

    /** The products a list holds, without Paginate's loading row (a view type of its own). */
    private static int products(RecyclerView list) {
        // Counts items whose view type matches item 0's, so the loading row is left out: five
        // products plus a loading row gives 5.
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        int count = 0;
        // A missing adapter counts as 0, so waits keep polling instead of failing.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            count += adapter.getItemViewType(i) == adapter.getItemViewType(0) ? 1 : 0;
        }
        return count;
    }

    private static int products(ProductCategoryListActivity list) {
        return products((RecyclerView) list.findViewById(R.id.rvProduct));
    }

    private static String nameAt(ProductCategoryListActivity list, int position) {
        // Assumes the row at this position is bound; callers wait for the list first.
        View card = ((RecyclerView) list.findViewById(R.id.rvProduct)).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) card.findViewById(R.id.productNameTextView)).getText().toString();
    }

    @Test
    public void aCategoryPagesInSortsSwitchesToAListAndOpensAProduct() {
        final ProductCategoryListActivity list = openCategory("Electronics");
        assertEquals("Electronics", list.getSupportActionBar().getTitle());
        RecyclerView products = list.findViewById(R.id.rvProduct);
        // The category's first page must fill to five products.
        waitUntil(() -> products(products) == 5);

        tap(screen(list), "Sort by");
        // The sort options show in a dialog sheet, so its decor view is searched rather than the
        // screen.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitUntil(() -> findText(sheet, "Price: Low to High") != null);
        tap(sheet, "Price: Low to High");
        // After low-to-high sorting, the first row is the cheapest product.
        waitUntil(() -> "Kite 110 Feature Phone".equals(nameAt(list, 0)));

        click(list, R.id.productListView);
        // The list layout is the grid manager set to one span.
        assertEquals(1, ((GridLayoutManager) products.getLayoutManager()).getSpanCount());

        products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.blankHeartImageView).performClick();
        // Hearting while logged out sends the shopper to sign in.
        assertOpened(list, AuthenticationActivity.class);
        products.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertOpened(list, ProductDetailsActivity.class);
        assertEquals("102", ProductDetailsActivity.productId);
    }

    @Test
    public void theFilterDrawerNarrowsTheListToNothingAndItsResetBringsAllBack() {
        final ProductCategoryListActivity list = openCategory("Electronics");
        View filter = list.findViewById(R.id.drawerFilter);
        tap(screen(list), "Filter");
        waitUntil(() -> frame(list.drawerLayout) && findText(filter, "Brand") != null);
        tap(filter, "Brand");
        // A chosen value must still show on the filter's main page after Back.
        tap(filter, "Nova");
        tap(filter, "Back");
        assertNotNull(findText(filter, "Nova"));
        tap(filter, "Colour");
        tap(filter, "Black");
        tap(filter, "Back");
        tap(filter, "Apply");
        // Nova plus Black matches no product, so the empty view shows.
        waitUntil(() -> list.findViewById(R.id.noProductView).getVisibility() == View.VISIBLE);
        assertNotNull(findText(screen(list), "No products found"));

        tap(screen(list), "Filter");
        waitUntil(() -> frame(list.drawerLayout) && list.drawerLayout.isDrawerOpen(GravityCompat.END));
        tap(filter, "Reset");
        // Reset puts both filter groups back to "Select".
        assertEquals(2, texts(filter).stream().filter("Select"::equals).count());
        tap(filter, "Apply");
        // Applying the reset filter brings back the full five products.
        waitUntil(() -> list.findViewById(R.id.allProductListView).getVisibility() == View.VISIBLE && products(list) == 5);
    }

    @Test
    public void aLoggedInShopperHeartsAProductOfTheList() {
        logIn();
        final ProductCategoryListActivity list = openCategory("Fashion");
        final View card = ((RecyclerView) list.findViewById(R.id.rvProduct)).findViewHolderForAdapterPosition(0).itemView;
        card.findViewById(R.id.blankHeartImageView).performClick();
        // The filled heart appears only once the wishlist reply arrives.
        waitUntil(() -> card.findViewById(R.id.fillHeartImageView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void typingASearchListsTheMatchingProductsPageByPageAndOneOpensItsPage() {
        HomePageActivity home = openHome();
        click(home, R.id.searchView);
        final SearchActivity search = (SearchActivity) follow(home);
        // Typing alone starts the search; no submit action is sent.
        type(search, R.id.searchEditText, "warranty");
        final RecyclerView found = search.findViewById(R.id.searchProductRecyclerView);
        waitUntil(() -> products(found) == 5);

        found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView).performClick();
        assertOpened(search, ProductDetailsActivity.class);
        assertEquals("101", ProductDetailsActivity.productId);

        // A query with no matches shows the empty view.
        type(search, R.id.searchEditText, "zzzz");
        waitUntil(() -> search.findViewById(R.id.noProductView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aSearchForOnlySpacesIsRefusedWithAMessage() {
        HomePageActivity home = openHome();
        click(home, R.id.searchView);
        final SearchActivity search = (SearchActivity) follow(home);
        EditText query = search.findViewById(R.id.searchEditText);
        query.setText("    ");
        // Only-space text is refused both while typing and on the search key.
        waitUntil(() -> "Please enter search text".equals(ShadowToast.getTextOfLatestToast()));
        // Clears the first toast so the assertion below sees the one from the search key.
        ShadowToast.reset();
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Please enter search text", ShadowToast.getTextOfLatestToast());
    }
}
