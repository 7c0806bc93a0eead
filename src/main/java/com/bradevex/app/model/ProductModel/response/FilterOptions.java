package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

/**
 * One value of a filter group; checked is kept on the device.
 */
public class FilterOptions {

    @SerializedName("label")
    private String label;
    @SerializedName("value")
    private String value;
    private boolean checked;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
