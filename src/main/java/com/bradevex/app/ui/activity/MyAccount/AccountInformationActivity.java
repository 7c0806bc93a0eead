/*
 * Shows the signed-in user's stored profile and lets them edit it and change their password.
 * Loading reads the UserInfo object kept in preferences, and each of the two edit icons sets a
 * flag and reveals its inputs and the save button. Saving runs validateField, which checks only
 * the sections whose flags are set, then posts one ProfileUpdateRequest through
 * NetworkServiceHandler. On success, onEvent writes the returned profile into the stored UserInfo
 * and recreates the activity so the screen reloads from it.
 */
package com.bradevex.app.ui.activity.MyAccount;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.binjar.prefsdroid.Preference;
import com.bradevex.app.R;
import com.bradevex.app.event.EmptyCheck;
import com.bradevex.app.model.Authentication.UserInfo;
import com.bradevex.app.model.ProfileData;
import com.bradevex.app.model.ProfileUpdateRequest;
import com.bradevex.app.model.ProfileUpdateResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.service.PreferenceService;
import com.bradevex.app.ui.activity.BaseActivity;
import com.bradevex.app.util.PatternCheck;

public class AccountInformationActivity extends BaseActivity {
    @BindView(R.id.firstNameAppCompatEditText)
    AppCompatEditText firstNameAppCompatEditText;
    @BindView(R.id.firstNameBottomView)
    View firstNameBottomView;
    @BindView(R.id.firstNameError)
    AppCompatTextView firstNameError;

    @BindView(R.id.lastNameAppCompatEditText)
    AppCompatEditText lastNameAppCompatEditText;
    @BindView(R.id.lastNameError)
    AppCompatTextView lastNameError;
    @BindView(R.id.lastNameBottomView)
    View lastNameBottomView;

    @BindView(R.id.emailAppCompatEditText)
    AppCompatEditText emailAppCompatEditText;
    @BindView(R.id.emailError)
    AppCompatTextView emailError;
    @BindView(R.id.emailBottomView)
    View emailBottomView;

    @BindView(R.id.phoneNumberAppCompatEditText)
    AppCompatEditText phoneNumberAppCompatEditText;
    @BindView(R.id.phoneNumberError)
    AppCompatTextView phoneNumberError;
    @BindView(R.id.phoneBottomView)
    View phoneBottomView;

    @BindView(R.id.passwordLayout)
    ConstraintLayout passwordLayout;

    @BindView(R.id.currentPasswordAppCompatEditText)
    AppCompatEditText currentPasswordAppCompatEditText;
    @BindView(R.id.currentPasswordError)
    AppCompatTextView currentPasswordError;

    @BindView(R.id.newPasswordAppCompatEditText)
    AppCompatEditText newPasswordAppCompatEditText;
    @BindView(R.id.newPasswordError)
    AppCompatTextView newPasswordError;

    @BindView(R.id.confirmPasswordAppCompatEditText)
    AppCompatEditText confirmPasswordAppCompatEditText;
    @BindView(R.id.confirmPasswordError)
    AppCompatTextView confirmPasswordError;

    @BindView(R.id.saveButton)
    TextView saveButton;

    /**
     * Set by the edit icons and never reset within this instance; validateField uses the pair to
     * decide which sections to check and which results the save depends on. recreate after a
     * successful save makes a new instance, so both start false again.
     */
    private boolean editAccount = false;
    private boolean editPassword = false;

    @Override
    protected void initializeLayout() {
        super.initializeLayout();
        setContentView(R.layout.activity_account_information);
        initializeButterKnife();

    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setToolbarTitle("Account Information");

        // Prefills from the UserInfo stored under PreferenceService.USER_INFO; when none is stored
        // the inputs are left as the layout defines them.
        UserInfo userInfo = Preference.getObject(PreferenceService.USER_INFO, UserInfo.class);
        if (userInfo != null) {

            firstNameAppCompatEditText.setText(userInfo.getFirstName());
            lastNameAppCompatEditText.setText(userInfo.getLastName());
            emailAppCompatEditText.setText(userInfo.getEmail());
            phoneNumberAppCompatEditText.setText(userInfo.getMobile());
        }
    }

