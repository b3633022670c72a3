/*
 * Static navigation shortcuts for the feedback screen; each returns the matching global action
 * from MobileNavigationDirections, and the private constructor blocks instantiation.
 */
package melnedor.com.zimyo.fragments;

import androidx.navigation.NavDirections;

import melnedor.com.zimyo.MobileNavigationDirections;

public class FeedBackFragmentDirections {
  private FeedBackFragmentDirections() {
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
