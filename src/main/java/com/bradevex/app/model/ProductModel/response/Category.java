/*
 * Gson-mapped top node of the drawer's three-level category tree: each Category holds SecondLayer
 * entries, and each of those holds ThirdLayer entries, all read from JSON keys of the same names.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A top-level category of the drawer; secondLayer may be null or empty.
 */
public class Category {

    /**
     * The id is kept as text, as sent, not parsed into a number.
     */
    @SerializedName("mainCategoryId")
    private String mainCategoryId;
    @SerializedName("mainCategoryName")
    private String mainCategoryName;
    @SerializedName("categoryIcon")
    private String categoryIcon;
    @SerializedName("secondLayer")
    private List<SecondLayer> secondLayer;

    public String getMainCategoryId() {
        return mainCategoryId;
    }

    public String getMainCategoryName() {
        return mainCategoryName;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public List<SecondLayer> getSecondLayer() {
        return secondLayer;
    }
}
