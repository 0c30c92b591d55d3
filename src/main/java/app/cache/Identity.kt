package app.cache

/**
 * User identity.
 *
 * @property userId User identifier
 * @property deviceId Device identifier
 * @property userProperties Additional key-value properties about the user
 */
public data class Identity(
    val userId: String? = null,
    val deviceId: String? = null,
    val userProperties: Map<String, Any> = emptyMap(),
)
