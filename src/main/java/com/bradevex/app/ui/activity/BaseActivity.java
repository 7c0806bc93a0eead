/*
 * Shared base for the app's screens. onCreate runs a fixed sequence of hooks that subclasses
 * override (initializeLayout, toolbar setup, onViewCreated, setClicklistener), then wires keyboard
 * hiding on touch. It builds the options menu per screen type and keeps a cart badge driven by a
 * static count that all screens share. Menu taps go through gotoNewActivity, and logged-out users
 * are sent to AuthenticationActivity. Login state and user info come from PreferenceService and
 * Preference, and EventBus registration follows onStart and onStop.
 */
package com.bradevex.app.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binjar.prefsdroid.Preference;
import com.google.firebase.iid.FirebaseInstanceId;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.bradevex.app.R;
import com.bradevex.app.model.Authentication.UserInfo;
import com.bradevex.app.model.GuestCart;
import com.bradevex.app.service.PreferenceService;
import com.bradevex.app.ui.activity.Authentication.AuthenticationActivity;
import com.bradevex.app.ui.activity.Authentication.ChangePasswordActivity;
import com.bradevex.app.ui.activity.Authentication.ForgotPasswordActivity;
import com.bradevex.app.ui.activity.Authentication.OTPActivity;
import com.bradevex.app.ui.activity.MyAccount.MyFavouriteActivity;

