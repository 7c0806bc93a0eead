/*
 * Lets a user set a new password by filling in two fields. Each field must be non-empty and at
 * least six characters long, and the two must be equal; each field has its own error label. The
 * save button only runs these checks. The submit card runs them and, if they pass, sends a reset
 * request with the user id taken from the starting intent. The reply arrives in onEvent, which
 * shows the server message and closes the screen on code 200, or shows the first error otherwise.
 */
package com.bradevex.app.ui.activity.Authentication;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.bradevex.app.R;
import com.bradevex.app.event.EmptyCheck;
import com.bradevex.app.event.TextChangeListener;
import com.bradevex.app.model.PasswordResetOtpRequest;
import com.bradevex.app.model.PasswordResetOtpResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.ui.activity.BaseActivity;

public class ChangePasswordActivity extends BaseActivity {
  @BindView(R.id.et_new_password) EditText newPasswordEditText;
  @BindView(R.id.et_confirm_new_password) EditText confirmNewPasswordEditText;
  @BindView(R.id.et_current_password) EditText currentPasswordEditText;
  @BindView(R.id.btn_save) Button saveBtn;
  @BindView(R.id.newPasswordAppCompatEditText)
  AppCompatEditText newPasswordAppCompatEditText;
  @BindView(R.id.newPasswordError)
  AppCompatTextView newPasswordError;
  @BindView(R.id.confirmPasswordAppCompatEditText)
  AppCompatEditText confirmPasswordAppCompatEditText;
  @BindView(R.id.confirmPasswordError)
  AppCompatTextView confirmPasswordError;
  @BindView(R.id.submitButton)
  CardView submitButton;

  private String userId = "";

  @Override protected void initializeLayout() {
    super.initializeLayout();
    setContentView(R.layout.activity_change_password);
    initializeButterKnife();
  }

  @Override protected void onViewCreated() {
    super.onViewCreated();
    // Each listener gets the error label and empty-field message of its own field, so the label
    // can be updated as the user types.
    TextChangeListener newPasswordListener = new TextChangeListener(newPasswordError,
            getResources().getString(R.string.new_password_empty_message));
    newPasswordAppCompatEditText.addTextChangedListener(newPasswordListener);
    TextChangeListener confirmPasswordListener = new TextChangeListener(confirmPasswordError,
            getResources().getString(R.string.confirm_password_empty_message));
    confirmPasswordAppCompatEditText.addTextChangedListener(confirmPasswordListener);



    // Requires the starting intent to carry a "user_id" extra, which is sent with the reset
    // request.
    userId = getIntent().getExtras().getString("user_id");
  }

  @Override public void setClicklistener() {
    setToolbarTitle("Change Password");
    super.setClicklistener();
    saveBtn.setOnClickListener(this);
    submitButton.setOnClickListener(this);
  }

  @Override public void onClick(View view) {
    super.onClick(view);
    int id = view.getId();
    if (id == R.id.btn_save) {
      validateForm();

    } else if(id == R.id.submitButton){
      if(validateForm()) {
        PasswordResetOtpRequest passwordResetOtpRequest = new PasswordResetOtpRequest();
        passwordResetOtpRequest.setUserId(userId);
        // Only the new password is sent, because validateForm has already checked that the confirm
        // field equals it.
        passwordResetOtpRequest.setNewPass(newPasswordAppCompatEditText.getText().toString());

        NetworkServiceHandler.processCallBack(RestClient.get().resetPasswordByOtp(passwordResetOtpRequest), this);
      }
    }

  }


  public void onEvent(PasswordResetOtpResponse passwordResetOtpResponse){
    if(passwordResetOtpResponse!=null) {
      // Code 200 shows the server message and closes the screen; any other code shows the first
      // error string.
      if (passwordResetOtpResponse.getResponseCode()==200) {
        showLongToast(passwordResetOtpResponse.getData().getMsg());
        finish();
      }else {
        showLongToast(passwordResetOtpResponse.getErrors().get(0));
      }
    }else {
      showLongToast("Something went wrong!");
    }
  }
  /**
   * Checks both fields before returning, so every failing field shows its own error and not just
   * the first one. Returns true only when both fields are at least six characters long and equal.
   */
  private boolean validateForm() {
    boolean newPassword = false;
    boolean confirmPassword = false;
    final String newPasswordString=newPasswordAppCompatEditText.getText().toString();
    final String confirmPasswordString = confirmPasswordAppCompatEditText.getText().toString();
    if (EmptyCheck.isEmty(newPasswordString)) {
      newPasswordError.setText(getResources().getString(R.string.new_password_empty_message));
      newPasswordError.setVisibility(View.VISIBLE);
    } else {
      // The minimum length is 6, so "abc12" (5 characters) shows the too-short message and
      // "abc123" passes.
      if (newPasswordAppCompatEditText.getText().toString().length()>=6) {
        newPasswordError.setVisibility(View.GONE);
        newPassword=true;
      } else {
        newPasswordError.setText(getResources().getString(R.string.password_must_be_six_char));
        newPasswordError.setVisibility(View.VISIBLE);
      }

    }
    if (EmptyCheck.isEmty(confirmPasswordString)) {
      confirmPasswordError.setText(getResources().getString(R.string.confirm_password_empty_message));
      confirmPasswordError.setVisibility(View.VISIBLE);
    } else {
      if (confirmPasswordAppCompatEditText.getText().toString().length() >= 6) {
        confirmPasswordError.setVisibility(View.GONE);
        confirmPassword = true;
      } else {
        confirmPasswordError.setText(getResources().getString(R.string.password_must_be_six_char));
        confirmPasswordError.setVisibility(View.VISIBLE);
      }
    }

    boolean passwordsMatch = false;
    // Equality is compared only after both fields pass the length check. For example, "abc123" and
    // "abc124" both pass but differ, so both labels show the mismatch message and the method
    // returns false.
    if (newPassword && confirmPassword) {
      passwordsMatch = newPasswordString
              .equals(confirmPasswordString);
      if (!passwordsMatch) {
        newPasswordError.setVisibility(View.VISIBLE);
        confirmPasswordError.setVisibility(View.VISIBLE);

        newPasswordError.setText(getResources().getString(R.string.password_mismatched));
        confirmPasswordError.setText(getResources().getString(R.string.password_mismatched));
      }
    }

    // Same as newPassword && confirmPassword && passwordsMatch.
    return !(!newPassword || !confirmPassword || !passwordsMatch);
  }

}
