/*
 * Binds RecentViewItemActivity's single list view under a root view and clears it again on unbind,
 * after which the base class releases its own bindings.
 */
package com.bradevex.app.ui.activity.MyAccount;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.bradevex.app.R;
import com.bradevex.app.ui.activity.BaseActivity_ViewBinding;

public class RecentViewItemActivity_ViewBinding extends BaseActivity_ViewBinding {
	private RecentViewItemActivity target;

	@UiThread
	public RecentViewItemActivity_ViewBinding(RecentViewItemActivity target) {
		// The activity window's decor view is the default search root.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RecentViewItemActivity_ViewBinding(RecentViewItemActivity target, View source) {
		super(target, source);

		this.target = target;

		// Fails with the quoted field name if the layout has no rvRecentViewList or it is not a
		// RecyclerView.
		target.recentViewRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvRecentViewList, "field 'recentViewRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		RecentViewItemActivity target = this.target;
		// A second unbind is rejected because target was already set to null.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recentViewRecyclerView = null;

		super.unbind();
	}
}
