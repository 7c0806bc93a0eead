package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

/**
 * One value of a configurable attribute; price is added to the product price. checked is kept on
 * the device.
 */
public class ProductDynamicAttributeValue {

    @SerializedName("valueIndex")
    private String valueIndex;
    @SerializedName("label")
    private String label;
    @SerializedName("price")
    private double price;
    @SerializedName("colorImages")
    private String colorImages;
    private boolean checked;

    public String getValueIndex() {
        return valueIndex;
    }

    public String getLabel() {
        return label;
    }

    public double getPrice() {
        return price;
    }

    public String getColorImages() {
        return colorImages;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
