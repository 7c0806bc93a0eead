/*
 * Connects a view holder's label and value text views to the views with matching ids in its item
 * layout, and detaches them again. Unbind works only once: it nulls the stored holder, so a second
 * call throws.
 */
package com.bradevex.app.ui.adapter.MyAccountAdapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevex.app.R;

public class AttributeVariantAdapter$AttributeVariantViewHolder_ViewBinding implements Unbinder {
  private AttributeVariantAdapter.AttributeVariantViewHolder target;

  @UiThread
  public AttributeVariantAdapter$AttributeVariantViewHolder_ViewBinding(
      AttributeVariantAdapter.AttributeVariantViewHolder target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing or the view is not a text view, so the
    // layout must carry both ids.
    target.labelTextView = Utils.findRequiredViewAsType(source, R.id.labelTextView, "field 'labelTextView'", AppCompatTextView.class);
    target.valueTextView = Utils.findRequiredViewAsType(source, R.id.valueTextView, "field 'valueTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttributeVariantAdapter.AttributeVariantViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelTextView = null;
    target.valueTextView = null;
  }
}
