/*
 * Mutable holder of locale-related fields, all starting as null or false, plus a helper that reads
 * the current system locale.
 */
package app.support

import android.content.res.Resources
import java.util.Locale

internal class LocaleUtils {
    var extra: Any? = null
    var metadata: Any? = null
    var languageTag: String? = null
    var countryCode: String? = null
    var isRightToLeft: Boolean = false
    var script: String? = null
    var variant: String? = null
    var extensions: String? = null
    var region: String? = null
    var displayName: String? = null
    var label: String? = null
    var sortKey: Comparable<*>? = null
    var value: Any? = null

    companion object {
        /**
         * Returns the first entry of the system configuration's locale list, falling back to the
         * JVM default locale when the list is empty, so index 0 is never read from an empty list.
         */
        fun currentLocale(): Locale {
            val list = Resources.getSystem().configuration.locales
            return if (list.isEmpty) {
                Locale.getDefault()
            } else list[0]
        }
    }
}
