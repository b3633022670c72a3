/*
 * Static navigation factories for the face clock-in screen. Three of them delegate to
 * MobileNavigationDirections for the task, me and finance destinations, and one builds
 * argument-free directions for action_nav_me_self. The private constructor prevents instances.
 */
package melnedor.com.zimyo.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import melnedor.com.zimyo.MobileNavigationDirections;
import melnedor.com.zimyo.R;

public class FaceClockinFragmentDirections {
  private FaceClockinFragmentDirections() {  }

  @NonNull
  public static NavDirections goToNavTask() {
    return MobileNavigationDirections.goToNavTask();
  }

  @NonNull
  public static NavDirections actionNavMeSelf() {
    return new ActionOnlyNavDirections(R.id.action_nav_me_self);
  }

  @NonNull
  public static androidx.navigation.NavDirections goToNavMe() {
    return MobileNavigationDirections.goToNavMe();
  }

  @NonNull
  public static androidx.navigation.NavDirections goToNavFinance() {
    return MobileNavigationDirections.goToNavFinance();
  }
}
