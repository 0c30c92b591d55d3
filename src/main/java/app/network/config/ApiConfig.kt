package app.network.config

/**
 * The backend's two base URLs. Each comes from a setting, read on every access: the system
 * property `api.baseUrl` (or the environment variable `API_BASE_URL`) and `api.jcBaseUrl` (or
 * `API_JC_BASE_URL`); without the second, both point at the first. Runs and tests set them to the
 * backend replacement on this machine.
 */
object ApiConfig {
    val baseUrl: String
        get() = setting("api.baseUrl", "API_BASE_URL")
            ?: error("No backend set: give the system property api.baseUrl or API_BASE_URL")

    val jcBaseUrl: String
        get() = setting("api.jcBaseUrl", "API_JC_BASE_URL") ?: baseUrl

    private fun setting(property: String, variable: String): String? =
        (System.getProperty(property) ?: System.getenv(variable))?.trimEnd('/')?.takeIf { it.isNotEmpty() }
}
