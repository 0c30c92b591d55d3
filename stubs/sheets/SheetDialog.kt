// Stand-in for a bottom-sheet library's dialog (not found among the served libraries): a dialog
// whose content is one ComposeView (app.filter.DisposeHandler's kind 13 dismisses it and disposes it).
package sheets

import android.app.Dialog
import android.content.Context
import androidx.compose.ui.platform.ComposeView

class SheetDialog(context: Context) : Dialog(context) {
    @JvmField val composeView: ComposeView = ComposeView(context)

    init {
        setContentView(composeView)
    }
}
