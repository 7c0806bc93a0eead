/*
 * Connects an AccountInformationActivity to its layout. The constructor finds each input, error
 * label and bottom view, plus the password section, in a source view and stores them in the
 * activity's fields. It then wires the save button and the two edit icons to the activity's click
 * methods. The three clickable views are also held here so unbind can detach their listeners
 * before clearing the fields, and the base binding runs first on bind and last on unbind.
 */
package com.bradevex.app.ui.activity.MyAccount;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevex.app.R;
import com.bradevex.app.ui.activity.BaseActivity_ViewBinding;

public class AccountInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountInformationActivity target;

  /**
   * Hold the clickable views so unbind can remove their listeners; saveButtonView is the same view
   * as the activity's saveButton field.
   */
  private View saveButtonView;
  private View editAccountIconView;
  private View passwordEditIconView;

  @UiThread
  public AccountInformationActivity_ViewBinding(AccountInformationActivity target) {
    // With no source given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  @UiThread
  public AccountInformationActivity_ViewBinding(final AccountInformationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all of these ids.
    target.firstNameAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.firstNameAppCompatEditText, "field 'firstNameAppCompatEditText'", AppCompatEditText.class);
    target.firstNameError = Utils.findRequiredViewAsType(source, R.id.firstNameError, "field 'firstNameError'", AppCompatTextView.class);
    // The bottom views are bound as plain View, so only the presence check applies.
    target.firstNameBottomView = Utils.findRequiredView(source, R.id.firstNameBottomView, "field 'firstNameBottomView'");
    target.lastNameAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.lastNameAppCompatEditText, "field 'lastNameAppCompatEditText'", AppCompatEditText.class);
    target.lastNameError = Utils.findRequiredViewAsType(source, R.id.lastNameError, "field 'lastNameError'", AppCompatTextView.class);
    target.lastNameBottomView = Utils.findRequiredView(source, R.id.lastNameBottomView, "field 'lastNameBottomView'");
    target.emailAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.emailAppCompatEditText, "field 'emailAppCompatEditText'", AppCompatEditText.class);
    target.emailError = Utils.findRequiredViewAsType(source, R.id.emailError, "field 'emailError'", AppCompatTextView.class);
    target.emailBottomView = Utils.findRequiredView(source, R.id.emailBottomView, "field 'emailBottomView'");
    target.phoneNumberAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.phoneNumberAppCompatEditText, "field 'phoneNumberAppCompatEditText'", AppCompatEditText.class);
    target.phoneNumberError = Utils.findRequiredViewAsType(source, R.id.phoneNumberError, "field 'phoneNumberError'", AppCompatTextView.class);
    target.phoneBottomView = Utils.findRequiredView(source, R.id.phoneBottomView, "field 'phoneBottomView'");
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", ConstraintLayout.class);
    target.currentPasswordAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.currentPasswordAppCompatEditText, "field 'currentPasswordAppCompatEditText'", AppCompatEditText.class);
    target.currentPasswordError = Utils.findRequiredViewAsType(source, R.id.currentPasswordError, "field 'currentPasswordError'", AppCompatTextView.class);
    target.newPasswordAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.newPasswordAppCompatEditText, "field 'newPasswordAppCompatEditText'", AppCompatEditText.class);
    target.newPasswordError = Utils.findRequiredViewAsType(source, R.id.newPasswordError, "field 'newPasswordError'", AppCompatTextView.class);
    target.confirmPasswordAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.confirmPasswordAppCompatEditText, "field 'confirmPasswordAppCompatEditText'", AppCompatEditText.class);
    target.confirmPasswordError = Utils.findRequiredViewAsType(source, R.id.confirmPasswordError, "field 'confirmPasswordError'", AppCompatTextView.class);
    // saveButton is looked up once as a plain view for the click listener and then cast to
    // TextView for the field, so both uses share one lookup.
    view = Utils.findRequiredView(source, R.id.saveButton, "field 'saveButton' and method 'saveButtonClicked'");
    target.saveButton = Utils.castView(view, R.id.saveButton, "field 'saveButton'", TextView.class);
    saveButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not call
    // saveButtonClicked twice and send two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveButtonClicked();
      }
    });
    // The edit icons have only click methods and no fields, so just the lookup and the listener
    // are kept.
    view = Utils.findRequiredView(source, R.id.editAccountIcon, "method 'editAccountIconClicked'");
    editAccountIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAccountIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.passwordEditIcon, "method 'editPasswordIconClicked'");
    passwordEditIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPasswordIconClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AccountInformationActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameAppCompatEditText = null;
    target.firstNameError = null;
    target.firstNameBottomView = null;
    target.lastNameAppCompatEditText = null;
    target.lastNameError = null;
    target.lastNameBottomView = null;
    target.emailAppCompatEditText = null;
    target.emailError = null;
    target.emailBottomView = null;
    target.phoneNumberAppCompatEditText = null;
    target.phoneNumberError = null;
    target.phoneBottomView = null;
    target.passwordLayout = null;
    target.currentPasswordAppCompatEditText = null;
    target.currentPasswordError = null;
    target.newPasswordAppCompatEditText = null;
    target.newPasswordError = null;
    target.confirmPasswordAppCompatEditText = null;
    target.confirmPasswordError = null;
    target.saveButton = null;

    // Detaching the listeners drops their references to the activity, so these views no longer
    // call into it after unbind.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    editAccountIconView.setOnClickListener(null);
    editAccountIconView = null;
    passwordEditIconView.setOnClickListener(null);
    passwordEditIconView = null;

    super.unbind();
  }
}
