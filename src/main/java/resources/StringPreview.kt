package resources

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

// Parameterless composables reached through the library-name holders resources.StringResources
// (stringPreview) and app.ui.util.Preconditions (previewFallback), restarted by
// app.ui.compose.SnackBarPreviewLambda kinds 4 and 6; nothing in the tree draws them or builds those
// kinds, so the bodies are a reading of their names.

/** A string resource shown as text (the app's name). */
@Composable
fun StringPreview() {
    Text(stringResource(com.obvezo.justcall.R.string.app_name), Modifier.padding(16.dp))
}

/** What a preview shows when it has nothing to draw: an empty space. */
@Composable
fun PreviewFallback() {
    Spacer(Modifier.height(16.dp))
}
