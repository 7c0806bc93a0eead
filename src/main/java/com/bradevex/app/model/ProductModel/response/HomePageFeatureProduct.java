/*
 * Gson-mapped product card shared by several lists. It is read-only: there are no setters, so its
 * values come only from parsed JSON.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

/**
 * Product card of the home page, product lists, search, wishlist and related products. The prices
 * are boxed Doubles, compared with equals().
 */
public class HomePageFeatureProduct {

    @SerializedName("productId")
    private String productId;
    @SerializedName("productName")
    private String productName;
    @SerializedName("productImg")
    private String productImg;
    /**
     * Boxed, so a missing key leaves null, and calling equals() on a null price throws; check for
     * null before comparing with finalPrice.
     */
    @SerializedName("price")
    private Double price;
    @SerializedName("finalPrice")
    private Double finalPrice;
    /**
     * Primitive, so a missing rating reads as 0.0, not null.
     */
    @SerializedName("productRating")
    private double productRating;
    /**
     * These three flags are ints as sent, not booleans; a missing key leaves 0.
     */
    @SerializedName("fastPick")
    private int fastPick;
    @SerializedName("coming_soon")
    private int coming_soon;
    @SerializedName("isInStock")
    private int isInStock;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public Double getPrice() {
        return price;
    }

    public Double getFinalPrice() {
        return finalPrice;
    }

    public double getProductRating() {
        return productRating;
    }

    public int getFastPick() {
        return fastPick;
    }

    public int getComing_soon() {
        return coming_soon;
    }

    public int getIsInStock() {
        return isInStock;
    }
}
