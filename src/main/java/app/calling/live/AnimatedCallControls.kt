/*
 * Lays out three call action buttons in one column and wires each to a bottom sheet. The top
 * button opens the info sheet, or shows a snackbar when the sheet is not available. The middle
 * button reports a selection and opens the options sheet. Confirming in the details sheet retries
 * through onRetry behind a progress overlay. The footer button hides the details sheet and closes
 * the screen. Each click handler is remembered under keys for the values it captures, so it is
 * rebuilt only when one of those values changes.
 */
package app.calling.live

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.calling.components.CallActionButton
import app.calling.components.CallDetailsSheet
import app.calling.components.ProgressOverlay
import app.calling.info.CallInfoSheet
import app.calling.options.CallOptionsSheet
import app.ui.LocalSnackbarHostState
import app.ui.sheet.rememberBottomSheetState
import kotlinx.coroutines.launch

@Composable
@Suppress("FunctionName", "LongParameterList")
public fun AnimatedVisibilityScope.AnimatedCallControls(
  modifier: Modifier,
  topBarStyle: CallActionButtonState,
  isExpanded: Boolean,
  isMuted: Boolean,
  title: String?,
  showSubtitle: Boolean,
  subtitle: String?,
  actionLabel: String?,
  bottomStyle: CallActionButtonState,
  onSelect: (Boolean) -> Unit,
  label: String,
  onAction: (Int) -> Unit,
  state: CallData,
  onToggle: (Int) -> Unit,
  onSwitch: (Int) -> Unit,
  onRetry: (String, String) -> Unit,
  footerStyle: CallActionButtonState,
  onClose: () -> Unit,
): Unit {
  val scope = rememberCoroutineScope()
  val snackbarHostState = LocalSnackbarHostState.current
  val context = LocalContext.current
  Column(modifier = modifier.padding(vertical = 12.dp).fillMaxWidth()) {
    val infoSheetState = rememberBottomSheetState()
    // The flags are part of the remember keys so that the closure never keeps stale values of
    // isExpanded or isMuted.
    val onTopBarClick: () -> Unit =
      remember(isExpanded, isMuted, scope, infoSheetState, snackbarHostState, context) {
        {
          // Only isExpanded=true with isMuted=false opens the sheet. Every other combination, such
          // as expanded and muted, shows the snackbar instead.
          if (isExpanded && !isMuted) {
            scope.launch { infoSheetState.show() }
          } else {
            scope.launch {
              snackbarHostState.showSnackbar(context.getString(R.string.call_info_unavailable))
            }
          }
        }
      }
    CallActionButton(topBarStyle, onTopBarClick)
    if (title != null) {
      // The subtitle reaches the sheet only when showSubtitle is true. For example,
      // showSubtitle=false passes null even when subtitle is set.
      val sheetSubtitle = if (showSubtitle) subtitle else null
      val onInfoDismiss: () -> Unit = remember(scope, infoSheetState) {
        { scope.launch { infoSheetState.hide() } }
      }
      CallInfoSheet(infoSheetState, sheetSubtitle, title, actionLabel, onInfoDismiss)
    }

    val optionsSheetState = rememberBottomSheetState()
    val onBottomClick: () -> Unit = remember(scope, optionsSheetState, onSelect) {
      {
        // onSelect(true) runs synchronously before the sheet's show is launched.
        onSelect(true)
        scope.launch { optionsSheetState.show() }
      }
    }
    CallActionButton(bottomStyle, onBottomClick)
    val onOptionsDismiss: () -> Unit = remember(scope, optionsSheetState) {
      { scope.launch { optionsSheetState.hide() } }
    }
    CallOptionsSheet(optionsSheetState, label, onAction, onOptionsDismiss)

    val detailsSheetState = rememberBottomSheetState()
    val showProgress = remember { mutableStateOf(false) }
    // showProgress is the same remembered state object on every recomposition, so it is not a key.
    // The flag is set before onRetry runs. It is cleared, and the sheet hidden, in a coroutine
    // launched after onRetry returns.
    val onConfirm: (String, String) -> Unit = remember(onRetry, scope, detailsSheetState) {
      { target, targetLabel ->
        showProgress.value = true
        onRetry(target, targetLabel)
        scope.launch {
          showProgress.value = false
          detailsSheetState.hide()
        }
      }
    }
    val onDetailsDismiss: () -> Unit = remember(scope, detailsSheetState) {
      { scope.launch { detailsSheetState.hide() } }
    }
    CallDetailsSheet(detailsSheetState, state, onToggle, onSwitch, onConfirm, onDetailsDismiss)
    ProgressOverlay(2132018470, showProgress.value)

    val onFooterClick: () -> Unit = remember(scope, onClose, detailsSheetState, onSelect) {
      {
        // The hide is launched without waiting, so onSelect(false) and onClose run before the
        // sheet has finished hiding.
        scope.launch { detailsSheetState.hide() }
        onSelect(false)
        onClose()
      }
    }
    CallActionButton(footerStyle, onFooterClick)
  }
}
