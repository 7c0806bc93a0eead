/*
 * Registration screen that collects first and last name, email, phone number, password and a
 * password confirmation. When the create button is pressed and the form validates, it posts a
 * RegistrationRequest through NetworkServiceHandler. onEvent(RegistrationResponse) handles the
 * reply. On success it stores the user info and token in preferences, sets the static wishlist ids
 * and cart badge, and logs a registration event to the Facebook and Firebase loggers. It then
 * sends the FCM token if the permission allows and moves any guest cart to the new account.
 * onEvent(BulkCartAddResponse) handles the cart reply, and mergingGuestCart links that reply to
 * the merge this fragment started.
 */
package com.bradevex.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.binjar.prefsdroid.Preference;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bradevex.app.R;
import com.bradevex.app.constant.FCMConstant;
import com.bradevex.app.constant.LogEventConstant;
import com.bradevex.app.event.EmptyCheck;
import com.bradevex.app.event.TextChangeListener;
import com.bradevex.app.model.Authentication.FCMTokenRequest;
import com.bradevex.app.model.Authentication.RegistrationRequest;
import com.bradevex.app.model.Authentication.RegistrationResponse;
import com.bradevex.app.model.BulkCartAddResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.service.PreferenceService;
import com.bradevex.app.ui.activity.BaseActivity;
import com.bradevex.app.ui.activity.MyCartActivity;
import com.bradevex.app.ui.activity.Product.ProductWishListActivity;
import com.bradevex.app.util.PatternCheck;
import com.bradevex.app.util.PermissionCheck;

public class RegisterFragment extends BaseFragment {

    @BindView(R.id.firstNameAppCompatEditText)
    AppCompatEditText firstNameAppCompatEditText;

    @BindView(R.id.lastNameAppCompatEditText)
    AppCompatEditText lastNameAppCompatEditText;

    @BindView(R.id.emailAppCompatEditText)
    AppCompatEditText emailAppCompatEditText;

    @BindView(R.id.phoneNumberAppCompatEditText)
    AppCompatEditText phoneNumberAppCompatEditText;

    @BindView(R.id.passwordAppCompatEditText)
    AppCompatEditText passwordAppCompatEditText;

    @BindView(R.id.confirmPasswordAppCompatEditText)
    AppCompatEditText confirmPasswordAppCompatEditText;

    @BindView(R.id.firstNameError)
    AppCompatTextView firstNameError;

    @BindView(R.id.lastNameError)
    AppCompatTextView lastNameError;

    @BindView(R.id.emailError)
    AppCompatTextView emailError;

    @BindView(R.id.phoneNumberError)
    AppCompatTextView phoneNumberError;

    @BindView(R.id.passwordError)
    AppCompatTextView passwordError;

    @BindView(R.id.confirmPasswordError)
    AppCompatTextView confirmPasswordError;

    @BindView(R.id.createButton)
    Button createButton;

    private Unbinder unbinder;

