/*
 * Looks up the step-name pager of CheckoutActivity by id and clears it on unbind; the base class
 * does the same for BaseActivity's fields, called first on bind and last on unbind.
 */
package com.bradevex.app.ui.activity.Checkout;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.bradevex.app.R;
import com.bradevex.app.ui.activity.BaseActivity_ViewBinding;
import com.bradevex.app.ui.custom_view.NoSwipableViewPager;

public class CheckoutActivity_ViewBinding extends BaseActivity_ViewBinding {

  private CheckoutActivity target;

  @UiThread
  public CheckoutActivity_ViewBinding(CheckoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckoutActivity_ViewBinding(CheckoutActivity target, View source) {
    super(target, source);

    this.target = target;

    target.nameViewPager = Utils.findRequiredViewAsType(source, R.id.nameViewPager, "field 'nameViewPager'", NoSwipableViewPager.class);
  }

  @Override
  public void unbind() {
    CheckoutActivity target = this.target;
    // Throws on a second unbind, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameViewPager = null;

    super.unbind();
  }
}
