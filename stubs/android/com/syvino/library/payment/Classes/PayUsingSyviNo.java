// Stand-in for the payment SDK's entry point (the SDK module is not published; payment is a
// service not rebuilt): opens the SDK's bank list with the request and keeps the listener that
// the SDK's screens report to.
package com.syvino.library.payment.Classes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syvino.library.payment.Activity.BankListActivity;
import com.syvino.library.payment.Listener.OnPaymentResultListener;
import com.syvino.library.payment.Util.Model.MandatoryFieldModel;

import java.util.HashMap;

public class PayUsingSyviNo {

    public static OnPaymentResultListener paymentResultListener;

    private static final PayUsingSyviNo instance = new PayUsingSyviNo();

    public static PayUsingSyviNo getInstance() {
        return instance;
    }

    public void setData(Context context, MandatoryFieldModel mandatoryFieldModel, OnPaymentResultListener listener) {
        paymentResultListener = listener;
        Intent intent = new Intent(context, BankListActivity.class);
        intent.putExtra("mandatory_field", mandatoryFieldModel);
        intent.putExtra("map_info", new HashMap<String, String>());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
