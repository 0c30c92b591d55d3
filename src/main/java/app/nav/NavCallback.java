/*
 * A single-method callback, so a lambda can implement it; it receives the controller, the
 * destination and the extras.
 */
package app.nav;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;

public interface NavCallback {
    void handle(NavHostController navController, NavDestination data, Bundle extras);
}
