package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One EMI plan of a bank. index is unique across all banks and picks the plan; month is its label,
 * e.g. "6 Months". It is passed back from PaymentEmiActivity as an intent extra, so it is
 * Serializable; checked is kept on the device.
 */
public class BankEMIInfo implements Serializable {

    private static final long serialVersionUID = -2817044532606614725L;

    @SerializedName("index")
    private int index;
    @SerializedName("month")
    private String month;
    @SerializedName("perMonthPayment")
    private double perMonthPayment;
    @SerializedName("interest")
    private double interest;
    @SerializedName("totalAmount")
    private double totalAmount;
    @SerializedName("value")
    private String value;
    private boolean checked;

    public int getIndex() {
        return index;
    }

    public String getMonth() {
        return month;
    }

    public double getPerMonthPayment() {
        return perMonthPayment;
    }

    public double getInterest() {
        return interest;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
