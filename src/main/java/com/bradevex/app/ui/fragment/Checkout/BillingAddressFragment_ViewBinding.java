/*
 * Connects BillingAddressFragment's four view fields to views in the inflated layout, after the
 * parent binding has handled the inherited AddressView fields. unbind clears them again in reverse
 * order.
 */
package com.bradevex.app.ui.fragment.Checkout;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.bradevex.app.R;
import com.bradevex.app.ui.fragment.AddressView_ViewBinding;

public class BillingAddressFragment_ViewBinding extends AddressView_ViewBinding {
  private BillingAddressFragment target;

  @UiThread
  public BillingAddressFragment_ViewBinding(BillingAddressFragment target, View source) {
    // The parent binding runs first so the inherited fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'continueButton'", CardView.class);
    target.existingAddressList = Utils.findRequiredViewAsType(source, R.id.existingAddressList, "field 'existingAddressList'", LinearLayout.class);
    target.newAddressLayout = Utils.findRequiredViewAsType(source, R.id.newAddressLayout, "field 'newAddressLayout'", LinearLayout.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", CardView.class);
  }

  @Override
  public void unbind() {
    BillingAddressFragment target = this.target;
    // The target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueButton = null;
    target.existingAddressList = null;
    target.newAddressLayout = null;
    target.backButton = null;

    // This class's fields are cleared before the parent's, the reverse of the constructor's order.
    super.unbind();
  }
}
