// Stand-in for the Facebook SDK's LoginButton (Facebook sign-in is a service not rebuilt): a click
// signs in through the stand-in LoginManager with the read permissions set, and hands the result
// to the registered callback on the spot; no Facebook screen opens.
package com.facebook.login.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginButton extends Button {

    private final List<String> readPermissions = new ArrayList<>();
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        FacebookSdk.sdkInitialize(context);
        if (getText().length() == 0) {
            setText("Log in with Facebook");
        }
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginResult result = LoginManager.getInstance().logIn(readPermissions);
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });
    }

    public void setReadPermissions(String... permissions) {
        setReadPermissions(Arrays.asList(permissions));
    }

    public void setReadPermissions(List<String> permissions) {
        readPermissions.clear();
        readPermissions.addAll(permissions);
    }

    /** The result never goes through an activity here, so the fragment is not needed. */
    public void setFragment(Fragment fragment) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
