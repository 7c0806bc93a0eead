/*
 * Argument key under which a product id is passed on.
 */
package com.bradevex.app.constant;

public class ReviewConstant {
    // argument id
    public static final String PRODUCT_ID = "PRODUCT_ID";
}
