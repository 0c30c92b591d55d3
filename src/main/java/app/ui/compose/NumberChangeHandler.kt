/*
 * Adapts one callback to many value types. A ValueForwarder is built with a target and a kind, and
 * each invoke casts the incoming value to the type that kind expects. It may then wrap the value
 * in a command, field, input or screen event object, or take its label, before passing the result
 * to the target. The target's return value is discarded, and nothing changes after construction.
 */
package app.ui.compose

import commands.TextCommand
import common.FloatChange
import forms.FieldEdit
import forms.FieldEntry
import forms.FieldInput
import forms.FieldText
import forms.FieldUpdate
import forms.InputChange
import forms.InputEdit
import forms.InputEntry
import forms.InputText
import forms.InputUpdate
import model.Entry
import model.Item
import screen.EntryOpened
import screen.EntrySelected
import screen.Failure
import screen.ItemOpened
import screen.ItemSelected
import screen.TextReceived

import kotlin.jvm.functions.Function1

/** Converts the incoming value according to [kind] and hands it to [target]. */
class ValueForwarder(target: Function1<Any?, Any?>, kind: Int) : Function1<Any?, Any?> {
    /**
     * Chooses the branch in invoke: 0 through 28 each have their own branch, and every other
     * value, negative ones included, takes the Entry branch.
     */
    @JvmField
    val kind: Int = kind

    @JvmField
    val target: Function1<Any?, Any?> = target

    /**
     * Each branch casts value to the type its kind expects, so a value of any other type throws
     * ClassCastException. The return is always Unit.
     */
    override fun invoke(value: Any?): Any? {
        // A null value fails every cast here, since each one targets a non-null type.
        when (kind) {
            // Kinds 0 and 2 both forward the String unchanged, while kind 1 wraps it in
            // TextCommand.
            0 -> {
                val s = value as String
                target.invoke(s)
                return Unit
            }
            1 -> {
                val s = value as String
                target.invoke(TextCommand(s))
                return Unit
            }
            2 -> {
                val s = value as String
                target.invoke(s)
                return Unit
            }
            3 -> {
                // Example: kind 3 with 'a' forwards the one-character String "a".
                val s = (value as Char).toString()
                target.invoke(s)
                return Unit
            }
            4 -> {
                // Kinds 4, 5 and 6 forward the Float unchanged, and kind 7 wraps it in
                // FloatChange.
                val f = value as Float
                target.invoke(f)
                return Unit
            }
            5 -> {
                val f = value as Float
                target.invoke(f)
                return Unit
            }
            6 -> {
                val f = value as Float
                target.invoke(f)
                return Unit
            }
            7 -> {
                val floatValue = value as Float
                target.invoke(FloatChange(floatValue))
                return Unit
            }
            8 -> {
                // Kinds 8 through 17 each wrap the String in a different field or input type.
                val s = value as String
                target.invoke(FieldInput(s))
                return Unit
            }
            9 -> {
                val s = value as String
                target.invoke(FieldEdit(s))
                return Unit
            }
            10 -> {
                val s = value as String
                target.invoke(FieldUpdate(s))
                return Unit
            }
            11 -> {
                val s = value as String
                target.invoke(FieldEntry(s))
                return Unit
            }
            12 -> {
                val s = value as String
                target.invoke(FieldText(s))
                return Unit
            }
            13 -> {
                val s = value as String
                target.invoke(InputChange(s))
                return Unit
            }
            14 -> {
                val s = value as String
                target.invoke(InputEdit(s))
                return Unit
            }
            15 -> {
                val s = value as String
                target.invoke(InputUpdate(s))
                return Unit
            }
            16 -> {
                val s = value as String
                target.invoke(InputEntry(s))
                return Unit
            }
            17 -> {
                val s = value as String
                target.invoke(InputText(s))
                return Unit
            }
            18 -> {
                // Kind 18 wraps the String in TextReceived.
                val s = value as String
                target.invoke(TextReceived(s))
                return Unit
            }
            19 -> {
                // Kinds 19, 22 and 26 all wrap a Throwable in Failure, so the error reaches the
                // target as a value and invoke itself does not throw it.
                val e = value as Throwable
                target.invoke(Failure(e))
                return Unit
            }
            20 -> {
                // Item kinds: 20 and 24 send ItemSelected, 23 sends ItemOpened, and 21 and 25 send
                // only the item's label.
                val item = value as Item
                target.invoke(ItemSelected(item))
                return Unit
            }
            21 -> {
                val item = value as Item
                target.invoke(item.label)
                return Unit
            }
            22 -> {
                val e = value as Throwable
                target.invoke(Failure(e))
                return Unit
            }
            23 -> {
                val item = value as Item
                target.invoke(ItemOpened(item))
                return Unit
            }
            24 -> {
                val item = value as Item
                target.invoke(ItemSelected(item))
                return Unit
            }
            25 -> {
                val item = value as Item
                target.invoke(item.label)
                return Unit
            }
            26 -> {
                val e = value as Throwable
                target.invoke(Failure(e))
                return Unit
            }
            27 -> {
                // Entry kinds: 27 sends EntryOpened, 28 sends EntrySelected, and any other kind
                // sends the entry's label.
                val entry = value as Entry
                target.invoke(EntryOpened(entry))
                return Unit
            }
            28 -> {
                val entry = value as Entry
                target.invoke(EntrySelected(entry))
                return Unit
            }
            else -> {
                val entry = value as Entry
                target.invoke(entry.label)
                return Unit
            }
        }
    }
}
