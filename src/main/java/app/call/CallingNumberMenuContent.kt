package app.call

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The labels of a number's dropdown menu items (ScreenLambda kinds 0 and 5; the same for a calling
 * and a messaging number): the first item picks the number, the second copies it (NumberItemAction).
 * Texts guessed.
 */
class CallingNumberMenuContent(val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { Text(if (kind == 0) "Select" else "Copy number") }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        (body as Function2<Composer, Int, Unit>)(composer, 0)

    companion object {
        @JvmField
        val primaryItem = CallingNumberMenuContent(0)

        @JvmField
        val secondaryItem = CallingNumberMenuContent(1)
    }
}
