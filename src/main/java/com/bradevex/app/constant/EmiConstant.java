/*
 * Key names for passing the EMI bank name, the online-payment flag and EMI info.
 */
package com.bradevex.app.constant;

public class EmiConstant {

    public final static String BANK_NAME = "BANK_NAME";
    public final static String IS_ONLINE_PAYMENT = "IS_ONLINE_PAYMENT";
    public final static String EMI_INFO = "EMI_INFO";

}
