// Stand-in for Sentry's navigation integration (io.sentry:sentry-android-navigation, served only at
// 8.47.0, which does not match the app's Sentry 8.64.0):
// each destination change is left as a navigation breadcrumb in Sentry (served sentry core).
package io.sentry.android.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import io.sentry.Breadcrumb
import io.sentry.Sentry

class SentryNavigationListener : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val crumb = Breadcrumb()
        crumb.type = "navigation"
        crumb.category = "navigation"
        crumb.setData("to", destination.route ?: destination.id.toString())
        Sentry.addBreadcrumb(crumb)
    }
}
