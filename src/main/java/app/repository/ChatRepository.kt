/*
 * Serves the chat, conversation and saved-reply screens by wrapping the remote CallApi, the user's
 * stored settings and permission flows, a local user source, a draft store and a file uploader
 * behind suspend calls. Most calls first read the current hashPhone from the settings with
 * first(), pass it to one CallApi method, and map the response DTO into a UI model. A non-success
 * server status becomes an empty list, a null value or a FailedResponse failure, depending on the
 * call. Saved replies are also filtered by permissions and published through the savedReplies
 * state flow, which the create and delete calls reload after they succeed. Attachment strings from
 * the server are split into MmsItem lists in two places that use the same encoding.
 */
package app.repository

import android.net.Uri
import app.calllog.ui.ClassLookup
import app.coroutine.StorageUploader
import app.flow.PermissionFlows
import app.flow.UserSettings
import app.inbox.*
import app.network.api.CallApi
import app.numbers.dao.MessagingStore
import app.screens.CollectorFlow
import messaging.mms.*
import messaging.mms.MessageType
import mms.DispatchingAdapter
import network.dto2.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import app.reply.send.DeleteSavedReply
import app.state.EmptyState
import app.state.LoadState
import app.state.Loaded
import app.state.Loading
import kotlinx.coroutines.flow.MutableStateFlow
import network.dto.CreateSavedReplyRequestDTO
import network.dto.DeleteSavedReplyRequestDTO
import util.unescapeHtml

/**
 * Only remoteApi is public; the getters below hand the same objects out under other names: store
 * returns userPreferences, draftDao returns fileStore, and status, settings and preferences all
 * return rolesAndPermissionsPreferences.
 */
