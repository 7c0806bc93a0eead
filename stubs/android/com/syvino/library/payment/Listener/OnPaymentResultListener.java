// Stand-in for the payment SDK's result listener (the SDK module is not published; payment is a
// service not rebuilt).
package com.syvino.library.payment.Listener;

import com.syvino.library.payment.Util.JsonModel.TransactionInfo;

public interface OnPaymentResultListener {

    void transactionSuccess(TransactionInfo transactionInfo);

    void transactionFail(TransactionInfo transactionInfo);

    void error(int errorCode);
}