    /**
     * Both loggers are created in onCreateView from the fragment's context; onEvent sends the same
     * bundle to each.
     */
    private AppEventsLogger logger;
    private FirebaseAnalytics mFirebaseAnalytics;
    /** Set when this page sent the guest-cart merge, so the other page leaves its reply alone. */
    private boolean mergingGuestCart;
    public RegisterFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_register, container, false);

        // Binding must happen here, before onViewCreated attaches listeners to the bound fields;
        // the fields are null until then.
        unbinder = ButterKnife.bind(this, view);
        keyboardHideForOutsideClick(view);

        logger = AppEventsLogger.newLogger(getContext());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment itself is the click listener, and onClick routes the click by view id;
        // createButton is the only id handled there.
        createButton.setOnClickListener(this);

        TextChangeListener firstNameListener = new TextChangeListener(firstNameError, "");
        firstNameAppCompatEditText.addTextChangedListener(firstNameListener);

        TextChangeListener lastNameListener = new TextChangeListener(lastNameError, "Last name can not be empty");
        lastNameAppCompatEditText.addTextChangedListener(lastNameListener);

        TextChangeListener emailListener = new TextChangeListener(emailError, "Email can not be empty");
        emailAppCompatEditText.addTextChangedListener(emailListener);

        TextChangeListener phoneNumberListener = new TextChangeListener(phoneNumberError, "Phone number can not be empty");
        phoneNumberAppCompatEditText.addTextChangedListener(phoneNumberListener);

        TextChangeListener passwordListener = new TextChangeListener(passwordError, "Password can not be empty");
        passwordAppCompatEditText.addTextChangedListener(passwordListener);

        TextChangeListener confirmPasswordListener = new TextChangeListener(confirmPasswordError, "Password can not be empty");
        confirmPasswordAppCompatEditText.addTextChangedListener(confirmPasswordListener);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch(view.getId())
        {
            case R.id.createButton :
            {
                // isValid already tests the email format, so isEmailValid repeats that test and
                // writes the same error view. Because of &&, isEmailValid runs only when isValid
                // returned true.
                if (isValid() && isEmailValid())
                {
                    // The confirmation text is only compared in isValid and is not sent; the
                    // request carries the five other field values in this order.
                    RegistrationRequest request = new RegistrationRequest(
                            firstNameAppCompatEditText.getText().toString(),
                            lastNameAppCompatEditText.getText().toString(),
                            emailAppCompatEditText.getText().toString(),
                            phoneNumberAppCompatEditText.getText().toString(),
                            passwordAppCompatEditText.getText().toString());

                    sendRegistrationRequest(request);
                }

                break;
            }
        }

    }

    private void sendRegistrationRequest(RegistrationRequest request) {

        hideSoftKeyboard();
        NetworkServiceHandler.processCallBack(RestClient.get().registerUser(request), getActivity());
    }

    public void onEvent(RegistrationResponse response) {

      // Only the first server error is shown. An errors array that is null or empty counts as
      // success.
      if (response.getErrors() != null && response.getErrors().length > 0) {
            Toast.makeText(getContext(), response.getErrors()[0], Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "Registration Successful", Toast.LENGTH_SHORT).show();
            // Saves the returned user object and its token under TOKEN_KEY, then updates the
            // static wishlist ids and cart badge counter from the same user info.
            Preference.putObject(PreferenceService.USER_INFO, response.getUserInfo());
            PreferenceService.SetPreferenceValue(PreferenceService.TOKEN_KEY, response.getUserInfo().getToken());
            ProductWishListActivity.wishListId = response.getUserInfo().getWishlistIds();
            BaseActivity.badgeCount = response.getUserInfo().getCartQty();
          Bundle bundle = new Bundle();

          // If getUserId's value cannot be parsed as a long (for example null or "abc"), parseLong
          // throws and USER_ID is left out of the bundle. The email added before it stays, and the
          // event is still logged.
          try {
            bundle.putString(LogEventConstant.USER_EMAIL, response.getUserInfo().getEmail());
            bundle.putLong(LogEventConstant.USER_ID, Long.parseLong(getUserId()));
          } catch (Exception e) {
            Log.d("Exception message", e.toString());
          }
          logger.logEvent(LogEventConstant.REGISTRATION, bundle);
          mFirebaseAnalytics.logEvent(LogEventConstant.REGISTRATION, bundle);

          // The token update runs only when the read-phone-state permission is granted; the
          // guest-cart step below runs either way.
          if (PermissionCheck.isReadPhoneStatePermissionGranted(getActivity())) {
                updateFCMTokenToServer();
            }

            // This call decides between merging the guest cart and finishing the activity at once.
            postGuestCheckout();
        }
    }

    public void onEvent(BulkCartAddResponse response) {
        // Without this check, a bulk-cart reply that this fragment did not request would clear the
        // guest cart and close this activity.
        if (!mergingGuestCart) return;
        // Only a 200 code clears the guest cart, zeroes the badge and opens MyCartActivity. Any
        // other code skips those steps and leaves the guest cart as it was.
        if (response.getResponse_code() == 200) {
            BaseActivity.guestCart.getCartProducts().clear();
            BaseActivity.badgeCount = 0;
            gotoNewActivity(MyCartActivity.class);
        }
        // The registration activity is finished in both outcomes, after the cart screen has been
        // requested on success.
        getActivity().finish();

    }
    public void postGuestCheckout() {
        // With, say, 3 guest items, the whole cart is sent in one bulk call under the new user id,
        // and finishing waits for the reply. With 0 items the activity closes at once and the flag
        // stays false.
        if (BaseActivity.guestCart.getCartSize() > 0) {
            mergingGuestCart = true;
            NetworkServiceHandler.processCallBack(RestClient.get().addToCartBulkItem(getUserId(), BaseActivity.guestCart, "1"), getContext());
        } else getActivity().finish();
    }

    private void updateFCMTokenToServer() {
        String deviceId = getDeviceID();
        String token = getFCMToken();
        String userId = getUserId();
        // The request needs all three values. If any is null, the update is skipped;
        // postGuestCheckout closes the activity either way.
        if (deviceId != null && token != null && userId != null) {
            FCMTokenRequest tokenRequest = new FCMTokenRequest(userId, deviceId, token, FCMConstant.DEVICE_TYPE);
            NetworkServiceHandler.processCallBack(RestClient.get().updateFCMTokenForRegister(tokenRequest), getActivity());
        }
    }

    /**
     * Has a side effect on emailError: it is hidden on a match, or filled with the format message
     * and shown otherwise.
     */
    private boolean isEmailValid() {
        if (PatternCheck.isEmailValid(emailAppCompatEditText.getText().toString())) {
            emailError.setVisibility(View.GONE);
            return true;
        }else
        {
            emailError.setText(getActivity().getResources().getString(R.string.email_format_error_message));
            emailError.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * Checks every field without stopping at the first failure, so all error views are updated in
     * one pass. For example, an empty last name plus mismatched passwords shows both errors and
     * returns false.
     */
    private boolean isValid() {
        boolean isValid = true;

        if (EmptyCheck.isEmty(firstNameAppCompatEditText.getText().toString())) {
            firstNameError.setText(getActivity().getResources().getString(R.string.first_name_empty_message));
            firstNameError.setVisibility(View.VISIBLE);
            isValid = false;
        } else
            firstNameError.setVisibility(View.GONE);

        if (EmptyCheck.isEmty(lastNameAppCompatEditText.getText().toString())) {
            lastNameError.setText(getActivity().getResources().getString(R.string.last_name_empty_message));
            lastNameError.setVisibility(View.VISIBLE);
            isValid = false;
        } else
            lastNameError.setVisibility(View.GONE);

        // The format is tested only for a non-empty email, so an empty field shows the empty
        // message rather than the format one.
        if (EmptyCheck.isEmty(emailAppCompatEditText.getText().toString())) {
            emailError.setText(getActivity().getResources().getString(R.string.email_empty_message));
            emailError.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            if (PatternCheck.isEmailValid(emailAppCompatEditText.getText().toString())) {
                emailError.setVisibility(View.GONE);
            }else
            {
                emailError.setText(getActivity().getResources().getString(R.string.email_format_error_message));
                emailError.setVisibility(View.VISIBLE);

                isValid = false;
            }
        }

        // Phone number follows the same order, empty check first and then
        // PatternCheck.isMobileNumberValid, each with its own message.
        if (EmptyCheck.isEmty(phoneNumberAppCompatEditText.getText().toString())) {
            phoneNumberError.setText(getActivity().getResources().getString(R.string.phone_number_empty_message));
            phoneNumberError.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            if (PatternCheck.isMobileNumberValid(phoneNumberAppCompatEditText.getText().toString())) {
                phoneNumberError.setVisibility(View.GONE);
            } else {
                phoneNumberError.setText(getActivity().getResources().getString(R.string.phone_number_format_error_message));
                phoneNumberError.setVisibility(View.VISIBLE);
                isValid = false;
            }
        }

        if (EmptyCheck.isEmty(passwordAppCompatEditText.getText().toString())) {
            passwordError.setText(getActivity().getResources().getString(R.string.password_empty_message));
            passwordError.setVisibility(View.VISIBLE);
            isValid = false;
        } else
            passwordError.setVisibility(View.GONE);

        // An empty confirmation reuses the password-empty message. Otherwise it must equal the
        // password exactly, so "abc" against "abc " is a mismatch.
        if (EmptyCheck.isEmty(confirmPasswordAppCompatEditText.getText().toString())) {
            confirmPasswordError.setText(getActivity().getResources().getString(R.string.password_empty_message));
            confirmPasswordError.setVisibility(View.VISIBLE);
            isValid = false;
        }
        else
        {
            if (confirmPasswordAppCompatEditText.getText().toString().equals(passwordAppCompatEditText.getText().toString()))
            {
                confirmPasswordError.setVisibility(View.GONE);
            }

            else
            {
                confirmPasswordError.setText(getActivity().getResources().getString(R.string.password_mismatched));
                confirmPasswordError.setVisibility(View.VISIBLE);
                isValid = false;
            }

        }

        return isValid;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views and throws if called twice, so it must pair with exactly
        // one bind in onCreateView.
        unbinder.unbind();
    }
}
