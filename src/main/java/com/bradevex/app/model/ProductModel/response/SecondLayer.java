package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A category of the drawer's second level; thirdLayer may be null or empty.
 */
public class SecondLayer {

    @SerializedName("categoryId")
    private String categoryId;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("thirdLayer")
    private List<ThirdLayer> thirdLayer;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<ThirdLayer> getThirdLayer() {
        return thirdLayer;
    }
}
