package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;

/**
 * One payment method. clubPoint is text shown under it, empty when there is none.
 */
public class PaymentMethodList {

  @SerializedName("label")
  private String label;
  @SerializedName("value")
  private String value;
  @SerializedName("clubPoint")
  private String clubPoint;

  public String getLabel() {
    return label;
  }

  public String getValue() {
    return value;
  }

  public String getClubPoint() {
    return clubPoint;
  }
}
