// Stand-ins for androidx.core's ShortcutInfoCompat as the app's copy builds it (its fields are
// package-private there, so the shortcut's fields stand here) and holders of the platform
// ShortcutInfo getters it reads (ShortcutInfoApi; ShortcutInfoKeyFields.hasKeyFieldsOnly).
package shortcuts

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.os.PersistableBundle
import android.os.UserHandle
import androidx.core.app.Person
import androidx.core.content.LocusIdCompat

class ShortcutInfoCompat {
    var context: Context? = null
    var id: String? = null
    var intents: Array<Intent>? = null
    var activity: ComponentName? = null
    var label: CharSequence? = null
    var longLabel: CharSequence? = null
    var disabledMessage: CharSequence? = null
    var categories: Set<String>? = null
    var persons: Array<Person?>? = null
    var locusId: LocusIdCompat? = null
    var rank: Int = 0
    var extras: PersistableBundle? = null
}

object ShortcutInfoApi {
    @JvmStatic
    fun getPackage(info: ShortcutInfo): String = info.getPackage()

    @JvmStatic
    fun isEnabled(info: ShortcutInfo): Boolean = info.isEnabled

    @JvmStatic
    fun getUserHandle(info: ShortcutInfo): UserHandle = info.userHandle

    @JvmStatic
    fun getLastChangedTimestamp(info: ShortcutInfo): Long = info.lastChangedTimestamp

    @JvmStatic
    fun isDynamic(info: ShortcutInfo): Boolean = info.isDynamic

    @JvmStatic
    fun isPinned(info: ShortcutInfo): Boolean = info.isPinned

    @JvmStatic
    fun isDeclaredInManifest(info: ShortcutInfo): Boolean = info.isDeclaredInManifest

    @JvmStatic
    fun isImmutable(info: ShortcutInfo): Boolean = info.isImmutable
}

object ShortcutInfoKeyFields {
    /** Whether the shortcut was loaded with its key fields only (a hidden platform getter). */
    @JvmStatic
    fun hasKeyFieldsOnly(info: ShortcutInfo): Boolean =
        ShortcutInfo::class.java.getMethod("hasKeyFieldsOnly").invoke(info) as Boolean
}
