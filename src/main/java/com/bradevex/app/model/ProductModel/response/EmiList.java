/*
 * Describes the instalment options one bank offers for a product, pairing the bank name and
 * product price with that bank's list of plan details. Gson fills it from the keys in the
 * annotations.
 */
package com.bradevex.app.model.ProductModel.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmiList {

    @SerializedName("bankName")
    private String bankName;
    @SerializedName("productPrice")
    private double productPrice;
    /**
     * Plan entries for this bank; null when "bankData" is absent rather than an empty list.
     */
    @SerializedName("bankData")
    private List<BankEMIInfo> bankData = null;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public List<BankEMIInfo> getBankData() {
        return bankData;
    }

    public void setBankData(List<BankEMIInfo> bankData) {
        this.bankData = bankData;
    }

}
