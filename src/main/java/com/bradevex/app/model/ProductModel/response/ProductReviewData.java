/*
 * Pairs a product summary with its reviews, read by Gson from "product" and "reviews"; either is
 * null when its key is missing.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductReviewData {

    @SerializedName("product")
    private ProductInfoInReview product;
    @SerializedName("reviews")
    private List<ProductReview> reviews;

    public ProductInfoInReview getProduct() {
        return product;
    }

    public List<ProductReview> getReviews() {
        return reviews;
    }
}
