/*
 * Holds one static factory returning an argument-free navigation action from the projects screen
 * to the add/edit project screen; the private constructor prevents instances.
 */
package melnedor.com.zimyo.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import melnedor.com.zimyo.R;

public class ProjectsFragementDirections {
  private ProjectsFragementDirections() {
  }

  public static NavDirections actionProjectsFragementToAddEditProjectFragment() {
    return new ActionOnlyNavDirections(R.id.action_projectsFragement_to_addEditProjectFragment);
  }
}
