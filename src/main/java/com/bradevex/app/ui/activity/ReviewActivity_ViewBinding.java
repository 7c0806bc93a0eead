/*
 * Binds seven views of ReviewActivity's layout into its fields and clears them again, on top of
 * the views its parent binding handles. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches any given root. unbind may run only once and releases
 * this class's fields before handing over to the parent.
 */
package com.bradevex.app.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.bradevex.app.R;

public class ReviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReviewActivity target;

  @UiThread
  public ReviewActivity_ViewBinding(ReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewActivity_ViewBinding(ReviewActivity target, View source) {
    // The parent binding runs first, so the base views are in place before these are looked up.
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type, so a layout mismatch shows up at bind time.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.productImageView, "field 'productImageView'", AppCompatImageView.class);
    target.productNameTextView = Utils.findRequiredViewAsType(source, R.id.productNameTextView, "field 'productNameTextView'", AppCompatTextView.class);
    target.productPriceTextView = Utils.findRequiredViewAsType(source, R.id.productPriceTextView, "field 'productPriceTextView'", AppCompatTextView.class);
    target.productDiscountPriceTextView = Utils.findRequiredViewAsType(source, R.id.productDiscountPriceTextView, "field 'productDiscountPriceTextView'", AppCompatTextView.class);
    target.reviewRecyclerView = Utils.findRequiredViewAsType(source, R.id.reviewRecyclerView, "field 'reviewRecyclerView'", RecyclerView.class);
    target.noReviewView = Utils.findRequiredViewAsType(source, R.id.noReviewView, "field 'noReviewView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.progressBar = null;
    target.productImageView = null;
    target.productNameTextView = null;
    target.productPriceTextView = null;
    target.productDiscountPriceTextView = null;
    target.reviewRecyclerView = null;
    target.noReviewView = null;

    // Base fields are released last, the reverse of the order they were bound.
    super.unbind();
  }
}
