package com.bradevex.app.model.MyAccount.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

import java.util.List;

/**
 * Order history; "data" is a JSON array of orders, newest first.
 */
public class OrderListResponse extends BaseResponse {

  @SerializedName("data")
  private List<OrderListData> data;

  public List<OrderListData> getData() {
    return data;
  }
}
