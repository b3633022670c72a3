/*
 * Supplies the navigation actions that lead out of the attendance screen as static factories. Each
 * factory wraps one action id in an ActionOnlyNavDirections, which carries no arguments.
 */
package melnedor.com.zimyo.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import melnedor.com.zimyo.R;

public class AttendanceFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private AttendanceFragmentDirections() {
  }

  public static NavDirections actionAttendanceFragmentToAttandanceViewFragment2() {
    return new ActionOnlyNavDirections(R.id.action_attendanceFragment_to_attandanceViewFragment2);
  }

  public static NavDirections actionAttendanceFragmentToImageFragment() {
    return new ActionOnlyNavDirections(R.id.action_attendanceFragment_to_imageFragment);
  }

  public static NavDirections actionAttendanceFragmentToFullImageFragment() {
    return new ActionOnlyNavDirections(R.id.action_attendanceFragment_to_fullImageFragment);
  }
}
