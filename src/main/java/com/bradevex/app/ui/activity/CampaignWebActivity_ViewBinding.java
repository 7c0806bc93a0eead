/*
 * Binds the web_view WebView into CampaignWebActivity.webView on top of the base bindings, and
 * clears it on unbind.
 */
package com.bradevex.app.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.bradevex.app.R;

public class CampaignWebActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CampaignWebActivity target;

  @UiThread
  public CampaignWebActivity_ViewBinding(CampaignWebActivity target) {
    // With no source view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampaignWebActivity_ViewBinding(CampaignWebActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CampaignWebActivity target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
