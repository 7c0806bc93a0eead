/*
 * Butter Knife binding for HomePageActivity. The constructor first lets BaseActivity_ViewBinding
 * bind the toolbar, then looks up each home page view by id and stores it in the activity's
 * fields. unbind clears those fields, then calls the base unbind to clear the toolbar, so both
 * objects must stay paired. Adding a field here means adding both a lookup in the constructor and
 * a null in unbind.
 */
package com.bradevex.app.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.bradevex.app.R;
import com.example.lib.Deck;
import com.viewpagerindicator.CirclePageIndicator;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binds HomePageActivity's own views on top of the base class bindings, and clears both on unbind.
 */
public class HomePageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept separately because the base class's target field is private.
   */
  private HomePageActivity target;

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    // Binds against the decor view, so setContentView must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target, View source) {
    // Must run first: the base binds the toolbar and keeps its own reference for its part of
    // unbind.
    super(target, source);

    this.target = target;

    // Each lookup throws at bind time if the id is missing from the layout or the view has the
    // wrong type.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", LinearLayout.class);
    target.pageIndicatorTop = Utils.findRequiredViewAsType(source, R.id.pager_indicator_top, "field 'pageIndicatorTop'", CircleIndicator.class);
    target.deckPager = Utils.findRequiredViewAsType(source, R.id.deck_pager, "field 'deckPager'", Deck.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pageIndicator'", CirclePageIndicator.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", ViewPager.class);
    target.homePageFeatureProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvFeatureProducts, "field 'homePageFeatureProductRecyclerView'", RecyclerView.class);
    target.topCategoryLayout = Utils.findRequiredViewAsType(source, R.id.topCategoryLayout, "field 'topCategoryLayout'", LinearLayout.class);
    // findRequiredView does no cast, so these two fields are typed as plain View.
    target.bannerLayout = Utils.findRequiredView(source, R.id.layout_banner, "field 'bannerLayout'");
    target.topBannerLayout = Utils.findRequiredView(source, R.id.layout_top_banner, "field 'topBannerLayout'");
    target.homePageProductCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvProductCategory, "field 'homePageProductCategoryRecyclerView'", RecyclerView.class);
    target.featureProductLayout = Utils.findRequiredViewAsType(source, R.id.featureProductLayout, "field 'featureProductLayout'", LinearLayout.class);
    target.campaignLayout = Utils.findRequiredViewAsType(source, R.id.campaignLayout, "field 'campaignLayout'", LinearLayout.class);
    target.totalCampaignItemTextView = Utils.findRequiredViewAsType(source, R.id.totalCampaignItemTextView, "field 'totalCampaignItemTextView'", AppCompatTextView.class);
    target.homePageTopCampaignRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvTopCampaign, "field 'homePageTopCampaignRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomePageActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the object records that it is unbound even if a later step
    // fails.
    this.target = null;

    target.drawerLayout = null;
    target.swipeRefreshLayout = null;
    target.searchView = null;
    target.pageIndicatorTop = null;
    target.deckPager = null;
    target.pageIndicator = null;
    target.slider = null;
    target.homePageFeatureProductRecyclerView = null;
    target.topCategoryLayout = null;
    target.bannerLayout = null;
    target.topBannerLayout = null;
    target.homePageProductCategoryRecyclerView = null;
    target.featureProductLayout = null;
    target.campaignLayout = null;
    target.totalCampaignItemTextView = null;
    target.homePageTopCampaignRecyclerView = null;

    // Called last because the base unbind is marked @CallSuper; it clears the toolbar and the
    // base's own target.
    super.unbind();
  }
}
