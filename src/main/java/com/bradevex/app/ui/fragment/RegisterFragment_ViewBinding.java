/*
 * Connects a RegisterFragment to its inflated layout by looking up thirteen required views by id
 * and assigning them to the fragment's fields: six edit texts, six error text views and the create
 * button. The constructor does all lookups at once, so a missing or wrongly typed view fails as
 * soon as the binding is made rather than on first use. unbind clears the same thirteen fields and
 * may be called only once. No click listeners are attached here; the fragment sets its own in
 * onViewCreated.
 */
package com.bradevex.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevex.app.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the fragment; unbind sets it to null, which marks the binding as
   * released.
   */
  private RegisterFragment target;

  @UiThread
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the named class;
    // the quoted text names the field in that error message.
    target.firstNameAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.firstNameAppCompatEditText, "field 'firstNameAppCompatEditText'", AppCompatEditText.class);
    target.lastNameAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.lastNameAppCompatEditText, "field 'lastNameAppCompatEditText'", AppCompatEditText.class);
    target.emailAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.emailAppCompatEditText, "field 'emailAppCompatEditText'", AppCompatEditText.class);
    target.phoneNumberAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.phoneNumberAppCompatEditText, "field 'phoneNumberAppCompatEditText'", AppCompatEditText.class);
    target.passwordAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.passwordAppCompatEditText, "field 'passwordAppCompatEditText'", AppCompatEditText.class);
    target.confirmPasswordAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.confirmPasswordAppCompatEditText, "field 'confirmPasswordAppCompatEditText'", AppCompatEditText.class);
    target.firstNameError = Utils.findRequiredViewAsType(source, R.id.firstNameError, "field 'firstNameError'", AppCompatTextView.class);
    target.lastNameError = Utils.findRequiredViewAsType(source, R.id.lastNameError, "field 'lastNameError'", AppCompatTextView.class);
    target.emailError = Utils.findRequiredViewAsType(source, R.id.emailError, "field 'emailError'", AppCompatTextView.class);
    target.phoneNumberError = Utils.findRequiredViewAsType(source, R.id.phoneNumberError, "field 'phoneNumberError'", AppCompatTextView.class);
    target.passwordError = Utils.findRequiredViewAsType(source, R.id.passwordError, "field 'passwordError'", AppCompatTextView.class);
    target.confirmPasswordError = Utils.findRequiredViewAsType(source, R.id.confirmPasswordError, "field 'confirmPasswordError'", AppCompatTextView.class);
    target.createButton = Utils.findRequiredViewAsType(source, R.id.createButton, "field 'createButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of passing
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view tree, so it can be
    // collected while the fragment lives on. The fragment must not use these fields until it is
    // bound again.
    target.firstNameAppCompatEditText = null;
    target.lastNameAppCompatEditText = null;
    target.emailAppCompatEditText = null;
    target.phoneNumberAppCompatEditText = null;
    target.passwordAppCompatEditText = null;
    target.confirmPasswordAppCompatEditText = null;
    target.firstNameError = null;
    target.lastNameError = null;
    target.emailError = null;
    target.phoneNumberError = null;
    target.passwordError = null;
    target.confirmPasswordError = null;
    target.createButton = null;
  }
}
