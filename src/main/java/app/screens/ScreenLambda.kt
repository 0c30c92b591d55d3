/*
 * A single function object whose integer id picks one of eleven bodies. Two are text handlers that
 * cancel the stored coroutine job and launch a new one. One registers two login routes on a
 * navigation graph and one tracks @-mentions in a text field. Most of the rest fill a LazyList
 * with rows, and one registers a download-complete receiver and returns a disposer. The four
 * constructors differ only in parameter order and types and all fill the same four untyped slots.
 * Each branch casts those slots back to the types its caller passed, so a mismatch between id and
 * arguments fails with ClassCastException only when invoked.
 */
package app.screens

import android.content.Context
import android.content.IntentFilter
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.auth.AuthViewModel
import app.common.ForgotPasswordContent
import app.ui.compose.LabelContent as SectionHeader
import app.cta.CtaListener
import app.cta.CtaTone
import app.filter.DisposeHandler
import app.items.SelectableItemContent
import app.keys.KeySelector
import app.calling.live.SelectableListContent
import app.notes.NotesViewModel
import app.notesync.UpdateNoteTask
import app.player2.DownloadCompleteReceiver
import app.profile.ShowErrorMessage
import app.list.LazyItemContent as RowContent
import app.state.Loaded
import app.pullrefresh.BottomSheetState as TagActions
import app.ui.MessageHost
import app.util.ItemKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import libnames.*
import app.screens.DirectMessageDraftViewModel as SearchViewModel
import app.screens.IndexedNoopLambda as ItemContentType

/**
 * Shared lambda used by several screens; [id] selects which body runs.
 */
class ScreenLambda : (Any?) -> Any? {
    /**
     * Set once and read on every invoke; any value outside 0 to 9 falls through to the last
     * branch.
     */
    val id: Int
    /**
     * What each slot means depends on id: third is a CoroutineScope for ids 0, 3 and 4 but a
     * Context for id 8.
     */
    val third: Any?
    val first: Any?
    val second: Any?
    val fourth: Any?

    constructor(id: Int, first: MutableState<*>, second: MutableState<*>, third: Any?, fourth: Any?) {
        this.id = id
        this.third = third
        this.first = first
        this.second = second
        this.fourth = fourth
    }

    /**
     * Argument order here is first, scope, second, view model, id; the parameter names route each
     * argument to its slot, so callers must keep this order.
     */
    constructor(first: MutableState<*>, third: CoroutineScope, second: MutableState<*>, fourth: ViewModel, id: Int) {
        this.id = id
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
    }

