/*
 * Builds the starting checkout step list: each of the five step names paired with a color code,
 * with only the first step, shipping address, marked selected.
 */
package com.bradevex.app.constant;

import java.util.ArrayList;
import java.util.List;

public class CheckoutStepNameData {

    /**
     * A new list is built on each call, so a caller can recolor entries as steps complete without
     * changing what later calls return; list order is checkout step order.
     */
    public static List<CheckoutStepName> getAllData(){
        // create list for name and color code
        List<CheckoutStepName> checkoutStepNames = new ArrayList<>();

        // Only this entry starts with the selected color; the other four start with the unselected
        // gray.
        CheckoutStepName checkoutStepName1 = new CheckoutStepName(CheckoutAllStep.SHIPPING_ADDRESS, CheckoutStepTag.SELECTED_COLOR_CODE);
        CheckoutStepName checkoutStepName2 = new CheckoutStepName(CheckoutAllStep.BILLING_ADDRESS, CheckoutStepTag.UNSELECTED_COLOR_CODE);
        CheckoutStepName checkoutStepName3 = new CheckoutStepName(CheckoutAllStep.SHIPPING_METHOD, CheckoutStepTag.UNSELECTED_COLOR_CODE);
        CheckoutStepName checkoutStepName4 = new CheckoutStepName(CheckoutAllStep.PAYMENT_METHOD, CheckoutStepTag.UNSELECTED_COLOR_CODE);
        CheckoutStepName checkoutStepName5 = new CheckoutStepName(CheckoutAllStep.CONFIRM_ORDER, CheckoutStepTag.UNSELECTED_COLOR_CODE);

        // set checkout step name to the list
        checkoutStepNames.add(checkoutStepName1);
        checkoutStepNames.add(checkoutStepName2);
        checkoutStepNames.add(checkoutStepName3);
        checkoutStepNames.add(checkoutStepName4);
        checkoutStepNames.add(checkoutStepName5);

        return checkoutStepNames;
    }


}
