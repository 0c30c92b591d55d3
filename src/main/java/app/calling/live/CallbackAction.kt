/*
 * Packs three separate actions into one Function0 object. Each constructor stores its arguments in
 * shared fields and sets mode, and invoke switches on mode and casts the fields back to the types
 * that constructor stored. The fields have no fixed meaning of their own: source is a State in
 * mode 0, a CallActionResult in mode 1 and a DialogHost in mode 2. A change to one constructor's
 * field layout must therefore be matched in its invoke branch, or the casts fail at runtime.
 */
package app.calling.live

import android.content.Context
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.actions.ScopedAction
import app.callaction.CallActionEvent
import app.callaction.CallActionIdle
import app.callaction.CallActionMessage
import app.callaction.CallActionResult
import app.callaction.CallEventClose
import app.callaction.CallEventFailure
import app.callaction.CallEventSuccess
import app.callaction.ShowFailureTask
import app.callaction.ShowSuccessTask
import app.dialog.DialogConfirmAction
import app.dialog.DialogHost
import app.dialog.DialogRequest
import app.dialog.SnackbarMessageTask
import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import libnames.*

internal class CallbackAction : Function0<Unit> {
  // Set once by each constructor to 0, 1 or 2 and read by invoke to pick the branch; any value
  // other than 0 or 1 takes the last branch.
  val mode: Int
  val source: Any?
  val onDone: Any?
  val scope: CoroutineScope
  val target: Any?
  val extra: Function0<Unit>
  val context: Any?

  constructor(
    state: State<Any?>,
    onSelected: Function1<Any?, Unit>,
    scope: CoroutineScope,
    onFinished: Function0<Unit>,
    handled: MutableState<Boolean>,
    sheetState: BottomSheetState
  ) {
    mode = 0
    source = state
    onDone = onSelected
    this.scope = scope
    extra = onFinished
    target = handled
    context = sheetState
  }

  constructor(
    result: CallActionResult,
    context: Context,
    onMessage: Function2<String, String, Unit>,
    scope: CoroutineScope,
    onClose: Function0<Unit>,
    sheetState: androidx.compose.material3.SnackbarHostState
  ) {
    mode = 1
    source = result
    target = context
    onDone = onMessage
    this.scope = scope
    extra = onClose
    this.context = sheetState
  }

  constructor(
    scope: CoroutineScope,
    dialogHost: DialogHost,
    permissionState: h0.Q0_2,
    snackbarHostState: SnackbarHostState,
    onConfirm: Function0<Unit>,
    context: Context
  ) {
    mode = 2
    this.scope = scope
    source = dialogHost
    target = permissionState
    onDone = snackbarHostState
    extra = onConfirm
    this.context = context
  }

  @Suppress("UNCHECKED_CAST")
  override operator fun invoke() {
    when (mode) {
      0 -> {
        // A null state value makes the action do nothing. Otherwise handled is set to true before
        // onSelected runs, and extra runs right after the sheet task is launched, without waiting
        // for that task to finish.
        val value = (source as State<*>).value
        if (value != null) {
          (target as MutableState<Boolean>).value = true
          (onDone as Function1<Any?, Unit>).invoke(value)
          scope.launch(block = SheetStateTask(context as BottomSheetState))
          extra.invoke()
        }
      }
      1 -> {
        val result = source as CallActionResult
        // Idle results do nothing. A message result is passed to onMessage with a string resource
        // as the first argument and the message text as the second.
        if (result !is CallActionIdle) {
          val ctx = target as Context
          if (result is CallActionMessage) {
            val str = ctx.getString(2132018462)
            (onDone as Function2<String, String, Unit>).invoke(str, result.message)
          } else {
            if (result !is CallActionEvent) {
              // A result type other than idle, message or event, or an event other than success,
              // failure or close, throws NoWhenBranchMatchedException.
              throw NoWhenBranchMatchedException()
            }
            val event = result.event
            // This branch casts context to the material3 SnackbarHostState, while the last branch
            // casts onDone to the material one, each matching what its constructor stored.
            val sheetState = context as androidx.compose.material3.SnackbarHostState
            if (event == CallEventSuccess) {
              scope.launch(block = ShowSuccessTask(sheetState, ctx))
            } else if (event == CallEventFailure) {
              scope.launch(block = ShowFailureTask(sheetState, ctx))
            } else {
              if (event != CallEventClose) {
                throw NoWhenBranchMatchedException()
              }
              extra.invoke()
            }
          }
        }
      }
      else -> {
        // When this check on the permission state returns true, a snackbar message task is
        // launched. Otherwise a dialog is shown whose confirm action wraps extra and the context,
        // with a ScopedAction on the snackbar host state as its second action.
        val granted = app.ui.compose3.G_2.v(target as androidx.compose.runtime.State<*>)
        val snackbarHostState = onDone as SnackbarHostState
        if (granted) {
          scope.launch(block = SnackbarMessageTask(snackbarHostState))
        } else {
          val request = DialogRequest(
            DialogConfirmAction(extra, context as Context, 0),
            ScopedAction(14, scope, snackbarHostState),
            true
          )
          (source as DialogHost).show(request)
        }
      }
    }
  }
}
