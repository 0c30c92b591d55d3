package app.api

import app.download.FailedResponse
import app.flow.UserSettings
import app.inbox.ConversationTag
import app.inbox.CreateTagResponse
import app.inbox.DeleteTagResponse
import app.inbox.EditTagResponse
import app.network.api.ApiClient
import app.network.api.JcApiService
import kotlinx.coroutines.flow.first

/**
 * The account's calls that take the user's hash from [userPreferences]: the company's conversation
 * tags (create, edit, delete, list) and the tags on one conversation, over [JcApiService]. The
 * graph builds it either with the preferences and the service, or with a variant number and sets
 * [userPreferences] and [api] afterwards.
 */
class ApiHolder private constructor() {
    lateinit var userPreferences: UserSettings
    lateinit var api: ApiClient
    private lateinit var service: JcApiService

    /** The graph numbers each holder it builds; the number picks nothing. */
    constructor(variant: Int) : this()

    constructor(userPreferences: UserSettings, service: JcApiService) : this() {
        this.userPreferences = userPreferences
        this.service = service
    }

    private suspend fun hash(): String = userPreferences.userHashKey.first()

    /** Creates a tag named [name] in colour [hex] (#RRGGBB); the reply carries the new tag's id. */
    suspend fun createTag(name: String, hex: String): Result<CreateTagResponse> =
        service.addTag(hash(), name, hex).map {
            CreateTagResponse(it.status == "success", it.message.orEmpty(), it.tagIndex.orEmpty())
        }

    suspend fun updateTag(id: String, name: String, hex: String): Result<EditTagResponse> =
        service.editTag(hash(), id, name, hex).map { EditTagResponse(it.status == "success", it.message.orEmpty()) }

    /**
     * Deletes tag [tagId]. Unless [isForced], the server keeps a tag that conversations still
     * carry and answers "associated"; a deleted tag is answered "success".
     */
    suspend fun deleteTag(tagId: String, isForced: Boolean): Result<DeleteTagResponse> =
        service.deleteTag(hash(), tagId, !isForced).map {
            val message = it.message.orEmpty()
            DeleteTagResponse(message == "success", message == "associated", message)
        }

    /** The delete view model's name for [deleteTag]. */
    suspend fun fetchAccessState(tagId: String, isForced: Boolean): Result<DeleteTagResponse> = deleteTag(tagId, isForced)

    suspend fun getAllTags(): Result<List<ConversationTag>> =
        service.getAllTags(hash()).mapCatching { dto ->
            if (dto.status != "success") throw FailedResponse(dto.status.orEmpty())
            dto.data.orEmpty().filterNotNull().map { ConversationTag(it.id.orEmpty(), it.name.orEmpty(), it.hexColorCode.orEmpty()) }
        }

    /** Takes the tags [ids] off the conversation of [number] with [clientNumber]. */
    suspend fun deleteMessages(number: String, clientNumber: String, ids: List<String>): Result<Unit> =
        service.removeTagsFromConversation(hash(), number, clientNumber, ids)

    /** Puts the tags [ids] back on the conversation of [number] with [clientNumber]. */
    suspend fun deleteRemoteMessages(number: String, clientNumber: String, ids: List<String>): Result<Unit> =
        service.addTagsToConversation(hash(), number, clientNumber, ids)
}
