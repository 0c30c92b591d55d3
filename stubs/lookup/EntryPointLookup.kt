// Library-name holder: Hilt 2.52's EntryPointAccessors (hilt-android), as the push extension
// names it (the entry point first, then a context of the application).
package lookup

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

object EntryPointLookup {
    @JvmStatic
    fun <T : Any> get(entryPoint: Class<T>, context: Context): T = EntryPointAccessors.fromApplication(context, entryPoint)
}
