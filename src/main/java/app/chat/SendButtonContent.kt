/*
 * Send button for the chat input, split into two composable branches chosen by switchingField. A
 * non-zero instance crossfades on hasTextControls and builds a branch-0 instance with the same
 * viewModel and onSend for each state. Branch 0 takes that Boolean: true shows a round-capped
 * spinner, while false shows an accent circular button that passes the current query to onSend.
 */
package app.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import theme.AppColors

// switchingField 0 draws the crossfaded button for a given state, any other value hosts the crossfade.
class SendButtonContent(private val switchingField: Int, private val viewModel: ChatViewModel, val onSend: (String) -> Unit) {
  @Composable
  operator fun invoke(p1: Any?): Unit {
    when (switchingField) {
      0 -> {
        
        // The unchecked cast requires p1 to be a Boolean, as the crossfade branch passes; anything
        // else throws ClassCastException.
        val isInputEmpty = p1 as Boolean
        Box(modifier = Modifier.minimumInteractiveComponentSize(), contentAlignment = Alignment.Center) {
          if (isInputEmpty) {
            CircularProgressIndicator(modifier = Modifier.size(32.dp), color = AppColors.accent, strokeCap = StrokeCap.Round)
          }
          else {
            // The lambda is remembered with viewModel and onSend as keys, so it is rebuilt only
            // when either changes. The query is read when the button is clicked, not during
            // composition.
            val onClick = remember(viewModel, onSend) {
              {
                onSend(viewModel.query.value)
              }
            }
            IconButton(onClick = onClick, modifier = Modifier.clip(CircleShape).background(AppColors.accent, RectangleShape), ) {
              
            }
          }
        }
      }
      
      else -> {
        // The result is unused, so this line only throws if p1 is not an AnimatedVisibilityScope.
        p1 as AnimatedVisibilityScope
        
        // The label names this crossfade for tooling; each state change fades between spinner and
        // button.
        Crossfade(targetState = viewModel.hasTextControls.value, label = "sendMessageButton", ) { isInputEmpty ->
          SendButtonContent(0, viewModel, onSend)(isInputEmpty)
        }
      }
    }
  }
  
  
}
