/*
 * One value of a custom option, read by Gson, plus a selection flag that the app sets and reads
 * itself.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

/**
 * One value of a custom option; checked is kept on the device.
 */
public class CustomOptions {

    @SerializedName("optionId")
    private int optionId;
    @SerializedName("valueId")
    private int valueId;
    @SerializedName("title")
    private String title;
    @SerializedName("price")
    private double price;
    private boolean checked;

    public int getOptionId() {
        return optionId;
    }

    public int getValueId() {
        return valueId;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
