/*
 * Binds MyOrderActivity's order list, list panel and empty-state panel under a root view. unbind
 * nulls them before the base class clears its own bindings. A layout that lacks any of the three
 * ids makes the constructor fail.
 */
package com.bradevex.app.ui.activity.MyAccount;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.bradevex.app.R;
import com.bradevex.app.ui.activity.BaseActivity_ViewBinding;

public class MyOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
	private MyOrderActivity target;

	@UiThread
	public MyOrderActivity_ViewBinding(MyOrderActivity target) {
		// Without an explicit root, lookups search the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
		super(target, source);

		this.target = target;

		target.orderListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvOrderList, "field 'orderListRecyclerView'", RecyclerView.class);
		target.orderListView = Utils.findRequiredViewAsType(source, R.id.orderListView, "field 'orderListView'", LinearLayout.class);
		target.noOrderListView = Utils.findRequiredViewAsType(source, R.id.noOrderListView, "field 'noOrderListView'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		MyOrderActivity target = this.target;
		// Calling unbind twice is rejected, since target is cleared on the first call.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.orderListRecyclerView = null;
		target.orderListView = null;
		target.noOrderListView = null;

		super.unbind();
	}
}
