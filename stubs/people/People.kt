// Library-name alias and holder: androidx.core's Person and Person.fromPersistableBundle.
package people

import android.os.PersistableBundle

typealias Person = androidx.core.app.Person

object PersonBundles {
    @JvmStatic
    fun fromPersistableBundle(bundle: PersistableBundle?): androidx.core.app.Person? =
        bundle?.let { androidx.core.app.Person.fromPersistableBundle(it) }
}
