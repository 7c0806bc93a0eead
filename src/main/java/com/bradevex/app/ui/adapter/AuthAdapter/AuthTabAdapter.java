/*
 * Supplies the fragments of the authentication pager: position 0 is the log-in tab and every other
 * position is the sign-up tab. The caller decides how many pages there are through tabCount.
 */
package com.bradevex.app.ui.adapter.AuthAdapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bradevex.app.ui.fragment.LoginFragment;
import com.bradevex.app.ui.fragment.RegisterFragment;

/**
 * Pages of the authentication screen: the log-in tab, then the sign-up tab.
 */
public class AuthTabAdapter extends FragmentStatePagerAdapter {
  private int tabCount;

  public AuthTabAdapter(Context context, FragmentManager fm, int tabCount) {
    super(fm);
    this.tabCount = tabCount;
  }

  @Override
  public Fragment getItem(int position) {
    // Each call builds a new fragment; for example, position 1 gives a RegisterFragment.
    return position == 0 ? new LoginFragment() : new RegisterFragment();
  }

  @Override
  public int getCount() {
    return tabCount;
  }
}
