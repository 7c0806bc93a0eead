// Stand-in for the payment SDK's base screen (the SDK module is not published; payment is a
// service not rebuilt). initialize() and viewRelatedTask() run once onCreate, and so the
// subclass's setContentView, is done. No payment gateway can be reached from here: the
// transaction information request is answered as failed, so no payment is ever reported as made.
package com.syvino.library.payment.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.android.volley.Response;
import com.syvino.library.payment.Classes.PayUsingSyviNo;
import com.syvino.library.payment.Util.Model.MandatoryFieldModel;

import java.util.HashMap;

public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    protected abstract void initialize();

    protected abstract void viewRelatedTask();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initialize();
        viewRelatedTask();
    }

    protected void setToolbar(String title, boolean showBack) {
        setTitle(title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(showBack);
        }
    }

    protected void getTransactionInformation(MandatoryFieldModel mandatoryFieldModel, HashMap<String, String> requestMap,
                                             final Response.Listener<String> listener) {
        progressDialog = ProgressDialog.show(this, null, "Please wait...");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResponse("{\"status\":\"FAILED\",\"failedreason\":\"Payment gateway unavailable\"}");
            }
        });
    }

    /** Reports the error to the app and leaves the SDK's screen. */
    protected void error(int errorCode) {
        if (PayUsingSyviNo.paymentResultListener != null) {
            PayUsingSyviNo.paymentResultListener.error(errorCode);
        }
        finish();
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
