// Stand-in for the payment SDK's bank page (the SDK module is not published; payment is a service
// not rebuilt): no bank's page can be opened here, so the transaction is reported as failed.
package com.syvino.library.payment.Activity;

import com.syvino.library.payment.Classes.PayUsingSyviNo;
import com.syvino.library.payment.Util.Model.MandatoryFieldModel;
import com.syvino.library.payment.Util.JsonModel.TransactionInfo;

public class BankPageActivity extends BaseActivity {

    @Override
    protected void initialize() {
        setToolbar("Payment", true);
    }

    @Override
    protected void viewRelatedTask() {
        MandatoryFieldModel model = (MandatoryFieldModel) getIntent().getSerializableExtra("mandatory_field");
        if (PayUsingSyviNo.paymentResultListener != null) {
            PayUsingSyviNo.paymentResultListener.transactionFail(new TransactionInfo(model == null ? null : model.getTranId()));
        }
        finish();
    }
}
