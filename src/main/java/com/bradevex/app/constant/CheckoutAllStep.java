/*
 * Display names of the five checkout steps, which CheckoutStepNameData pairs with colors to build
 * the ordered step list.
 */
package com.bradevex.app.constant;

public class CheckoutAllStep {

    public static final String SHIPPING_ADDRESS = "Shipping Address";
    public static final String BILLING_ADDRESS = "Billing Address";
    public static final String SHIPPING_METHOD = "Shipping Method";
    public static final String PAYMENT_METHOD = "Payment Method";
    public static final String CONFIRM_ORDER = "Confirm Order";

}
