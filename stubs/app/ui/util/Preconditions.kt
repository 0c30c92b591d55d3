// Library-name holder: the minifier gathered Dagger 2.52's Preconditions (and, under the same name,
// some of the app's composables) into one class; these members hand on to Dagger's.
package app.ui.util

object Preconditions {
    @JvmStatic
    fun <T> requireNonNull(value: T): T = dagger.internal.Preconditions.checkNotNullFromProvides(value)

    @JvmStatic
    fun <T> checkNotNullFromProvides(value: T): T = dagger.internal.Preconditions.checkNotNullFromProvides(value)

    /** An app composable the minifier put under this name: resources.PreviewFallback. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun previewFallback() = resources.PreviewFallback()
}
