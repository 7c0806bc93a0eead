// Stand-in for the payment SDK's request model (the SDK module is not published; payment is a
// service not rebuilt): the fields every payment request carries.
package com.syvino.library.payment.Util.Model;

import java.io.Serializable;

public class MandatoryFieldModel implements Serializable {

    private final String storeId;
    private final String storePassword;
    private final String totalAmount;
    private final String tranId;
    private final String currency;
    private final String sdkType;
    private final String sdkCategory;

    public MandatoryFieldModel(String storeId, String storePassword, String totalAmount, String tranId,
                               String currency, String sdkType, String sdkCategory) {
        this.storeId = storeId;
        this.storePassword = storePassword;
        this.totalAmount = totalAmount;
        this.tranId = tranId;
        this.currency = currency;
        this.sdkType = sdkType;
        this.sdkCategory = sdkCategory;
    }

    public String getTranId() {
        return tranId;
    }
}
