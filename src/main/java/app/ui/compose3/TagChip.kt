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

/** A conversation's tag: its name on its colour (grey when the colour cannot be parsed). */
@Composable
fun ConversationTagChip(tag: ConversationTag) {
    val color = try {
        Color(AndroidColor.parseColor(tag.colorCode))
    } catch (e: Exception) {
        Color.Gray
    }
    Text(
        text = tag.name,
        modifier = Modifier.padding(end = 4.dp).background(color, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
        color = Color.White,
        fontSize = 12.sp,
    )
}
