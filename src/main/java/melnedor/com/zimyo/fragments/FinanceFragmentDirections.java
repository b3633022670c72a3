/*
 * Static navigation actions for the finance screen. One builds an argument-free action for the pop
 * action id, and the others delegate to the global actions in MobileNavigationDirections. The
 * private constructor keeps the class from being instantiated.
 */
package melnedor.com.zimyo.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import melnedor.com.zimyo.MobileNavigationDirections;
import melnedor.com.zimyo.R;

public class FinanceFragmentDirections {
  private FinanceFragmentDirections() {
  }

  public static NavDirections actionNavFinancePop() {
    return new ActionOnlyNavDirections(R.id.action_nav_finance_pop);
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
