/*
 * Binds the three view fields of ProductFilterActivity, on top of the base activity's bindings.
 * The one-argument constructor uses the window's decor view as the root to search. unbind clears
 * the fields once and then hands off to the base unbind.
 */
package com.bradevex.app.ui.activity.Product;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.internal.Utils;

import com.bradevex.app.R;
import com.bradevex.app.ui.activity.BaseActivity_ViewBinding;

public class ProductFilterActivity_ViewBinding extends BaseActivity_ViewBinding{
  private ProductFilterActivity target;

  @UiThread
  public ProductFilterActivity_ViewBinding(ProductFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductFilterActivity_ViewBinding(ProductFilterActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has a different view type; the quoted
    // field name appears in that error.
    target.filterByCardView = Utils.findRequiredViewAsType(source, R.id.filterByCardView, "field 'filterByCardView'", CardView.class);
    target.sortByCardView = Utils.findRequiredViewAsType(source, R.id.sortByCardView, "field 'sortByCardView'", CardView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    ProductFilterActivity target = this.target;
    // A second unbind fails here, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterByCardView = null;
    target.sortByCardView = null;
    target.drawerLayout = null;

    super.unbind();
  }
}
