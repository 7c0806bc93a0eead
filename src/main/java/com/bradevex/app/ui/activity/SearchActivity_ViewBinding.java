/*
 * Binds the five views SearchActivity uses, looked up by id in the decor view or a given root, and
 * clears them on unbind. It has no parent binding, so it handles only these fields and calls no
 * super method.
 */
package com.bradevex.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.bradevex.app.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here with an exception naming the field.
    target.backButtonCardView = Utils.findRequiredViewAsType(source, R.id.backButtonCardView, "field 'backButtonCardView'", CardView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", AppCompatEditText.class);
    target.searchProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchProductRecyclerView, "field 'searchProductRecyclerView'", ObservableRecyclerView.class);
    target.allProductListView = Utils.findRequiredViewAsType(source, R.id.allProductListView, "field 'allProductListView'", LinearLayout.class);
    target.noProductView = Utils.findRequiredViewAsType(source, R.id.noProductView, "field 'noProductView'", RelativeLayout.class);
  }

  /**
   * The annotation requires any subclass that overrides unbind to call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any second unbind throw.
    this.target = null;

    // After this each field reads as null, so the activity must not touch these views again.
    target.backButtonCardView = null;
    target.searchEditText = null;
    target.searchProductRecyclerView = null;
    target.allProductListView = null;
    target.noProductView = null;
  }
}
