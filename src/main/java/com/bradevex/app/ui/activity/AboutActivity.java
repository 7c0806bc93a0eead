/*
 * Shows a menu of store information pages. Each tap looks up the page's server path by its
 * displayed title, then opens WebViewForAboutActivity with that title and the full URL. The
 * title-to-path map is filled in onViewCreated, which BaseActivity calls during creation, so it is
 * ready before any click arrives.
 */
package com.bradevex.app.ui.activity;

import android.content.Intent;
import android.view.View;

import com.bradevex.app.R;
import com.bradevex.app.constant.Url;

import java.util.HashMap;
import java.util.Map;

public class AboutActivity extends BaseActivity {

  /**
   * Keys are the localized title strings; two titles with identical text would share one entry,
   * and the later put wins.
   */
  private Map<String, String> titleUrlMap = new HashMap<>();
  /**
   * One Intent is reused for every tap, and each launch overwrites its title and url_path extras.
   */
  private Intent intent;

  @Override
  protected void initializeLayout() {
    super.initializeLayout();
    // The content view is set and views bound here because BaseActivity's onCreate runs this
    // before setToolbar, which needs the bound toolbar.
    setContentView(R.layout.activity_about);
    initializeButterKnife();
  }

  @Override
  protected void onViewCreated() {
    super.onViewCreated();
    setToolbarTitle("About");
    titleUrlMap.put(getString(R.string.about_us), "restapis/pages/index/about-us");
    titleUrlMap.put(getString(R.string.privacy_policy), "restapis/pages/index/privacy-policy");
    titleUrlMap.put(getString(R.string.cookie_policy), "restapis/pages/index/cookie-policy");
    titleUrlMap.put(getString(R.string.warranty_policy), "restapis/pages/index/warranty-policy");
    titleUrlMap.put(getString(R.string.shipping_policy), "restapis/pages/index/shipping-policy");
    titleUrlMap.put(getString(R.string.why_shop_with_us), "restapis/pages/index/why-shop-with-us");
    titleUrlMap.put(getString(R.string.faq), "restapis/pages/index/faq");
    titleUrlMap.put(getString(R.string.return_replacement), "restapis/pages/index/return-replacement");
    titleUrlMap.put(getString(R.string.terms_and_condition), "restapis/pages/index/terms-and-conditions");
    intent = new Intent(this, WebViewForAboutActivity.class);
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);
    // Each case passes the same getString value that onViewCreated used as a map key, so the
    // lookup in startWebViewActivity finds it; any other id does nothing.
    switch (view.getId()) {
      case R.id.cookiePolicyView:
        startWebViewActivity(getString(R.string.cookie_policy));
        break;
      case R.id.aboutUsView:
        startWebViewActivity(getString(R.string.about_us));
        break;
      case R.id.privacyPolicyView:
        startWebViewActivity(getString(R.string.privacy_policy));
        break;
      case R.id.warrantyPolicyView:
        startWebViewActivity(getString(R.string.warranty_policy));
        break;
      case R.id.whyShopWithUsView:
        startWebViewActivity(getString(R.string.why_shop_with_us));
        break;
      case R.id.shippingPolicyView:
        startWebViewActivity(getString(R.string.shipping_policy));
        break;
      case R.id.faqView:
        startWebViewActivity(getString(R.string.faq));
        break;
      case R.id.returnReplaceMentView:
        startWebViewActivity(getString(R.string.return_replacement));
        break;
      case R.id.termsAndConditionView:
        startWebViewActivity(getString(R.string.terms_and_condition));
        break;
      default:
        break;
    }
  }

  private void startWebViewActivity(String title){
    intent.putExtra("title", title);
    // Example: the about-us title maps to restapis/pages/index/about-us, so url_path becomes
    // Url.BASE_URL followed by that path; a title missing from the map would append the text null.
    intent.putExtra("url_path", Url.BASE_URL + titleUrlMap.get(title));
    startActivity(intent);
    overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
  }
}
