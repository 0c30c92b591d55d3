/*
 * Content for an AnimatedVisibility block, drawn from ChatViewModel values and chosen by
 * switchingField. Branch 0 shows a tinted row holding a selectable option built from the current
 * uiEvent value. Any other value shows the counter as caption text. The scope parameter is not
 * used by either branch.
 */
package app.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import theme.AppColors
import app.ui.compose3.ComposeScreens

// switchingField 0 draws the rephrase nudge row, any other value the counter text.
class RephraseNudgeContent(private val switchingField: Int, private val viewModel: ChatViewModel) {
  @Composable
  operator fun invoke(p1: AnimatedVisibilityScope): Unit {
    when (switchingField) {
      0 -> {
        
        // The gradient runs left to right between the two theme colors, each at 25% alpha. It is
        // drawn in a shape rounded only on its top two corners at 12 dp, and the padding of 16 by
        // 12 dp sits inside that background.
        Row(modifier = Modifier.fillMaxWidth().background(Brush.horizontalGradient(listOf(AppColors.gradientStart.copy(alpha = 0.25f), AppColors.gradientEnd.copy(alpha = 0.25f))), RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)).padding(horizontal = 16.dp, vertical = 12.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically, ) {
          
          ComposeScreens.SelectableOptionRow(viewModel.uiEvent.value, contentDescription = "rephrase_message_nudge", ) {
          }
        }
        
      }
      
      else -> {
        
        // End padding alone keeps 8 dp between the counter text and anything placed after it.
        Text(text = viewModel.counter.value, modifier = Modifier.padding(end = 8.dp), color = AppColors.secondaryText, style = MaterialTheme.typography.caption, )
      }
    }
  }
  
  
}
