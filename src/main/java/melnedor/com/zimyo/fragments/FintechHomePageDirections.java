/*
 * Provides a static factory for the argument-free navigation action from the self-services
 * destination to the fintech category list. The class cannot be instantiated.
 */
package melnedor.com.zimyo.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import melnedor.com.zimyo.R;

public class FintechHomePageDirections {
  private FintechHomePageDirections() {
  }

  public static NavDirections actionEmployeeSelfServicesFragmentToFintechListCategory() {
    return new ActionOnlyNavDirections(R.id.action_employeeSelfServicesFragment_to_fintechListCategory);
  }
}
