package app.nav;

import android.os.Bundle;

/**
 * Called with the controller, the item data and extra arguments, which may be absent.
 */
public interface NavCallback {
    void handle(NavHostController navController, CallItemData data, Bundle extras);
}
