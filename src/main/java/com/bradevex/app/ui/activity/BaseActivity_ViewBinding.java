/*
 * Butter Knife binding: it finds the toolbar by id under a root view, stores it in BaseActivity's
 * toolbar field, and nulls that field again on unbind.
 */
package com.bradevex.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevex.app.R;

/**
 * Binds the toolbar that every BaseActivity screen has; the screens' own bindings extend it.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when binding
    // happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // Throws if R.id.app_toolbar is missing or is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
