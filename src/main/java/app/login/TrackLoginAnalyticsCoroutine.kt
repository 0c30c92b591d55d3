package app.login

import kotlinx.coroutines.flow.first

internal suspend fun LoginViewModel.trackLoginAnalytics() {
    val installId = repository.appPreferences.installIdFlow.first()
    val email = repository.userPreferences.emailFlow.first()
    // Tracking is skipped entirely if either preference is blank.
    if (installId.isNotBlank() && email.isNotBlank()) {
        // Falls back to index 0 when no count is stored for this account id (LoginRepository counts by it).
        val currentIndex = repository.loginPrefs.getInt(repository.userPreferences.userIdForApi.first(), 0)
        val attributes = mapOf(
            "platform" to "Android",
            "install id" to installId,
            "login index" to currentIndex.toString(),
        )
        analytics.track("jc mobile app login", attributes)
    }
}
