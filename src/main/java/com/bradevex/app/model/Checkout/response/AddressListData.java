/*
 * Gson payload holding a list of addresses plus two integer ids, each read from the JSON key of
 * the same name.
 */
package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressListData {
  /**
   * Stays null when the JSON has no addressList key, so callers must check it before iterating.
   */
  @SerializedName("addressList")
  private List<Address> addressList = null;

  /**
   * Both ids stay 0 when their keys are missing, because Gson leaves absent primitive fields
   * untouched.
   */
  @SerializedName("lastShippingId")
  private int lastShippingId;

  @SerializedName("lastBillingId")
  private int lastBillingId;

  public List<Address> getAddressList() {
    return addressList;
  }

  public void setAddressList(List<Address> addressList) {
    this.addressList = addressList;
  }

  public int getLastShippingId() {
    return lastShippingId;
  }

  public void setLastShippingId(int lastShippingId) {
    this.lastShippingId = lastShippingId;
  }

  public int getLastBillingId() {
    return lastBillingId;
  }

  public void setLastBillingId(int lastBillingId) {
    this.lastBillingId = lastBillingId;
  }
}
