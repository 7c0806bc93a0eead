/*
 * Binds eight views of the rate and review layout to fields of RateAndReviewActivity, after the
 * base binding has bound its own, and nulls them again on unbind. A missing id, or a view of the
 * wrong class, stops the constructor with an exception.
 */
package com.bradevex.app.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.bradevex.app.R;

public class RateAndReviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RateAndReviewActivity target;

  @UiThread
  public RateAndReviewActivity_ViewBinding(RateAndReviewActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RateAndReviewActivity_ViewBinding(RateAndReviewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.productImageView, "field 'productImageView'", AppCompatImageView.class);
    target.productNameTextView = Utils.findRequiredViewAsType(source, R.id.productNameTextView, "field 'productNameTextView'", AppCompatTextView.class);
    target.productPriceTextView = Utils.findRequiredViewAsType(source, R.id.productPriceTextView, "field 'productPriceTextView'", AppCompatTextView.class);
    target.productDiscountPriceTextView = Utils.findRequiredViewAsType(source, R.id.productDiscountPriceTextView, "field 'productDiscountPriceTextView'", AppCompatTextView.class);
    // The three input fields use ids ending in TextView but are checked as AppCompatEditText, so
    // the views under those ids must be edit texts.
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameEditText'", AppCompatEditText.class);
    target.titleEditText = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleEditText'", AppCompatEditText.class);
    target.detailEditText = Utils.findRequiredViewAsType(source, R.id.detailTextView, "field 'detailEditText'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    RateAndReviewActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.productImageView = null;
    target.productNameTextView = null;
    target.productPriceTextView = null;
    target.productDiscountPriceTextView = null;
    target.nameEditText = null;
    target.titleEditText = null;
    target.detailEditText = null;

    // The base bindings are released after this class's own fields, the reverse of the constructor
    // order.
    super.unbind();
  }
}
