/*
 * A two-argument callback whose behaviour is fixed by the index set at construction. Index 0 reads
 * a tag name and a Color and sends a ConversationTagCreated event. Index 1 and any other value
 * ignore both arguments and render an empty state, differing only in the EventDispatcher code (3
 * or 4) and the content state.
 */
package app.messages

import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.ui.compose3.renderEmptyState

class TagActionHandler(
    private val viewModel: AddContactViewModel,
    private val index: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(
        first: Any?,
        second: Any?
    ) {
        when(index) {
            0 -> {
                val name = first as String
                // The event carries color.value, the Color's packed value, rather than the Color
                // itself.
                val color = second as Color

                viewModel.onEvent(ContactsListAction.ConversationTagCreated(name, color.value))
            }
            1 -> {
                // remember keyed on viewModel keeps the same dispatcher across recompositions
                // until the view model changes.
                renderEmptyState(
                    lockIcon = remember(viewModel) { EventDispatcher(viewModel, 3) },
                    styleHeading = false,
                    heading = null,
                    body = null,
                    buttonText = null,
                    imageResource = null,
                    onButtonClick = null,
                    contentState = ContentState.emptyStateContent
                )
            }
            else -> {
                renderEmptyState(
                    lockIcon = remember(viewModel) { EventDispatcher(viewModel, 4) },
                    styleHeading = false,
                    heading = null,
                    body = null,
                    buttonText = null,
                    imageResource = null,
                    onButtonClick = null,
                    contentState = ContentState.secondaryEmptyStateContent
                )
            }
        }
    }
}
