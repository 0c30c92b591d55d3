package app.data

import androidx.lifecycle.ViewModel
import app.inbox.ConversationListFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The conversation filter screen's state: the filter being edited, whether the second (tags) tab
 * is offered, and the screen's title.
 */
class ConversationFilterViewModel(
    val filterTitle: String = "",
    val filterSubtitle: String = "",
    showTags: Boolean = true,
) : ViewModel() {
    val filterState = MutableStateFlow(ConversationListFilter())
    val showSecondTab: StateFlow<Boolean> = MutableStateFlow(showTags)
    val tagQuery = MutableStateFlow("")
}
