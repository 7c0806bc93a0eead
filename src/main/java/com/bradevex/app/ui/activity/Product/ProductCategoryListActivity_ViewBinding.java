/*
 * Binds the category list's seven views from a root view into the activity's fields, after the
 * parent binding has bound its own. The one-argument constructor uses the window's decor view as
 * the root. findRequiredViewAsType throws if an id is missing or has the wrong view type. unbind
 * clears the same fields and then the parent's.
 */
package com.bradevex.app.ui.activity.Product;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.bradevex.app.R;

public class ProductCategoryListActivity_ViewBinding extends ProductFilterActivity_ViewBinding {
  private ProductCategoryListActivity target;

  @UiThread
  public ProductCategoryListActivity_ViewBinding(ProductCategoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductCategoryListActivity_ViewBinding(ProductCategoryListActivity target,
      View source) {
    // The parent binds its views first, so the inherited fields are set before these.
    super(target, source);

    this.target = target;

    target.productRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'productRecyclerView'", ObservableRecyclerView.class);
    target.productTopBarLayout = Utils.findRequiredViewAsType(source, R.id.productTopBarLayout, "field 'productTopBarLayout'", LinearLayout.class);
    target.topBrandRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvTopBrand, "field 'topBrandRecyclerView'", RecyclerView.class);
    target.productListView = Utils.findRequiredViewAsType(source, R.id.productListView, "field 'productListView'", AppCompatImageView.class);
    target.productGridView = Utils.findRequiredViewAsType(source, R.id.productGridView, "field 'productGridView'", AppCompatImageView.class);
    target.allProductListView = Utils.findRequiredViewAsType(source, R.id.allProductListView, "field 'allProductListView'", CoordinatorLayout.class);
    target.noProductView = Utils.findRequiredViewAsType(source, R.id.noProductView, "field 'noProductView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductCategoryListActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are cleared before super.unbind, the reverse of the binding order.
    target.productRecyclerView = null;
    target.productTopBarLayout = null;
    target.topBrandRecyclerView = null;
    target.productListView = null;
    target.productGridView = null;
    target.allProductListView = null;
    target.noProductView = null;

    super.unbind();
  }
}
