package app.login

import app.inbox.InvalidOtp
import app.inbox.InvalidOtpLimitReached

/**
 * Checks the entered code: a good code signs the user in, a wrong one shows an error, too many
 * wrong ones end the verification.
 */
internal suspend fun submitOtpJob(vm: VerificationViewModel, action: SubmitOTPClicked) {
    vm.errorMessage.value = null
    val result = vm.repository.verifyOtp(vm.verificationToken, action.otp)
    val verification = result.getOrNull()
    when {
        verification == null -> vm.events.send(ErrorEvent)
        verification.isSuccessful -> vm.events.send(VerifiedEvent)
        verification.errorCode == InvalidOtpLimitReached -> vm.events.send(LimitReachedEvent)
        verification.errorCode == InvalidOtp -> vm.errorMessage.value = "Invalid code. Please try again."
        else -> vm.events.send(ErrorEvent)
    }
}
