/*
 * Navigation helper for the clients screen: its one static factory returns argument-free
 * directions for the action that leads to the add/edit client screen.
 */
package melnedor.com.zimyo.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import melnedor.com.zimyo.R;

public class ClientsFragementDirections {
  private ClientsFragementDirections() {  }

  @NonNull
  public static NavDirections actionClientsFragementToAddEditClientFragment() {
    return new ActionOnlyNavDirections(R.id.action_clientsFragement_to_addEditClientFragment);
  }
}
