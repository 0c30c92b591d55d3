/*
 * Returns a playable URL: a URL containing "stream" or "relay.example" is resolved through
 * getStreamingUrl, and any other URL is returned unchanged without a network call.
 */
package app.remote

import app.bridge.Bridge
import app.calls2.ChatUtils

class ResolveStreamUrl(private val services: Bridge, private val url: String) {
    suspend operator fun invoke(): Result<String?> {
        val needsResolution = url.contains("stream") || url.contains("relay.example")
        if (!needsResolution) return Result.success(url)
        val result = services.secondary.getStreamingUrl(url)
        if (result.isFailure) return ChatUtils.requestFailure()
        val resp = result.getOrThrow()
        // A success status with a null or blank streamingUrl still counts as a failure.
        return if (resp.status == "success" && !resp.streamingUrl.isNullOrBlank()) Result.success(resp.streamingUrl) else ChatUtils.failure(null)
    }
}
