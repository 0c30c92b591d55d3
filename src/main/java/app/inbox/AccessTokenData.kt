/*
 * Holds an access token string together with a balance that is kept as text.
 */
package app.inbox

data class AccessTokenData(
    val accessToken: String,
    val balance: String
)
