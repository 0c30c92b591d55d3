package app.contacts

import androidx.compose.foundation.lazy.LazyListScope

/**
 * The contacts tab's list after a failed load (kind 2): no rows, only a scrollable list under the
 * pull-to-refresh, so that pulling loads again; the error itself shows in the snackbar.
 */
class ErrorListContent(val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
    }
}
