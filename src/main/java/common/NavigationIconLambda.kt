/*
 * Supplies a top bar's navigation icon as a function of the composer and change flags. Invoking it
 * runs a back-arrow icon button whose click calls onBack.
 */
package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A top bar's back button (kind 26: the call details bar, app.calls2.ContentRenderer kind 0): it calls [onBack]. */
class NavigationIconLambda(
    private val onBack: Function0<*>,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The body is cast so it can run directly with the composer and flags this function
        // receives. The icon carries no content description.
        val body: @Composable () -> Unit = {
            IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        }
        (body as Function2<Composer, Int, Unit>)(composer, changed)
    }
}
