package app.chat.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.cta.AlternateResponseClicked
import app.cta.CtaListener
import app.cta.CtaTone
import app.cta.Generated
import app.cta.RephraseLambdas
import app.cta.UpdateSelectedRephraseTone
import app.flow.UserSettings
import app.ui.compose.CustomSnackBar
import kotlinx.coroutines.flow.StateFlow

/**
 * The rephrase sheet (RephraseViewModel's; ChatComposables.RephraseSheet in the live call screen,
 * renderAttachmentPanel in the panel's preview): the title, the tones to pick from, the reply as
 * [uiState] holds it, the buttons to ask for another reply and to use it, the real-time tone
 * check's switch (the user's setting, as RephraseViewModel.isAvailable reads it; disabled while
 * [isLoading]), the last message of [status] (what LaunchStatusJob puts there: a CustomSnackBar,
 * null before one) and the feedback and close buttons. Tone picks and "Regenerate" go to
 * [onEvent] as the view model's events.
 */
@Composable
fun RephraseSheet(
    isLoading: Boolean,
    tones: List<CtaTone>,
    selectedTone: CtaTone,
    uiState: CtaListener,
    status: StateFlow<*>,
    onEvent: (Any?) -> Unit,
    onToggle: () -> Unit,
    onFeedback: () -> Unit,
    onDismiss: () -> Unit,
    onApply: () -> Unit,
) {
    val context = LocalContext.current
    val available by remember(context) { UserSettings(context).settingSlot11 }.collectAsState(true)
    val message = status.collectAsState().value as CustomSnackBar?
    val hasReply = uiState is Generated
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            RephraseLambdas.smallIconLambda.invoke(currentComposer, 0)
            Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                RephraseLambdas.titleLambda.invoke(currentComposer, 0)
            }
            TextButton(onClick = onDismiss) { RephraseLambdas.buttonLambda.invoke(this, currentComposer, 0) }
        }
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            tones.forEach { tone ->
                ChatComposables.renderEmojiOption(tone == selectedTone, true, tone) { onEvent(UpdateSelectedRephraseTone(tone)) }
            }
        }
        AnimatedContent(
            targetState = uiState,
            // The reply takes the height the rows leave (its states fill the size they are given).
            modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp),
            label = "rephrase_response_state",
        ) { state -> RephraseLambdas.infoLambda.invoke(this, state, currentComposer, 0) }
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
        ) {
            OutlinedButton(onClick = { onEvent(AlternateResponseClicked) }, enabled = hasReply) {
                RephraseLambdas.actionLambda.invoke(this, currentComposer, 0)
            }
            Button(onClick = onApply, enabled = hasReply) { RephraseLambdas.bodyLambda.invoke(this, currentComposer, 0) }
        }
        if (message != null) Text(message.title, Modifier.padding(horizontal = 16.dp))
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                RephraseLambdas.descriptionLambda.invoke(currentComposer, 0)
                RephraseLambdas.footerLambda.invoke(currentComposer, 0)
            }
            Switch(checked = available, onCheckedChange = { onToggle() }, enabled = !isLoading)
        }
        TextButton(onClick = onFeedback, modifier = Modifier.padding(horizontal = 8.dp)) {
            RephraseLambdas.contentLambda.invoke(this, currentComposer, 0)
        }
    }
}
