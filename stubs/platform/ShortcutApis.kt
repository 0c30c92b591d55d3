// Library-name holders: the platform ShortcutInfo getters of API 28 (getDisabledReason) and 30
// (isCached).
package platform

import android.content.pm.ShortcutInfo

object ShortcutApi28 {
    @JvmStatic
    fun getDisabledReason(info: ShortcutInfo): Int = info.disabledReason
}

object ShortcutApi30 {
    @JvmStatic
    fun isCached(info: ShortcutInfo): Boolean = info.isCached
}
