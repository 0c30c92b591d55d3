/*
 * Draws one lazy list row from conversationList at the given position. For kind 0 the element is
 * shown as CRM details. Any other kind shows it as a rounded tag chip in the tag's own color.
 */
package app.calling.live

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.inbox.ConversationTag
import app.calling.CRMDetails as CrmDetails

class LazyListItem(private val itemKind: Int, private val conversationList: List<Any>): @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, itemPosition: Int) {

        when(itemKind){
            // The element must be a CrmDetails, or the cast throws a ClassCastException.
            0 -> DetailView(null, conversationList[itemPosition] as CrmDetails)
            else -> {
                val conversationTag = conversationList[itemPosition] as ConversationTag
                // Falls back to a default color when the tag's color code can't be parsed.
                val tagColor = try {
                        // parseColor accepts forms like "#RRGGBB" and throws for text it can't
                        // read.
                        Color(android.graphics.Color.parseColor(conversationTag.colorCode))
                    } catch (e: Exception) {
                        Color.c
                    }

                // The text uses the tag color at full strength, over a fill of the same color at
                // alpha 0.1. For example, "#FF0000" gives red text on a faint red chip.
                Text(
                    text = conversationTag.name,
                    modifier = Modifier
                        .background(
                            color = tagColor.copy(alpha = 0.1f),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = tagColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }


    }
}
