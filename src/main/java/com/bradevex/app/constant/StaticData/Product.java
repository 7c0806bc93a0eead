/*
 * Sample product whose constructor sets every field once; there are no setters, so the getters
 * only read back what was passed in.
 */
package com.bradevex.app.constant.StaticData;

/**
 * Sample product of the fixed lists in ProductData. finalPrice is what is charged, price the
 * regular price shown struck through.
 */
public class Product {

    private int id;
    private String productName;
    private double finalPrice;
    private double rating;
    private double discountPrice;
    private String productImage;
    private double price;

    /**
     * The three prices are not next to each other: finalPrice comes third, discountPrice fifth and
     * price last, with rating between them. Since all four are doubles, a call that passes them in
     * a different order still compiles and silently swaps the values.
     */
    public Product(int id, String productName, double finalPrice, double rating,
                   double discountPrice, String productImage, double price) {
        this.id = id;
        this.productName = productName;
        this.finalPrice = finalPrice;
        this.rating = rating;
        this.discountPrice = discountPrice;
        this.productImage = productImage;
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public double getPrice() {
        return price;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public double getRating() {
        return rating;
    }
}
