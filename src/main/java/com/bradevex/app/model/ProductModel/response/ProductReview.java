/*
 * Gson-mapped single review: a reviewer name, a date string, a title and text, and three separate
 * ratings, all read-only.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

/**
 * One review; date is "yyyy-MM-dd HH:mm:ss", the ratings go from 0 to 5.
 */
public class ProductReview {

    @SerializedName("name")
    private String name;
    /**
     * Kept as text; showing it in another form needs parsing with the pattern "yyyy-MM-dd
     * HH:mm:ss".
     */
    @SerializedName("date")
    private String date;
    @SerializedName("title")
    private String title;
    @SerializedName("detail")
    private String detail;
    /**
     * Three separate doubles, each 0.0 when its key is missing; none is derived from the others,
     * so an overall score must be computed by the caller.
     */
    @SerializedName("rating_value")
    private double rating_value;
    @SerializedName("rating_quality")
    private double rating_quality;
    @SerializedName("rating_price")
    private double rating_price;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public double getRating_value() {
        return rating_value;
    }

    public double getRating_quality() {
        return rating_quality;
    }

    public double getRating_price() {
        return rating_price;
    }
}
