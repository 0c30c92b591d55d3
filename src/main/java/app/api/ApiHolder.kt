package app.api

import app.calling.ContactFieldSource
import app.calling.ContactRecord
import app.calling.ExistingPhoneNumber
import app.calling.NewPhoneNumber
import app.download.FailedResponse
import app.flow.UserSettings
import app.inbox.ConversationTag
import app.inbox.CreateTagResponse
import app.inbox.DeleteTagResponse
import app.inbox.EditTagResponse
import app.network.api.ApiClient
import app.network.api.JcApiService
import app.remote.FetchSummary
import app.remote.SubmitRecord
import app.remote.UpdateContactCall
import kotlinx.coroutines.flow.first

/**
 * The account's calls that take the user's hash from [userPreferences]: the company's conversation
 * tags (create, edit, delete, list) and the tags on one conversation, over [JcApiService]; and the
 * contact form's contacts (create, read, update) over [api]'s contact calls. The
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
    @JvmName("createTag")
    suspend fun createTag(name: String, hex: String): Result<CreateTagResponse> =
        service.addTag(hash(), name, hex).map {
            CreateTagResponse(it.status == "success", it.message.orEmpty(), it.tagIndex.orEmpty())
        }

    @JvmName("updateTag")
    suspend fun updateTag(id: String, name: String, hex: String): Result<EditTagResponse> =
        service.editTag(hash(), id, name, hex).map { EditTagResponse(it.status == "success", it.message.orEmpty()) }

    /**
     * Deletes tag [tagId]. Unless [isForced], the server keeps a tag that conversations still
     * carry and answers "associated"; a deleted tag is answered "success".
     */
    @JvmName("deleteTag")
    suspend fun deleteTag(tagId: String, isForced: Boolean): Result<DeleteTagResponse> =
        service.deleteTag(hash(), tagId, !isForced).map {
            val message = it.message.orEmpty()
            DeleteTagResponse(message == "success", message == "associated", message)
        }

    /** The delete view model's name for [deleteTag]. */
    suspend fun fetchAccessState(tagId: String, isForced: Boolean): Result<DeleteTagResponse> = deleteTag(tagId, isForced)

    @JvmName("getAllTags")
    suspend fun getAllTags(): Result<List<ConversationTag>> =
        service.getAllTags(hash()).mapCatching { dto ->
            if (dto.status != "success") throw FailedResponse(dto.status.orEmpty())
            dto.data.orEmpty().filterNotNull().map { ConversationTag(it.id.orEmpty(), it.name.orEmpty(), it.hexColorCode.orEmpty()) }
        }

    /** The ids of the tags on the conversation of [number] with [clientNumber]. */
    suspend fun getConversationTagIds(number: String, clientNumber: String): Result<Set<String>> =
        service.getConversationTags(hash(), number, clientNumber).map { dto -> dto.data.orEmpty().mapNotNull { it?.tagid }.toSet() }

    /** Takes the tags [ids] off the conversation of [number] with [clientNumber]. */
    @JvmName("deleteMessages")
    suspend fun deleteMessages(number: String, clientNumber: String, ids: List<String>): Result<Unit> =
        service.removeTagsFromConversation(hash(), number, clientNumber, ids)

    /** Puts the tags [ids] back on the conversation of [number] with [clientNumber]. */
    @JvmName("deleteRemoteMessages")
    suspend fun deleteRemoteMessages(number: String, clientNumber: String, ids: List<String>): Result<Unit> =
        service.addTagsToConversation(hash(), number, clientNumber, ids)

    /** Creates a contact; a reply other than "success" fails with its message. */
    suspend fun saveContact(firstName: String, lastName: String, number: String, company: String, email: String): Result<Unit> =
        SubmitRecord(this, firstName, lastName, number, company, email).run()

    /**
     * Updates the contact [contactId] with these fields and additional numbers; an
     * [ExistingPhoneNumber] keeps its id, a [NewPhoneNumber] goes without one.
     */
    suspend fun saveContact(
        contactId: String,
        firstName: String,
        lastName: String,
        number: String,
        company: String,
        email: String,
        additionalNumbers: List<ContactFieldSource>,
    ): Result<Unit> =
        UpdateContactCall(this, contactId, firstName, lastName, number, company, email, additionalNumbers)()

    /** The contact [contactId]; one the backend does not have fails with the reply's error. */
    internal suspend fun getContactDetails(contactId: String): Result<ContactRecord> =
        FetchSummary(this, contactId).run()
}
