/*
 * Binds and releases the single details text view of TermsAndConditionDetailsActivity, on top of
 * the parent binding, in the same order as the other activity bindings.
 */
package com.bradevex.app.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.bradevex.app.R;

public class TermsAndConditionDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TermsAndConditionDetailsActivity target;

  @UiThread
  public TermsAndConditionDetailsActivity_ViewBinding(TermsAndConditionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsAndConditionDetailsActivity_ViewBinding(TermsAndConditionDetailsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another type throws here, naming the field.
    target.detailTextView = Utils.findRequiredViewAsType(source, R.id.detailTextView, "field 'detailTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TermsAndConditionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds the null target and throws.
    this.target = null;

    target.detailTextView = null;

    super.unbind();
  }
}
