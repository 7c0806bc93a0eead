package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A custom option of a product: type is "radio" or "checkbox", isRequire 1 when a pick is required.
 */
public class CustomOptionList {

    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("isRequire")
    private int isRequire;
    @SerializedName("options")
    private List<CustomOptions> options;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getIsRequire() {
        return isRequire;
    }

    public List<CustomOptions> getOptions() {
        return options;
    }
}
