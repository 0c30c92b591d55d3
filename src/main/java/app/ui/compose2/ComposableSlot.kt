/*
 * Holds four captured arguments and flags so one of seven composables can be called again with a
 * Composer. The kind picks the branch in invoke, which casts each untyped field back to the type
 * that branch expects. The fields are slots rather than roles: kind 5 keeps the typography in
 * modifier, and kind 6 keeps the sheet anchor there. Kinds 1 to 3 have no typed constructor and
 * are built through the flags-first constructor with an explicit kind.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.flags.ChangeFlags
import app.compose.util.ComposableBlock
import app.design.DesignColors
import app.design.DesignShapes
import app.design.DesignTheme
import app.design.DesignTypography
import app.design.Dialogs
import app.design.SheetModel
import app.design.Surfaces
import app.options.OptionList
import app.scope.SheetAnchor
import app.support.TeamPresence
import app.widget.SelectionModel
import app.widget.Widgets
import app.window.DialogSpec
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceStateV2
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceState
import kotlin.jvm.internal.Lambda
import libnames.*

/**
 * Recomposition callback for composables with four captured arguments;
 * [kind] selects which composable is called again.
 */
class ComposableSlot private constructor(
    val kind: Int,
    val modifier: Any?,
    val state: Any?,
    val callback: Any?,
    val values: Any?,
    val flags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // Because modifier is typed Modifier here, this constructor fits only kinds that read that
    // slot as a Modifier, namely 0 to 4. Note that flags comes first here, unlike in the primary
    // constructor.
    constructor(flags: Int, kind: Int, modifier: Modifier, state: Any?, callback: Any?, values: Any?) :
        this(kind, modifier, state, callback, values, flags)

    constructor(state: PickerState, onDismiss: () -> Unit, modifier: Modifier, onSelect: Function1<*, *>, flags: Int) :
        this(0, modifier, state, onDismiss, onSelect, flags)

    // Colors go to state, shapes to callback and typography to modifier, matching the casts in
    // branch 5.
    constructor(colors: DesignColors, shapes: DesignShapes, typography: DesignTypography, content: ComposableBlock, flags: Int) :
        this(5, typography, colors, shapes, content, flags)

    constructor(onDismiss: () -> Unit, modifier: Modifier, spec: DialogSpec, content: ComposableBlock, flags: Int) :
        this(4, modifier, spec, onDismiss, content, flags)

    constructor(onDismiss: () -> Unit, model: SheetModel, anchor: SheetAnchor, content: ComposableBlock, flags: Int) :
        this(6, anchor, model, onDismiss, content, flags)

    // The changed argument is not used. Every branch passes the stored flags, with bit 0 set,
    // through ChangeFlags.update.
    override fun invoke(composer: Composer, changed: Int) {
        // Every value not listed, including 6, takes the sheet branch, where modifier must hold a
        // SheetAnchor. So a kind outside 0 to 6 given to the generic constructor fails that cast.
        when (kind) {
            0 -> ComposableLambdaSet.Picker(
                state as PickerState,
                callback as () -> Unit,
                modifier as Modifier,
                values as Function1<*, *>,
                composer,
                ChangeFlags.update(flags or 1),
            )
            // Kind 1 keeps a String in callback, so the slot name says nothing about its type
            // here.
            1 -> TeamPresence.Header(
                modifier as Modifier,
                state as TeamPresenceState,
                callback as String,
                values as ExpandedTeamPresenceStateV2,
                composer,
                ChangeFlags.update(flags or 1),
            )
            2 -> Widgets.Selectable(
                modifier as Modifier,
                state as SelectionModel,
                callback as Function1<*, *>,
                values as ComposableBlock,
                composer,
                ChangeFlags.update(flags or 1),
            )
            // Kind 3 reads state as an OptionList and callback as a one-argument function before
            // passing all four slots on.
            3 -> io.sentry.config.a_2.m(
                modifier as Modifier,
                state as OptionList,
                callback as Function1<*, *>,
                values as ComposableBlock,
                composer,
                ChangeFlags.update(flags or 1),
            )
            4 -> Dialogs.Dialog(
                callback as () -> Unit,
                modifier as Modifier,
                state as DialogSpec,
                values as ComposableBlock,
                composer,
                ChangeFlags.update(flags or 1),
            )
            5 -> DesignTheme.Apply(
                state as DesignColors,
                callback as DesignShapes,
                modifier as DesignTypography,
                values as ComposableBlock,
                composer,
                ChangeFlags.update(flags or 1),
            )
            else -> Surfaces.Sheet(
                callback as () -> Unit,
                state as SheetModel,
                modifier as SheetAnchor,
                values as ComposableBlock,
                composer,
                ChangeFlags.update(flags or 1),
            )
        }
    }
}
