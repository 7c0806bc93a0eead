package com.bradevex.app.model.Checkout.response;

/**
 * A payment method shown as a checkbox (club point reward); checked is kept on the device.
 */
public class PaymentMethodListWithChecked extends PaymentMethodList {

  private boolean checked;

  public void setChecked(boolean checked) {
    this.checked = checked;
  }
}
