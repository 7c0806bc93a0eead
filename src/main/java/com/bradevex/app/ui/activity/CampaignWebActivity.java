/*
 * Shows a campaign web page in a WebView and turns taps on its links into native screens.
 * product_id links open ProductDetailsActivity and category_id links open
 * ProductCategoryListActivity, with the id handed over through a static field on the target. A
 * single lazily created progress dialog shows while a page loads and is dismissed when it finishes
 * or the screen is destroyed. Back steps through WebView history before closing.
 */
package com.bradevex.app.ui.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bradevex.app.R;
import com.bradevex.app.ui.activity.Product.ProductCategoryListActivity;

public class CampaignWebActivity extends BaseActivity {

  @BindView(R.id.web_view)
  WebView webView;
  ProgressDialog pDialog;

  public static final String WEB_URL = "web_url";
  private String url;
  private boolean isProduct = false;

  @Override
  protected void initializeLayout() {
    super.initializeLayout();
    setContentView(R.layout.activity_web);
    initializeButterKnife();
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  protected void onViewCreated() {
    super.onViewCreated();
    // The launching Intent must carry extras; a missing or empty web_url leaves the page blank.
    url = getIntent().getExtras().getString(WEB_URL);
    if (url != null && !url.isEmpty()) {
      loadUrlInWebView(url);
    }
  }

  public void loadUrlInWebView(String url) {
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    webView.getProgress();
    webView.setWebViewClient(new WebViewClient() {

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        showProgress();
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // product_id is tested first, so a URL containing both names opens a product; either match
        // is a substring test anywhere in the URL.
        if (url.contains("product_id")) {
          isProduct = true;
          parseUrl(url);
          return true;
        } else if (url.contains("category_id")) {
          isProduct = false;
          parseUrl(url);
          return true;
        }
        // Links the user taps never load in this WebView; any link without either name does
        // nothing.
        return true; //for normal urls
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        hideProgress();
      }
    });
    webView.loadUrl(url);
  }

  private void showProgress() {
    // One dialog is created and then reused across page loads, and it can be cancelled by tapping
    // outside.
    if (pDialog == null) {
      pDialog = new ProgressDialog(this);
      pDialog.setMessage("Loading...");
      pDialog.setCancelable(true);
      pDialog.setCanceledOnTouchOutside(true);
      pDialog.show();
    } else {
      pDialog.show();
    }
  }

  private void hideProgress() {
    if (pDialog != null && pDialog.isShowing()) {
      pDialog.dismiss();
    }
  }

  @Override protected void onDestroy() {
    // Dismissed before super so the dialog window is not left attached to a destroyed activity.
    hideProgress();
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // BaseActivity's onBackPressed is not called, so no back animation is applied.
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      finish();
    }
  }

  private void parseUrl(String url) {
    // Any exception, such as from a URL without ? or without =, is ignored and no screen opens.
    try {
      // Example: shop/page?product_id=42&ref=a splits into [shop/page, product_id=42&ref=a], then
      // on = and & into [product_id, 42, ref, a], giving id 42; the first query parameter's value
      // is taken whatever its name.
      String[] strArray = url.split("\\?");
      String id;
      if (strArray.length > 0) {
        id = strArray[1];
      } else {
        id = "";
      }
      if (!id.isEmpty()) {
        String[] strIdArray = id.split("[=&]");
        if (strIdArray.length > 0) {
          id = strIdArray[1];
        } else {
          id = "";
        }
        if (isProduct) {
          // The id is handed over through a static field set just before launch.
          ProductDetailsActivity.productId = id;
          gotoNewActivity(ProductDetailsActivity.class);
        } else {
          ProductCategoryListActivity.categoryId = id;
          gotoNewActivity(ProductCategoryListActivity.class);
        }
      }
    } catch (Exception ignore) {
    }
  }
}
