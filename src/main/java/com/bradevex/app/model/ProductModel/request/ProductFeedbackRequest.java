/*
 * Gson request body built once through the constructor. It carries a nickname, a title, detail
 * text, product and customer id strings, and a list of rating selections.
 */
package com.bradevex.app.model.ProductModel.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductFeedbackRequest {
  public ProductFeedbackRequest(String nickname, String title, String detail, String product_id, String customer_id, List<ProductReviewRequest> productReviewRequests) {
    this.nickname = nickname;
    this.title = title;
    this.detail = detail;
    this.product_id = product_id;
    this.customer_id = customer_id;
    this.productReviewRequests = productReviewRequests;
  }

  @SerializedName("nickname")
  private String nickname;
  @SerializedName("title")
  private String title;
  @SerializedName("detail")
  private String detail;
  @SerializedName("product_id")
  private String product_id;

  @SerializedName("customer_id")
  private String customer_id;

  /**
   * Serialized under the JSON key ratings, with each entry a rating_id and option_id pair; with
   * default Gson settings, a null list is left out of the output.
   */
  @SerializedName("ratings")
  private List<ProductReviewRequest> productReviewRequests;
}
