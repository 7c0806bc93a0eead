/*
 * Binds the emiView ExpandableListView into the activity, using the window's decor view when no
 * root is given. unbind clears it and throws IllegalStateException if called twice.
 */
package com.bradevex.app.ui.activity.Product;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.internal.Utils;

import com.bradevex.app.R;
import com.bradevex.app.ui.activity.BaseActivity_ViewBinding;

public class ProductEmiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductEmiActivity target;

  @UiThread
  public ProductEmiActivity_ViewBinding(ProductEmiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductEmiActivity_ViewBinding(ProductEmiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.emiViewExpandableView = Utils.findRequiredViewAsType(source, R.id.emiView, "field 'emiViewExpandableView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    ProductEmiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emiViewExpandableView = null;

    super.unbind();
  }
}
