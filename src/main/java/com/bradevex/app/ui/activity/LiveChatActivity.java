package com.bradevex.app.ui.activity;

import com.bradevex.app.constant.Url;

/**
 * The shop's live-chat page, opened from the drawer footer: the about-page web screen with the
 * chat's URL loaded directly, as it does for contact us.
 */
public class LiveChatActivity extends WebViewForAboutActivity {

  @Override protected void onViewCreated() {
    getIntent().putExtra("title", "Live Chat")
        .putExtra("url_path", Url.BASE_URL + "livechat")
        .putExtra("contact_us", true);
    super.onViewCreated();
  }
}
