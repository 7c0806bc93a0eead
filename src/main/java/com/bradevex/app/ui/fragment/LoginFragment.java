/*
 * Runs a sign-in screen with password login by email or phone, a Facebook button and a Google
 * button. Each route builds a request and passes it to NetworkServiceHandler.processCallBack; the
 * social routes first pack the provider's token and profile into one JSON string. A LoginResponse
 * reaching onEvent(LoginResponse) stores the user, token, wishlist ids and cart count, logs
 * analytics, may send the FCM token, and then either finishes the activity or first merges a
 * non-empty guest cart, finishing after onEvent(BulkCartAddResponse). Both providers return their
 * results through onActivityResult, which must forward non-Google results to callbackManager.
 */
package com.bradevex.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.binjar.prefsdroid.Preference;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.orhanobut.logger.Logger;
import com.bradevex.app.R;
import com.bradevex.app.constant.FCMConstant;
import com.bradevex.app.constant.LogEventConstant;
import com.bradevex.app.event.ChangeAuthTabEvent;
import com.bradevex.app.event.EmptyCheck;
import com.bradevex.app.event.TextChangeListener;
import com.bradevex.app.model.Authentication.FCMTokenRequest;
import com.bradevex.app.model.Authentication.LoginRequest;
import com.bradevex.app.model.Authentication.LoginResponse;
import com.bradevex.app.model.BulkCartAddResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.service.PreferenceService;
import com.bradevex.app.ui.activity.Authentication.ForgotPasswordActivity;
import com.bradevex.app.ui.activity.BaseActivity;
import com.bradevex.app.ui.activity.MyCartActivity;
import com.bradevex.app.ui.activity.Product.ProductWishListActivity;
import com.bradevex.app.util.PatternCheck;
import com.bradevex.app.util.PermissionCheck;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragment extends BaseFragment {

    @BindView(R.id.emailAppCompatEditText)
    AppCompatEditText emailAppCompatEditText;

    @BindView(R.id.emailError)
    AppCompatTextView emailError;

    @BindView(R.id.emailTextInputLayout)
    TextInputLayout emailTextInputLayout;

    @BindView(R.id.passwordAppCompatEditText)
    AppCompatEditText passwordAppCompatEditText;

    @BindView(R.id.passwordError)
    AppCompatTextView passwordError;

    @BindView(R.id.loginButton)
    Button loginButton;

    @BindView(R.id.forgotPasswordView)
    CardView forgotPasswordView;

    @BindView(R.id.registerButton)
    CardView registerButton;

    @BindView(R.id.loginWithFbButton)
    LoginButton loginWithFacebookButton;

    private Unbinder unbinder;

    /**
     * Created in onCreate, before onViewCreated registers the Facebook button with it, and fed
     * every non-Google activity result in onActivityResult.
     */
    private CallbackManager callbackManager;

    private static final String EMAIL = "email";
    private static final String PUBLIC_PROFILE = "public_profile";
    /**
     * Request code that onActivityResult uses to tell the Google chooser's result apart from
     * Facebook's.
     */
    private static final int RC_SIGN_IN = 101;

    private AppEventsLogger logger;
    private FirebaseAnalytics mFirebaseAnalytics;
    /** Set when this page sent the guest-cart merge, so the other page leaves its reply alone. */
    private boolean mergingGuestCart;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once per fragment instance, so a recreated view reuses this manager.
        callbackManager = CallbackManager.Factory.create();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkout__login, container, false);
        unbinder = ButterKnife.bind(this, view);
        keyboardHideForOutsideClick(view);
        logger = AppEventsLogger.newLogger(getContext());

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These three go through the fragment's onClick; the Google button is bound with @OnClick
        // to googleLogin instead.
        loginButton.setOnClickListener(this);
        forgotPasswordView.setOnClickListener(this);
        registerButton.setOnClickListener(this);

        TextChangeListener emailTextChangeListener = new TextChangeListener(emailError, "Email can not be empty");
        emailAppCompatEditText.addTextChangedListener(emailTextChangeListener);

        TextChangeListener passwordTextChangeListener = new TextChangeListener(passwordError, "Password can not be empty");
        passwordAppCompatEditText.addTextChangedListener(passwordTextChangeListener);

        loginWithFacebookButton.setReadPermissions(EMAIL, PUBLIC_PROFILE);
        loginWithFacebookButton.setReadPermissions(Arrays.asList(
                PUBLIC_PROFILE, EMAIL));

        // Makes the Facebook login deliver its result to this fragment's onActivityResult, from
        // where it reaches callbackManager and then onFacebookLogin.
        loginWithFacebookButton.setFragment(this);
        loginWithFacebookButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        onFacebookLogin(loginResult);
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(FacebookSdk.getApplicationContext(),
                                "Cancel Login", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(FacebookException e) {
                        Toast.makeText(FacebookSdk.getApplicationContext(),
                                "Error Login", Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    @OnClick(R.id.googleLoginButton)
    void googleLogin() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder( GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(getContext(), gso);
        // Signing the client out first clears the last chosen account, so the chooser is offered
        // again each time.
        googleSignInClient.signOut();
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }


    private void onFacebookLogin(LoginResult loginResult) {
        // The Graph "me" request fetches profile fields asynchronously; the callback sends them
        // on, or logs out of Facebook on any failure so the next attempt starts clean.
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {

                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        try {
                            // getString throws JSONException when a field is absent, e.g. a user
                            // who withheld email, which leads to the email-required message; other
                            // failures, such as no current access token, give the generic error.
                            String email = object.getString("email");
                            String givenName = object.getString("first_name");
                            String familyName = object.getString("last_name");
                            String id = object.getString("id");

                            String token = AccessToken.getCurrentAccessToken().getToken();

                            String dataStr = getRequestJson(token, email, givenName, familyName, id);

                            callLoginWithFaccebookApi(dataStr);

                        }catch (JSONException e) {
                            e.printStackTrace();
                            // Logout the user
                            LoginManager.getInstance().logOut();
                            showToast("Email is required to continue.");
                        } catch(Exception ex) {
                            ex.printStackTrace();
                            LoginManager.getInstance().logOut();
                            showToast("Error Login");
                        }
                    }
                });
        // Lists exactly the four keys read in onCompleted; dropping one makes getString fail.
        Bundle parameters = new Bundle();
        parameters.putString("fields", "first_name, last_name, email, id");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * The JSON is built by hand: each string goes through String.valueOf, so null becomes the text
     * null, then JSONObject.quote quotes and escapes it, while id is appended as is. E.g. token
     * t1, email e, names A and B, and id 42 give
     * {"token":"t1","email":"e","given_name":"A","family_name":"B","id":42}.
     */
    private String getRequestJson(String token, String email, String givenName, String familyName, String id) {
        return "{" +
                "\"token\":" + JSONObject.quote(String.valueOf(token)) + "," +
                "\"email\":" + JSONObject.quote(String.valueOf(email)) + "," +
                "\"given_name\":" + JSONObject.quote(String.valueOf(givenName)) + "," +
                "\"family_name\":" + JSONObject.quote(String.valueOf(familyName)) + "," +
                "\"id\":" + id +
                "}";
    }

    private void callLoginWithFaccebookApi(String dataStr) {
        hideSoftKeyboard();

        // The whole JSON string travels as the single form value named data; the Google path sends
        // the same shape.
        Map<String, String> params = new HashMap<>();
        params.put("data", dataStr);

        NetworkServiceHandler.processCallBack(RestClient.get().loginWithFb(params), getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RC_SIGN_IN is treated as Google; every other code goes to callbackManager, which is
        // how the Facebook button's callback gets called.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignInResult(task);
        }else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void handleGoogleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled; that case is
            // only logged and nothing is sent.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            String id = account.getId();
            String idToken = account.getIdToken();
            String email = account.getEmail();
            String givenName = account.getGivenName();
            String familyName = account.getFamilyName();
            String disPlayName = account.getDisplayName();

            // The Google id token fills the token slot, so the server receives the same JSON
            // layout as for Facebook.
            String dataStr = getRequestJson(idToken, email, givenName, familyName, id);

            callLoginWithGoogleApi(dataStr);
        } catch (ApiException e) {
            Log.w("TAG", "signInResult:failed code=" + e.getMessage());
        }
    }

    private void callLoginWithGoogleApi(String dataStr) {
        hideSoftKeyboard();

        Map<String, String> params = new HashMap<>();
        params.put("data", dataStr);

        NetworkServiceHandler.processCallBack(RestClient.get().loginWithGoogle(params), getActivity());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.loginButton:
                // isValid runs first and stops the rest if a field is empty. The email check then
                // writes its verdict, and when it fails the phone check runs and overwrites
                // emailError: input that fails the email pattern but matches the phone pattern
                // hides the error and logs in, while input failing both ends up showing the
                // phone-format message.
                if (isValid() && (isEmailValid() || isPhoneNumberValid()))
                    callLoginApi();
                break;
            case R.id.forgotPasswordView:
                gotoNewActivity(ForgotPasswordActivity.class);
                break;
            case R.id.registerButton:
                // Switching to the register tab is left to whatever listens for
                // ChangeAuthTabEvent.
                EventBus.getDefault().post(new ChangeAuthTabEvent());
                break;
        }
    }

    private void callLoginApi() {
        hideSoftKeyboard();

        // The one field holds either an email or a phone number; both texts are sent unchanged.
        LoginRequest loginRequest = new LoginRequest(emailAppCompatEditText.getText().toString(), passwordAppCompatEditText.getText().toString());
        NetworkServiceHandler.processCallBack(RestClient.get().login(loginRequest), getActivity());
    }

    public void onEvent(LoginResponse response) {
        // Any error entry ends handling here, with the first error shown; nothing is stored and
        // the screen stays open.
        if (response.getErrors() != null && response.getErrors().length > 0) {
            Toast.makeText(getContext(), response.getErrors()[0], Toast.LENGTH_SHORT).show();
        } else {

            Toast.makeText(getContext(), "Login Successful", Toast.LENGTH_SHORT).show();
            // Stored for later screens: user info and token go into preferences, and wishlist ids
            // and cart quantity go into static fields shared app-wide.
            Preference.putObject(PreferenceService.USER_INFO, response.getUserInfo());
            PreferenceService.SetPreferenceValue(PreferenceService.TOKEN_KEY,response.getUserInfo().getToken());
            ProductWishListActivity.wishListId = response.getUserInfo().getWishlistIds();
            BaseActivity.badgeCount = response.getUserInfo().getCartQty();

            loginEventForAnalytics(response.getUserInfo().getEmail());

            // FCM registration is attempted only with the read-phone-state permission granted and
            // all three values non-null; an exception while building the call is only logged and
            // login continues.
            if (PermissionCheck.isReadPhoneStatePermissionGranted(getActivity())) {

                // update FCM token & userid
                String deviceID = getDeviceID();
                String fcmToken = getFCMToken();
                String userID = getUserId();

                if (deviceID != null && fcmToken != null && userID != null) {
                    FCMTokenRequest FCMTokenRequest = new FCMTokenRequest(userID, deviceID, fcmToken, FCMConstant.DEVICE_TYPE);
                    try {
                        NetworkServiceHandler.processCallBack(RestClient.get().updateFCMTokenForLogin(FCMTokenRequest), getActivity());
                    }catch (Exception e){
                        Logger.d("Exception: FCM Token Response: "+ e.toString());
                    }
                }
            }

            // With guest items, the activity stays open and the flag is set so that
            // onEvent(BulkCartAddResponse) finishes it; with none, it finishes now.
            if (BaseActivity.guestCart.getCartSize() > 0) {
                Logger.d("User ID: "+getUserId());
                mergingGuestCart = true;
                NetworkServiceHandler.processCallBack(RestClient.get().addToCartBulkItem(getUserId(), BaseActivity.guestCart, "1"), getActivity());
            } else {
                getActivity().finish();
            }
        }
    }

    public void onEvent(BulkCartAddResponse response) {
        if (!mergingGuestCart) return;
        // On code 200 the guest cart and badge are cleared and the cart screen opens; on any other
        // code the guest cart is kept. The activity finishes either way.
        if (response.getResponse_code() == 200) {
            BaseActivity.guestCart.getCartProducts().clear();
            BaseActivity.badgeCount = 0;
            gotoNewActivity(MyCartActivity.class);
        }
        getActivity().finish();
    }

    /**
     * Both format checks share emailError, so within the login check the last one run decides what
     * it shows.
     */
    private boolean isEmailValid() {
        if (!PatternCheck.isEmailValid(emailAppCompatEditText.getText().toString())) {
            emailError.setText(getActivity().getResources().getString(R.string.email_format_error_message));
            emailError.setVisibility(View.VISIBLE);
            return false;
        } else {
            emailError.setVisibility(View.GONE);
            return true;
        }
    }

    private boolean isPhoneNumberValid() {
        if (!PatternCheck.isMobileNumberValid(emailAppCompatEditText.getText().toString())) {
            emailError.setText(getActivity().getResources().getString(R.string.phone_number_format_error_message));
            emailError.setVisibility(View.VISIBLE);
            return false;
        } else {
            emailError.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * Both fields are checked even after the first fails, so both messages can show at once.
     */
    private boolean isValid() {
        boolean isValid = true;
        if (EmptyCheck.isEmty(emailAppCompatEditText.getText().toString())) {
            emailError.setText(getResources().getString(R.string.email_empty_message));
            emailError.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            emailError.setVisibility(View.GONE);
        }

        if (EmptyCheck.isEmty(passwordAppCompatEditText.getText().toString())) {
            passwordError.setText("Password can not be empty");
            passwordError.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            passwordError.setVisibility(View.GONE);
        }

        if (isValid) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Email is put before the user id, so if getUserId is null or not numeric and parseLong
     * throws, the event still goes out with the email only; the same bundle is sent to both the
     * Facebook and Firebase loggers.
     */
    private void loginEventForAnalytics(String email) {
        Bundle params = new Bundle();
        try {
            params.putString(LogEventConstant.USER_EMAIL, email);
            params.putLong(LogEventConstant.USER_ID, Long.parseLong(getUserId()));
        } catch (Exception e) {
            Log.d("Exception message",e.toString());
        }
        logger.logEvent(LogEventConstant.LOGIN, params);
        mFirebaseAnalytics.logEvent(LogEventConstant.LOGIN,params);
    }
}
