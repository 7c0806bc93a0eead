package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

/**
 * A banner of the home page. offerType 1 opens the product offerId, 2 the category offerId, 3 the
 * campaign page of offerId.
 */
public class HomepageTopOffer {

    @SerializedName("offerType")
    private int offerType;
    @SerializedName("offerId")
    private String offerId;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;

    public int getOfferType() {
        return offerType;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
