/*
 * Holds one page of a product listing: product count, sort options, the products, paging numbers
 * and the category name, plus the common BaseResponse fields. Products reuse the
 * HomePageFeatureProduct type from the home screen, so one item layout serves both. Gson fills the
 * annotated fields from their keys.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;
import com.bradevex.app.model.BaseResponse;

import java.util.List;

public class ProductListResponse extends BaseResponse {

    /**
     * The key is "TotalProducts" with a capital T; the match is case-sensitive.
     */
    @SerializedName("TotalProducts")
    private int totalProducts;
    /**
     * The sort choices the server offers for this listing; null when absent.
     */
    @SerializedName("sort_params")
    private List<ProductSortParams> sortParamsList = null;
    @SerializedName("data")
    private List<HomePageFeatureProduct> productList = null;
    /**
     * A String while totalPage is an int, so comparing the two, such as testing for the last page,
     * needs parsing first.
     */
    @SerializedName("currentPage")
    private String currentPage;
    @SerializedName("totalPage")
    private int totalPage;
    /**
     * Has no annotation on the field, so with Gson's default naming the field name itself is the
     * key; renaming it breaks the mapping.
     */
    private String category_name;

    @SerializedName("category_name")
    public int getTotalProducts() {
        return totalProducts;
    }

    public void setTotalProducts(int totalProducts) {
        this.totalProducts = totalProducts;
    }

    public List<ProductSortParams> getSortParamsList() {
        return sortParamsList;
    }

    public void setSortParamsList(List<ProductSortParams> sortParamsList) {
        this.sortParamsList = sortParamsList;
    }

    public List<HomePageFeatureProduct> getProductList() {
        return productList;
    }

    public void setProductList(List<HomePageFeatureProduct> productList) {
        this.productList = productList;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