    @OnClick(R.id.editAccountIcon)
    void editAccountIconClicked() {


        // Making each input focusable, in touch mode too, lets the user move into it and type;
        // each input's bottom view is shown with it.
        editAccount = true;

        firstNameAppCompatEditText.setFocusableInTouchMode(true);
        firstNameAppCompatEditText.setFocusable(true);
        firstNameBottomView.setVisibility(View.VISIBLE);


        lastNameAppCompatEditText.setFocusableInTouchMode(true);
        lastNameAppCompatEditText.setFocusable(true);
        lastNameBottomView.setVisibility(View.VISIBLE);

        emailAppCompatEditText.setFocusableInTouchMode(true);
        emailAppCompatEditText.setFocusable(true);
        emailBottomView.setVisibility(View.VISIBLE);

        phoneNumberAppCompatEditText.setFocusableInTouchMode(true);
        phoneNumberAppCompatEditText.setFocusable(true);
        phoneBottomView.setVisibility(View.VISIBLE);

        saveButton.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.passwordEditIcon)
    void editPasswordIconClicked() {
        // Reveals the current, new and confirm password inputs; their values are sent with every
        // save, whether or not this flag is set.
        editPassword = true;
        passwordLayout.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.saveButton)
    void saveButtonClicked() {

        // Nothing is sent while any checked field fails; validateField has already shown the
        // matching error labels.
        if (validateField()) {
            ProfileUpdateRequest profileUpdateRequest = new ProfileUpdateRequest();

            // The request carries all four profile values plus the user id and token returned by
            // getLoggedInUserId and getUserToken.
            profileUpdateRequest.setUserId(Integer.valueOf(getLoggedInUserId()));
            profileUpdateRequest.setFirstName(firstNameAppCompatEditText.getText().toString());
            profileUpdateRequest.setLastName(lastNameAppCompatEditText.getText().toString());
            profileUpdateRequest.setEmail(emailAppCompatEditText.getText().toString());
            profileUpdateRequest.setMobile(phoneNumberAppCompatEditText.getText().toString());
            profileUpdateRequest.setUserToken(getUserToken());

            // Current and new passwords are sent as typed, and are empty if the password section
            // was never filled; the confirm value is only compared in validateField and is not
            // sent.
            profileUpdateRequest.setOldPassword(currentPasswordAppCompatEditText.getText().toString());
            profileUpdateRequest.setNewPassword(newPasswordAppCompatEditText.getText().toString());


            // This activity is passed as the callback target; onEvent below handles the
            // ProfileUpdateResponse.
            NetworkServiceHandler.processCallBack(RestClient.get().updateProfile(profileUpdateRequest), this);


        }


    }

    /**
     * Handles the update reply: code 200 means success, and any other code shows the first entry
     * of the error list as a long toast.
     */
    public void onEvent(ProfileUpdateResponse profileUpdateResponse) {


        if (profileUpdateResponse.getResponseCode() == 200) {

            ProfileData profileData = profileUpdateResponse.getData();
            // Only the four profile fields are copied from the returned data onto the stored
            // UserInfo, so its other values keep what was stored, and the merged object is written
            // back under the same key.
            UserInfo userInfo = Preference.getObject(PreferenceService.USER_INFO, UserInfo.class);

            userInfo.setFirstName(profileData.getFirstName());
            userInfo.setLastName(profileData.getLastName());
            userInfo.setEmail(profileData.getEmail());
            userInfo.setMobile(profileData.getMobile());


            Preference.putObject(PreferenceService.USER_INFO, userInfo);

            // recreate saves and restores view state, so without clearing these the typed
            // passwords would reappear on the rebuilt screen.
            currentPasswordAppCompatEditText.setText("");
            newPasswordAppCompatEditText.setText("");
            confirmPasswordAppCompatEditText.setText("");


            showShortToast("Successfully updated");

            // Rebuilding the activity reloads the inputs from the updated UserInfo and starts a
            // new instance with both edit flags false.
            recreate();

        } else {
            showLongToast(profileUpdateResponse.getErrors().get(0).toString());
        }


    }


