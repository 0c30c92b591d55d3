// Library-name holder for Kotlin users: material.Scaffolds, a made-up name of material3's Scaffold
// (androidx.compose.material3, 1.3.1), with the caller's composer and flags.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libnames.Mangled

object Scaffolds {
    private val scaffold = Mangled.find(Class.forName("androidx.compose.material3.ScaffoldKt"), "Scaffold-TvnljyQ", Modifier::class.java,
        Function2::class.java, Function2::class.java, Function2::class.java, Function2::class.java, Int::class.javaPrimitiveType,
        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, androidx.compose.foundation.layout.WindowInsets::class.java,
        Function3::class.java, Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content) */
    fun scaffold(
        modifier: Modifier?, topBar: Function2<*, *, *>?, bottomBar: Function2<*, *, *>?, snackbarHost: Function2<*, *, *>?,
        floatingActionButton: Function2<*, *, *>?, floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long,
        contentWindowInsets: Any?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        Mangled.call(scaffold, modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
            contentColor, contentWindowInsets, content, composer, changed, defaults)
    }
}
