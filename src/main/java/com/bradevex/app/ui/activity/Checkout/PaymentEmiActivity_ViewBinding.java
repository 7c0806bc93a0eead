/*
 * Connects a PaymentEmiActivity to its layout. The constructor finds the EMI list, the two payment
 * radio buttons and the apply and cancel cards in a source view and stores them in the activity's
 * fields; unbind clears them again. The base binding handles the views of the shared activity
 * class, so it runs first on bind and last on unbind.
 */
package com.bradevex.app.ui.activity.Checkout;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.internal.Utils;

import com.bradevex.app.R;
import com.bradevex.app.ui.activity.BaseActivity_ViewBinding;

public class PaymentEmiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PaymentEmiActivity target;

  @UiThread
  public PaymentEmiActivity_ViewBinding(PaymentEmiActivity target) {
    // With no source given, the activity window's decor view is searched, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentEmiActivity_ViewBinding(PaymentEmiActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.emiViewExpandableView = Utils.findRequiredViewAsType(source, R.id.emiView, "field 'emiViewExpandableView'", ExpandableListView.class);
    target.payOnlineRadioButton = Utils.findRequiredViewAsType(source, R.id.payOnlineRadioButton, "field 'payOnlineRadioButton'", AppCompatRadioButton.class);
    target.cardOnDeliveryRadioButton = Utils.findRequiredViewAsType(source, R.id.cardOnDeliveryRadioButton, "field 'cardOnDeliveryRadioButton'", AppCompatRadioButton.class);
    target.applyButton = Utils.findRequiredViewAsType(source, R.id.applyButton, "field 'applyButton'", CardView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancelButton, "field 'cancelButton'", CardView.class);
  }

  @Override
  public void unbind() {
    PaymentEmiActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emiViewExpandableView = null;
    target.payOnlineRadioButton = null;
    target.cardOnDeliveryRadioButton = null;
    target.applyButton = null;
    target.cancelButton = null;

    super.unbind();
  }
}
