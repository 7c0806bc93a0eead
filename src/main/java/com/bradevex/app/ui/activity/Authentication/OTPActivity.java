/*
 * Takes the one-time code sent to a phone and verifies it with the server. The phone number
 * arrives in the intent extras under "phone" and is kept for the request. A reply with code 200
 * opens ChangePasswordActivity with the returned user id under "user_id" and closes this screen.
 * Any other code shows the first error string.
 */
package com.bradevex.app.ui.activity.Authentication;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.bradevex.app.R;
import com.bradevex.app.event.EmptyCheck;
import com.bradevex.app.model.OtpVerificationResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.ui.activity.BaseActivity;

public class OTPActivity extends BaseActivity {

    @BindView(R.id.pinEditText)
    AppCompatEditText pinEditText;

    @BindView(R.id.verifyButton)
    CardView verifyButton;

    /**
     * Set in onViewCreated from the extras, before the verify button can send anything.
     */
    private String phoneNumber = "";


    @Override
    protected void initializeLayout() {
        super.initializeLayout();
        setContentView(R.layout.activity_otp);
        initializeButterKnife();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        setToolbarTitle("OTP");
        verifyButton.setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        // The extras must contain "phone"; ForgotPasswordActivity puts it there before starting
        // this screen.
        phoneNumber = bundle.getString("phone");


    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.verifyButton:
                if (isValid()) {
                    String otp = pinEditText.getText().toString();
                    // Each request pairs the typed code with the stored phone number.
                    NetworkServiceHandler.processCallBack(RestClient.get().verifyOtp(otp, phoneNumber), this);
                }
                break;
        }
    }


    @SuppressWarnings("unused")
    public void onEvent(OtpVerificationResponse otpVerificationResponse) {
        if (otpVerificationResponse != null) {
            if (otpVerificationResponse.getResponseCode() == 200) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id",otpVerificationResponse.getData().getUserId());
                gotoNewActivity(ChangePasswordActivity.class,bundle);
                finish();

            } else {
                showLongToast(otpVerificationResponse.getErrors().get(0));
            }
        } else
            showLongToast("Something went wrong!");
    }

    /**
     * Only checks that something was typed; no length or digit rule is applied here.
     */
    private boolean isValid() {
        if (EmptyCheck.isEmty(pinEditText.getText().toString())) {
            Toast.makeText(this, "Field can not be empty", Toast.LENGTH_SHORT).show();
            return false;
        } else
            return true;
    }
}
