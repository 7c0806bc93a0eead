/*
 * Assigns each of the activity's nine bound view fields from the view with the same resource id in
 * the window's decor view, or in a given root, and clears them all in unbind. Every lookup is
 * required, so a missing id or a view of another type throws while the binding is built. The ids
 * here must stay in line with the activity's BindView annotations and the layout it inflates.
 */
package com.bradevex.app.ui.activity.Authentication;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.bradevex.app.R;
import com.bradevex.app.ui.activity.BaseActivity_ViewBinding;

public class ChangePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePasswordActivity target;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    super(target, source);

    // Kept so that unbind knows which activity to clear; setting it to null later marks the
    // binding as released.
    this.target = target;

    target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'newPasswordEditText'", EditText.class);
    target.confirmNewPasswordEditText = Utils.findRequiredViewAsType(source, R.id.et_confirm_new_password, "field 'confirmNewPasswordEditText'", EditText.class);
    target.currentPasswordEditText = Utils.findRequiredViewAsType(source, R.id.et_current_password, "field 'currentPasswordEditText'", EditText.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'saveBtn'", Button.class);
    target.newPasswordAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.newPasswordAppCompatEditText, "field 'newPasswordAppCompatEditText'", AppCompatEditText.class);
    target.newPasswordError = Utils.findRequiredViewAsType(source, R.id.newPasswordError, "field 'newPasswordError'", AppCompatTextView.class);
    target.confirmPasswordAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.confirmPasswordAppCompatEditText, "field 'confirmPasswordAppCompatEditText'", AppCompatEditText.class);
    target.confirmPasswordError = Utils.findRequiredViewAsType(source, R.id.confirmPasswordError, "field 'confirmPasswordError'", AppCompatTextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", CardView.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later use of these fields fails with a NullPointerException instead of
    // reaching views of a screen that is gone.
    target.newPasswordEditText = null;
    target.confirmNewPasswordEditText = null;
    target.currentPasswordEditText = null;
    target.saveBtn = null;
    target.newPasswordAppCompatEditText = null;
    target.newPasswordError = null;
    target.confirmPasswordAppCompatEditText = null;
    target.confirmPasswordError = null;
    target.submitButton = null;

    super.unbind();
  }
}
