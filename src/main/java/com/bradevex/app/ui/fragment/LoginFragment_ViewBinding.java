/*
 * Wires a LoginFragment to its inflated layout. The constructor looks up each required view by id
 * and stores it in the matching fragment field, then puts a debounced click listener on the
 * googleLogin view that calls target.googleLogin(). unbind() undoes this: it nulls every field the
 * constructor set and removes that listener, and it may be called only once per binding. The
 * binding keeps the fragment and the clickable view in its own fields so that unbind can reach
 * both later.
 */
package com.bradevex.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.bradevex.app.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, and that is how a second unbind
   * is detected and rejected.
   */
  private LoginFragment target;

  /**
   * Kept only so unbind can detach the click listener; this view is not assigned to any fragment
   * field.
   */
  private View googleLoginView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.emailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.emailTextInputLayout, "field 'emailTextInputLayout'", TextInputLayout.class);
    target.emailAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.emailAppCompatEditText, "field 'emailAppCompatEditText'", AppCompatEditText.class);
    target.passwordAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.passwordAppCompatEditText, "field 'passwordAppCompatEditText'", AppCompatEditText.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.loginButton, "field 'loginButton'", Button.class);
    target.emailError = Utils.findRequiredViewAsType(source, R.id.emailError, "field 'emailError'", AppCompatTextView.class);
    target.passwordError = Utils.findRequiredViewAsType(source, R.id.passwordError, "field 'passwordError'", AppCompatTextView.class);
    target.forgotPasswordView = Utils.findRequiredViewAsType(source, R.id.forgotPasswordView, "field 'forgotPasswordView'", CardView.class);
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.registerButton, "field 'registerButton'", CardView.class);
    target.loginWithFacebookButton = Utils.findRequiredViewAsType(source, R.id.loginWithFbButton, "field 'loginWithFacebookButton'", LoginButton.class);
    view = Utils.findRequiredView(source, R.id.googleLogin, "method 'googleLogin'");
    googleLoginView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches googleLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailTextInputLayout = null;
    target.emailAppCompatEditText = null;
    target.passwordAppCompatEditText = null;
    target.loginButton = null;
    target.emailError = null;
    target.passwordError = null;
    target.forgotPasswordView = null;
    target.registerButton = null;
    target.loginWithFacebookButton = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the fragment reachable.
    googleLoginView.setOnClickListener(null);
    googleLoginView = null;
  }
}
