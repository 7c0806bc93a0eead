/*
 * Binds every view field of ConfirmOrderFragment from its inflated layout. These cover the product
 * list, the shipping and billing summaries, the totals, the optional discount, club point and
 * interest rows, the payment web view and the bkash payment panel. The constructor fills all the
 * fields at once and unbind sets each one back to null, and the binding can be used only once.
 */
package com.bradevex.app.ui.fragment.Checkout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevex.app.R;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Implements Unbinder directly rather than extending a parent binding, so unbind has no super call
 * to make.
 */
public class ConfirmOrderFragment_ViewBinding implements Unbinder {
  private ConfirmOrderFragment target;

  /**
   * This must run on the UI thread, because it reads views from the inflated hierarchy.
   */
  @UiThread
  public ConfirmOrderFragment_ViewBinding(ConfirmOrderFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by ID and casts it to the given type. If the view is missing or
    // has another type, it fails with an exception naming the field, so every one of these views
    // must exist in the layout. Field names do not always match their IDs; here rvProductList
    // fills productListRecyclerView.
    target.productListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvProductList, "field 'productListRecyclerView'", RecyclerView.class);
    target.shippingNameView = Utils.findRequiredViewAsType(source, R.id.shippingName, "field 'shippingNameView'", AppCompatTextView.class);
    target.shippingAddressView = Utils.findRequiredViewAsType(source, R.id.shippingAddress, "field 'shippingAddressView'", AppCompatTextView.class);
    target.billingNameView = Utils.findRequiredViewAsType(source, R.id.billingNameView, "field 'billingNameView'", AppCompatTextView.class);
    target.billingAddressView = Utils.findRequiredViewAsType(source, R.id.billingAddressView, "field 'billingAddressView'", AppCompatTextView.class);
    target.shippingMethodView = Utils.findRequiredViewAsType(source, R.id.shippingMethodView, "field 'shippingMethodView'", AppCompatTextView.class);
    target.paymentMethodView = Utils.findRequiredViewAsType(source, R.id.paymentMethodView, "field 'paymentMethodView'", AppCompatTextView.class);
    // The totalTextView ID fills the grandTotalTextView field.
    target.grandTotalTextView = Utils.findRequiredViewAsType(source, R.id.totalTextView, "field 'grandTotalTextView'", AppCompatTextView.class);
    target.subTotalTextView = Utils.findRequiredViewAsType(source, R.id.subTotalTextView, "field 'subTotalTextView'", AppCompatTextView.class);
    target.discountLabel = Utils.findRequiredViewAsType(source, R.id.discountLabel, "field 'discountLabel'", AppCompatTextView.class);
    target.discountTextView = Utils.findRequiredViewAsType(source, R.id.discountTextView, "field 'discountTextView'", AppCompatTextView.class);
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discountLayout, "field 'discountLayout'", LinearLayout.class);
    target.confirmOrderButton = Utils.findRequiredViewAsType(source, R.id.confirmOrderButton, "field 'confirmOrderButton'", CardView.class);
    target.clubPointLayout = Utils.findRequiredViewAsType(source, R.id.clubPointLayout, "field 'clubPointLayout'", LinearLayout.class);
    target.clubPointTextView = Utils.findRequiredViewAsType(source, R.id.clubPointTextView, "field 'clubPointTextView'", AppCompatTextView.class);
    target.interestLayout = Utils.findRequiredViewAsType(source, R.id.interestLayout, "field 'interestLayout'", LinearLayout.class);
    target.interestTextView = Utils.findRequiredViewAsType(source, R.id.interestTextView, "field 'interestTextView'", AppCompatTextView.class);
    target.shippingMethodLabelTextView = Utils.findRequiredViewAsType(source, R.id.shippingMethodLabelTextView, "field 'shippingMethodLabelTextView'", AppCompatTextView.class);
    target.shippingMethodValueTextView = Utils.findRequiredViewAsType(source, R.id.shippingMethodValueTextView, "field 'shippingMethodValueTextView'", AppCompatTextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    // The payment web view is bound like any other view, so it must also exist in the layout.
    target.paymentWebView = Utils.findRequiredViewAsType(source, R.id.paymentWebView, "field 'paymentWebView'", WebView.class);
    target.bkashPaymentImageView = Utils.findRequiredViewAsType(source, R.id.bkashPaymentImageView, "field 'bkashPaymentImageView'", PhotoDraweeView.class);
    target.bkashOkButton = Utils.findRequiredViewAsType(source, R.id.bkashOkButton, "field 'bkashOkButton'", AppCompatButton.class);
    // bkashPaymentView is the panel that holds the bkash image and OK button bound just above.
    target.bkashPaymentView = Utils.findRequiredViewAsType(source, R.id.bkashPaymentView, "field 'bkashPaymentView'", LinearLayout.class);
  }

  /**
   * Any subclass that overrides unbind must call this version so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a second call throws instead of
    // clearing twice.
    this.target = null;

    // Setting each field to null releases the fragment's hold on views that are no longer shown.
    target.productListRecyclerView = null;
    target.shippingNameView = null;
    target.shippingAddressView = null;
    target.billingNameView = null;
    target.billingAddressView = null;
    target.shippingMethodView = null;
    target.paymentMethodView = null;
    target.grandTotalTextView = null;
    target.subTotalTextView = null;
    target.discountLabel = null;
    target.discountTextView = null;
    target.discountLayout = null;
    target.confirmOrderButton = null;
    target.clubPointLayout = null;
    target.clubPointTextView = null;
    target.interestLayout = null;
    target.interestTextView = null;
    target.shippingMethodLabelTextView = null;
    target.shippingMethodValueTextView = null;
    target.rootLayout = null;
    target.paymentWebView = null;
    target.bkashPaymentImageView = null;
    target.bkashOkButton = null;
    // This is the last field bound in the constructor. Every field set there is cleared in this
    // method.
    target.bkashPaymentView = null;
  }
}
