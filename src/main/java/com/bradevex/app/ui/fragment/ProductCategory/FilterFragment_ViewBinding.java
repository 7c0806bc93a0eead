/*
 * Binds FilterFragment's six view fields. The constructor finds each view by its id in the
 * inflated layout and checks its type, and unbind sets the same fields back to null. A binding can
 * be cleared once; a second unbind throws IllegalStateException because the stored target is
 * already null.
 */
package com.bradevex.app.ui.fragment.ProductCategory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevex.app.R;

public class FilterFragment_ViewBinding implements Unbinder {
  private FilterFragment target;

  @UiThread
  public FilterFragment_ViewBinding(FilterFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the view is missing or has another type.
    target.filterMenu = Utils.findRequiredViewAsType(source, R.id.filterMenu, "field 'filterMenu'", LinearLayout.class);
    target.filterMenuBottom = Utils.findRequiredViewAsType(source, R.id.filterMenuBottom, "field 'filterMenuBottom'", LinearLayout.class);
    target.filterLayoutItemMenu = Utils.findRequiredViewAsType(source, R.id.itemMenu, "field 'filterLayoutItemMenu'", LinearLayout.class);
    target.applyButton = Utils.findRequiredViewAsType(source, R.id.applyButton, "field 'applyButton'", CardView.class);
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.backIcon, "field 'backIcon'", CardView.class);
    target.resetIcon = Utils.findRequiredViewAsType(source, R.id.resetIcon, "field 'resetIcon'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail the check above.
    this.target = null;

    target.filterMenu = null;
    target.filterMenuBottom = null;
    target.filterLayoutItemMenu = null;
    target.applyButton = null;
    target.backIcon = null;
    target.resetIcon = null;
  }
}
