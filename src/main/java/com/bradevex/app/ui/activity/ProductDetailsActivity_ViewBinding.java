/*
 * Binds the views of the product details screen to the fields of a ProductDetailsActivity and
 * releases them again. The constructor first lets the base binding fill the inherited fields. It
 * then finds each view by id under a root view, checks its class where one is given, and assigns
 * it to the matching activity field. unbind reverses this: it nulls the same fields and then calls
 * the base unbind. The activity is held in target between those two calls, and unbind may run only
 * once per binding.
 */
package com.bradevex.app.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.bradevex.app.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * The fields it writes are declared on ProductDetailsActivity and are assigned directly from this
 * class, so they must stay visible to this package.
 */
public class ProductDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity currently bound. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private ProductDetailsActivity target;

  /**
   * Searches from the window's decor view, so the views can only be found once the activity's
   * content view has been set. Called earlier, the first required lookup would fail.
   */
  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A caller can supply any root view here, but that root must contain every id listed below,
   * either as itself or as a descendant.
   */
  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
    // The base binding runs first, so fields inherited from the base activity are bound before the
    // ones here.
    super(target, source);

    // Kept so that unbind can reach the activity again and null the same fields.
    this.target = target;

    // Each lookup takes an id, a description used in the error message, and the expected class. A
    // missing id, or a view of another class, stops the constructor with an exception, so a layout
    // that lacks any of these views cannot be bound at all.
    target.productNameTextView = Utils.findRequiredViewAsType(source, R.id.productNameTextView, "field 'productNameTextView'", AppCompatTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.ratingTextView = Utils.findRequiredViewAsType(source, R.id.ratingTextView, "field 'ratingTextView'", AppCompatTextView.class);
    target.productFinalPriceTextView = Utils.findRequiredViewAsType(source, R.id.productFinalPriceTextView, "field 'productFinalPriceTextView'", AppCompatTextView.class);
    // The field is sliderLayout but the id is R.id.slider; this line is the only place that ties
    // the two together.
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.slider, "field 'sliderLayout'", ViewPager.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pagerIndicator'", CirclePageIndicator.class);
    target.latestReviewRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvLatestReview, "field 'latestReviewRecyclerView'", RecyclerView.class);
    // Bound as a plain View with no class check, so a view of any type under this id is accepted.
    target.latestViewHorizontalLine = Utils.findRequiredView(source, R.id.lastestViewHorizontalLine, "field 'latestViewHorizontalLine'");
    target.productSpecificationLayout = Utils.findRequiredViewAsType(source, R.id.productSpecificationLayout, "field 'productSpecificationLayout'", LinearLayout.class);
    target.productDiscountPriceTextView = Utils.findRequiredViewAsType(source, R.id.productDiscountPriceTextView, "field 'productDiscountPriceTextView'", AppCompatTextView.class);
    target.productDiscountTextView = Utils.findRequiredViewAsType(source, R.id.productDiscountTextView, "field 'productDiscountTextView'", AppCompatTextView.class);
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discountLayout, "field 'discountLayout'", LinearLayout.class);
    target.viewAllCommentCardView = Utils.findRequiredViewAsType(source, R.id.viewAllCommentCardView, "field 'viewAllCommentCardView'", CardView.class);
    target.rateAndReviewCardView = Utils.findRequiredViewAsType(source, R.id.rateAndReviewCardView, "field 'rateAndReviewCardView'", CardView.class);
    target.dynamicAttribute = Utils.findRequiredViewAsType(source, R.id.dynamicAttribute, "field 'dynamicAttribute'", LinearLayout.class);
    target.latestReviewLabel = Utils.findRequiredViewAsType(source, R.id.latestReviewLabel, "field 'latestReviewLabel'", AppCompatTextView.class);
    target.recommendationLayout = Utils.findRequiredViewAsType(source, R.id.recommendationLayout, "field 'recommendationLayout'", LinearLayout.class);
    target.recommendationProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendationProductRecyclerView, "field 'recommendationProductRecyclerView'", RecyclerView.class);
    target.soldOutLayout = Utils.findRequiredViewAsType(source, R.id.soldOutLayout, "field 'soldOutLayout'", LinearLayout.class);
    target.comingSoonLayout = Utils.findRequiredViewAsType(source, R.id.comingSoonLayout, "field 'comingSoonLayout'", LinearLayout.class);
    target.descriptionButton = Utils.findRequiredViewAsType(source, R.id.descriptionButton, "field 'descriptionButton'", AppCompatButton.class);
    target.descriptionWebview = Utils.findRequiredViewAsType(source, R.id.descriptionWebview, "field 'descriptionWebview'", WebView.class);
    target.descriptionButtonLayout = Utils.findRequiredViewAsType(source, R.id.descriptionButtonLayout, "field 'descriptionButtonLayout'", LinearLayout.class);
    target.blankHeartImageView = Utils.findRequiredViewAsType(source, R.id.blankHeartImageView, "field 'blankHeartImageView'", AppCompatImageView.class);
    target.fillHeartImageView = Utils.findRequiredViewAsType(source, R.id.fillHeartImageView, "field 'fillHeartImageView'", AppCompatImageView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.shareButton, "field 'shareButton'", CardView.class);
    target.addToCartButton = Utils.findRequiredViewAsType(source, R.id.addToCartButton, "field 'addToCartButton'", CardView.class);
    target.buyNowButton = Utils.findRequiredViewAsType(source, R.id.buyNowButton, "field 'buyNowButton'", CardView.class);
    target.getAlertButton = Utils.findRequiredViewAsType(source, R.id.getAlertButton, "field 'getAlertButton'", CardView.class);
    target.detailsRootLayout = Utils.findRequiredViewAsType(source, R.id.detailsRootLayout, "field 'detailsRootLayout'", NestedScrollView.class);
    target.slideImageRootLayout = Utils.findRequiredViewAsType(source, R.id.slideImageRootLayout, "field 'slideImageRootLayout'", CoordinatorLayout.class);
    target.cartLayout = Utils.findRequiredViewAsType(source, R.id.cartLayout, "field 'cartLayout'", LinearLayout.class);
    target.alertLayout = Utils.findRequiredViewAsType(source, R.id.alertLayout, "field 'alertLayout'", LinearLayout.class);
    target.productStatusLayout = Utils.findRequiredViewAsType(source, R.id.productStatusLayout, "field 'productStatusLayout'", LinearLayout.class);
    // Typed as LinearLayout here, so the layout must declare a LinearLayout or a subclass of it
    // under this id.
    target.fastPickView = Utils.findRequiredViewAsType(source, R.id.fastPickView, "field 'fastPickView'", LinearLayout.class);
    target.alertMobileNumberAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.alertMobileNumberAppCompatEditText, "field 'alertMobileNumberAppCompatEditText'", AppCompatEditText.class);
    target.firstButtonLayout = Utils.findRequiredViewAsType(source, R.id.firstButtonLayout, "field 'firstButtonLayout'", LinearLayout.class);
    target.secondButtonLayout = Utils.findRequiredViewAsType(source, R.id.secondButtonLayout, "field 'secondButtonLayout'", LinearLayout.class);
    target.firstButtonTextView = Utils.findRequiredViewAsType(source, R.id.firstButtonTextView, "field 'firstButtonTextView'", AppCompatTextView.class);
    target.secondButtonTextView = Utils.findRequiredViewAsType(source, R.id.secondButtonTextView, "field 'secondButtonTextView'", AppCompatTextView.class);
    target.thirdButtonLayout = Utils.findRequiredViewAsType(source, R.id.thirdButtonLayout, "field 'thirdButtonLayout'", LinearLayout.class);
    target.thirdButtonTextView = Utils.findRequiredViewAsType(source, R.id.thirdButtonTextView, "field 'thirdButtonTextView'", AppCompatTextView.class);
    target.policySecondRowLayout = Utils.findRequiredViewAsType(source, R.id.policySecondRowLayout, "field 'policySecondRowLayout'", LinearLayout.class);
    target.dynamicCustomOption = Utils.findRequiredViewAsType(source, R.id.dynamicCustomOption, "field 'dynamicCustomOption'", LinearLayout.class);
    target.replacementPolicyLayout = Utils.findRequiredViewAsType(source, R.id.replacementPolicyLayout, "field 'replacementPolicyLayout'", LinearLayout.class);
    target.replacementPolicyButton = Utils.findRequiredViewAsType(source, R.id.replacementPolicyButton, "field 'replacementPolicyButton'", AppCompatButton.class);
    target.replacementPolicyWebview = Utils.findRequiredViewAsType(source, R.id.replacementPolicyWebview, "field 'replacementPolicyWebview'", WebView.class);
    target.productEmiLayout = Utils.findRequiredViewAsType(source, R.id.productEmiLayout, "field 'productEmiLayout'", LinearLayout.class);
    target.emiTextView = Utils.findRequiredViewAsType(source, R.id.emiTextView, "field 'emiTextView'", AppCompatTextView.class);
    target.emiButtonTextView = Utils.findRequiredViewAsType(source, R.id.emiButtonTextView, "field 'emiButtonTextView'", AppCompatTextView.class);
    target.offersWebView = Utils.findRequiredViewAsType(source, R.id.offersWebView, "field 'offersWebView'", WebView.class);
  }

  /**
   * Nulls every view field so the activity no longer holds the views after teardown. It must be
   * called at most once per binding.
   */
  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // A second call finds target already null and throws, so a double unbind is reported instead
    // of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released before any field is touched.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A binding added above needs a
    // matching line in this list.
    target.productNameTextView = null;
    target.ratingBar = null;
    target.ratingTextView = null;
    target.productFinalPriceTextView = null;
    target.sliderLayout = null;
    target.pagerIndicator = null;
    target.latestReviewRecyclerView = null;
    target.latestViewHorizontalLine = null;
    target.productSpecificationLayout = null;
    target.productDiscountPriceTextView = null;
    target.productDiscountTextView = null;
    target.discountLayout = null;
    target.viewAllCommentCardView = null;
    target.rateAndReviewCardView = null;
    target.dynamicAttribute = null;
    target.latestReviewLabel = null;
    target.recommendationLayout = null;
    target.recommendationProductRecyclerView = null;
    target.soldOutLayout = null;
    target.comingSoonLayout = null;
    target.descriptionButton = null;
    target.descriptionWebview = null;
    target.descriptionButtonLayout = null;
    target.blankHeartImageView = null;
    target.fillHeartImageView = null;
    target.shareButton = null;
    target.addToCartButton = null;
    target.buyNowButton = null;
    target.getAlertButton = null;
    target.detailsRootLayout = null;
    target.slideImageRootLayout = null;
    target.cartLayout = null;
    target.alertLayout = null;
    target.productStatusLayout = null;
    target.fastPickView = null;
    target.alertMobileNumberAppCompatEditText = null;
    target.firstButtonLayout = null;
    target.secondButtonLayout = null;
    target.firstButtonTextView = null;
    target.secondButtonTextView = null;
    target.thirdButtonLayout = null;
    target.thirdButtonTextView = null;
    target.policySecondRowLayout = null;
    target.dynamicCustomOption = null;
    target.replacementPolicyLayout = null;
    target.replacementPolicyButton = null;
    target.replacementPolicyWebview = null;
    target.productEmiLayout = null;
    target.emiTextView = null;
    target.emiButtonTextView = null;
    target.offersWebView = null;

    // The base fields are released last, the reverse of the constructor, where the base binding
    // ran first.
    super.unbind();
  }
}
