/*
 * Holds the navigation actions from the destination with id timesheetFragment2, to the dynamic
 * form and to the add/edit timesheet screen, as argument-free ActionOnlyNavDirections.
 */
package melnedor.com.zimyo.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import melnedor.com.zimyo.R;

public class TimesheetFragmentDirections {
  private TimesheetFragmentDirections() {
  }

  public static NavDirections actionTimesheetFragment2ToDynamicFormFragemnt() {
    return new ActionOnlyNavDirections(R.id.action_timesheetFragment2_to_dynamicFormFragemnt);
  }

  public static NavDirections actionTimesheetFragment2ToAddEditTimesheet() {
    return new ActionOnlyNavDirections(R.id.action_timesheetFragment2_to_addEditTimesheet);
  }
}
