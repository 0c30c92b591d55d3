/*
 * Marks onboarding as displayed in app preferences and is launched for StartAction.
 */
package app.session3

suspend fun SessionViewModel.runRepositoryFlowCoroutine() {
        repository.appPreferences.setOnboardingDisplayed()
    }
