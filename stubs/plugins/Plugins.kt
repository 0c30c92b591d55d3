// Library-name holders: the keys of the Ktor 2.3.12 client plugins that the app's client installs
// (UserAgent, HttpRequestRetry, DefaultRequest); ScopeDefaults.DEFAULT is a value the inlined
// set-up reads and never uses.
package plugins

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.UserAgent

object ReconnectingAction {
    val KEY = UserAgent.Plugin
}

object SyncPermissionsContinuation {
    val KEY = HttpRequestRetry.Plugin
}

object AppInfoPlugin {
    val KEY = DefaultRequest.Plugin
}

object ScopeDefaults {
    val DEFAULT: Any = Unit
}
