/*
 * Shows the sheet when launched; the coroutine scope argument is ignored.
 */
package conversation

import androidx.compose.material3.SheetState as BottomSheetConfig
import kotlinx.coroutines.CoroutineScope

internal class SuspendCollector(private val source: BottomSheetConfig) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.show()
    }
}
