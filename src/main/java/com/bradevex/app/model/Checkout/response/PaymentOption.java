package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;

/**
 * One card that can be paid with: label is the card's logo URL, value its code. checked is kept on
 * the device; clone() gives a copy whose checked state is separate.
 */
public class PaymentOption implements Cloneable {

  @SerializedName("label")
  private String label;
  @SerializedName("value")
  private String value;
  private boolean checked;

  public String getLabel() {
    return label;
  }

  public String getValue() {
    return value;
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
