/*
 * Navigation directions from the task destination: one local pop action and three global actions
 * delegated to MobileNavigationDirections, all as static methods on a class with a private
 * constructor.
 */
package melnedor.com.zimyo.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import melnedor.com.zimyo.MobileNavigationDirections;
import melnedor.com.zimyo.R;

public class TaskFragmentDirections {
  private TaskFragmentDirections() {
  }

  public static NavDirections actionNavTaskPop2() {
    return new ActionOnlyNavDirections(R.id.action_nav_task_pop2);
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
