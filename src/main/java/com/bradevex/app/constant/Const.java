/*
 * Shared constant keys and values: membership tier names, keys and values for address create and
 * edit flows, and identifiers passed between screens.
 */
package com.bradevex.app.constant;

public class Const {
    public static final String PACKAGE_NAME = "com.bradevex.app";
    public static final String ANDROID = "android";

    /*MEMBERSHIP STATUS*/
    public static final String SILVER_MEMBERSHIP = "Silver";
    public static final String GOLD_MEMBERSHIP = "Gold";
    public static final String PLATINUM_MEMBERSHIP = "Platinum";
    public static final String BLACK_MEMBERSHIP = "Black";
    public static final String DEFAULT_MEMBERSHIP = "Default";

    /*UPDATE & CREATE ADDRESS FlAG*/

    public static final String ACTION_TYPE = "action_type"; // action create
    public static final String CREATE = "create";
    public static final String EDIT = "edit";
    public static final String ADDRESS = "address";
    public static final String PHONE = "phone";
    /**
     * Request codes 1 and 2 let a result handler tell a new-address result from an edited one, so
     * the two values must stay different.
     */
    public static final int CREATE_NEW_ADDRESS_REQUEST_CODE = 1;
    public static final int EDIT_ADDRESS_REQUEST_CODE = 2;
    public static final String USER_ID = "user_id";

    public static final String PRODUCT_ID = "product_id";
    public static final String URL_PATH = "url_path";
    public static final String DEEP_LINK = "deepLink";
    public static final String TITLE = "title";
    public static final String CATEGORY_ID = "category_id";
    public static final String REQUEST_CODE = "request_code";
}
