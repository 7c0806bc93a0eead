/*
 * Looks up pinEditText and verifyButton by id for OTPActivity and sets them to null on unbind,
 * while the base class handles BaseActivity's own bound views before and after.
 */
package com.bradevex.app.ui.activity.Authentication;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.internal.Utils;

import com.bradevex.app.R;
import com.bradevex.app.ui.activity.BaseActivity_ViewBinding;

public class OTPActivity_ViewBinding extends BaseActivity_ViewBinding {

  private OTPActivity target;

  @UiThread
  public OTPActivity_ViewBinding(OTPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OTPActivity_ViewBinding(OTPActivity target, View source) {
    super(target, source);

    this.target = target;

    target.pinEditText = Utils.findRequiredViewAsType(source, R.id.pinEditText, "field 'pinEditText'", AppCompatEditText.class);
    target.verifyButton = Utils.findRequiredViewAsType(source, R.id.verifyButton, "field 'verifyButton'", CardView.class);
  }

  @Override
  public void unbind() {
    OTPActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinEditText = null;
    target.verifyButton = null;

    super.unbind();
  }
}
