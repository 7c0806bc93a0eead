/*
 * Connects an address view holder's three text views, and its edit and delete icons, to views in
 * the row. Taps on the icons go to the holder's editIconClicked and deleteIconClicked. The two
 * icon views are kept in fields so unbind can remove their listeners. Unbind works only once and
 * throws when called again.
 */
package com.bradevex.app.ui.adapter.MyAccountAdapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevex.app.R;

public class MyAddressAdapter$MyAddressViewHolder_ViewBinding implements Unbinder {
  private MyAddressAdapter.MyAddressViewHolder target;

  /**
   * Holds the edit icon view so unbind can clear its click listener.
   */
  private View view2131296511;

  /**
   * Holds the delete icon view so unbind can clear its click listener.
   */
  private View view2131296480;

  @UiThread
  public MyAddressAdapter$MyAddressViewHolder_ViewBinding(
      final MyAddressAdapter.MyAddressViewHolder target, View source) {
    this.target = target;

    View view;
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.addressTextView, "field 'addressTextView'", TextView.class);
    target.telephoneTextView = Utils.findRequiredViewAsType(source, R.id.telephoneTextView, "field 'telephoneTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editIcon, "method 'editIconClicked'");
    view2131296511 = view;
    // DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so a double
    // tap reaches the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteIcon, "method 'deleteIconClicked'");
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteIconClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressAdapter.MyAddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.addressTextView = null;
    target.telephoneTextView = null;

    // Clearing the listeners drops the anonymous listeners' references to the holder.
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
  }
}
