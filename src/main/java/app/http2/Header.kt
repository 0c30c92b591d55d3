/*
 * Name and value pair describing one HTTP/2 header field.
 */
package app.http2

data class Header(
    val name: String,
    val value: String,
)
