/*
 * Exception whose message is supplied directly through the constructor property.
 */
package app.download

data class FailedResponse(
    override val message: String,
) : Exception()
