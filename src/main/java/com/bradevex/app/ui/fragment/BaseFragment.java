/*
 * Common base for fragments. Each instance is subscribed to the default EventBus on create,
 * re-subscribed on resume if needed and unsubscribed on stop. It also provides helpers for
 * navigation with custom transitions, snackbar and toast messages, hiding the keyboard, tinting
 * radio buttons, and reading the stored user id, token and device identifiers.
 */
package com.bradevex.app.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.binjar.prefsdroid.Preference;
import com.google.firebase.iid.FirebaseInstanceId;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.bradevex.app.R;
import com.bradevex.app.model.Authentication.UserInfo;
import com.bradevex.app.service.PreferenceService;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.NoSubscriberEvent;

public class BaseFragment extends Fragment implements View.OnClickListener {

    Toast mToast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because onStop unregisters, checkEventBusRegistration in onResume restores the
        // subscription when the fragment comes back.
        EventBus.getDefault().register(this);
        setHasOptionsMenu(true);
        // Clearing before adding keeps a single Android log adapter, even though each fragment's
        // onCreate runs this again.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    @Override
    public void onResume() {
        checkEventBusRegistration();
        super.onResume();
    }

    @Override
    public void onClick(View v) {
    }

    @SuppressLint("RestrictedApi")
    public void changeRadioButtonColor(AppCompatRadioButton rb) {
        // Lollipop and later use the platform tint; older versions use AppCompat's support tint, a
        // restricted API, hence the suppression.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //noinspection deprecation
            rb.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark)));
        } else {
            rb.setSupportButtonTintList(ContextCompat.getColorStateList(getActivity(), R.color.colorPrimaryDark));
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public void checkEventBusRegistration() {
        // EventBus throws if an already registered subscriber registers again, so the check is
        // required.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * EventBus posts NoSubscriberEvent for events nobody handles. These empty onEvent methods also
     * give every subclass at least one subscriber method, which EventBus registration requires.
     */
    public void onEvent(NoSubscriberEvent event) {
    }

    public void onEvent(ClassCastException event) {

    }

    /**
     * Does nothing when the current activity is already of the requested class.
     */
    protected void gotoNewActivity(Class<?> cls) {
        if (!getActivity().getClass().equals(cls)) {
            startActivity(new Intent(getActivity(), cls));
            getActivity().overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
        }
    }

    protected void gotoNewFragment(Fragment fragment) {

    }

    protected void gotoHomeActivity(Class<?> cls) {
        if (!getActivity().getClass().equals(cls)) {
            startActivity(new Intent(getActivity(), cls));
            getActivity().overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }

    public void showSnack(String message) {
        Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Cancelling the previous toast makes a new message replace the old one instead of queueing
     * behind it.
     */
    public void showToast(String message) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getActivity(), message, Toast.LENGTH_LONG);
        mToast.show();
    }

    /**
     * Recursively gives every non-EditText view a touch listener that hides the keyboard. It
     * returns false, so the touch still reaches the view's normal handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void keyboardHideForOutsideClick(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard();
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                keyboardHideForOutsideClick(innerView);
            }
        }
    }

    /**
     * Returns an empty string when no user info is stored.
     */
    public String getUserId() {
        String userId = "";
        UserInfo userInfo = Preference.getObject(PreferenceService.USER_INFO, UserInfo.class);
        if (userInfo != null) {
            userId = userInfo.getUserId();
        }
        return userId;
    }
    /**
     * True only when a stored token exists and is non-empty.
     */
    public boolean isLoggedIn() {
        if (PreferenceService.GetPreferenceValue(PreferenceService.TOKEN_KEY) != null &&
                (PreferenceService.GetPreferenceValue(PreferenceService.TOKEN_KEY).length()>0)) {
            return true;
        } else {
            return false;
        }
    }
    public void hideSoftKeyboard() {

        // Any failure, such as the fragment having no activity or view at that moment, is ignored.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        } catch (Exception ignored) {
        }

    }

    public String getFCMToken(){
        return FirebaseInstanceId.getInstance().getToken();
    }

    public String getDeviceID(){
        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(getActivity().TELEPHONY_SERVICE);
        // Without the phone state permission, null is returned instead of an id.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Without the phone state permission no device id can be read
            return null;
        }
        return telephonyManager.getDeviceId();
    }
    /**
     * Returns an empty string when no user info is stored.
     */
    public String getUserToken(){
        String token = "";
        UserInfo userInfo = Preference.getObject(PreferenceService.USER_INFO, UserInfo.class);
        if (userInfo != null) {
            token = userInfo.getToken();
        }
        return token;
    }

}
