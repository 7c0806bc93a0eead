package com.bradevex.app.model.ProductModel.request;

import com.google.gson.annotations.SerializedName;

/**
 * One entry in the ratings array of ProductFeedbackRequest, pairing an integer rating_id with an
 * option_id, both fixed at construction.
 */
public class ProductReviewRequest {
  @SerializedName("rating_id")
  private int rating_id;
  @SerializedName("option_id")
  private int option_id;

  public ProductReviewRequest(int rating_id, int option_id) {
    this.rating_id = rating_id;
    this.option_id = option_id;
  }
}
