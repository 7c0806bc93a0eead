/*
 * Connects the views of ShippingAddressFragment to its fields and clears them again. The
 * constructor first lets AddressView_ViewBinding bind the parent's views, then looks up five views
 * by id; ButterKnife's findRequiredViewAsType throws if a view is missing or has another type.
 * unbind nulls these fields and then calls the parent's unbind, in reverse order of binding.
 */
package com.bradevex.app.ui.fragment.Checkout;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.bradevex.app.R;
import com.bradevex.app.ui.fragment.AddressView_ViewBinding;

public class ShippingAddressFragment_ViewBinding extends AddressView_ViewBinding {
  private ShippingAddressFragment target;

  @UiThread
  public ShippingAddressFragment_ViewBinding(ShippingAddressFragment target, View source) {
    super(target, source);

    this.target = target;

    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'continueButton'", CardView.class);
    target.existingAddressList = Utils.findRequiredViewAsType(source, R.id.existingAddressList, "field 'existingAddressList'", LinearLayout.class);
    target.newAddressLayout = Utils.findRequiredViewAsType(source, R.id.newAddressLayout, "field 'newAddressLayout'", LinearLayout.class);
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.stateSpinner, "field 'stateSpinner'", AppCompatSpinner.class);
    target.sameBillingCheckbox = Utils.findRequiredViewAsType(source, R.id.sameBillingCheckbox, "field 'sameBillingCheckbox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    ShippingAddressFragment target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueButton = null;
    target.existingAddressList = null;
    target.newAddressLayout = null;
    target.stateSpinner = null;
    target.sameBillingCheckbox = null;

    // The parent's fields are cleared last, after this class's own.
    super.unbind();
  }
}
