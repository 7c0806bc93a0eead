/*
 * Connects ShippingMethodFragment's three views to its fields and clears them again. It implements
 * Unbinder directly with no parent binding. The constructor looks up each view through
 * ButterKnife's findRequiredViewAsType, which fails on a missing or wrongly typed view. unbind
 * nulls the same three fields and drops the target.
 */
package com.bradevex.app.ui.fragment.Checkout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevex.app.R;

public class ShippingMethodFragment_ViewBinding implements Unbinder {
  private ShippingMethodFragment target;

  @UiThread
  public ShippingMethodFragment_ViewBinding(ShippingMethodFragment target, View source) {
    this.target = target;

    target.shippingMethodList = Utils.findRequiredViewAsType(source, R.id.shippingMethodList, "field 'shippingMethodList'", LinearLayout.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", CardView.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'continueButton'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingMethodFragment target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shippingMethodList = null;
    target.backButton = null;
    target.continueButton = null;
  }
}
