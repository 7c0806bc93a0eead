/*
 * Request body that pairs an integer sort_param with a list of filter name-value options.
 */
package com.bradevex.app.model.ProductModel.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductListRequest {
  @SerializedName("sort_param")
  private int sort_param;
  /**
   * The constructor overwrites the empty-list initializer, so passing null there leaves filter
   * null, and Gson then omits the key.
   */
  @SerializedName("filter")
  private List<FilterRequestOption> filter = new ArrayList<>();

  public ProductListRequest(List<FilterRequestOption> filter, int param) {
    this.filter = filter;
    sort_param = param;
  }

  public List<FilterRequestOption> getFilter() {
    return filter;
  }

  public void setFilter(List<FilterRequestOption> filter) {
    this.filter = filter;
  }

  public int getSort_param() {
    return sort_param;
  }

  public void setSort_param(int sort_param) {
    this.sort_param = sort_param;
  }
}
