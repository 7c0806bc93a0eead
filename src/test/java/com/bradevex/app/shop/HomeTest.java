/*
 * Exercises the home page and its ways into other screens under Robolectric: sections, the privacy
 * dialog, the cart badge cache, the category drawer, deep links and the campaign web page. Each
 * test opens the home page through inherited helpers and checks the screen it opened via
 * assertOpened and the static id fields that ProductDetailsActivity and
 * ProductCategoryListActivity hold.
 */
package com.bradevex.app.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.bradevex.app.R;
import com.bradevex.app.constant.Url;
import com.bradevex.app.model.Authentication.UserInfo;
import com.bradevex.app.ui.activity.BaseActivity;
import com.bradevex.app.ui.activity.CampaignWebActivity;
import com.bradevex.app.ui.activity.HomePageActivity;
import com.bradevex.app.ui.activity.Product.ProductCategoryListActivity;
import com.bradevex.app.ui.activity.ProductDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends ShopScreens {

    @Test
    public void theHomePageShowsTheShopsSectionsOpensWhatIsTappedAndAsksOnceForThePrivacyPolicy() {
        HomePageActivity home = openHome();
        View screen = screen(home);
        // Three banner pages, two slides and five categories come from the test shop's home data.
        assertEquals(3, ((ViewPager) home.findViewById(R.id.deck_pager)).getAdapter().getCount());
        assertEquals(2, ((ViewPager) home.findViewById(R.id.slider)).getAdapter().getCount());
        assertEquals(5, ((RecyclerView) home.findViewById(R.id.rvProductCategory)).getAdapter().getItemCount());
        assertTrue(texts(screen).containsAll(Arrays.asList("2 items", "Smartphones", "Orbit Book 14 Laptop", "৳ 62,000", "Laptops")));

        // The dialog is looked up by tag on the first open; accepting it is what makes a later
        // open skip it.
        DialogFragment privacy = (DialogFragment) home.getFragmentManager().findFragmentByTag("privacy-policy-dialog");
        assertTrue(privacy.getDialog().isShowing());
        ((AlertDialog) privacy.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        tap(screen, "Orbit Book 14 Laptop");
        assertOpened(home, ProductDetailsActivity.class);
        // The opened screen keeps its id in a static field, read here right after the tap.
        assertEquals("104", ProductDetailsActivity.productId);
        tap(screen, "Laptops");
        assertOpened(home, ProductCategoryListActivity.class);
        assertEquals("12", ProductCategoryListActivity.categoryId);

        home = openHome();
        // A second open of the home page shows no privacy dialog.
        assertNull(home.getFragmentManager().findFragmentByTag("privacy-policy-dialog"));
    }

    @Test
    public void theHomePageIsTakenFromTheCacheUntilItIsPulledToRefresh() throws Exception {
        UserInfo user = logIn();
        addToCart(user, "102", "", "{}");
        // Empties the static guest cart so the badge counts only the one product added for the
        // shopper.
        BaseActivity.guestCart.getCartProducts().clear();
        assertEquals("1", badge(openHome()));

        // Added after the home page was first built; reopening still shows 1 because the home data
        // comes from the cache.
        addToCart(user, "110", "", "{}");
        HomePageActivity home = openHome();
        assertEquals("1", badge(home));

        // The pull gesture ends in the spinner's animation, which Robolectric does not run: call what it calls.
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(home.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        // Only the refresh refetches, so the badge turns to 2.
        waitUntil(() -> "2".equals(badge(home)));
    }

    @Test
    public void theDrawerShowsTheThreeLevelsOfCategoriesAndANameOpensItsProducts() {
        HomePageActivity home = openHome();
        DrawerLayout drawer = openDrawer(home);
        ExpandableListView menu = home.findViewById(R.id.exp_lv_category);
        assertTrue(texts(menu).containsAll(Arrays.asList("Electronics", "Fashion", "Home & Kitchen")));

        expand(menu, "Electronics");
        // Each level opens under the one before: top category, then subcategory, then the leaf
        // tapped.
        expand(menu, "Mobile Phones");
        tap(menu, "Smartphones");
        assertOpened(home, ProductCategoryListActivity.class);
        assertEquals("111", ProductCategoryListActivity.categoryId);
        // The drawer must close behind the opened list.
        waitUntil(() -> frame(drawer) && !drawer.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void aLinkOrANotificationOpensItsProductOrCategory() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(Url.BASE_URL + "product?product_id=104&utm_source=sms"));
        // Asserts that the manifest routes the view link to the home page.
        ResolveInfo opener = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(HomePageActivity.class.getName(), opener.activityInfo.name);
        // Makes the intent explicit so launch starts exactly the resolved activity.
        link.setClassName(opener.activityInfo.packageName, opener.activityInfo.name);
        final Activity product = follow(launch(HomePageActivity.class, link));
        waitUntil(() -> findText(screen(product), "Orbit Book 14 Laptop") != null);

        Intent notification = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class);
        // The deepLink extra carries the target URL the way a notification would.
        notification.putExtra("deepLink", Url.BASE_URL + "category?category_id=20");
        final Activity category = follow(launch(HomePageActivity.class, notification));
        assertTrue(category instanceof ProductCategoryListActivity);
        waitUntil(() -> "Fashion".equals(((ProductCategoryListActivity) category).getSupportActionBar().getTitle()));
    }

    @Test
    public void theCampaignBannerOpensItsPageWhoseProductAndCategoryLinksOpenTheirScreens() throws Exception {
        HomePageActivity home = openHome();
        ViewPager banners = home.findViewById(R.id.deck_pager);
        // Jumps to the third banner without animation.
        banners.setCurrentItem(2, false);
        // The banner shown is the page at the pager's scroll position.
        for (int i = 0; i < banners.getChildCount(); i++) {
            if (banners.getChildAt(i).getLeft() == banners.getScrollX()) {
                banners.getChildAt(i).findViewById(R.id.card_view).performClick();
            }
        }
        CampaignWebActivity campaign = (CampaignWebActivity) follow(home);
        WebView page = campaign.findViewById(R.id.web_view);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals(Url.getCampaignUrl("1"), url);

        // Reads the whole campaign page, since the \A delimiter never matches past the start.
        String html = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
        Matcher links = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
        List<String> hrefs = new ArrayList<>();
        while (links.find()) {
            hrefs.add(links.group(1));
        }
        // True means the app handled the link itself; the first link opens product 101.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, hrefs.get(0)));
        assertOpened(campaign, ProductDetailsActivity.class);
        assertEquals("101", ProductDetailsActivity.productId);
        // The last link opens category 20.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, hrefs.get(hrefs.size() - 1)));
        assertOpened(campaign, ProductCategoryListActivity.class);
        assertEquals("20", ProductCategoryListActivity.categoryId);
    }

    /**
     * Text of the cart badge on the home page's toolbar.
     */
    private static String badge(HomePageActivity home) {
        return ((TextView) home.findViewById(R.id.hotlist_hot)).getText().toString();
    }
}
