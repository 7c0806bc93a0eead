package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

/**
 * A gallery image; colorId is the value index of the colour it shows.
 */
public class ProductImages {

    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("colorId")
    private int colorId;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getColorId() {
        return colorId;
    }
}
