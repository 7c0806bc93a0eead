/*
 * A Gson-mapped cart entry holding an item id, a free-form JSON options object and an attribute
 * string. It also implements Serializable for Java serialisation.
 */
package com.bradevex.app.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CartItem implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialised instances readable after compatible
     * class changes.
     */
    private static final long serialVersionUID = 3593856196850631715L;

    @SerializedName("item_id")
    private String itemId;

    /**
     * Kept as a raw JsonObject, so any key structure in the options JSON is accepted without a
     * typed model.
     */
    @SerializedName("options")
    private JsonObject options;


    @SerializedName("attr")
    private String attr;

    public CartItem() {
    }

    public CartItem(String itemId, JsonObject options, String attr) {
        this.itemId = itemId;
        this.options = options;
        this.attr = attr;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public JsonObject getOptions() {
        return options;
    }

    public void setOptions(JsonObject options) {
        this.options = options;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }
}
