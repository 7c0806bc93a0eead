/*
 * Lets a user ask for a password reset either by email or by mobile number, each with its own
 * field, inline error label and button. A click checks only the field that belongs to that button,
 * then passes the matching REST call and this activity to NetworkServiceHandler. The replies are
 * handled by the two onEvent overloads. An email reply with code 200 shows the server message and
 * closes the screen. A mobile reply with code 200 and status 1 opens OTPActivity and passes it the
 * typed number under "phone".
 */
package com.bradevex.app.ui.activity.Authentication;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.BindView;

import com.bradevex.app.R;
import com.bradevex.app.event.EmptyCheck;
import com.bradevex.app.event.TextChangeListener;
import com.bradevex.app.model.ForgotPasswordMobileResponse;
import com.bradevex.app.model.ForgotPasswordResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.ui.activity.BaseActivity;
import com.bradevex.app.util.PatternCheck;

public class ForgotPasswordActivity extends BaseActivity {


    @BindView(R.id.emailAppCompatEditText)
    AppCompatEditText emailAppCompatEditText;

    @BindView(R.id.emailError)
    AppCompatTextView emailError;

    @BindView(R.id.mobileAppCompatEditText)
    AppCompatEditText mobileAppCompatEditText;

    @BindView(R.id.mobileError)
    AppCompatTextView mobileError;

    @BindView(R.id.submitButton)
    CardView submitButton;

    @BindView(R.id.sendOtpButton)
    CardView sendOtpButton;



    @Override
    protected void initializeLayout() {
        super.initializeLayout();
        setContentView(R.layout.activity_forgot_password);
        initializeButterKnife();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        setToolbarTitle("Forgot Password");

        submitButton.setOnClickListener(this);
        sendOtpButton.setOnClickListener(this);

        // Each watcher is given its own error label and the empty-field message for that field;
        // what it does on each change is defined in TextChangeListener.
        TextChangeListener emailTextWatcher = new TextChangeListener(emailError, getResources().getString(R.string.email_empty_message));
        emailAppCompatEditText.addTextChangedListener(emailTextWatcher);

        TextChangeListener mobileTextWatcher = new TextChangeListener(mobileError,getResources().getString(R.string.phone_number_empty_message));
        mobileAppCompatEditText.addTextChangedListener(mobileTextWatcher);



    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.submitButton:
                // Invalid input shows the error label under the field and sends no request.
                if (isEmailValid()) {
                    String email = emailAppCompatEditText.getText().toString();
                    NetworkServiceHandler.processCallBack(RestClient.get().forgotPasswordByEmail(email), this);
                }
                break;

            case R.id.sendOtpButton:

                if (isMobileNumberValid()) {
                    String mobile = mobileAppCompatEditText.getText().toString();
                    NetworkServiceHandler.processCallBack(RestClient.get().forgotPasswordByMobile(mobile), this);
                }
                break;
        }
    }

    @Override
    protected void setBackButton() {
        super.setBackButton();
    }

    @SuppressWarnings("unused")
    public void onEvent(ForgotPasswordResponse forgotPasswordResponse) {
        if (forgotPasswordResponse != null) {
            if (forgotPasswordResponse.getResponseCode() == 200) {
                showLongToast(forgotPasswordResponse.getData().getMsg());
                finish();
            } else {
                showLongToast(forgotPasswordResponse.getErrors().getErrorMessage());
            }
        } else
            showLongToast("Something went wrong!");
    }

    /**
     * Success needs both response code 200 and data status 1; a 200 with any other status takes
     * the else branch and shows the first error string. The phone number is read from the field
     * again here, so it is whatever the field holds when the reply arrives.
     */
    public void onEvent(ForgotPasswordMobileResponse forgotPasswordResponse) {
        if (forgotPasswordResponse != null) {
            if (forgotPasswordResponse.getResponseCode() == 200 && forgotPasswordResponse.getData().getStatus() == 1) {
                Bundle bundle = new Bundle();
                // OTPActivity reads this key in onViewCreated and sends the number together with
                // the code.
                bundle.putString("phone", mobileAppCompatEditText.getText().toString());
                showLongToast("You will receive OTP to reset your password");
                gotoNewActivity(OTPActivity.class,bundle);
                // Finishing here means going back from the OTP screen does not return to this one.
                finish();

            } else {
                showLongToast(forgotPasswordResponse.getErrors().get(0));
            }
        } else
            showLongToast("Something went wrong!");
    }

    /**
     * Has three outcomes. Empty text sets the empty message and returns false. Text that
     * PatternCheck accepts hides the label and returns true. Anything else sets the format message
     * and returns false.
     */
    private boolean isEmailValid() {
        if (EmptyCheck.isEmty(emailAppCompatEditText.getText().toString())) {
            emailError.setText(getResources().getString(R.string.email_empty_message));
            emailError.setVisibility(View.VISIBLE);
            return false;
        } else if (PatternCheck.isEmailValid(emailAppCompatEditText.getText().toString())) {
            emailError.setVisibility(View.GONE);
            return true;
        } else {
            emailError.setText(getResources().getString(R.string.email_format_error_message));
            emailError.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * Runs the same three-way check as isEmailValid on the mobile field, using the phone number
     * messages and PatternCheck's mobile rule.
     */
    private boolean isMobileNumberValid() {
        if (EmptyCheck.isEmty(mobileAppCompatEditText.getText().toString())) {
            mobileError.setText(getResources().getString(R.string.phone_number_empty_message));
            mobileError.setVisibility(View.VISIBLE);
            return false;
        } else if (PatternCheck.isMobileNumberValid(mobileAppCompatEditText.getText().toString())) {
            mobileError.setVisibility(View.GONE);
            return true;
        } else {
            mobileError.setText(getResources().getString(R.string.phone_number_format_error_message));
            mobileError.setVisibility(View.VISIBLE);
            return false;
        }
    }



}
