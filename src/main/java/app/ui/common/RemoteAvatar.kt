package app.ui.common

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage

/**
 * A list row's avatar (the team list's, FormBodyFactory.TeamContactRow): the picture at [url] in a
 * circle, by Coil; [fallback] (the initials) while it loads, when it fails and when there is no url.
 */
@Composable
fun RemoteAvatar(url: String?, fallback: @Composable () -> Unit) {
    if (url.isNullOrBlank()) {
        fallback()
    } else {
        SubcomposeAsyncImage(model = url, contentDescription = null, modifier = Modifier.size(36.dp).clip(CircleShape),
            loading = { fallback() }, error = { fallback() })
    }
}
