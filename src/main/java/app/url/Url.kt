/*
 * Holds a URL's parsed parts, and as a data class it compares by value.
 */
package app.url

internal data class Url(
    val scheme: String,
    val authority: String?,
    val path: String,
    val normalizedPath: String,
    val isIp: Boolean,
)
