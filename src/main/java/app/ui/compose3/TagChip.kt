@file:JvmName("TagChipKt")

package app.ui.compose3

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.inbox.ConversationTag

/** A conversation's tag: its name in its colour on a light tint of it (grey when the colour cannot be parsed), as the first commit's tag rows (app.calling.live.LazyListItem). */
@Composable
fun ConversationTagChip(tag: ConversationTag) {
    val color = try {
        Color(AndroidColor.parseColor(tag.colorCode))
    } catch (e: Exception) {
        Color.Gray
    }
    Text(
        text = tag.name,
        modifier = Modifier.padding(end = 4.dp).background(color.copy(alpha = 0.1f), RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
        color = color,
        fontSize = 12.sp,
    )
}
