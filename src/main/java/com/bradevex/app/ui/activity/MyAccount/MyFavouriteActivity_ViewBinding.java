/*
 * Binds the favourites screen's views into MyFavouriteActivity fields and clears them again. The
 * constructor runs the base binding, then finds the list, the clear-all card and the two alternate
 * panels under a source view. unbind nulls those fields and then lets the base class clear its
 * own.
 */
package com.bradevex.app.ui.activity.MyAccount;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.bradevex.app.R;
import com.bradevex.app.ui.activity.BaseActivity_ViewBinding;

public class MyFavouriteActivity_ViewBinding extends BaseActivity_ViewBinding {
	private MyFavouriteActivity target;

	@UiThread
	public MyFavouriteActivity_ViewBinding(MyFavouriteActivity target) {
		// With no source given, the activity window's decor view is the root searched for every
		// id.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyFavouriteActivity_ViewBinding(MyFavouriteActivity target, View source) {
		super(target, source);

		this.target = target;

		// The quoted field name is what findRequiredViewAsType reports if the id is missing or the
		// view has another type.
		target.favouriteListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvFavouriteList, "field 'favouriteListRecyclerView'", RecyclerView.class);
		target.clearAllButton = Utils.findRequiredViewAsType(source, R.id.clearAllButton, "field 'clearAllButton'", CardView.class);
		target.wishListView = Utils.findRequiredViewAsType(source, R.id.wishListView, "field 'wishListView'", LinearLayout.class);
		target.noWishListView = Utils.findRequiredViewAsType(source, R.id.noWishListView, "field 'noWishListView'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		MyFavouriteActivity target = this.target;
		// A second unbind finds target already null and fails instead of clearing twice.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.favouriteListRecyclerView = null;
		target.clearAllButton = null;
		target.wishListView = null;
		target.noWishListView = null;

		super.unbind();
	}
}
