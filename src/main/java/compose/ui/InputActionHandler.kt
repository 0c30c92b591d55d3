/*
 * Single-argument callback that performs one of several actions on the c0_2 in alpha, chosen by
 * prior, with wrapped cast to the type each case expects. The cases register a dispose handler,
 * react to a selectable id, store layout coordinates, track focus, pass on a Boolean, handle a
 * copy key, or pass a t_2 to m. Cases 0 to 7 are explicit, and any other prior goes to the last
 * branch. Every case except 0 and 7 returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package compose.ui

import V.c0_2
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import V.s_2
import V.t_2
import android.view.KeyEvent
import kotlin.jvm.internal.Lambda as m_2
import libnames.*

class InputActionHandler(
    val alpha: c0_2,
    val prior: Int
) : m_2<Any>(1), Function1<Any?, Any> {
    override fun invoke(wrapped: Any?): Any {
        when (prior) {
            0 -> {
                // The value from onDispose is returned. On disposal, onRelease() runs before
                // hasFocus is set to false.
                return (wrapped as androidx.compose.runtime.DisposableEffectScope).onDispose {
                    alpha.onRelease()
                    alpha.hasFocus = false
                }
            }

            1 -> {
                // Casting to Number and then calling toLong accepts an Int 3 or a Long 3L as the
                // same id.
                val selectableId = (wrapped as Number).toLong()
                // The id is acted on only when it is among the registrar's subselections.
                if (alpha.selectionRegistrar.subselections.contains(selectableId)) {
                    alpha.n()
                    alpha.p()
                }
                return Unit
            }

            2 -> {
                val selectableId = (wrapped as Number).toLong()
                if (alpha.selectionRegistrar.subselections.contains(selectableId)) {
                    alpha.i()
                    alpha.m(null)
                }
                return Unit
            }

            3 -> {
                val selectableId = (wrapped as Number).toLong()
                // e() is called again before the end check instead of reusing selection. An id
                // that matches both start.c and end.c clears both n.value and o.value.
                val selection: t_2? = alpha.e()
                if (selection != null) {
                    val start: s_2? = selection.a
                    if (start != null && selectableId == start.c) {
                        alpha.n.value = null
                    }
                }
                val current: t_2? = alpha.e()
                if (current != null) {
                    val end: s_2? = current.b
                    if (end != null && selectableId == end.c) {
                        alpha.o.value = null
                    }
                }
                // p() runs for a subselection id whether or not anything was cleared.
                if (alpha.selectionRegistrar.subselections.contains(selectableId)) {
                    alpha.p()
                }
                return Unit
            }

            4 -> {
                val coordinates = wrapped as LayoutCoordinates?
                alpha.k = coordinates
                // The coordinates are stored in k on every call, but the position is recomputed
                // only when d() is true and e() is not null.
                if (alpha.d() && alpha.e() != null) {
                    // The position is the coordinates' position in the window. It is null when the
                    // coordinates are null.
                    val position: z0.c_2? = if (coordinates != null) {
                        coordinates.positionInWindow()
                    } else {
                        null
                    }
                    // Only refresh when the position actually moved.
                    if (alpha.j != position) {
                        alpha.j = position
                        alpha.n()
                        alpha.p()
                    }
                }
                return Unit
            }

            5 -> {
                val focusState = wrapped as FocusState
                val focused = focusState.isFocused
                // i() runs only when focus is lost while d() is true. In every case i.value is
                // then set from isFocused.
                if (!focused && alpha.d()) {
                    alpha.i()
                }
                alpha.i.value = focusState.isFocused
                return Unit
            }

            6 -> {
                alpha.l(wrapped as Boolean)
                return Unit
            }

            7 -> {
                val keyEvent: KeyEvent = (wrapped as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
                val handled: Boolean
                // Only a key that Q.e0_2.a.i maps to Q.Z.COPY calls b() and returns true. Every
                // other key returns false.
                if (Q.e0_2.a.i(keyEvent) == Q.Z.COPY) {
                    alpha.b()
                    handled = true
                } else {
                    handled = false
                }
                return handled
            }

            else -> {
                // A null wrapped is passed on to m unchanged.
                alpha.m(wrapped as t_2?)
                return Unit
            }
        }
    }
}
