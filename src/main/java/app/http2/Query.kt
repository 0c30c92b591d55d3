/*
 * Name and value pair describing one URL query parameter.
 */
package app.http2

data class Query(
    val name: String,
    val value: String,
)
