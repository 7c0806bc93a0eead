/*
 * Binds the sixteen views of OrderDetailsActivity under a root view and clears them on unbind. The
 * constructor runs the base binding first, then looks up each id and casts it to the field's type.
 * ButterKnife's findRequiredViewAsType raises an exception naming the field when an id is missing
 * or its view has another type, so the layout must contain every one. unbind nulls each field
 * before letting the base class clear its own.
 */
package com.bradevex.app.ui.activity.MyAccount;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.bradevex.app.R;
import com.bradevex.app.ui.activity.BaseActivity_ViewBinding;

public class OrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Set only between binding and unbind; null afterwards marks the binding as cleared.
	 */
	private OrderDetailsActivity target;

	@UiThread
	public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
		// The window's decor view is the default root searched for every id.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
		super(target, source);

		this.target = target;

		target.orderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'orderStatus'", AppCompatTextView.class);
		// Some ids differ from the field names. shippingName and shippingAddress feed
		// shippingNameView and shippingAddressView, and totalTextView further down feeds
		// grandTotalTextView.
		target.shippingNameView = Utils.findRequiredViewAsType(source, R.id.shippingName, "field 'shippingNameView'", AppCompatTextView.class);
		target.shippingAddressView = Utils.findRequiredViewAsType(source, R.id.shippingAddress, "field 'shippingAddressView'", AppCompatTextView.class);
		target.billingNameView = Utils.findRequiredViewAsType(source, R.id.billingNameView, "field 'billingNameView'", AppCompatTextView.class);
		target.billingAddressView = Utils.findRequiredViewAsType(source, R.id.billingAddressView, "field 'billingAddressView'", AppCompatTextView.class);
		target.shippingMethodView = Utils.findRequiredViewAsType(source, R.id.shippingMethodView, "field 'shippingMethodView'", AppCompatTextView.class);
		target.paymentMethodView = Utils.findRequiredViewAsType(source, R.id.paymentMethodView, "field 'paymentMethodView'", AppCompatTextView.class);
		target.subTotalTextView = Utils.findRequiredViewAsType(source, R.id.subTotalTextView, "field 'subTotalTextView'", AppCompatTextView.class);
		target.shippingAmountTextView = Utils.findRequiredViewAsType(source, R.id.shippingAmountTextView, "field 'shippingAmountTextView'", AppCompatTextView.class);
		target.discountTextView = Utils.findRequiredViewAsType(source, R.id.discountTextView, "field 'discountTextView'", AppCompatTextView.class);
		target.discountLabel = Utils.findRequiredViewAsType(source, R.id.discountLabel, "field 'discountLabel'", AppCompatTextView.class);
		// discountLayout and internalClubPointsView are bound as LinearLayout containers rather
		// than text views, so the activity can hide a whole row at once.
		target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discountLayout, "field 'discountLayout'", LinearLayout.class);
		target.internalClubPointsAmountTextView = Utils.findRequiredViewAsType(source, R.id.internalClubPointsAmountTextView, "field 'internalClubPointsAmountTextView'", AppCompatTextView.class);
		target.internalClubPointsView = Utils.findRequiredViewAsType(source, R.id.internalClubPointsView, "field 'internalClubPointsView'", LinearLayout.class);
		target.grandTotalTextView = Utils.findRequiredViewAsType(source, R.id.totalTextView, "field 'grandTotalTextView'", AppCompatTextView.class);
		target.productListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvProductList, "field 'productListRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		OrderDetailsActivity target = this.target;
		// A repeat unbind fails here rather than clearing the fields a second time.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.orderStatus = null;
		target.shippingNameView = null;
		target.shippingAddressView = null;
		target.billingNameView = null;
		target.billingAddressView = null;
		target.shippingMethodView = null;
		target.paymentMethodView = null;
		target.subTotalTextView = null;
		target.shippingAmountTextView = null;
		target.discountTextView = null;
		target.discountLabel = null;
		target.discountLayout = null;
		target.internalClubPointsAmountTextView = null;
		target.internalClubPointsView = null;
		target.grandTotalTextView = null;
		target.productListRecyclerView = null;

		// Base bindings are released last, after this class's own fields.
		super.unbind();
	}
}
