/*
 * A Gson-mapped wrapper for a list of CartItem entries stored under the cart_items key.
 */
package com.bradevex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GuestCart implements Serializable {

    @SerializedName("cart_items")
    private List<CartItem> cartItems = new ArrayList<>();


    public List<CartItem> getCartProducts() {
        return cartItems;
    }

    public void setCartProducts(List<CartItem> cartItems) {
        this.cartItems = cartItems;
    }

    /**
     * Returns 0 instead of throwing when the list has been set to null, for example by
     * setCartProducts(null) or by an explicit JSON null.
     */
    public int getCartSize() {
        if (cartItems != null) {
            return cartItems.size();
        } else {
            return 0;
        }
    }
}
