/*
 * Holds isSubmitting true while the repository call for the voicemail's id runs, then clears it.
 */
package app.calling.live

import app.inbox.RecordedVoicemail

suspend fun loadingFlagCoroutine(viewModel: CallViewModel, item: RecordedVoicemail, onSuccess: String) {
    viewModel.isSubmitting.value = true

    viewModel.callingRepository.isSuccessful(item.voicemailId, onSuccess)

    viewModel.isSubmitting.value = false
}
