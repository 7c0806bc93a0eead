package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A filter group: name is the attribute code sent back, inputType 1 means a single choice.
 */
public class FilterData {

    @SerializedName("name")
    private String name;
    @SerializedName("label")
    private String label;
    @SerializedName("inputType")
    private int inputType;
    @SerializedName("options")
    private List<FilterOptions> options;

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public int getInputType() {
        return inputType;
    }

    public List<FilterOptions> getOptions() {
        return options;
    }
}