import de.greenrobot.event.EventBus;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

  @BindView(R.id.app_toolbar)
  public Toolbar toolbar;
  /**
   * Static, so every screen shares one guest cart; badgeCount is taken from it once, when this
   * class is initialized, and nothing in this class changes it afterward.
   */
  public static GuestCart guestCart = new GuestCart();
  public static int badgeCount = guestCart.getCartSize();
  /**
   * Set by refreshCartMenuItem and null until the options menu has been created.
   */
  TextView ui_badge_count;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Subclasses set their content view and bind views here, so this must come before setToolbar
    // and setBackButton, which use the bound toolbar.
    initializeLayout();
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    // Also done in onStart; the registered check keeps that second call from registering twice.
    registerEventBus();
    setToolbar();
    setBackButton();
    onViewCreated();
    setClicklistener();
    // Clearing first keeps each new screen from stacking another log adapter, which would print
    // every log line again.
    Logger.clearLogAdapters();
    Logger.addLogAdapter(new AndroidLogAdapter());
    // Runs last so the touch listeners also reach views set up in onViewCreated.
    keyboardHideForOutsideClick(getActivityContentView());
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wrapping the context lets Calligraphy apply its font settings to views this activity
    // inflates.
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  public void initializeButterKnife() {
    ButterKnife.bind(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Authentication screens get their own menu, the home screen another, and every other screen
    // the base menu. Each must contain menu_item_cart with an action view holding hotlist_hot,
    // since refreshCartMenuItem looks them up without null checks.
    if (this instanceof AuthenticationActivity || this instanceof ForgotPasswordActivity ||
        this instanceof OTPActivity || this instanceof ChangePasswordActivity)
      getMenuInflater().inflate(R.menu.menu_authentication, menu);
    else if (this instanceof HomePageActivity) {
      getMenuInflater().inflate(R.menu.menu_home, menu);
    } else
      getMenuInflater().inflate(R.menu.menu_base, menu);
    refreshCartMenuItem(menu);
    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Every inflated menu needs a menu_item_search item; it is hidden only on HomePageActivity.
    MenuItem searchItem = menu.findItem(R.id.menu_item_search);
    if (this instanceof HomePageActivity) {
      searchItem.setVisible(false);
    } else {
      searchItem.setVisible(true);
    }
    return true;
  }

  protected void refreshCartMenuItem(final Menu menu) {
    final MenuItem menuItem = menu.findItem(R.id.menu_item_cart);
    View actionView = menuItem.getActionView();
    // Kept in a field so later updateCartItemCount calls can change the badge.
    ui_badge_count = (TextView) actionView.findViewById(R.id.hotlist_hot);
    actionView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (isLoggedIn()) {
          gotoNewActivity(MyCartActivity.class);
        } else {
          gotoNewActivity(AuthenticationActivity.class);
        }
      }
    });
    // Shows the shared count at once, without waiting for the next onResume.
    updateCartItemCount(badgeCount);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.menu_item_setting:
        // Settings leads to AboutActivity; menu_item_more only returns true and takes no action.
        gotoNewActivity(AboutActivity.class);
        break;
      case R.id.menu_item_more:
        break;
      case R.id.menu_item_search:
        gotoNewActivity(SearchActivity.class);
        break;
      case R.id.menu_item_my_account:
        if (isLoggedIn()) {
          gotoNewActivity(MyAccountActivity.class);
        } else {
          gotoNewActivity(AuthenticationActivity.class);
        }
        break;
      case R.id.menu_item_wishlist:
        if (isLoggedIn()) {
          gotoNewActivity(MyFavouriteActivity.class);
        } else {
          gotoNewActivity(AuthenticationActivity.class);
        }
        break;
      case R.id.menu_item_home:
        gotoHomeActivity(HomePageActivity.class);
        break;
    }
    return true;
  }

  public void updateCartItemCount(final int count) {
    // A call made before the menu is built, such as from onResume, returns here, and
    // refreshCartMenuItem applies the count afterward.
    if(ui_badge_count==null){return;}
    // Posted to the UI thread so the count can be updated from a background callback.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Zero hides the badge but keeps its space (INVISIBLE); 3, for example, shows the text 3.
        if (count == 0) {
          ui_badge_count.setVisibility(View.INVISIBLE);
        } else {
          ui_badge_count.setVisibility(View.VISIBLE);
          ui_badge_count.setText(String.valueOf(count));
        }
      }
    });
  }

  protected void gotoNewActivity(Class<?> clss) {
    // Exact class match: asking for the screen already shown does nothing, so search inside
    // SearchActivity opens no second copy, while a subclass of the target still launches.
    if (getClass().equals(clss)) {
      return;
    }
    Intent intent = new Intent(this, clss);
    startActivity(intent);
    overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
  }

  protected void gotoNewActivity(Class<?> clss, Bundle bundle) {
    if (getClass().equals(clss)) {
      return;
    }
    Intent intent = new Intent(this, clss);
    intent.putExtras(bundle);
    startActivity(intent);
    overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
  }

  /**
   * Same guard as gotoNewActivity, but with the left_to_right and right_to_left animations that
   * onBackPressed also uses.
   */
  protected void gotoHomeActivity(Class<?> clss) {
    if (getClass().equals(clss)) {
      return;
    }
    Intent intent = new Intent(this, clss);
    startActivity(intent);
    overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
  }

  public void keyboardHideForOutsideClick(View view) {
    // Every view except an EditText, containers included, gets a listener that hides the keyboard,
    // which replaces any touch listener set earlier on that view.
    if (!(view instanceof EditText)) {
      view.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          hideSoftKeyboard();
          // Returning false leaves the touch unconsumed, so clicks and scrolling still work.
          return false;
        }
      });
    }
    if (view instanceof ViewGroup) {
      // Recurses through the tree as it is now, so views added after this call get no listener.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View innerView = ((ViewGroup) view).getChildAt(i);
        keyboardHideForOutsideClick(innerView);
      }
    }
  }

  public void hideSoftKeyboard() {
    // Any failure here is ignored and the keyboard is left as it is.
    try {
      InputMethodManager inputMethodManager =
          (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
      inputMethodManager.hideSoftInputFromWindow(
          getActivityContentView().getWindowToken(), 0);
    } catch (Exception ignored) {
    }
  }

  public void showInfoSnackBar(String string){
    Snackbar snackbar = Snackbar.make(getActivityContentView(), string, Snackbar.LENGTH_SHORT);
    View view = snackbar.getView();
    // snackbar_text is the design library's Snackbar message view, and its text is forced to
    // white.
    TextView textView = (TextView) view.findViewById(R.id.snackbar_text);
    textView.setTextColor(Color.WHITE);
    snackbar.show();
}

  protected View getActivityContentView() {
    return getWindow().getDecorView().findViewById(android.R.id.content);
  }

  /**
   * Hook run during onCreate after toolbar and back-button setup; subclasses put screen setup
   * here.
   */
  protected void onViewCreated() {
  }

  /**
   * Hook run first in onCreate; subclasses call setContentView and initializeButterKnife here.
   */
  protected void initializeLayout() {

  }

  private void setToolbar() {
    // If setSupportActionBar throws, the trace is printed and creation goes on; setBackButton and
    // setToolbarTitle both check for a null action bar.
    try {
      setSupportActionBar(toolbar);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected void setBackButton() {
    if (getSupportActionBar() != null) {
      final ActionBar actionBar = getSupportActionBar();
      // Authentication screens use the gray arrow, and all others use the default arrow.
      if (this instanceof AuthenticationActivity || this instanceof ForgotPasswordActivity ||
          this instanceof OTPActivity || this instanceof ChangePasswordActivity) {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_gray);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_gray);
      } else {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
      }

      actionBar.setHomeButtonEnabled(true);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);

      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Goes through onBackPressed so the back animation below is used.
          onBackPressed();
        }
      });
    }
  }

  /**
   * Hook run after onViewCreated; empty by default.
   */
  public void setClicklistener() {

  }

  protected void setToolbarTitle(String title) {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(title);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Registration lasts from onCreate or onStart until onStop, and the guard in registerEventBus
    // skips a repeat register.
    registerEventBus();
  }

  @Override
  protected void onStop() {
    super.onStop();
    unRegisterEventBus();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Re-reads the static count so a change made on another screen shows on return.
    updateCartItemCount(badgeCount);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onClick(View v) {}

  protected void registerEventBus() {
    try {
      // The check avoids registering the same object twice; any exception from register is
      // ignored, and the screen runs unregistered.
      if (!isEventBusRegistered()) {
        EventBus.getDefault().register(this);
      }
    }catch (Exception e){
    }
  }

  protected void unRegisterEventBus() {
    if (isEventBusRegistered()) {
      EventBus.getDefault().unregister(this);
    }
  }

  protected boolean isEventBusRegistered() {
    return EventBus.getDefault().isRegistered(this);
  }

  public boolean isLoggedIn() {
    // Logged in means a non-empty TOKEN_KEY string, and GetPreferenceValue gives an empty string
    // when the key is missing.
    return PreferenceService.GetPreferenceValue(PreferenceService.TOKEN_KEY) != null &&
        PreferenceService.GetPreferenceValue(PreferenceService.TOKEN_KEY).length() > 0;
  }

  public String getLoggedInUserId() {
    // The id comes from the stored USER_INFO object, with an empty string when none is stored.
    UserInfo userInfo = Preference.getObject(PreferenceService.USER_INFO, UserInfo.class);
    if (userInfo != null) {
      return userInfo.getUserId();
    }
    return "";
  }

  public String getUserToken() {
    // Read from USER_INFO, which is separate from the TOKEN_KEY value that isLoggedIn checks;
    // empty string when no user is stored.
    UserInfo userInfo = Preference.getObject(PreferenceService.USER_INFO, UserInfo.class);
    if (userInfo != null) {
      return userInfo.getToken();
    }
    return "";
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Applied after super so the finishing screen leaves with the reverse animation.
    overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
  }

  @SuppressLint("RestrictedApi")
  public void changeRadioButtonColor(AppCompatRadioButton radioButton){
    // API 21 and up use the platform tint, while older versions use the AppCompat support tint,
    // which needs the RestrictedApi suppression.
    if (Build.VERSION.SDK_INT >= 21){
      radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimaryDark)));
    } else {
      radioButton.setSupportButtonTintList(ContextCompat.getColorStateList(this, R.color.colorPrimaryDark));
    }
  }

  public void showShortToast(String msg) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
  }

  public void showLongToast(String msg) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
  }

  public String getDeviceID() {
    TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    // Gives null when READ_PHONE_STATE is not granted or there is no telephony service.
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
      return null;
    }
    if (telephonyManager != null) return telephonyManager.getDeviceId();
    return null;
  }

  public String getFcmToken() {
    // Firebase may return null before a token has been generated.
    return FirebaseInstanceId.getInstance().getToken();
  }
}
