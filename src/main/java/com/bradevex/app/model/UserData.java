/*
 * Holds a single UserAuthentication under the field name customer, with plain getter and setter.
 */
package com.bradevex.app.model;

public class UserData {

    private UserAuthentication customer;

    public UserAuthentication getCustomer() {
        return customer;
    }

    public void setCustomer(UserAuthentication customer) {
        this.customer = customer;
    }
}
