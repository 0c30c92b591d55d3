/*
 * Holds the arguments of one of four composables so the call can be repeated with a Composer. Each
 * secondary constructor fixes a kind and packs its arguments into the shared untyped fields, and
 * invoke casts them back and calls the matching composable. The field names do not describe every
 * kind: kind 2, for example, keeps the padding in secondary and the interaction tracker in
 * trailing. The casts in invoke must mirror each constructor's packing order, or recomposition
 * fails with a ClassCastException.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.ActionButtons
import app.components.ActionColors
import app.components.Buttons
import app.compose.flags.ChangeFlags
import app.design.FieldColors
import app.design.Fields
import app.graphics.IconImage
import app.interaction.InteractionTracker
import kotlin.jvm.internal.Lambda
import libnames.*

/**
 * Recomposition callback for composables that take a modifier and an enabled flag;
 * [kind] selects which composable is called again.
 */
class ComposableContent private constructor(
    val kind: Int,
    val values: Any?,
    val secondary: Any?,
    val modifier: Modifier,
    val enabled: Boolean,
    val body: Any?,
    val trailing: Any?,
    val flags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    constructor(
        icon: IconImage,
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        interactionTracker: InteractionTracker,
        colors: ActionColors,
        flags: Int,
    ) : this(1, icon, onClick, modifier, enabled, interactionTracker, colors, flags)

    constructor(
        modifier: Modifier,
        colors: FieldColors,
        enabled: Boolean,
        interactionTracker: InteractionTracker,
        body: Function3<*, *, *, *>,
        trailing: Function3<*, *, *, *>,
        flags: Int,
    ) : this(3, colors, interactionTracker, modifier, enabled, body, trailing, flags)

    // Kind 0 keeps the section state in secondary and the click callback in trailing, after the
    // body.
    constructor(
        content: String,
        enabled: Boolean,
        state: SectionState,
        modifier: Modifier,
        body: Function3<*, *, *, *>,
        onClick: () -> Unit,
        flags: Int,
    ) : this(0, content, state, modifier, enabled, body, onClick, flags)

    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        contentPadding: PaddingValues,
        interactionTracker: InteractionTracker,
        body: Function3<*, *, *, *>,
        flags: Int,
    ) : this(2, onClick, contentPadding, modifier, enabled, body, interactionTracker, flags)

    // The changed argument is not used. Each branch instead passes the stored flags, with bit 0
    // set, through ChangeFlags.update.
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 0 to 2 each have their own branch. Kind 3 and any other value reach the field
        // call, which reads values as FieldColors and secondary as InteractionTracker.
        when (kind) {
            0 -> ComposableLambdaSet.Item(
                values as String,
                enabled,
                secondary as SectionState,
                modifier,
                body as Function3<*, *, *, *>,
                trailing as () -> Unit,
                composer,
                ChangeFlags.update(flags or 1),
            )
            1 -> ActionButtons.ActionButton(
                values as IconImage,
                secondary as () -> Unit,
                modifier,
                enabled,
                body as InteractionTracker,
                trailing as ActionColors,
                composer,
                ChangeFlags.update(flags or 1),
            )
            // The constructor stored body before the tracker, but this branch passes the tracker
            // (from trailing) before body, because the order here follows the callee's parameters
            // rather than the fields.
            2 -> Buttons.PaddedButton(
                values as () -> Unit,
                modifier,
                enabled,
                secondary as PaddingValues,
                trailing as InteractionTracker,
                body as Function3<*, *, *, *>,
                composer,
                ChangeFlags.update(flags or 1),
            )
            else -> Fields.Field(
                modifier,
                values as FieldColors,
                enabled,
                secondary as InteractionTracker,
                body as Function3<*, *, *, *>,
                trailing as Function3<*, *, *, *>,
                composer,
                ChangeFlags.update(flags or 1),
            )
        }
    }
}