    /**
     * Checks the sections whose flags are set, showing or hiding each error label as it goes, and
     * returns whether the save may proceed. Every check runs even after one fails, so all errors
     * show at once.
     */
    public boolean validateField() {


        boolean validateFirstName = false;
        boolean validateLastName = false;
        boolean validateEmail = false;
        boolean validatePhone = false;

        if (editAccount == true) {
            // An empty first or last name only shows its error label. Email and phone are also
            // format-checked, and a format failure replaces the label text with the format
            // message.
            if (EmptyCheck.isEmty(firstNameAppCompatEditText.getText().toString())) {

                firstNameError.setVisibility(View.VISIBLE);

            } else {
                firstNameError.setVisibility(View.GONE);
                validateFirstName = true;
            }


            if (EmptyCheck.isEmty(lastNameAppCompatEditText.getText().toString())) {
                lastNameError.setVisibility(View.VISIBLE);

            } else {
                lastNameError.setVisibility(View.GONE);
                validateLastName = true;
            }

            if (EmptyCheck.isEmty(emailAppCompatEditText.getText().toString())) {
                emailError.setVisibility(View.VISIBLE);
            } else {

                if (PatternCheck.isEmailValid(emailAppCompatEditText.getText().toString())) {
                    emailError.setVisibility(View.GONE);
                    validateEmail = true;
                } else {
                    emailError.setVisibility(View.VISIBLE);
                    emailError.setText(getString(R.string.email_format_error_message));
                }

            }
            if (EmptyCheck.isEmty(phoneNumberAppCompatEditText.getText().toString())) {
                phoneNumberError.setVisibility(View.VISIBLE);
            } else {

                if (PatternCheck.isMobileNumberValid(phoneNumberAppCompatEditText.getText().toString())) {
                    phoneNumberError.setVisibility(View.GONE);
                    validatePhone = true;

                } else {
                    phoneNumberError.setVisibility(View.VISIBLE);
                    phoneNumberError.setText(getString(R.string.phone_number_format_error_message));
                }
            }

        }


        boolean validateCurrentPassword = false;
        boolean validateNewPassword = false;
        boolean validateConfirmPassword = false;

        if (editPassword == true) {
            if (EmptyCheck.isEmty(currentPasswordAppCompatEditText.getText().toString())) {

                currentPasswordError.setVisibility(View.VISIBLE);

            } else {
                currentPasswordError.setVisibility(View.GONE);
                validateCurrentPassword = true;
            }

            if (EmptyCheck.isEmty(newPasswordAppCompatEditText.getText().toString())) {
                newPasswordError.setVisibility(View.VISIBLE);

            } else {
                newPasswordError.setVisibility(View.GONE);
                validateNewPassword = true;
            }


            if (EmptyCheck.isEmty(confirmPasswordAppCompatEditText.getText().toString())) {
                confirmPasswordError.setVisibility(View.VISIBLE);

            } else {
                confirmPasswordError.setVisibility(View.GONE);
                validateConfirmPassword = true;
            }


            // The match check runs only when both inputs are filled. For example, new "abc" and
            // confirm "abd" differ, so both labels show the mismatch message and both flags drop
            // back to false.
            if(validateNewPassword && validateConfirmPassword) {
                if (!newPasswordAppCompatEditText.getText().toString().equals(confirmPasswordAppCompatEditText.getText().toString())) {
                    newPasswordError.setVisibility(View.VISIBLE);
                    newPasswordError.setText(getString(R.string.password_mismatched));
                    confirmPasswordError.setVisibility(View.VISIBLE);
                    confirmPasswordError.setText(getString(R.string.password_mismatched));

                    validateNewPassword = false;
                    validateConfirmPassword = false;

                }
            }

        }


        // Editing the account alone needs all four profile checks, and editing the password alone
        // needs all three password checks. The last branch covers both flags set, which needs all
        // seven, and neither flag set: then validateFirstName is still false, so it returns false
        // and nothing is saved.
        if (editAccount == true && editPassword == false) {
            if (validateFirstName == false || validateLastName == false || validateEmail == false || validatePhone == false) {
                return false;
            } else {
                return true;
            }
        } else if (editAccount == false && editPassword == true) {
            if (validateCurrentPassword == false || validateNewPassword == false || validateConfirmPassword == false) {
                return false;
            } else {
                return true;
            }

        } else {

            if (validateFirstName == false || validateLastName == false || validateEmail == false || validatePhone == false) {
                return false;
            } else if (editPassword == true && (validateCurrentPassword == false || validateNewPassword == false || validateConfirmPassword == false)) {
                return false;
            } else {
                return true;
            }

        }


    }


}
