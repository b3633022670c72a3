package melnedor.com.zimyo;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MobileNavigationDirections {
  /**
   * A private constructor with only static factories means no instance is ever created.
   */
  private MobileNavigationDirections() {
  }

  /**
   * @return A {@link NavDirections} that only has {@link NavDirections#getActionId()}.
   */
  public static NavDirections goToNavMe() {
    // Returns an action that carries only its id and no arguments, so the destination receives
    // nothing beyond the navigation itself.
    return new ActionOnlyNavDirections(R.id.go_to_nav_me);
  }

  /**
   * @return A {@link NavDirections} that only has {@link NavDirections#getActionId()}.
   */
  public static NavDirections goToNavTask() {
    return new ActionOnlyNavDirections(R.id.go_to_nav_task);
  }

  /**
   * @return A {@link NavDirections} that only has {@link NavDirections#getActionId()}.
   */
  public static NavDirections goToNavFinance() {
    return new ActionOnlyNavDirections(R.id.go_to_nav_finance);
  }
}
