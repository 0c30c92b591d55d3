// Library-name holder: the key of Ktor 2.3.12's ContentNegotiation client plugin.
package keys

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation

object KeyHolder {
    val KEY = ContentNegotiation.Plugin
}
