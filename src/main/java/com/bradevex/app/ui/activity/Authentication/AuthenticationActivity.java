/*
 * Shows a two-tab log-in/sign-up screen in which a TabLayout and a ViewPager drive each other.
 * Choosing a tab moves the pager, and swiping the pager selects the matching tab. onViewCreated
 * builds the tabs and adapter through setupTabs, opens the page held in the static loadFragment,
 * and then asks for the read-phone-state permission. A selected tab is told apart from the others
 * by the colour of the title in its custom view. An incoming ChangeAuthTabEvent jumps to the
 * sign-up page.
 */
package com.bradevex.app.ui.activity.Authentication;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bradevex.app.R;
import com.bradevex.app.event.ChangeAuthTabEvent;
import com.bradevex.app.ui.activity.BaseActivity;
import com.bradevex.app.ui.adapter.AuthAdapter.AuthTabAdapter;
import com.bradevex.app.util.PermissionCheck;

import java.util.ArrayList;

public class AuthenticationActivity extends BaseActivity
    implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

  /**
   * Page indexes in the order setupTabs adds the titles: 0 is log in and 1 is sign up.
   */
  private static int LOGIN_FLAG = 0;
  private static int REGISTER_FLAG = 1;
  /**
   * Static, so its value is shared by every instance in the process; it starts at 0.
   */
  private static int loadFragment;

  @BindView(R.id.tabLayout) TabLayout tabLayout;
  @BindView(R.id.viewPager) ViewPager viewPager;

  @Override protected void initializeLayout() {
    super.initializeLayout();
    setContentView(R.layout.activity_authentication);
    initializeButterKnife();
  }

  @Override protected void onViewCreated() {
    super.onViewCreated();
    setToolbarTitle("");
    // Clamps the start page to 0 or 1, since any value other than 0 becomes 1, so getTabAt below
    // gets an index that exists for the two tabs.
    loadFragment = loadFragment == LOGIN_FLAG ? LOGIN_FLAG : REGISTER_FLAG;
    setupTabs();
    PermissionCheck.requestForReadPhoneStatePermission(this);
  }

  private void setupTabs() {
    tabLayout.removeAllTabs();
    ArrayList<String> authList = new ArrayList<>();
    authList.add(getResources().getString(R.string.log_in_tab_title));
    authList.add(getResources().getString(R.string.sign_up_tab_title));
    for (int count = 0; count < authList.size(); count++) {
      TabLayout.Tab tab = tabLayout.newTab();
      tab.setCustomView(getTabView(authList.get(count)));
      tab.setTag(authList.get(count));
      tabLayout.addTab(tab);
    }
    AuthTabAdapter authTabAdapter =
        new AuthTabAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
    viewPager.setAdapter(authTabAdapter);
    // A limit equal to the tab count keeps both pages loaded while the other one is shown.
    viewPager.setOffscreenPageLimit(tabLayout.getTabCount());
    tabLayout.addOnTabSelectedListener(this);
    viewPager.addOnPageChangeListener(this);
    // The listeners are added only after the tabs exist, so the starting tab is applied by calling
    // onTabSelected directly, which also gives its title the selected colour.
    onTabSelected(tabLayout.getTabAt(loadFragment));
    for (int i = 0; i < tabLayout.getTabCount(); i++) {
      // Child 0 of the TabLayout is the strip that holds the tab views; each tab gets a 30-pixel
      // right margin.
      View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
      ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
      p.setMargins(0, 0, 30, 0);
      tab.requestLayout();
    }
  }

  public View getTabView(String tabTitle) {
    LayoutInflater inflater = LayoutInflater.from(this);
    View view = inflater.inflate(R.layout.auth_custom_tab, null);
    ((TextView) view.findViewById(R.id.titleTextView)).setText(tabTitle);
    return view;
  }

  @Override protected void setBackButton() {
    super.setBackButton();
  }

  @Override public void onTabSelected(TabLayout.Tab tab) {
    tabLayout.getTabAt(tab.getPosition()).select();
    viewPager.setCurrentItem(tab.getPosition());
    ((TextView) tab.getCustomView().findViewById(R.id.titleTextView)).setTextColor(
        getResources().getColor(R.color.tabSelectedTextColor));
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {

  }

  @Override public void onTabUnselected(TabLayout.Tab tab) {
    ((TextView) tab.getCustomView().findViewById(R.id.titleTextView)).setTextColor(
        getResources().getColor(R.color.tabUnSelectedTextColor));
  }

  @Override public void onTabReselected(TabLayout.Tab tab) {

  }

  /**
   * Moves without animation and keeps the tab in step after a swipe; selecting a tab that is
   * already selected goes to onTabReselected, which does nothing.
   */
  @Override public void onPageSelected(int position) {
    viewPager.setCurrentItem(position, false);
    tabLayout.getTabAt(position).select();
  }

  @Override public void onPageScrollStateChanged(int state) {

  }

  /**
   * Moves to page 1, and onPageSelected then selects the sign-up tab.
   */
  public void onEvent(ChangeAuthTabEvent changeAuthTabEvent) {
    viewPager.setCurrentItem(REGISTER_FLAG);
  }

}
