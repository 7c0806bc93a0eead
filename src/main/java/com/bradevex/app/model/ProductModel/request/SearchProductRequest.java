package com.bradevex.app.model.ProductModel.request;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps a single search string that Gson serializes under the JSON key query.
 */
public class SearchProductRequest {
  @SerializedName("query")
  private String query;

  public SearchProductRequest(String query){
    this.query=query;
  }
}
