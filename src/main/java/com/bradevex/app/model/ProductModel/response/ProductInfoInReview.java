package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

/**
 * The product shown above its reviews. The prices are boxed Doubles, compared with equals().
 */
public class ProductInfoInReview {

    @SerializedName("productImg")
    private String productImg;
    @SerializedName("productName")
    private String productName;
    @SerializedName("price")
    private Double price;
    @SerializedName("finalPrice")
    private Double finalPrice;

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public Double getPrice() {
        return price;
    }

    public Double getFinalPrice() {
        return finalPrice;
    }
}
