package com.bradevex.app.ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bradevex.app.R;
import com.bradevex.app.constant.Url;

/**
 * The shop's live-chat page in a WebView, opened from the drawer footer.
 */
public class LiveChatActivity extends BaseActivity {

  @Override protected void initializeLayout() {
    super.initializeLayout();
    setContentView(R.layout.activity_web_view_for_about);
    initializeButterKnife();
  }

  @Override protected void onViewCreated() {
    super.onViewCreated();
    setToolbarTitle("Live Chat");
    WebView webView = (WebView) findViewById(R.id.webView);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebChromeClient(new WebChromeClient());
    webView.setWebViewClient(new WebViewClient());
    webView.loadUrl(Url.BASE_URL + "livechat");
  }
}
