package com.bradevex.app.constant;

/**
 * Event names are upper case, and parameter names are mostly mixed case, such as "Product_Id".
 * Changing a value logs events under a new name.
 */
public class LogEventConstant {
    // user activity log when login
    public static String LOGIN = "LOGIN";
    // user activity log when registration
    public static String REGISTRATION = "REGISTRATION";
    // user id
    public static String USER_ID = "User_Id";
    // user email
    public static String USER_EMAIL = "Email";

    // product detail event log
    public static String PRODUCT_DETAIL_EVENT = "PRODUCT_DETAIL";
    // product list log
    public static String PRODUCT_LIST = "PRODUCT_LIST";
    // product id
    public static String PRODUCT_ID = "Product_Id";
    // product name
    public static String PRODUCT_NAME = "Name";
    // product price
    public static String PRODUCT_PRICE = "Price";
    // product special price
    public static String PRODUCT_SPECIAL_PRICE = "Special_Price";
    // product quantity
    public static String PRODUCT_QUANTITY = "Quantity";
    // search keyword
    public static String SEARCH_KEYWORD = "Search_Keyword";
    // search activitylog
    public static String PRODUCT_SEARCH_EVENT = "PRODUCT_SEARCH";
    // category id for log
    public static String CATEGORY_ID = "CATEGORY_ID";
    // category name for log
    public static String CATEGORY_NAME = "CATEGORY_NAME";

    // checkout stage for log
    public static String CHECKOUT_STAGE = "CHECKOUT_STAGE";
    // shipping address for log
    public static String SHIPPING_ADDRESS = "SHIPPING_ADDRESS";
    /**
     * Billing address for log.
     */
    public static String BILLING_ADDRESS = "BILLING_ADDRESS";
    // shipping method for log
    public static String SHIPPING_METHOD = "SHIPPING_METHOD";
    // payment method for log
    public static String PAYMENT_METHOD = "PAYMENT_METHOD";
    // comfirm orde for log
    public static String CONFIRM_ORDER = "CONFIRM_ORDER";

    // product add to cart
    public static String PRODUCT_ADD_TO_CART = "ADD_TO_CART";

    // product add to wish list
    public static String PRODUCT_ADD_TO_WISH_LIST = "ADD_TO_WISH_LIST";

    // brand id
    public static String BRAND_ID = "Brand_Id";

    /**
     * Review log parameters follow.
     */
    public static String ATTR = "attr";

    public static String PRODUCT_REVIEW = "PRODUCT_REVIEW";

    public static String REVIEW_DETAILS = "REVIEW_DETAILS";

    public static String  REVIEW_TITLE = "REVIEW_TITLE";
    public static String  REVIEW_RATING_PRICE = "REVIEW_RATING_PRICE";
    public static String  REVIEW_RATING_VALUE = "REVIEW_RATING_VALUE";
    public static String  REVIEW_RATING_QUALITY = "REVIEW_RATING_QUALITY";

    public static final String ORDER_ID = "Order_Id";
}
