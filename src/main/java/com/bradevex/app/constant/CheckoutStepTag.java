/*
 * Shared checkout keys and state: fragment tags, payment method keys, step colors, payment
 * callback URLs, and mutable static fields that carry chosen addresses, shipping and payment
 * methods, prices, rewards, cart items and EMI details between checkout screens. The static fields
 * are process-wide and nothing here resets them, so values from one checkout stay until something
 * overwrites them.
 */
package com.bradevex.app.constant;

import com.bradevex.app.model.Checkout.response.Address;
import com.bradevex.app.model.Checkout.response.PaymentMethodList;
import com.bradevex.app.model.Checkout.response.PaymentOption;
import com.bradevex.app.model.Checkout.response.ShippingMethodData;
import com.bradevex.app.model.ProductModel.response.BankEMIInfo;
import com.bradevex.app.model.ProductModel.response.CartItemProduct;

import java.util.List;

public class CheckoutStepTag {

    /*
    * Checkout fragment tag
    * */

    public static final String SELECT_CITY = "Select City";

    // define fragment tag
    public static final String SHIPPING_ADDRESS_TAG = "SHIPPING_ADDRESS_TAG";
    public static final String BILLING_ADDRESS_TAG = "BILLING_ADDRESS_TAG";
    public static final String SHIPPING_METHOD_TAG = "SHIPPING_METHOD_TAG";
    public static final String PAYMENT_METHOD_TAG = "PAYMENT_METHOD_TAG";
    public static final String CONFIRM_ORDER_TAG = "CONFIRM_ORDER_TAG";

    // define payment name in payment method list
    public static final String CARD_ON_DELIVERY_KEY = "bankpayment";
    public static final String EMI_PAYMENT_KEY = "emibanksinterest";
    public static final String ONLINE_PAYMENT_KEY = "onlinepay";
    public static final String BKASH_PAYMENT_KEY = "Bkash";

    // success selected and unselect step name color code
    public static final String SELECTED_COLOR_CODE = "#343333";
    public static final String UNSELECTED_COLOR_CODE = "#b4b4b4";

    /**
     * These URL strings are built once, when this class first loads, from whatever Url.BASE_URL
     * holds then; MyApplication.onCreate sets BASE_URL, so loading this class earlier would build
     * them on the earlier value.
     */
    public static final String ONLINE_PAYMENT_SUCCESS = Url.BASE_URL+"restapis/Citybank/approve/";
    public static final String ONLINE_PAYMENT_CANCEL = Url.BASE_URL+"restapis/Citybank/cancel/";
    public static final String ONLINE_PAYMENT_DECLINE = Url.BASE_URL+"restapis/Citybank/decline/";

    public static final String BKASH_PAYMENT_SUCCESS = Url.BASE_URL+"restapis/bkash/success/";
    public static final String BKASH_PAYMENT_CREATE = Url.BASE_URL+"restapis/bkash/createpayment/";
    public static final String BKASH_PAYMENT_EXECUTE = Url.BASE_URL+"restapis/bkash/executepayment/";

    // checkout additional info
    public static Address  shippingAddress, billingAddress;
    public static boolean sameShip, newBill, newShip;


    // shipping method & payment method
    public static ShippingMethodData shippingMethod;
    public static PaymentMethodList paymentMethod;
    // payment method
    public static PaymentOption onlinePaymentOption, cardDeliveryPaymentOption;

    // payment or amount discount/promotion
    public static boolean isReward;
    public static String rewardValue;
    // response of total, subtotal, and discount price
    public static double totalPrice, rewardAmount;
    public static String subTotalPrice, discountPrice;

    // payment status
    public static boolean isEmiOnlinePay;

    //cart product list
    public static List<CartItemProduct> cartItemProducts;

    // emi bank name
    public static String emiBankName;

    // bank emi info
    public static BankEMIInfo bankEMIInfo;

}
