/*
 * Connects AddressView's annotated fields and click handlers to the views under a root. The
 * constructor looks up each required view by id and expected type, assigns it into the target, and
 * attaches debouncing click listeners that forward to stateSpinnerClicked and citySpinnerClicked.
 * unbind reverses all of this by nulling each field and detaching both listeners, and it may run
 * only once.
 */
package com.bradevex.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevex.app.R;

public class AddressView_ViewBinding implements Unbinder {
  private AddressView target;

  /**
   * Kept so that unbind can remove the state row's click listener.
   */
  private View view2131296903;

  /**
   * Kept so that unbind can remove the city row's click listener.
   */
  private View view2131296406;

  @UiThread
  public AddressView_ViewBinding(final AddressView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the member in that error.
    target.firstNameAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.firstNameAppCompatEditText, "field 'firstNameAppCompatEditText'", AppCompatEditText.class);
    target.firstNameError = Utils.findRequiredViewAsType(source, R.id.firstNameError, "field 'firstNameError'", AppCompatTextView.class);
    target.lastNameAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.lastNameAppCompatEditText, "field 'lastNameAppCompatEditText'", AppCompatEditText.class);
    target.lastNameError = Utils.findRequiredViewAsType(source, R.id.lastNameError, "field 'lastNameError'", AppCompatTextView.class);
    target.phoneNumberAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.phoneNumberAppCompatEditText, "field 'phoneNumberAppCompatEditText'", AppCompatEditText.class);
    target.phoneNumberError = Utils.findRequiredViewAsType(source, R.id.phoneNumberError, "field 'phoneNumberError'", AppCompatTextView.class);
    target.streetAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.streetAppCompatEditText, "field 'streetAppCompatEditText'", AppCompatEditText.class);
    target.streetError = Utils.findRequiredViewAsType(source, R.id.streetError, "field 'streetError'", AppCompatTextView.class);
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.stateSpinner, "field 'stateSpinner'", AppCompatSpinner.class);
    target.citySpinner = Utils.findRequiredViewAsType(source, R.id.citySpinner, "field 'citySpinner'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.stateSpinnerLinearLayout, "method 'stateSpinnerClicked'");
    view2131296903 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens the spinner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stateSpinnerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.citySpinnerLinerLayout, "method 'citySpinnerClicked'");
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.citySpinnerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressView target = this.target;
    // Clearing target first makes any second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameAppCompatEditText = null;
    target.firstNameError = null;
    target.lastNameAppCompatEditText = null;
    target.lastNameError = null;
    target.phoneNumberAppCompatEditText = null;
    target.phoneNumberError = null;
    target.streetAppCompatEditText = null;
    target.streetError = null;
    target.stateSpinner = null;
    target.citySpinner = null;

    // Detaching the listeners stops these views from keeping a reference to the fragment.
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
  }
}
