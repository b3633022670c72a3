/*
 * Supplies the five navigation actions that lead away from the destination with id
 * timesheetFragment, to clients, projects, jobs, the second timesheet screen and time logs. Each
 * factory returns an ActionOnlyNavDirections holding just the action id, so no arguments travel
 * with it; the private constructor keeps the class a holder of static factories.
 */
package melnedor.com.zimyo.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import melnedor.com.zimyo.R;

public class TimeTrackFragmentDirections {
  private TimeTrackFragmentDirections() {
  }

  public static NavDirections actionTimesheetFragmentToClientsFragement() {
    return new ActionOnlyNavDirections(R.id.action_timesheetFragment_to_clientsFragement);
  }

  public static NavDirections actionTimesheetFragmentToProjectsFragement() {
    return new ActionOnlyNavDirections(R.id.action_timesheetFragment_to_projectsFragement);
  }

  public static NavDirections actionTimesheetFragmentToJobsFragment() {
    return new ActionOnlyNavDirections(R.id.action_timesheetFragment_to_jobsFragment);
  }

  public static NavDirections actionTimesheetFragmentToTimesheetFragment2() {
    return new ActionOnlyNavDirections(R.id.action_timesheetFragment_to_timesheetFragment2);
  }

  public static NavDirections actionTimesheetFragmentToTimeLogsFragment() {
    return new ActionOnlyNavDirections(R.id.action_timesheetFragment_to_timeLogsFragment);
  }
}
