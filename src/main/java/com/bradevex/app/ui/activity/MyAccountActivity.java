/*
 * Shows the logged-in user's account dashboard and sends a tap on each account row to its screen.
 * onViewCreated asks the server for the dashboard of the logged-in user's id through
 * NetworkServiceHandler. onEvent handles the reply: it fills the membership and club-points lines,
 * or toasts the first error. onResume re-reads the name from the stored UserInfo each time the
 * screen comes to the front, so the name does not wait for the network.
 */
package com.bradevex.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.binjar.prefsdroid.Preference;
import com.bradevex.app.R;
import com.bradevex.app.constant.Const;
import com.bradevex.app.model.MyAccount.UserDashboardRequest;
import com.bradevex.app.model.MyAccount.response.UserDashboardResponse;
import com.bradevex.app.network.NetworkServiceHandler;
import com.bradevex.app.model.Authentication.UserInfo;
import com.bradevex.app.network.RestClient;
import com.bradevex.app.service.PreferenceService;
import com.bradevex.app.ui.activity.MyAccount.AccountInformationActivity;
import com.bradevex.app.ui.activity.MyAccount.MyAddressListActivity;
import com.bradevex.app.ui.activity.MyAccount.MyFavouriteActivity;
import com.bradevex.app.ui.activity.MyAccount.MyOrderActivity;
import com.bradevex.app.ui.activity.MyAccount.RecentViewItemActivity;

/**
 * Account hub: the user's dashboard (name, membership, club points) and a row for each account
 * screen. Rows call onClick through android:onClick in the layout.
 */
public class MyAccountActivity extends BaseActivity {

  /**
   * setContentView runs before initializeButterKnife so that the binding finds the layout's views.
   */
  @Override protected void initializeLayout() {
    super.initializeLayout();
    setContentView(R.layout.activity_my_account);
    initializeButterKnife();
  }

  @Override protected void onViewCreated() {
    super.onViewCreated();
    setToolbarTitle("My Account");
    UserDashboardRequest request = new UserDashboardRequest();
    // A user must be logged in with a decimal id. Integer.parseInt throws NumberFormatException on
    // null or on non-numeric text.
    request.setUserId(Integer.parseInt(getLoggedInUserId()));
    // The reply arrives later in onEvent. Until then the membership and points lines are not
    // filled in.
    NetworkServiceHandler.processCallBack(RestClient.get().getUserDashboardData(request), this);
  }

  public void onEvent(UserDashboardResponse response) {
    // The response code is checked for null first, because comparing a null Integer with 200 would
    // unbox it and throw NullPointerException.
    if (response.getResponseCode() != null && response.getResponseCode() == 200) {
      UserDashboardResponse.Data data = response.getData();
      // A membership type of "Silver" gives the text "Silver member". A null type falls back to
      // Const.DEFAULT_MEMBERSHIP.
      String membership = data.getMemberShipType() != null ? data.getMemberShipType() : Const.DEFAULT_MEMBERSHIP;
      ((TextView) findViewById(R.id.membershipTextView)).setText(membership + " member");
      ((TextView) findViewById(R.id.clubPointTextView)).setText(
          getString(R.string.bradevex_club) + ": " + data.getCurrentClubPoints() + " points");
    } else if (!response.getErrors().isEmpty()) {
      // Only the first error is shown. If the code is not 200 and the error list is empty, the
      // screen stays as it was.
      showLongToast(response.getErrors().get(0).toString());
    }
  }

  /**
   * The stored UserInfo must exist, because its names are read without a null check.
   */
  @Override protected void onResume() {
    super.onResume();
    // The name can change on the account information screen.
    UserInfo userInfo = Preference.getObject(PreferenceService.USER_INFO, UserInfo.class);
    ((TextView) findViewById(R.id.userNameTextView)).setText(
        getString(R.string.full_name, userInfo.getFirstName(), userInfo.getLastName()));
  }

  /**
   * Each row id opens exactly one screen, and an id not listed here does nothing.
   */
  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.accountInformationView:
        gotoNewActivity(AccountInformationActivity.class);
        break;
      case R.id.addressBookView:
        gotoNewActivity(MyAddressListActivity.class);
        break;
      case R.id.myOrdersView:
        gotoNewActivity(MyOrderActivity.class);
        break;
      case R.id.favouritesView:
        gotoNewActivity(MyFavouriteActivity.class);
        break;
      case R.id.recentlyViewedView:
        gotoNewActivity(RecentViewItemActivity.class);
        break;
      case R.id.clubPointView:
        gotoNewActivity(BradevexClubActivity.class);
        break;
      case R.id.termsAndConditionView:
        gotoNewActivity(TermsAndConditionActivity.class);
        break;
    }
  }
}
