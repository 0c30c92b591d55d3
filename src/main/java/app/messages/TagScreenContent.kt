/*
 * Renders one of two screens from a single class: the call tags screen (mode 0) or the saved
 * replies screen (mode 1). Each constructor fixes the mode and stores its arguments in shared
 * fields typed Any?, so one field holds a different kind of value in each mode. The invoke
 * operator branches on the mode, casts the fields back to the types that constructor stored, and
 * wires them into TagsScreen or into SavedRepliesScreen and its dialogs.
 */
package app.messages

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.calllogs.LoadingDialog
import app.calls2.TagsScreen
import app.calls2.observeState
import app.display.ListDisplayMode
import app.media.SavedRepliesScreen
import app.reply.send.SavedReplyViewModel
import app.session.SessionManager
import app.theme.DialogContainerColor
import app.theme.DialogTextColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TagScreenContent {
  constructor(onTagSelected: (String?) -> Unit, tags: List<CallTag>,
              selectedIds: Set<String>,
              scope: CoroutineScope, session: SessionManager,
              navController: NavHostController,
              onTagClick: (CallTag) -> Unit,
              onDelete: (CallTag) -> Unit
  ) {
    // In tags mode the scope lands in state, the session in query, onTagClick in viewModel and
    // onDelete in onClose, and the else branch of invoke casts them back.
    this.mode = 0
    this.onTagSelected = onTagSelected
    this.items = tags
    this.selection = selectedIds
    this.state = scope
    this.query = session
    this.navController = navController
    this.viewModel = onTagClick
    this.onClose = onDelete
  }

  constructor(
    viewModel: SavedReplyViewModel,
    onTagSelected: (String?) -> Unit,
    navController: NavHostController,
    onClose: () -> Unit,
    items: () -> Unit,
    selection: MutableState<String>,
    state: MutableState<ListDisplayMode>,
    query: MutableState<String>
  ) {
    // In saved replies mode every field keeps the argument with the same name.
    this.mode = 1
    this.viewModel = viewModel
    this.onTagSelected = onTagSelected
    this.navController = navController
    this.onClose = onClose
    this.items = items
    this.selection = selection
    this.state = state
    this.query = query
  }

  // Selects the screen this content renders; set by the constructor that was used.
  private val mode: Int
  private val onTagSelected: (String?) -> Unit
  /**
   * Holds a (CallTag) -> Unit in tags mode and a () -> Unit in saved replies mode.
   */
  private val onClose: Any?
  private val viewModel: Any?
  private val navController: NavHostController
  /**
   * These four hold the tag list, id set, scope and session in tags mode, or a callback and three
   * MutableStates in saved replies mode; a cast in invoke that disagrees with the constructor can
   * throw ClassCastException.
   */
  private val items: Any?
  private val selection: Any?
  private val state: Any?
  private val query: Any?

  @Composable
  operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    if (mode == 1) {
      val viewModel = viewModel as SavedReplyViewModel
      val isSearchActive = viewModel.isSearchActive.observeState()
      val isLoading = viewModel.isLoading.observeState()
      val isRefreshing = viewModel.isRefreshing.observeState()
      val hasSelection = viewModel.hasSelection.observeState()
      val searchQuery = viewModel.searchQuery.observeState()
      val onTagSelected = onTagSelected
      val navController = navController
      // Keyed on Unit, so event collection starts once when this screen enters composition and is
      // cancelled when it leaves, not on each recomposition.
      LaunchedEffect(Unit) {
        viewModel.collectEvents(onTagSelected, navController)
      }
      val progressMessage = viewModel.progressMessage.value
      // A non-null progress message shows a loading dialog with that text; its dismiss callback
      // does nothing.
      if (progressMessage != null) {
        LoadingDialog({}) { Text(progressMessage) }
      }
      val confirmMessage = viewModel.confirmMessage.value
      if (confirmMessage != null) {
        // OK passes the pending message to confirm, while Cancel and an outside dismissal both
        // call dismissConfirmation.
        AlertDialog(
          onDismissRequest = { viewModel.dismissConfirmation() },
          confirmButton = {
            TextButton(onClick = { viewModel.confirm(confirmMessage) }) { Text("OK") }
          },
          dismissButton = {
            TextButton(onClick = { viewModel.dismissConfirmation() }) { Text("Cancel") }
          },
          text = { Text("Are you sure?") },
          shape = RoundedCornerShape(4),
          containerColor = DialogContainerColor,
          textContentColor = DialogTextColor
        )
      }
      if (viewModel.isBusy.value) {
        LoadingDialog({}) { CircularProgressIndicator() }
      }
      val onClose = onClose as () -> Unit
      val items = items as () -> Unit
      // Arguments are positional; the selection flag is true for any selected value but "all", and
      // the last callback clears the view-model selection before running the items callback.
      SavedRepliesScreen(
        searchQuery.value,
        { viewModel.onSearchQueryChange(it) },
        isLoading.value,
        isRefreshing.value,
        hasSelection.value,
        (selection as MutableState<String>).value != "all",
        isSearchActive.value,
        { viewModel.onManageTagsClick(navController) },
        (state as MutableState<ListDisplayMode>).value,
        (query as MutableState<String>).value,
        onClose,
        { viewModel.onAddClick(navController) },
        { viewModel.onReplyClick(it) },
        { viewModel.onReplyEdit(it, navController) },
        { viewModel.onReplyDelete(it) },
        { viewModel.clearSelection(); items() }
      )
    }
    else
    {
      val onTagSelected = onTagSelected
      // Runs once when the screen enters composition and reports no selected tag by passing null.
      LaunchedEffect(Unit) {
        onTagSelected(null)
      }

      val coroutineScope = state as CoroutineScope
      val session = query as SessionManager
      val navController = navController
      val onTagClick = viewModel as (CallTag) -> Unit
      // The first callback launches sessionAwaitCoroutine in the stored scope rather than a
      // composition scope; the second opens add_tag with no arguments, the third any route it is
      // given.
      TagsScreen(
        items as List<CallTag>,
        selection as Set<String>,
        { coroutineScope.launch { sessionAwaitCoroutine(session) } },
        { navController.navigate("add_tag") },
        { route: String -> navController.navigate(route) },
        { tag: CallTag -> onTagClick(tag) },
        onClose as (CallTag) -> Unit
      )
    }
  }
}
