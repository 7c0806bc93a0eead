/*
 * Connects each view field of MyCartActivity to its view in the layout, and later clears those
 * fields. The constructor sets every field after the base binding has run. unbind clears the same
 * fields and then hands over to the base unbind, so the base bindings are kept for the same length
 * of time.
 */
package com.bradevex.app.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.bradevex.app.R;

public class MyCartActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared in unbind, so a second unbind can be detected.
   */
  private MyCartActivity target;

  @UiThread
  public MyCartActivity_ViewBinding(MyCartActivity target) {
    // With no source view given, views are looked up from the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCartActivity_ViewBinding(MyCartActivity target, View source) {
    // The parent binding runs first and fills the fields declared by the base activity classes.
    super(target, source);

    this.target = target;

    // A missing id, or a view of another type, throws an error that names the field, so layout
    // changes show up at bind time and not as later null errors.
    target.cartListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvCartList, "field 'cartListRecyclerView'", RecyclerView.class);
    target.selectedPriceTextView = Utils.findRequiredViewAsType(source, R.id.selectedPriceTextView, "field 'selectedPriceTextView'", AppCompatTextView.class);
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.buyButton, "field 'buyButton'", CardView.class);
    target.cartItemRootView = Utils.findRequiredViewAsType(source, R.id.cartItemRootView, "field 'cartItemRootView'", LinearLayout.class);
    target.noCartView = Utils.findRequiredViewAsType(source, R.id.noCartView, "field 'noCartView'", RelativeLayout.class);
    target.couponCodeEditText = Utils.findRequiredViewAsType(source, R.id.couponCodeEditText, "field 'couponCodeEditText'", AppCompatEditText.class);
    target.applyCouponButton = Utils.findRequiredViewAsType(source, R.id.applyCouponButton, "field 'applyCouponButton'", CardView.class);
    target.subTotalTextView = Utils.findRequiredViewAsType(source, R.id.subTotalTextView, "field 'subTotalTextView'", AppCompatTextView.class);
    target.discountLabel = Utils.findRequiredViewAsType(source, R.id.discountLabel, "field 'discountLabel'", AppCompatTextView.class);
    target.discountTextView = Utils.findRequiredViewAsType(source, R.id.discountTextView, "field 'discountTextView'", AppCompatTextView.class);
    target.buyTotalItemTextView = Utils.findRequiredViewAsType(source, R.id.buyTotalItemTextView, "field 'buyTotalItemTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyCartActivity target = this.target;
    // A second unbind fails at once and touches no fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartListRecyclerView = null;
    target.selectedPriceTextView = null;
    target.buyButton = null;
    target.cartItemRootView = null;
    target.noCartView = null;
    target.couponCodeEditText = null;
    target.applyCouponButton = null;
    target.subTotalTextView = null;
    target.discountLabel = null;
    target.discountTextView = null;
    target.buyTotalItemTextView = null;

    // The parent bindings are released only after this class's own fields are cleared.
    super.unbind();
  }
}
