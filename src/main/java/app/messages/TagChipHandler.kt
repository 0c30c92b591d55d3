package app.messages

import theme.AppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A three-argument composable callback whose role is set by index. Index 0 turns a tag id, name
 * and color into a ConversationTagEdited event. Index 1 draws a full-width row with a translucent
 * vertical gradient and rounded top corners, holding an option row built from the view model's
 * dialog state. Any other index shows the view model's nudge text in small type. The three
 * arguments are read only for index 0.
 */
class TagChipHandler(
    private val viewModel: AddContactViewModel,
    private val index: Int
) : @Composable (Any?, Any?, Any?) -> Unit {
    @Composable
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?
    ) {
        when(index) {
            0 -> {
                // The argument order is id, name, color, and any other types make these casts
                // throw ClassCastException.
                val conversationTagId = first as String
                val name = second as String
                val color = third as Color

                // As in tag creation, the color is sent as its packed value.
                viewModel.onEvent(ContactsListAction.ConversationTagEdited(
                    tagId = conversationTagId,
                    tagName = name,
                    tagColor = color.value)
                )
            }
            1 -> {
                // Both gradient ends are taken at 25% alpha, and only the top two corners are
                // rounded at 12dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    AppColors.NudgeGradientStart.copy(alpha = 0.25f),
                                    AppColors.NudgeGradientEnd.copy(alpha = 0.25f)
                                )
                            ),
                            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                        )
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // dialogState must hold a Marker whenever index 1 is shown, or this cast
                    // throws.
                    val action = viewModel.dialogState.value as Marker

                    // The fixed key "rephrase_message_nudge" identifies this row, and the other
                    // option settings are left null.
                    SelectableOptionRow(
                        options = action,
                        isEnabled = null,
                        trailingComposable = null,
                        switchIcon = null,
                        key = "rephrase_message_nudge",
                        toggleDetails = null,
                        contentState = ContentState.rephraseNudgeContent
                    )
                }
            }
            else -> {
                // nudgeText must hold a String here; a null or any other value makes the cast
                // throw.
                val content = viewModel.nudgeText.value as String

                // The 8dp end padding keeps the text clear of whatever follows it in the caller's
                // layout.
                Text(
                    text = content,
                    modifier = Modifier
                        .padding(end = 8.dp),
                    color = AppColors.NudgeText,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