class ChatRepository(
    private val userPreferences: UserSettings,
    private val rolesAndPermissionsPreferences: PermissionFlows,
    val remoteApi: CallApi,
    private val localUserSource: DispatchingAdapter,
    private val fileStore: MessagingStore,
    private val amplifyHelper: StorageUploader
) {
    /** The user's settings, where the compose-new-message screen reads its switches (ChatViewModel). */
    val store: UserSettings get() = userPreferences

    /** The user's messaging permissions, which tell the compose-new-message screen it may message. */
    val status: PermissionFlows get() = rolesAndPermissionsPreferences

    /** The drafts of direct messages (DirectMessageDraftViewModel reads them). */
    val draftDao: MessagingStore get() = fileStore

    /**
     * The hash phone is read once, when this is called, so the returned flow keeps following that
     * user even if the stored hash phone changes later.
     */
    suspend fun observeLocalUser(): CollectorFlow {
        val hashPhone = userPreferences.hashPhone.first()
        val getUserFlow = localUserSource.observeUser(hashPhone)

        return CollectorFlow(getUserFlow, 6)
    }

    /**
     * Fetches the teammates who can be mentioned. A response whose status is not "success" still
     * succeeds, with an empty list, while a failure of the call itself passes through unchanged.
     */
    @JvmName("loadContacts")
    suspend fun loadContacts(): Result<List<TeamMemberMentionData>> {
        val hashPhone = userPreferences.hashPhone.first()

        return remoteApi.getTeamMembersForMention(hashPhone)
            .map { resp ->
                if (resp.status != "success") return@map emptyList()

                val contacts = mutableListOf<TeamMemberMentionData>()
                // A null data list yields an empty list, and null members are skipped.
                resp.data?.forEach { member ->
                    if (member != null) {
                        // Missing fields become empty strings, so a member with no name is still
                        // listed.
                        val contact = TeamMemberMentionData(
                            hash = member.hash ?: "",
                            name = member.name ?: "",
                            imageUrl = member.imageUrl ?: ""
                        )
                        contacts.add(contact)
                    }
                }

                contacts
            }
    }

    /**
     * Loads saved replies for userIdFilter and marks each one with the edit and delete rights this
     * user has over it.
     */
    suspend fun loadAccessibleFiles(userIdFilter: String): Result<List<SavedReply>> {
        val hashPhone = userPreferences.hashPhone.first()
        val userId = userPreferences.userId.first()
        val permSavedReplyView = rolesAndPermissionsPreferences.savedReplyView.first()
        val permSavedReplyViewAll = rolesAndPermissionsPreferences.savedReplyViewAll.first()

        // With neither view permission this fails with "Access denied" before any network call;
        // getSavedReplies turns that into an EmptyState with the same text.
        if (!permSavedReplyView && !permSavedReplyViewAll) {
            return Result.failure(Exception("Access denied"))
        }

        // The update and delete permissions are read once, before the request, so every reply in
        // the response is judged against the same snapshot.
        val permSavedReplyUpdate = rolesAndPermissionsPreferences.savedReplyUpdate.first()
        val permSavedReplyUpdateAll = rolesAndPermissionsPreferences.savedReplyUpdateAll.first()
        val permSavedReplyDelete = rolesAndPermissionsPreferences.savedReplyDelete.first()
        val permSavedReplyDeleteAll = rolesAndPermissionsPreferences.savedReplyDeleteAll.first()

        return remoteApi.getSavedReply(hashPhone, userIdFilter)
            .map {
                // Unlike loadContacts, the server status is not checked here; whatever data
                // arrives is mapped.
                return@map mutableListOf<SavedReply>().apply {
                    it.data?.forEach {
                        if (it != null) {
                            val mmsData = mutableListOf<UploadedMmsData>()

                            // The mms text is a JSON object with three parallel arrays, "files",
                            // "mime" and "size", read at the same index.
                            if (it.mms.isNotBlank()) {
                                try {
                                    val mmsJson = JSONObject(it.mms ?: "")
                                    val mmsArr = mmsJson.getJSONArray("files")
                                    val mimeArr = mmsJson.getJSONArray("mime")
                                    val sizeArr = mmsJson.getJSONArray("size")

                                    // The loop runs over the length of "files". If "mime" or
                                    // "size" is shorter, getString throws, and the entries added
                                    // so far are kept: with two files and one mime, one attachment
                                    // remains.
                                    for (i in 0 until mmsArr.length()) {
                                        mmsData.add(
                                            UploadedMmsData(
                                                mmsArr.getString(i),
                                                mimeArr.getString(i),
                                                sizeArr.getString(i).toLongOrNull() ?: 0L
                                            )
                                        )
                                    }
                                } catch (err: JSONException) {
                                    // Malformed attachment JSON is only logged; the reply is still
                                    // listed with the attachments parsed before the error.
                                    err.printStackTrace()
                                }
                            }

                            // A missing id is replaced by the current time in milliseconds as
                            // text. The "All" permissions grant on any reply, the plain ones only
                            // on the user's own: with update true, updateAll false and reply
                            // userId "7", canEdit is true for user "7" and false for user "8". An
                            // empty attachment list becomes null.
                            val cannedItem = SavedReply(
                                id = it.id ?: System.currentTimeMillis().toString(),
                                title = it.title ?: "",
                                message = it.message ?: "",
                                canEdit = permSavedReplyUpdateAll || (permSavedReplyUpdate && it.userId == userId),
                                canDelete = permSavedReplyDeleteAll || (permSavedReplyDelete && it.userId == userId),
                                mmsData = mmsData.takeIf { it.isNotEmpty() }
                            )

                            add(cannedItem)
                        }
                    }
                }
            }
    }

    /**
     * Sends markAsUnread for the conversation with the given teammate and returns the server's
     * response unchanged.
     */
    @JvmName("updateSettings")
    suspend fun updateSettings(
        teamMemberHashPhone: String,
        conversationId: String
    ): Result<BaseResp> {
        val hashPhone = userPreferences.hashPhone.first()
        return remoteApi.markAsUnread(hashPhone, teamMemberHashPhone, conversationId)
    }

    /**
     * Creates an internal note through createInternalNote, with selectedMembers as the people the
     * note concerns.
     */
    @JvmName("createGroup")
    suspend fun createGroup(
        conversationId: String,
        teamMemberHashPhone: String,
        groupName: String,
        selectedMembers: ArrayList<String>
    ): Result<SendInternalNoteResponse> {
        val hashPhone = userPreferences.hashPhone.first()

        return remoteApi.createInternalNote(
            hash = hashPhone,
            teamMemberHashPhone = teamMemberHashPhone,
            conversationId = conversationId,
            groupName = groupName,
            selectedMembers = selectedMembers
        ).map {
            // Success here means a numeric status of exactly 200. The note id comes from smsId and
            // the note text from data, and missing values become empty strings.
            SendInternalNoteResponse(
                isSuccessful = it.status == 200,
                message = it.message ?: "",
                noteId = it.smsId ?: "",
                noteMessage = it.data ?: ""
            )
        }
    }

    /**
     * Forwards a send as it is; the returned response is not checked for a success status.
     */
    @JvmName("sendMessage")
    suspend fun sendMessage(
        teamMemberHashPhone: String,
        conversationId: String,
        recipientNumber: String,
        mmsFiles: ArrayList<UploadedMmsData>?,
        msg: String
    ): Result<SendMessageResponse> {
        val hashPhone = userPreferences.hashPhone.first()

        return remoteApi.sendMessage(
            hash = hashPhone,
            teamMemberHashPhone = teamMemberHashPhone,
            conversationId = conversationId,
            recipientNumber = recipientNumber,
            mmsFiles = mmsFiles?.map {
                // Only the remote URL and the mime type of each uploaded file are sent, not its
                // size. A null list stays null.
                GroupMemberDto(it.remoteUrl, it.mime)
            },
            msg = msg
        )
    }

    /**
     * The conversation screen's send (SendMessageCoroutine): from [number] to [clientNumber], giving
     * the new message's id. A non-blank [warning] is the date and time the message is scheduled
     * for; a refusal fails with the server's message as a FailedResponse.
     */
    @JvmName("sendOneOnOneMessage")
    suspend fun sendMessage(
        number: String,
        clientNumber: String,
        message: String,
        attachments: ArrayList<UploadedMmsData>?,
        warning: String?,
    ): Result<String> {
        // The hash phone is the only value read from settings; everything else comes from the
        // caller.
        val hashPhone = userPreferences.hashPhone.first()
        // conversationId is sent blank. A null or blank warning gives a null sendAt, so the
        // message is sent at once rather than scheduled.
        return remoteApi.sendMessage(
            hash = hashPhone,
            teamMemberHashPhone = number,
            conversationId = "",
            recipientNumber = clientNumber,
            mmsFiles = attachments?.map { GroupMemberDto(it.remoteUrl, it.mime) },
            msg = message,
            sendAt = warning?.takeIf { it.isNotBlank() },
        ).mapCatching { response ->
            if (response.status != "success") throw app.download.FailedResponse(response.message ?: "Something went wrong!")
            // mapCatching turns the FailedResponse thrown above into a failed Result. On success,
            // a missing messageId becomes an empty string.
            response.messageId.orEmpty()
        }
    }

    /**
     * Changes a conversation's status through closeConversation, passing statusRequest through as
     * it is.
     */
    suspend fun sendStatusRequest(
        conversationId: String,
        statusRequest: String
    ): Result<CloseConversationResponse> {
        val hashPhone = userPreferences.hashPhone.first()
        return remoteApi.closeConversation(hashPhone, conversationId, statusRequest)
            .map {
                CloseConversationResponse(
                    isSuccessful = it.status == 200,
                    message = when (it.status == 200) {
                        true -> ""
                        else -> it.message ?: "Something went wrong!"
                    }
                )
            }
    }

    /**
     * Calls archiveMessage for the conversation, with statusRequest as its flag, and returns the
     * response unchanged.
     */
    @JvmName("uploadAttachment")
    suspend fun uploadAttachment(teamMemberHashPhone: String, conversationId: String, statusRequest: Boolean): Result<BaseResp> {
        val hashPhone = userPreferences.hashPhone.first()
        return remoteApi.archiveMessage(hashPhone, teamMemberHashPhone, conversationId, statusRequest)
    }

    /**
     * Calls deleteMessage for smsRequest in the conversation and returns the response unchanged.
     */
    suspend fun sendRawRequest(
        conversationId: String,
        smsRequest: String): Result<BaseResp> {
        val hashPhone = userPreferences.hashPhone.first()
        return remoteApi.deleteMessage(hashPhone, conversationId, smsRequest)
    }

    /**
     * Uploads a file picked on the device through the uploader, by its name, uri, mime and size,
     * and maps the result to UploadedMmsData; performLaunchCreateSavedReply relies on it.
     */
    @JvmName("downloadAttachment")
    suspend fun downloadAttachment(file: SelectedMmsData): Result<UploadedMmsData> {
        return amplifyHelper.uploadStream(file.fileName, file.uri, file.mime, file.fileSize)
            .map { uploaded ->
                UploadedMmsData(
                    remoteUrl = uploaded.remoteUrl,
                    mime = uploaded.mime,
                    fileSize = uploaded.fileSizeInBytes,
                )
            }
    }

    /**
     * Runs NumberLookupCoroutine on the IO dispatcher, giving it this repository, the hash phone
     * and the number, and invokes it. findContact uses this result.
     */
    suspend fun fetchDeliveryStatus(phoneNumber: String): Result<NumberLookupResult> {
        val hashPhone = userPreferences.hashPhone.first()
        return withContext(Dispatchers.IO) { NumberLookupCoroutine(this@ChatRepository, hashPhone, phoneNumber)() }
    }

    /**
     * Looks up a contact's name through getContactName; a missing name gives an empty string, not
     * a failure.
     */
    suspend fun updateItemState(colorHash: String): Result<String> {
        val hashPhone = userPreferences.hashPhone.first()
        return remoteApi.getContactName(hashPhone, colorHash)
            .map { it.name.orEmpty() }
    }

    /**
     * Deletes a message through deleteLaterSms and returns the response unchanged.
     */
    suspend fun deleteItem(smsHash: String): Result<BaseResp> {
        val hashPhone = userPreferences.hashPhone.first()
        return remoteApi.deleteLaterSms(hashPhone, smsHash)
    }

    /**
     * The status text is matched without regard to case: "Delivered" gives Delivered, and any text
     * not listed gives Unknown.
     */
    suspend fun parseStatusResult(smsHash: String): Result<DeliveryState> {
        val hashPhone = userPreferences.hashPhone.first()
        return remoteApi.getMessageStatus(hashPhone, smsHash)
            .map {
                when (it.lowercase()) {
                    "failed" -> DeliveryState.Failed
                    "received" -> DeliveryState.Received
                    "delivered" -> DeliveryState.Delivered
                    "undelivered" -> DeliveryState.Undelivered
                    else -> DeliveryState.Unknown
                }
            }
    }

    /**
     * Fetches a single message by its list index and builds it for the conversation view. A
     * non-success status or missing data gives a successful null.
     */
    suspend fun parseMessageDetail(
        smsListIndex: String,
        smsHash: String,
        smsChatHash: String,
        isSender: Boolean
    ): Result<OneOnOneMessage?> {
        val hashPhone = userPreferences.hashPhone.first()

        return remoteApi.getMessageUiIncrement(hashPhone, smsHash, smsChatHash, smsListIndex)
            .map {
                if (it.status != "success") return@map null

                val data = it.data ?: return@map null

                // Type "0" is treated as sent; any other value is treated as received.
                val isSent = data.type == "0"

                val messageType = when (isSent) {
                    // For sent messages, bot "1" and "2" give BotStatus with false and true; any
                    // other value gives an Unknown delivery state. Received messages always get
                    // Received.
                    true -> when (data.bot) {
                        "1" -> MessageType.BotStatus(false)
                        "2" -> MessageType.BotStatus(true)
                        else -> MessageType.NormalDeliveryStatus(DeliveryState.Unknown)
                    }

                    false -> MessageType.NormalDeliveryStatus(DeliveryState.Received)
                }

                val mmsItems = mutableListOf<MmsItem>()
                if (data.mmsSrcString.isNotBlank()) {
                    // Entries are separated by "^^"; each is the URL followed by a one-character media type code.
                    for (pic in data.mmsSrcString?.split("^^") ?: emptyList()) {

                        // Blank pieces, such as those left by a leading or trailing "^^", are
                        // skipped.
                        if (pic.isBlank()) {
                            continue
                        }

                        // For a piece "abc.jpg1", the uri is "abc.jpg" and the type code is "1",
                        // which gives ImageType.
                        val uri = pic.substring(0, pic.length - 1)
                        val type = pic.substring(pic.length - 1)

                        mmsItems.add(
                            MmsItem(
                                uri = Uri.parse(uri),
                                type = when (type) {
                                    "1" -> MessageType.ImageType
                                    "2" -> MessageType.VideoType
                                    "3" -> MessageType.AudioType
                                    "4" -> MessageType.DocumentType
                                    "5" -> MessageType.ContactCardType
                                    else -> MessageType.OtherType
                                }
                            )
                        )
                    }
                }

                // Because map is inline, this return leaves parseMessageDetail itself, so the
                // value is wrapped in a Result here rather than by map. The time is the fixed text
                // "Just now".
                return Result.success(
                    OneOnOneMessage(
                        messageId = smsListIndex,
                        body = data.body?.unescapeHtml() ?: "",
                        mmsList = mmsItems,
                        datetime = "Just now",
                        isSent = isSent,
                        messageType = messageType,
                        isConversationOpen = isSender &&
                                (data.bot == "0" || data.bot == "2") &&
                                data.conStatus == "0",
                        conversationClosedBy = when (isSender) {
                            // Who closed the conversation is shown only to the sender.
                            false -> null
                            // The && binds first. The value is null when the message was sent with
                            // attachments, or when closedBy is not a positive number: "3" with no
                            // attachments gives conClosedBy, while "abc" reads as -1 and gives
                            // null.
                            true -> if (isSent && mmsItems.isNotEmpty() ||
                                (data.closedBy?.toIntOrNull() ?: -1) <= 0
                            ) null
                            else data.conClosedBy
                        }
                    )
                )
            }
    }

    /**
     * Fetches the same single message as parseMessageDetail, but builds a conversation-list row
     * from it, marked unread and with no tags.
     */
    suspend fun parseSingleMessage(
        smsListIndex: String,
        smsHash: String,
        smsChatHash: String
    ): Result<OneOnOneConversationListItem?> {
        val hashPhone = userPreferences.hashPhone.first()

        return remoteApi.getMessageUiIncrement(hashPhone, smsHash, smsChatHash, smsListIndex)
            .map {
                if (it.status != "success") return@map null

                val data = it.data ?: return@map null

                return Result.success(
                    OneOnOneConversationListItem(
                        contactId = data.cId ?: "",
                        initials = ClassLookup.formatName(data.fname, data.lname),
                        name = buildString {
                            // The name joins the non-blank parts: "Ann" and "Lee" give "Ann Lee",
                            // only "Lee" gives "Lee" with no leading space, and both blank give
                            // smsChatHash.
                            val fname = data.fname

                            if (fname.isNotBlank()) append(fname)

                            val lname = data.lname

                            // The space is added only when a first name is already in the builder.
                            if (lname.isNotBlank()) append(if (isNotBlank()) " " else "").append(lname)

                            // Falls back to the number so the row is never left without a name.
                            if (isBlank()) append(smsChatHash)
                        },
                        fromNumber = smsChatHash,
                        tags = emptyList(),
                        lastMessage = LastMessage2(
                            messageId = "",
                            body = data.body ?: "",
                            isMms = data.mms == "1",
                            isReplied = data.type == "0",
                            dateTime = "Just now"
                        ),
                        isConversationUnread = true,
                        isBlacklist = false,
                        isDnm = false
                    )
                )
            }
    }

    // The saved-reply screen's calls (SavedReplyViewModel).

    /** Every saved reply the user may see, as the last sync loaded them. */
    val savedReplies = MutableStateFlow<LoadState>(Loading)

    /**
     * The saved replies of the teammate of [userIdFilter] ("all" for everyone's): Loaded with the
     * list, or an EmptyState telling why there is none.
     */
    suspend fun getSavedReplies(userIdFilter: String): LoadState =
        loadAccessibleFiles(if (userIdFilter == "all") "" else userIdFilter).fold(
            onSuccess = { if (it.isEmpty()) EmptyState("No saved replies yet") else Loaded(it) },
            onFailure = { EmptyState(it.message) },
        )

    /** Loads every saved reply the user may see into [savedReplies]. */
    suspend fun syncSavedReplies() {
        // "all" becomes an empty filter in getSavedReplies. A failure replaces the list with an
        // EmptyState carrying its message, such as "Access denied".
        savedReplies.value = getSavedReplies("all")
    }

    /** The same as [syncSavedReplies]. */
    suspend fun updateSavedRepliesState() = syncSavedReplies()

    /**
     * Saves a reply of [title] and [body] with [smallFiles]: picked files are uploaded first, and
     * the name of each that fails to upload is added to [invalidFiles] and left out. Once saved,
     * [savedReplies] is loaded again; a refusal fails with the server's message.
     */
    suspend fun performLaunchCreateSavedReply(
        title: String,
        body: String,
        smallFiles: List<MmsData>,
        invalidFiles: MutableList<String>,
    ): Result<Unit> {
        // Collects the files that end up on the saved reply, in the order given.
        val uploaded = ArrayList<UploadedMmsData>()
        for (file in smallFiles) {
            // Files already uploaded are kept as they are. Picked files are uploaded one at a
            // time, so one failed upload drops only that file and the save still goes ahead.
            when (file) {
                is UploadedMmsData -> uploaded += file
                is SelectedMmsData -> downloadAttachment(file).onSuccess { uploaded += it }.onFailure { invalidFiles += file.fileName }
            }
        }
        // Saved replies are keyed by userHashKey, not by the hashPhone the other calls use.
        val userHash = userPreferences.userHashKey.first()
        // With no files, the attachment list is sent as null. A non-success status is turned into
        // a failure, and only a success reloads savedReplies, which finishes before this returns.
        return remoteApi.saveReply(CreateSavedReplyRequestDTO(userHash, title, body, uploaded.takeIf { it.isNotEmpty() }))
            .mapCatching { if (it.status != "success") throw app.download.FailedResponse(it.message ?: "Something went wrong!") }
            .onSuccess { syncSavedReplies() }
    }

    /** Deletes the user's own reply of [action]'s id, then loads [savedReplies] again. */
    suspend fun performDeleteSavedReply(action: DeleteSavedReply): Result<Unit> {
        // Uses the same userHashKey as the create call. The reload runs only after the server
        // reports success.
        val userHash = userPreferences.userHashKey.first()
        return remoteApi.deleteSavedReply(DeleteSavedReplyRequestDTO(action.id, userHash))
            .mapCatching { if (it.status != "success") throw app.download.FailedResponse(it.message ?: "Something went wrong!") }
            .onSuccess { syncSavedReplies() }
    }

    /**
     * What the server knows of the contact of [phone] (its do-not-disturb and block state), for the
     * contact the saved-reply screen was opened for; an EmptyState when there is no such number.
     */
    suspend fun findContact(name: String, phone: String): LoadState =
        if (phone.isBlank()) EmptyState("No contact found")
        else fetchDeliveryStatus(phone).fold(onSuccess = { Loaded(it) }, onFailure = { EmptyState(it.message ?: "No contact found") })

    // The conversation screen's calls (AddContactViewModel).

    /** The user's permissions, which the conversation reads its switches from. */
    val settings: PermissionFlows get() = rolesAndPermissionsPreferences

    /** The same permissions, where the conversation reads the copilot switches. */
    val preferences: PermissionFlows get() = rolesAndPermissionsPreferences

    /**
     * Page [page] (from 0) of the messages between [number] and [clientNumber], newest first, with
     * the number of the next page (null on the last).
     */
    suspend fun getMessages(number: String, clientNumber: String, page: Int): Result<Pair<List<OneOnOneMessage>, Int?>> {
        // Reads the hash phone before asking the server for the page.
        val hashPhone = userPreferences.hashPhone.first()
        // A non-success status fails with the status text as the message, or a fallback text when
        // the status is null.
        return remoteApi.getMentionMessages(hashPhone, number, clientNumber, page).mapCatching { dto ->
            if (dto.status != "success") throw app.download.FailedResponse(dto.status ?: "Something went wrong!")
            // Null messages are dropped. nextPage is parsed as a number, so "2" gives 2, and a
            // null or non-numeric value gives null, which marks the last page.
            dto.messages.orEmpty().filterNotNull().map { it.toMessage() } to dto.nextPage?.toIntOrNull()
        }
    }

    /**
     * An internal note on the conversation between [jcNumber] and [clientNumber], for the team
     * only; [mentions] are the mentioned members (name to first name).
     */
    suspend fun sendMessage(
        jcNumber: String,
        clientNumber: String,
        message: String,
        mentions: List<Pair<String, String>>,
    ): Result<SendInternalNoteResponse> =
        createGroup(clientNumber, jcNumber, message, ArrayList(mentions.map { it.first }))

    /** Keeps [body] as the draft of the conversation between [number] and [clientNumber]. */
    suspend fun saveDraft(number: String, clientNumber: String, body: String) =
        fileStore.insertDraft(app.data.entity.DirectMessageDraftEntity(number, clientNumber, body))

    /**
     * Each case is tested in order, so a message with a trigger time shows as Scheduled whatever
     * its direction. Received messages come next, then the bot codes. Otherwise the delivery
     * status is matched to a DeliveryState name without regard to case: "DELIVERED" gives
     * Delivered, and anything else gives Unknown.
     */
    private fun OneOnOneMessageDTO.toMessage(): OneOnOneMessage {
        val isSent = type == "0"
        val messageType = when {
            !triggerDateTime.isNullOrBlank() -> Scheduled(triggerDateTime.orEmpty())
            !isSent -> MessageType.NormalDeliveryStatus(DeliveryState.Received)
            bot == "1" -> MessageType.BotStatus(false)
            bot == "2" -> MessageType.BotStatus(true)
            else -> MessageType.NormalDeliveryStatus(
                DeliveryState.entries.firstOrNull { it.name.equals(deliveryStatus, ignoreCase = true) } ?: DeliveryState.Unknown
            )
        }
        // Entries are separated by "^^"; each is the URL followed by a one-character media type code.
        val mmsItems = mmsSrcString.orEmpty().split("^^").filter { it.isNotBlank() }.map { pic ->
            MmsItem(
                uri = Uri.parse(pic.dropLast(1)),
                type = when (pic.last()) {
                    '1' -> MessageType.ImageType
                    '2' -> MessageType.VideoType
                    '3' -> MessageType.AudioType
                    '4' -> MessageType.DocumentType
                    '5' -> MessageType.ContactCardType
                    else -> MessageType.OtherType
                }
            )
        }
        // Unlike parseMessageDetail, the time comes from the server, isConversationOpen depends
        // only on conStatus, and conClosedBy is kept whenever closedBy is a positive number, with
        // or without attachments.
        return OneOnOneMessage(
            messageId = mId.orEmpty(),
            body = body?.unescapeHtml() ?: "",
            mmsList = mmsItems,
            datetime = datetime.orEmpty(),
            isSent = isSent,
            messageType = messageType,
            isConversationOpen = conStatus == "0",
            conversationClosedBy = conClosedBy?.takeIf { (closedBy?.toIntOrNull() ?: -1) > 0 },
        )
    }
}
