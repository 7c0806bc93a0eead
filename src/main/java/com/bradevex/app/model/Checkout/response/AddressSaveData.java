package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;

/**
 * Id of the address just saved.
 */
public class AddressSaveData {

  @SerializedName("entity_id")
  private String entityId;

  public String getEntityId() {
    return entityId;
  }
}
