/*
 * Loads the disposition codes for the current user and reshapes them into headings, each with its
 * subheadings. The user hash comes from the settings flow and the request goes through the API
 * service. The reply is checked for an error text and a count before its groups are mapped. A
 * failed call, an error text or an empty count returns a ChatUtils value instead of a success.
 */
package app.remote

import app.calling.Heading
import app.calling.HeadingWithSubheadings
import app.calling.Subheading
import app.calls2.ChatUtils
import app.core.SharedHelper
import app.flow.UserSettings
import app.network.api.JcApiService
import kotlinx.coroutines.flow.first
import network.dto.CallDispositionsResponseDTO as DispositionCodeResponse
import network.dto.CallDispositionGroupDTO as DispositionData

class FetchItems(shared: SharedHelper) {
    private final val shared: SharedHelper = shared

    suspend fun invoke(): Any {
        val settings: UserSettings = shared.primary as UserSettings
        val userHash: String = settings.userHashKey.first()
        val api: JcApiService = shared.secondary as JcApiService
        val response: Result<DispositionCodeResponse> = api.getDispositionCodes(userHash)
        if (response.exceptionOrNull() == null) {
            val resp: DispositionCodeResponse = response.getOrThrow()
            // A non-blank error or a missing or zero count marks a failed lookup
            if (!(resp.error.isNullOrBlank()) || listOf(null, 0).contains(resp.count)) {
                return ChatUtils.resultOf(null)
            }
            val dataList: List<DispositionData>? = resp.data
            // A reply that passed the checks but holds no data list yields an empty success rather
            // than a failure.
            if (dataList == null) {
                return Result.success(emptyList<HeadingWithSubheadings>())
            }
            val result: MutableList<HeadingWithSubheadings> = ArrayList(dataList.size)
            for (data in dataList) {
                // Missing ids or names become empty strings, and a group without subheadings gets
                // an empty list, so each group maps to exactly one heading entry, in the same
                // order.
                var subheadings: List<Subheading> =
                    data.subheadings?.map {
                        Subheading(it.subheadingId ?: "", it.subheading ?: "")
                    } ?: emptyList()
                result.add(
                    HeadingWithSubheadings(
                        Heading(
                            data.headingId ?: "",
                            data.heading ?: ""
                        ), subheadings
                    )
                )
            }
            return Result.success(result)
        }
        return ChatUtils.emptyResult()
    }
}
