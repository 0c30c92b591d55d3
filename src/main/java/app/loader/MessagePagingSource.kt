/*
 * Loads one conversation's messages page by page through CallApi for the Paging library and turns
 * each response row into an inbox model. The secondary constructor that is called fixes the mode.
 * Each load reads the current number from the settings flow and calls that mode's endpoint with
 * the page index. Null rows and rows that fail a filter are dropped. A failed call becomes
 * LoadResult.Error. Page keys are consecutive integers starting at 0, which the key arithmetic in
 * getRefreshKey depends on.
 */
package app.loader

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import android.net.Uri
import app.network.api.CallApi
import app.inbox.CallMarker
import app.inbox.GroupMessage
import app.inbox.IdleBotStatus
import app.inbox.MmsItem
import app.inbox.NoStatus
import app.inbox.DeliveryState as NormalDeliveryStatus
import app.inbox.NormalStatus
import app.inbox.OneOnOneMessage
import app.inbox.ScheduledMessage
import messaging.mms.MessageType
import app.flow.UserSettings
import util.isNotNullOrBlank
import util.unescapeHtml
import kotlinx.coroutines.flow.first

// Mode 0 pages group messages, mode 1 pages one-on-one messages.
class MessagePagingSource private constructor(
    private val mode: Int,
    private val userPreferences: UserSettings,
    private val jcNumber: String,
    private val clientNumber: String,
    private val service: CallApi
) : PagingSource<Int, Any>() {

    /**
     * Builds a mode 0 source. Its parameters are the same as the other public constructor's, only
     * in a different order, so the argument order at the call site decides which mode is built.
     */
    constructor(
        service: CallApi,
        jcNumber: String,
        clientNumber: String,
        userPreferences: UserSettings
    ) : this(0, userPreferences, jcNumber, clientNumber, service)

    /**
     * Builds a mode 1 source, with userPreferences as the first argument.
     */
    constructor(
        userPreferences: UserSettings,
        jcNumber: String,
        clientNumber: String,
        service: CallApi
    ) : this(1, userPreferences, jcNumber, clientNumber, service)

    /**
     * Returns null when there is no anchor or no page near it, and the next load then starts again
     * from key 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Pages are numbered consecutively, so the neighbour's key plus or minus one gives the
            // anchor page. A prevKey of 3 or a nextKey of 5 both give 4.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // A null key marks the initial load, which starts at page 0.
        val page = params.key ?: 0
        // Any mode other than 0 is handled by the one-on-one loader.
        return if (mode == 0) loadGroup(page) else loadMention(page)
    }

    private suspend fun loadGroup(page: Int): LoadResult<Int, Any> {
        // first() takes the flow's current value and suspends until one is emitted.
        val number = userPreferences.numberKey.first()
        return service.getGroupMessages(page, number, jcNumber).fold(
            { dto ->
                val items = dto.messages
                    ?.mapNotNull { msg ->
                        msg ?: return@mapNotNull null
                        when {
                            // A message is kept only if it is of type "0" (the client's own
                            // included) or is addressed to the client. A message of another type
                            // not addressed to the client is dropped.
                            !(msg.fromNumber == clientNumber && msg.messageType == "0") &&
                                    msg.toNumber != clientNumber &&
                                    msg.messageType != "0" -> return@mapNotNull null
                            // fromSelf is true only for a type "0" message sent by the client, and
                            // such a message shows senderLabel instead of the sender's number. For
                            // example, a message from the client with type "1" that is addressed
                            // to the client is kept, but with fromSelf false.
                            msg.fromNumber == clientNumber && msg.messageType == "0" -> true
                            else -> false
                        }.let { fromSelf ->
                            GroupMessage(
                                msg.messageId ?: "",
                                msg.text ?: "",
                                msg.createdAt ?: "",
                                if (fromSelf) msg.senderLabel ?: "" else msg.fromNumber ?: "",
                                fromSelf
                            )
                        }
                    }
                    ?.toList() ?: emptyList()
                // Paging stops on any status other than "ok" or on an empty page. Otherwise the
                // next key is page + 1; a page after the first names the one before it, so that a
                // refresh from the page shown (a message sent) reaches the newest again.
                LoadResult.Page(items, if (page > 0) page - 1 else null, if (dto.status == "ok" && items.isNotEmpty()) page + 1 else null)
            },
            { throwable -> LoadResult.Error(throwable) }
        )
    }

    /**
     * Maps each one-on-one row to a OneOnOneMessage with a status, an optional media list,
     * schedule info and a jump flag.
     */
    private suspend fun loadMention(page: Int): LoadResult<Int, Any> {
        val number = userPreferences.numberKey.first()
        return service.getMentionMessages(number, jcNumber, clientNumber, page).fold(
            { dto ->
                val hasAttachment = dto.nextPage != null
                // A missing or non-numeric total becomes -1. hasTotal is then false, so scheduled
                // and jumpToLive stay off for every row of the page.
                val total = dto.total?.toIntOrNull() ?: -1
                val hasTotal = total > 0
                val items = dto.messages?.mapNotNull { msg ->
                    msg ?: return@mapNotNull null

                    // direction "0" marks a sent message. Any other value, null included, is
                    // treated as received and gets the Received status without the marker checks.
                    val isSender = msg.direction == "0"
                    // markerType is checked before statusCode, so marker "1" or "2" wins over any
                    // status code. The delivery status text is matched case-insensitively, and a
                    // null or unknown value falls back to Sent. A status code other than "0", "5"
                    // or "9" gives NoStatus.
                    val status = if (isSender) {
                        when (msg.markerType) {
                            "1" -> CallMarker(false)
                            "2" -> CallMarker(true)
                            else -> when (msg.statusCode) {
                                "0" -> NormalStatus(
                                    msg.deliveryStatus?.lowercase()?.let { status ->
                                        when (status) {
                                            "undelivered" -> NormalDeliveryStatus.Undelivered
                                            "sent" -> NormalDeliveryStatus.Sent
                                            "delivered" -> NormalDeliveryStatus.Delivered
                                            "failed" -> NormalDeliveryStatus.Failed
                                            else -> NormalDeliveryStatus.Sent
                                        }
                                    } ?: NormalDeliveryStatus.Sent
                                )

                                "5" -> IdleBotStatus(msg.botMessage ?: "")
                                "9" -> ScheduledMessage(msg.scheduledTime ?: "")
                                else -> NoStatus
                            }
                        }
                    } else NormalStatus(NormalDeliveryStatus.Received)

                    // mms is null for a non-MMS row and an empty list for an MMS row with blank
                    // mmsUrls, so the two cases stay distinct.
                    val mms = if (msg.isMms == "1") {
                        val s = msg.mmsUrls
                        if (s.isNotNullOrBlank() && s != null) {
                            // Parts are separated by "^^", and blank parts, such as one left by a
                            // trailing separator, are skipped.
                            s.split("^^").mapNotNull { part ->
                                if (part.isNotBlank()) {
                                    // The last character of each part encodes the media type.
                                    val type = part.last()
                                    // substringBeforeLast cuts at the last occurrence of the type
                                    // character, which is the final character itself, so the URI
                                    // is the part without its last character. For example,
                                    // "media/a.mp42" gives the URI "media/a.mp4" and Video. An
                                    // unknown final character gives Other but is still cut off.
                                    MmsItem(
                                        Uri.parse(part.substringBeforeLast(type)),
                                        when (type) {
                                            '1' -> MessageType.Image
                                            '2' -> MessageType.Video
                                            '3' -> MessageType.Audio
                                            '4' -> MessageType.Document
                                            '5' -> MessageType.Contact
                                            else -> MessageType.Other
                                        }
                                    )
                                } else null
                            }
                        } else emptyList()
                    } else null

                    // Schedule info is kept only when the page has a positive total, the row is
                    // received or has no media list, and retryCount parses to a number above 0. A
                    // missing or non-numeric retryCount counts as -1.
                    val scheduled =
                        if (hasTotal && (!isSender || mms == null)) {
                            val attempt = msg.retryCount
                            if ((attempt?.toIntOrNull() ?: -1) > 0) msg.scheduleInfo else null
                        } else null

                    // markerType "0" is not a call marker above, so such a row gets its status
                    // from statusCode and can still be flagged here. A null markerType or liveFlag
                    // leaves the flag false.
                    val jumpToLive = hasTotal && (msg.markerType == "0" || msg.markerType == "2") && msg.liveFlag == "0"

                    val message = OneOnOneMessage(
                        msg.id ?: "",
                        msg.text?.unescapeHtml() ?: "",
                        mms,
                        msg.timestamp ?: "",
                        isSender,
                        status,
                        jumpToLive,
                        scheduled
                    )
                    // A sent row that has neither a call marker nor status code "0", "5" or "9"
                    // gets NoStatus and is left out of the page. A received row always passes.
                    if (status != NoStatus) message else null
                }?.toList() ?: emptyList()

                // Unlike the group loader, prevKey is always null, so this mode never loads
                // backward from a later page. Loading stops on an empty page or when nextPage is
                // absent.
                LoadResult.Page(items, null, if (hasAttachment && items.isNotEmpty()) page + 1 else null)
            },
            { throwable -> LoadResult.Error(throwable) }
        )
    }
}
