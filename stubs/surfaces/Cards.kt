// Library-name holder for Kotlin users: surfaces.Cards, a made-up name of material3's Card
// (androidx.compose.material3, 1.3.1) as app/media/MediaHelpers.kt calls it: modifier, shape (null or
// defaulted: the card's own shape) and content, with the caller's composer.
package surfaces

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Cards {
    @Suppress("UNCHECKED_CAST")
    fun card(modifier: Modifier?, shape: Shape?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            // A ComposableLambda is taken as the JVM Function3 it implements (a Kotlin function-type cast checks the arity first).
            Card(modifier ?: Modifier, shape ?: CardDefaults.shape) {
                (content as kotlin.jvm.functions.Function3<ColumnScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>)(composer, changed and 1)
    }
}
