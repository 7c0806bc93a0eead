/*
 * Product type string that marks a configurable product in product details.
 */
package com.bradevex.app.constant;

public class ProductDetailsConstant {

    /*
    * PRODUCT TYPE
    * */
    public static final String PRODUCT_TYPE_CONFIGURABLE = "configurable";
}
