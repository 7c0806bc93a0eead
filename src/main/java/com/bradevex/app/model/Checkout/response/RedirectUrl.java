package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;

/**
 * Payment page the order is paid on.
 */
public class RedirectUrl {

  @SerializedName("redirectUrl")
  private String redirectUrl;

  public String getRedirectUrl() {
    return redirectUrl;
  }
}