    /**
     * The distinct parameter types and positions keep the four overloads resolvable.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, first: MutableState<*>, id: Int) {
        this.id = id
        this.second = second
        this.third = third
        this.fourth = fourth
        this.first = first
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, id: Int) {
        this.id = id
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Every branch returns Unit except id 8.
        when (id) {
            0 -> {
                // Search handler. If "a" and then "ab" arrive within a second, the "a" job is
                // cancelled during its delay, so only SearchQueryChanged("ab") reaches the view
                // model.
                val s = p1 as String
                (second as MutableState<String>).value = s
                val b = first as MutableState<Job?>
                val value = b.value
                // Without this cancel, an older query could still send its event after a newer
                // one.
                value?.cancel(null)
                val e = fourth as SearchViewModel
                b.value = (third as CoroutineScope).launch {
                    // Non-blank queries are debounced before reaching the view model.
                    if (!s.isBlank()) {
                        delay(1000L)
                    }
                    // A blank query skips the delay and is sent at once.
                    e.onEvent(SearchQueryChanged(s))
                }
                return Unit
            }
            1 -> {
                // Adds "login_home", built from the view model, login state, a callback and the
                // controller, and "forgot_password", built from the view model and controller.
                val builder = p1 as NavGraphBuilder
                val c = second as LoginScreenState
                val e = fourth as NavHostController
                val b = first as AuthViewModel
                val d = third as Function1<*, *>
                val loginHome = LoginHomeContent(b, c, d, e)
                builder.composable("login_home", content = p0.a_2(loginHome, true, -181556426))
                val forgotPassword = ForgotPasswordContent(3, b, e)
                builder.composable("forgot_password", content = p0.a_2(forgotPassword, true, -1278300755))
                return Unit
            }
            2 -> {
                // Adds one header per map entry, followed by one row per element of that entry's
                // list. An empty list still yields its header with zero rows, and section order
                // follows the map's iteration order.
                val scope = p1 as LazyListScope
                for (entry in ((second as Loaded).data as Map<*, *>).entries) {
                    val key = entry.key as String
                    val value = entry.value as List<*>
                    val header = SectionHeader(key, 6)
                    scope.item(content = p0.a_2(header, true, -104400351))
                    val size = value.size
                    val contentType = ItemContentType(5, value)
                    val d = third as CoroutineScope
                    val e = fourth as TagActions
                    val b = first as MutableState<*>
                    val itemContent = SelectableListContent(value, key, d, e, b, 0)
                    val content = p0.a_2(itemContent, true, -632812321)
                    // A null key makes the LazyList key rows by position.
                    scope.items(size, null, contentType, content)
                }
                return Unit
            }
            3 -> {
                // Sets the flag in first to true and the label in second to "Save", then shows s
                // through the message host in a new coroutine. Unlike ids 0 and 4, this job is
                // neither kept nor cancelled.
                val s = p1 as String
                (first as MutableState<Boolean>).value = true
                (second as MutableState<String>).value = "Save"
                val e = fourth as MessageHost
                val task = ShowErrorMessage(e, s, null)
                (third as CoroutineScope).launch(block = task)
                return Unit
            }
            4 -> {
                // Uses the same cancel-then-relaunch pattern as id 0 but with no delay, so each
                // change starts an update at once and drops the previous one.
                val s = p1 as String
                (second as MutableState<String>).value = s
                val b = first as MutableState<Job?>
                val value = b.value
                value?.cancel(null)
                val e = fourth as NotesViewModel
                val task = UpdateNoteTask(null, s, e)
                b.value = (third as CoroutineScope).launch(block = task)
                return Unit
            }
            5 -> {
                // A trailing '@' turns mention tracking on and a trailing space turns it off. Any
                // other last character leaves the flag as it was.
                val textFieldValue = p1 as TextFieldValue
                val a = textFieldValue.annotatedString
                val s = a.text
                var s2: String? = null
                val character = s.lastOrNull()
                val b = first as MutableState<Boolean>
                if (character == '@') {
                    b.value = true
                } else if (character == ' ') {
                    b.value = false
                }
                // While tracking is on, the text is split on runs of whitespace and the helpers'
                // result goes to second. Otherwise second becomes null. For "hi @jo" tracking
                // stays on, and typing a space after it resets second to null.
                if (b.value) {
                    val s3 = a.text
                    val s4 = Dd.p_2.M0(Regex("\\s+").split(s3, 0)) as String?
                    if (s4 != null) {
                        s2 = Zd.o_2.P0(s4, "@")
                    }
                }
                (second as MutableState<String?>).value = s2
                (fourth as MutableState<TextFieldValue>).value = textFieldValue
                // Deleting the '@' with backspace leaves tracking on, so only fully empty text
                // turns it off and clears the list in third.
                if (a.text.length == 0) {
                    b.value = false
                    (third as MutableList<*>).clear()
                }
                return Unit
            }
            6 -> {
                // Adds one position-keyed row per element of second; that list is handed to the
                // row content twice.
                val scope = p1 as LazyListScope
                val c = second as List<*>
                val size = c.size
                val contentType = ItemContentType(21, c)
                val e = fourth as Function1<*, *>
                val b = first as MutableState<*>
                val d = third as Function1<*, *>
                val itemContent = SelectableListContent(c, d, e, c, b, 3)
                val content = p0.a_2(itemContent, true, -1091073711)
                scope.items(size, null, contentType, content)
                return Unit
            }
            7 -> {
                // Adds one row per element of first, with the tone in second and the listener in
                // third.
                val scope = p1 as LazyListScope
                val b = first as List<*>
                val size = b.size
                val contentType = ItemContentType(22, b)
                val d = third as CtaListener
                val e = fourth as Function1<*, *>
                val c = second as CtaTone
                val rowContent = RowContent(b, c, d, e, 2)
                val content = p0.a_2(rowContent, true, -632812321)
                scope.items(size, null, contentType, content)
                return Unit
            }
            8 -> {
                // Builds a receiver from the context, the URI state and both flags, and registers
                // it on the context in third. It returns a DisposeHandler holding the same context
                // and receiver, the only non-Unit result.
                val filter = IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
                val c = second as MutableState<Boolean>
                val e = fourth as MutableState<Boolean>
                val d = third as Context
                val b = first as MutableState<android.net.Uri?>
                val receiver = DownloadCompleteReceiver(d, b, c, e, 0)
                // An exported receiver can get broadcasts sent from other processes, such as the
                // system download service.
                ContextCompat.registerReceiver(d, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
                return DisposeHandler(26, d, receiver)
            }
            9 -> {
                // Adds rows over the loaded list in third, keyed by position, passing both states
                // and the context.
                val scope = p1 as LazyListScope
                val a = (third as Loaded).data as List<*>
                val size = a.size
                val contentType = ItemContentType(23, a)
                val b = first as MutableState<*>
                val c = second as MutableState<*>
                val e = fourth as Context
                val rowContent = RowContent(a, b, c, e, 3)
                val content = p0.a_2(rowContent, true, -632812321)
                scope.items(size, null, contentType, content)
                return Unit
            }
            else -> {
                // Runs for any other id. This is the only branch that supplies keys, derived from
                // each element through the key selector, so item state follows an element rather
                // than its position in the loaded list.
                val scope = p1 as LazyListScope
                val a = (first as Loaded).data as List<*>
                val keySelector = KeySelector(2)
                val size = a.size
                val key = ItemKey(14, keySelector, a)
                val contentType = ItemContentType(24, a)
                val d = third as Function1<*, *>
                val e = fourth as Function1<*, *>
                val c = second as Function1<*, *>
                val itemContent = SelectableItemContent(a, c, d, e, 1)
                val content = p0.a_2(itemContent, true, -632812321)
                scope.items(size, key, contentType, content)
                return Unit
            }
        }
    }
}
