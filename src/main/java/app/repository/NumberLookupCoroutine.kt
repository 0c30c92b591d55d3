/*
 * Looks up a number's DND and blacklist status for a region through the repository's remote API.
 */
package app.repository

import app.inbox.ContactDndBlacklistStatus

class NumberLookupCoroutine(
    val repository: ChatRepository,
    val number: String,
    val region: String
) {
    suspend operator fun invoke(): Result<ContactDndBlacklistStatus> {
        // Failures pass through unchanged; only exactly "success" and "1" read as true, and
        // anything else, null included, reads as false.
        return repository.remoteApi.getDndStatus(number, region).map { remoteDto ->
            ContactDndBlacklistStatus(
                isSuccess = remoteDto.status == "success",
                isBlacklisted = remoteDto.isAddedToBlacklist == "1",
                isDndEnabled = remoteDto.isAddedToDnd == "1",
                statusText = remoteDto.message
            )
        }
    }
}
