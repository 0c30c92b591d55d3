package app.bridge

import app.flow.UserSettings
import app.network.api.CallApi
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.isSuccess
import java.io.File

/**
 * Downloads the recording at [url] into the app's cache (once per url) and gives its local path,
 * which the players load: the call log details', the call log list's and the transcript's.
 */
suspend fun Bridge.fetchConfig(url: String): Result<String> = runCatching {
    val cache = File((first as UserSettings).context.cacheDir, "recordings").apply { mkdirs() }
    val file = File(cache, "recording_" + Integer.toHexString(url.hashCode()))
    if (!file.exists()) {
        // A streamed recording is first resolved to its playable address (app.remote.ResolveStreamUrl).
        val source = app.remote.ResolveStreamUrl(this, url)().getOrThrow() ?: url
        val response = (second as CallApi).httpClient.get(source)
        check(response.status.isSuccess()) { "Recording not found: ${response.status}" }
        file.writeBytes(response.body<ByteArray>())
    }
    file.path
}
