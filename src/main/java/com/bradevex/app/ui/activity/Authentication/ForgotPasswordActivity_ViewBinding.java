/*
 * Looks up the six views that ForgotPasswordActivity marks with @BindView by their ids under a
 * source view, and sets them to null again on unbind. The base class binds and unbinds the fields
 * that belong to BaseActivity, which is why the constructor calls super first and unbind calls
 * super last.
 */
package com.bradevex.app.ui.activity.Authentication;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.internal.Utils;

import com.bradevex.app.R;
import com.bradevex.app.ui.activity.BaseActivity_ViewBinding;

public class ForgotPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {

  private ForgotPasswordActivity target;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has a different type.
    target.emailAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.emailAppCompatEditText, "field 'emailAppCompatEditText'", AppCompatEditText.class);
    target.emailError = Utils.findRequiredViewAsType(source, R.id.emailError, "field 'emailError'", AppCompatTextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", CardView.class);
    target.mobileAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.mobileAppCompatEditText, "field 'mobileAppCompatEditText'", AppCompatEditText.class);
    target.mobileError = Utils.findRequiredViewAsType(source, R.id.mobileError, "field 'mobileError'", AppCompatTextView.class);
    target.sendOtpButton = Utils.findRequiredViewAsType(source, R.id.sendOtpButton, "field 'sendOtpButton'", CardView.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailAppCompatEditText = null;
    target.emailError = null;
    target.submitButton = null;
    target.mobileAppCompatEditText = null;
    target.mobileError = null;
    target.sendOtpButton = null;

    super.unbind();
  }
}
