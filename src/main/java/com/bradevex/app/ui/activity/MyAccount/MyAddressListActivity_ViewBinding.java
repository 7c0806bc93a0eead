/*
 * Binds MyAddressListActivity's recyclerView field to the addressRecyclerView view and clears it
 * on unbind. The single-argument constructor searches from the activity's window decor view, and a
 * second unbind throws IllegalStateException.
 */
package com.bradevex.app.ui.activity.MyAccount;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.bradevex.app.R;
import com.bradevex.app.ui.activity.BaseActivity_ViewBinding;

public class MyAddressListActivity_ViewBinding extends BaseActivity_ViewBinding {

  private MyAddressListActivity target;

  @UiThread
  public MyAddressListActivity_ViewBinding(MyAddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressListActivity_ViewBinding(MyAddressListActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup throws if the id is missing from the layout or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.addressRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
