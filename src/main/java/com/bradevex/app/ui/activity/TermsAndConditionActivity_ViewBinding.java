/*
 * Binds the container that TermsAndConditionActivity fills with rows, after the parent binding has
 * bound the base views, and clears it before the parent on unbind.
 */
package com.bradevex.app.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.bradevex.app.R;

public class TermsAndConditionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TermsAndConditionActivity target;

  @UiThread
  public TermsAndConditionActivity_ViewBinding(TermsAndConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsAndConditionActivity_ViewBinding(TermsAndConditionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view is not a
    // LinearLayout.
    target.termsAndConditionListView = Utils.findRequiredViewAsType(source, R.id.termsAndConditionList, "field 'termsAndConditionListView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TermsAndConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.termsAndConditionListView = null;

    super.unbind();
  }
}
