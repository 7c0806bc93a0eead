/*
 * Connects AddressAddUpdateActivity's annotated fields and click handlers to views in its layout,
 * and undoes this on unbind. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target. It then sets debounced click listeners on the two rows
 * around the spinners, which call stateSpinnerClicked and citySpinnerClicked. Both row views are
 * kept in fields so that unbind can remove their listeners after clearing the target's fields.
 */
package com.bradevex.app.ui.activity.MyAccount;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevex.app.R;
import com.bradevex.app.ui.activity.BaseActivity_ViewBinding;

public class AddressAddUpdateActivity_ViewBinding extends BaseActivity_ViewBinding {

  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private AddressAddUpdateActivity target;

  private View view2131296406;

  private View view2131296903;

  @UiThread
  public AddressAddUpdateActivity_ViewBinding(AddressAddUpdateActivity target) {
    // When only the activity is given, lookups start from its window's decor view, so the content
    // view must already be set. initializeLayout does this by calling setContentView before
    // initializeButterKnife.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAddUpdateActivity_ViewBinding(final AddressAddUpdateActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If the id is missing from the layout or the view has another type, findRequiredViewAsType
    // throws at once with a message naming the field.
    target.firstNameAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.firstNameAppCompatEditText, "field 'firstNameAppCompatEditText'", AppCompatEditText.class);
    target.firstNameError = Utils.findRequiredViewAsType(source, R.id.firstNameError, "field 'firstNameError'", AppCompatTextView.class);
    target.lastNameAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.lastNameAppCompatEditText, "field 'lastNameAppCompatEditText'", AppCompatEditText.class);
    target.lastNameError = Utils.findRequiredViewAsType(source, R.id.lastNameError, "field 'lastNameError'", AppCompatTextView.class);
    target.phoneNumberAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.phoneNumberAppCompatEditText, "field 'phoneNumberAppCompatEditText'", AppCompatEditText.class);
    target.phoneNumberError = Utils.findRequiredViewAsType(source, R.id.phoneNumberError, "field 'phoneNumberError'", AppCompatTextView.class);
    target.streetAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.streetAppCompatEditText, "field 'streetAppCompatEditText'", AppCompatEditText.class);
    target.streetError = Utils.findRequiredViewAsType(source, R.id.streetError, "field 'streetError'", AppCompatTextView.class);
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.stateSpinner, "field 'stateSpinner'", AppCompatSpinner.class);
    target.stateError = Utils.findRequiredViewAsType(source, R.id.stateError, "field 'stateError'", AppCompatTextView.class);
    target.citySpinner = Utils.findRequiredViewAsType(source, R.id.citySpinner, "field 'citySpinner'", AppCompatSpinner.class);
    // The cityError field is bound to the citySpinnerError id even though the names differ.
    target.cityError = Utils.findRequiredViewAsType(source, R.id.citySpinnerError, "field 'cityError'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.stateSpinnerLinearLayout, "method 'stateSpinnerClicked'");
    view2131296903 = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so one tap
    // opens the dropdown once.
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
  public void unbind() {
    AddressAddUpdateActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields twice.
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
    target.stateError = null;
    target.citySpinner = null;
    target.cityError = null;

    // The listeners are detached so the row views no longer call into the activity after
    // unbinding.
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;

    // The parent's bindings are released after this class's own.
    super.unbind();
  }
}
