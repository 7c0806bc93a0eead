/*
 * Shows a titled web page chosen by intent extras. If "contact_us" is set, "url_path" is loaded
 * directly as a URL. Otherwise "url_path" is sent to the static-data API, and the returned HTML is
 * rendered when the StaticDataResponse event arrives.
 */
package com.bradevex.app.ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;

import com.bradevex.app.R;
import com.bradevex.app.model.StaticDataResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.util.CircularLoaderDialog;

public class WebViewForAboutActivity extends BaseActivity {
  @BindView(R.id.webView) WebView webView;
  CircularLoaderDialog circularLoaderDialog;

  @Override protected void initializeLayout() {
    super.initializeLayout();
    setContentView(R.layout.activity_web_view_for_about);
    initializeButterKnife();
  }

  @Override protected void onViewCreated() {
    super.onViewCreated();
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebChromeClient(new WebChromeClient());
    String title = getIntent().getStringExtra("title");
    String url_path = getIntent().getStringExtra("url_path");
    boolean isContactUs = getIntent().getBooleanExtra("contact_us", false);
    if (isContactUs) {
      setToolbarTitle(title);
      webView.loadUrl(url_path);
    } else {
      setToolbarTitle(title);
      NetworkServiceHandler.processCallBack(RestClient.get().getStaticData(url_path), this);
    }
  }

  public void onEvent(StaticDataResponse staticDataResponse) {
    // Code 200 renders the HTML; any other reply with errors shows the first error, and a null
    // reply does nothing.
    if (staticDataResponse != null && staticDataResponse.getResponseCode() == 200) {
      webView.loadDataWithBaseURL(null, staticDataResponse.getData(), "text/html", "utf-8", null);
    } else if (staticDataResponse != null && !staticDataResponse.getErrors().isEmpty()) {
      showLongToast(staticDataResponse.getErrors().get(0).toString());
    }
  }
}
