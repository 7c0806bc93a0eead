/*
 * Gson-mapped home page category tile; every field is text as sent, and there are no setters.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

/**
 * A category tile of the home page.
 */
public class HomePageTopCategory {

    @SerializedName("categoryId")
    private String categoryId;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("categoryIcon")
    private String categoryIcon;
    /**
     * The key is spelled "totolProducts" and must match the JSON for Gson to fill it; the count
     * arrives as a string.
     */
    @SerializedName("totolProducts")
    private String totolProducts;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getTotolProducts() {
        return totolProducts;
    }
}
