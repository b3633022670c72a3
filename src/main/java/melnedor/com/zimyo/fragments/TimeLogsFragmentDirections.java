/*
 * Builds navigation directions for leaving the time-logs screen; each factory wraps a single
 * action id in an ActionOnlyNavDirections, so the move carries no arguments and needs none.
 */
package melnedor.com.zimyo.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import melnedor.com.zimyo.R;

public class TimeLogsFragmentDirections {
  private TimeLogsFragmentDirections() {
  }

  public static NavDirections actionTimeLogsFragmentToDynamicFormFragemnt() {
    return new ActionOnlyNavDirections(R.id.action_timeLogsFragment_to_dynamicFormFragemnt);
  }

  public static NavDirections actionTimeLogsFragmentToAddEditLogsFragment() {
    return new ActionOnlyNavDirections(R.id.action_timeLogsFragment_to_addEditLogsFragment);
  }
}
