/*
 * Sets the activity's webView field from the view found in the window's decor view, or in a given
 * root, and sets it back to null in unbind.
 */
package com.bradevex.app.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.bradevex.app.R;

/**
 * Binds webView by the same resource id that the activity's BindView uses, so the two must
 * change together.
 */
public class WebViewForAboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebViewForAboutActivity target;

  @UiThread
  public WebViewForAboutActivity_ViewBinding(WebViewForAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewForAboutActivity_ViewBinding(WebViewForAboutActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup throws if the view is missing or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewForAboutActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
