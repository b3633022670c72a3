/*
 * Static factory for navigation actions from the profile settings screen: actionNavMeSelf builds
 * an argument-free action by id, and the other three return the app's global directions from
 * MobileNavigationDirections.
 */
package melnedor.com.zimyo.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import melnedor.com.zimyo.MobileNavigationDirections;
import melnedor.com.zimyo.R;

public class ProfileSettingsFragmentDirections {
  private ProfileSettingsFragmentDirections() {
  }

  public static NavDirections actionNavMeSelf() {
    return new ActionOnlyNavDirections(R.id.action_nav_me_self);
  }

  public static NavDirections goToNavMe() {
    return MobileNavigationDirections.goToNavMe();
  }

  public static NavDirections goToNavTask() {
    return MobileNavigationDirections.goToNavTask();
  }

  public static NavDirections goToNavFinance() {
    return MobileNavigationDirections.goToNavFinance();
  }
}
