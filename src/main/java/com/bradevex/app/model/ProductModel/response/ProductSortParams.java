/*
 * One sort choice, pairing a display name with an integer value, parsed from the "name" and
 * "value" keys or built in code through the constructor.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

public class ProductSortParams {

    /**
     * Lets sort entries be made locally as well as parsed; it is the only constructor, so code
     * must supply both values.
     */
    public ProductSortParams(String sortName, int sortValue) {
        this.sortName = sortName;
        this.sortValue = sortValue;
    }

    @SerializedName("name")
    private String sortName;
    @SerializedName("value")
    private int sortValue;

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public int getSortValue() {
        return sortValue;
    }

    public void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }
}
