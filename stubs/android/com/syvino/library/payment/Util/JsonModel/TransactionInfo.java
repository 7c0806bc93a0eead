// Stand-in for the payment SDK's transaction result model (the SDK module is not published;
// payment is a service not rebuilt).
package com.syvino.library.payment.Util.JsonModel;

import java.io.Serializable;

public class TransactionInfo implements Serializable {

    private final String tranId;

    public TransactionInfo(String tranId) {
        this.tranId = tranId;
    }

    public String getTranId() {
        return tranId;
    }
}
