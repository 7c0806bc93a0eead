/*
 * Shows one of several static information pages. The caller picks the page with an integer extra,
 * which sets the toolbar title and a relative API path, and the page's HTML is fetched through the
 * shared network handler. When the StaticPageResponse event arrives, the HTML is rendered in a
 * WebView. Its client shows a progress dialog while a page loads and hands phone and mail links to
 * other apps. The dialog is kept in a field so it can be dismissed when a page finishes, before a
 * new one is shown, and when the activity is destroyed.
 */
package com.bradevex.app.ui.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bradevex.app.R;
import com.bradevex.app.model.StaticPageResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.network.RestClient;

public class WebActivity extends BaseActivity {

  /**
   * The intent extra key that holds one of the TYPE_ values below.
   */
  public static final String INTENT_EXTRA_WEB_TYPE = "intentExtraWebType";
  public static final int TYPE_HOME_DELIVERY = 1;
  public static final int TYPE_RETURN_REFUND = 2;
  public static final int TYPE_PRIVACY_POLICY = 3;
  public static final int TYPE_APP_INTRO = 4;
  public static final int TYPE_FAQ = 5;
  public static final int TYPE_CONTACT_US = 6;
  public static final int TYPE_TERMS = 7;

  /**
   * -1 matches none of the types, so without the extra no title or path is chosen.
   */
  private int webType = -1;
  @BindView(R.id.web_view) WebView webView;

  private String url;

  ProgressDialog pDialog;

  @Override protected void initializeLayout() {
    super.initializeLayout();
    setContentView(R.layout.activity_web);
    initializeButterKnife();
  }

  @SuppressLint("SetJavaScriptEnabled") @Override protected void onViewCreated() {
    super.onViewCreated();
    webType = getIntent().getIntExtra(INTENT_EXTRA_WEB_TYPE, webType);

    if (webType == TYPE_HOME_DELIVERY) {
      setToolbarTitle("Home Delivery");
      url = "utils/getDeliveryDetails";
    } else if (webType == TYPE_RETURN_REFUND) {
      setToolbarTitle("Return & Refund");
      url = "utils/getReturnPolicy";
    } else if (webType == TYPE_APP_INTRO) {
      setToolbarTitle("App Intro");
      url = "utils/getViewAppIntro";
    } else if (webType == TYPE_FAQ) {
      setToolbarTitle("Help");
      url = "utils/getHelp";
    }
    else if(webType==TYPE_CONTACT_US){
      setToolbarTitle("Contact Us");
      url = "utils/getContactUs";
    }else if(webType==TYPE_PRIVACY_POLICY){
      setToolbarTitle("Privacy Policy");
      url = "utils/getPrivacyPolicy";
    }
    else if(webType==TYPE_TERMS){
      setToolbarTitle("Terms & Conditions");
      url = "utils/getTermAndCondition";
    }

    callStaticPageApi(url);

  }

  private void callStaticPageApi(String url) {
    NetworkServiceHandler.processCallBack(RestClient.get().getStaticPage(url),this);

 }

  public void onEvent(StaticPageResponse staticPageResponse){
    Log.e("staticPageResponse",">>"+staticPageResponse.getResponse_code());
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getProgress();
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Any dialog left from an earlier page is dismissed before a new one is created, so
        // dialogs do not stack.
        dismissProgressDialog();
        pDialog = new ProgressDialog(WebActivity.this);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(true);
        pDialog.show();
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Because this method returns true, the app handles every link itself: tel: opens the
        // dialer, mailto: opens an external mail app, and any other URL loads into this same view.
        if (url.startsWith("tel:")) {
          Intent intent = new Intent(Intent.ACTION_DIAL,
                  Uri.parse(url));
          startActivity(intent);
        } else if (url.startsWith("mailto:")) {
          Intent emailIntent = new Intent(Intent.ACTION_VIEW);
          emailIntent.setData(Uri.parse(url));
          startActivity(emailIntent);
        } else {
          view.loadUrl(url);
        }

        return true;
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        dismissProgressDialog();
      }
    });
    // Renders the HTML body from the response as UTF-8 text/html with a null base URL.
    webView.loadDataWithBaseURL(null, staticPageResponse.getData(), "text/html", "UTF-8", null);
  }

  private void dismissProgressDialog() {
    if(pDialog!=null && pDialog.isShowing()){
      pDialog.dismiss();
    }
    // Cleared whether or not the dialog was showing, so the next page start always creates a fresh
    // dialog.
    pDialog=null;
  }

  @Override protected void onDestroy() {
    // Closing the dialog before the activity is destroyed stops it from outliving its window.
    dismissProgressDialog();
    super.onDestroy();
  }


}
