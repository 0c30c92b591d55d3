package backend

import backend.BackendServer.Call
import backend.BackendServer.Reply
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Messaging endpoints of the backend replacement (app.network.api.CallApi's hash calls and
 * JSON saved-reply calls, and its group calls): a sent message is stored in its conversation and
 * listed afterwards; conversations are marked unread, archived, closed or deleted; saved replies
 * and group conversations are kept per company. Keys follow the serializers of the app's DTOs.
 */
object MessagingRoutes : BackendServer.RouteModule {
    private const val PAGE_SIZE = 20

    override fun register(server: BackendServer) {
        val data = server.data
        val app = AppData.of(data)
        fun account(call: Call) = data.accountByHash(call.param("hash"))

        server.route("/api/send_message.php") { call ->
            val account = account(call) ?: return@route NumberRoutes.unauthorized()
            val from = call.require("team_member_hash_phone")
            if (account.numbers.none { it.phone == from }) return@route Reply.json(AuthRoutes.status("error", "$from is not one of your numbers"))
            val to = call.require("recipient_number")
            val mms = mmsFiles(call)
            val body = call.param("msg").orEmpty()
            if (body.isBlank() && mms.isEmpty()) return@route Reply.json(AuthRoutes.status("error", "Type a message or attach a file"))
            val sendAt = call.param("date_time")?.takeIf { call.param("send_later") == "1" }
            // In this stub a sent message is only appended to its stored conversation and marked
            // delivered at once, or scheduled when send_later is 1. Nothing reaches the
            // recipient's phone, unlike a real messaging backend, which sends the text over the
            // phone network.
            val message = AppData.Message(app.newId(), body, "0", AppData.now(), mms, if (sendAt != null) "scheduled" else "delivered", account.userId, sendAt = sendAt)
            synchronized(app) { app.conversation(account, from, to).messages += message }
            Reply.json(
                buildJsonObject {
                    put("status", "success")
                    put("message", "Message sent")
                    put("messageId", message.id)
                },
            )
        }

        // One message of a conversation, by its id (sms_list_index) and client number (sms_chat_hash).
        server.route("/api/get_message_ui_increment.php") { call ->
            val account = account(call) ?: return@route NumberRoutes.unauthorized()
            val id = call.require("sms_list_index")
            val client = call.require("sms_chat_hash")
            val found = synchronized(app) {
                app.conversationsOf(account).filter { it.clientNumber == client }
                    .firstNotNullOfOrNull { c -> c.messages.firstOrNull { it.id == id }?.let { c to it } }
            } ?: return@route Reply.json(buildJsonObject { put("status", "error") })
            val (conversation, message) = found
            Reply.json(
                buildJsonObject {
                    put("status", "success")
                    put("data", buildJsonObject {
                        put("body", message.body)
                        put("bot", "0")
                        put("c_id", ContactRoutes.idOf(data, conversation.companyId, conversation.clientNumber))
                        put("c_number", conversation.clientNumber)
                        put("closed_by", if (conversation.closedBy != null) "1" else "0")
                        conversation.closedBy?.let { put("con_closed_by", it) }
                        put("constatus", if (conversation.closedBy != null) "1" else "0")
                        put("datetime", message.datetime)
                        val saved = ContactRoutes.savedFor(data, conversation.companyId, conversation.clientNumber)
                        put("fname", saved?.firstName.orEmpty())
                        put("lname", saved?.lastName.orEmpty())
                        put("mms", if (message.mms.isEmpty()) "0" else "1")
                        put("mms_src_string", mmsString(message.mms))
                        put("readstatus", if (conversation.unread) "0" else "1")
                        put("type", message.type)
                    })
                },
            )
        }

        server.route("/api/get_mention_messages.php") { call ->
            val account = account(call) ?: return@route NumberRoutes.unauthorized()
            val conversation = app.conversation(account, call.require("justcall_number"), call.require("client_number"))
            val page = call.param("page")?.toIntOrNull() ?: 0
            val all = synchronized(app) { conversation.messages.reversed() }
            val items = all.drop(page * PAGE_SIZE).take(PAGE_SIZE)
            // Reading the newest messages reads the conversation (the app has no request of its own for it).
            if (page == 0) synchronized(app) { conversation.unread = false }
            Reply.json(
                buildJsonObject {
                    put("status", "success")
                    put("total", all.size.toString())
                    if ((page + 1) * PAGE_SIZE < all.size) put("nextPage", (page + 1).toString())
                    put("messages", buildJsonArray {
                        items.forEach { m ->
                            add(buildJsonObject {
                                put("body", m.body)
                                put("type", m.type)
                                put("m_id", m.id)
                                put("status", "0")
                                put("delivery_status", m.deliveryStatus)
                                put("has_mm", if (m.mms.isEmpty()) "0" else "1")
                                put("mms_src_string", mmsString(m.mms))
                                put("bot", "0")
                                put("constatus", if (conversation.closedBy != null) "1" else "0")
                                put("closed_by", if (conversation.closedBy != null) "1" else "0")
                                conversation.closedBy?.let { put("con_closed_by", it) }
                                put("readstatus", if (conversation.unread) "0" else "1")
                                put("datetime", m.datetime)
                                m.sendAt?.let { put("trigger_date_time", it) }
                            })
                        }
                    })
                },
            )
        }

        server.route("/api/get_one_on_one_conversation_list.php") { call ->
            val account = account(call) ?: return@route NumberRoutes.unauthorized()
            val jcNumber = call.require("justcall_number")
            val client = call.param("client_number").orEmpty()
            val type = call.param("filter_type")
            val page = call.param("page")?.toIntOrNull() ?: 0
            // The company's tags on each conversation (TagRoutes); a tag filter keeps the conversations with one of them.
            val tagFilter = call.list("filter_tags")
            val (onConversations, companyTags) = synchronized(data) {
                data.conversationTags[account.companyId].orEmpty().toList() to data.tags[account.companyId].orEmpty().toList()
            }
            fun tagsOf(c: AppData.Conversation) =
                onConversations.filter { it.justcallNumber == c.jcNumber && it.clientNumber == c.clientNumber }
                    .mapNotNull { t -> companyTags.firstOrNull { it.index == t.tagId } }
            val list = synchronized(app) {
                app.conversationsOf(account).filter { c ->
                    c.jcNumber == jcNumber && (client.isBlank() || c.clientNumber.contains(client)) && c.messages.isNotEmpty() &&
                        (tagFilter.isEmpty() || tagsOf(c).any { it.index.toString() in tagFilter }) &&
                        when (type) {
                            "archived" -> c.archived
                            "unread" -> c.unread
                            "incoming" -> c.messages.last().type == "1"
                            else -> !c.archived
                        }
                }.sortedByDescending { it.messages.last().datetime }
            }
            val items = list.drop(page * PAGE_SIZE).take(PAGE_SIZE)
            Reply.json(
                buildJsonObject {
                    put("status", if (items.isEmpty()) "fail" else "success")
                    put("count", list.size)
                    put("data", buildJsonArray {
                        items.forEach { c ->
                            val last = c.messages.last()
                            add(buildJsonObject {
                                val saved = ContactRoutes.savedFor(data, c.companyId, c.clientNumber)
                                put("fname", saved?.firstName.orEmpty())
                                put("lname", saved?.lastName.orEmpty())
                                put("number", c.clientNumber)
                                put("id", ContactRoutes.idOf(data, c.companyId, c.clientNumber))
                                put("readstatus", if (c.unread) "0" else "1")
                                put("msgid", last.id)
                                put("from", c.jcNumber)
                                put("mms", if (last.mms.isEmpty()) "0" else "1")
                                put("blacklist", if (app.isBlocked(c.companyId, c.clientNumber)) "1" else "0")
                                put("body", last.body)
                                put("reply_or_receive", last.type)
                                put("datetime", last.datetime)
                                put("tags", buildJsonArray { tagsOf(c).forEach { t -> add(buildJsonObject { put("id", t.index.toString()); put("tagname", t.name); put("color", t.color) }) } })
                            })
                        }
                    })
                },
            )
        }

        server.route("/api/get_message_status.php") { call ->
            val account = account(call) ?: return@route NumberRoutes.unauthorized()
            val id = call.require("sms_hash")
            val message = synchronized(app) { app.conversationsOf(account).flatMap { it.messages }.firstOrNull { it.id == id } }
            Reply.json(buildJsonObject { put("status", message?.deliveryStatus ?: "unknown") })
        }

        server.route("/api/get_dnd_status.php") { call ->
            val account = account(call) ?: return@route NumberRoutes.unauthorized()
            val number = call.require("number")
            val dnd = ContactRoutes.savedFor(data, account.companyId, number)?.dnd == true
            Reply.json(buildJsonObject { put("status", "success"); put("is_dnd", if (dnd) "1" else "0"); put("is_blacklist", if (app.isBlocked(account.companyId, number)) "1" else "0") })
        }

        server.route("/api/mark_as_unread.php") { call ->
            changeConversation(app, account(call), call) { it.unread = true; "Marked as unread" }
        }
        server.route("/api/archive_message.php") { call ->
            changeConversation(app, account(call), call) { c ->
                c.archived = call.param("status_request") == "1"
                if (c.archived) "Conversation archived" else "Conversation unarchived"
            }
        }
        server.route("/api/delete_message.php") { call ->
            changeConversation(app, account(call), call) { it.deleted = true; "Conversation deleted" }
        }
        server.route("/api/close_conversation.php") { call ->
            val account = account(call) ?: return@route NumberRoutes.unauthorized()
            val conversation = synchronized(app) { app.conversationsOf(account).firstOrNull { it.id == call.param("conversation_id") } }
            if (conversation == null) {
                Reply.json(buildJsonObject { put("status", 404); put("message", "No such conversation") })
            } else {
                conversation.closedBy = if (call.param("status_request") == "close") account.name else null
                Reply.json(buildJsonObject { put("status", 200); put("message", "Conversation updated") })
            }
        }
        server.route("/api/delete_later_sms.php") { call ->
            val account = account(call) ?: return@route NumberRoutes.unauthorized()
            val id = call.require("sms_hash")
            val removed = synchronized(app) { app.conversationsOf(account).any { c -> c.messages.removeAll { it.id == id && it.deliveryStatus == "scheduled" } } }
            Reply.json(if (removed) AuthRoutes.status("success", "Scheduled message deleted") else AuthRoutes.status("error", "No scheduled message $id"))
        }
        server.route("/api/get_contact_name.php") { call ->
            val account = account(call) ?: return@route NumberRoutes.unauthorized()
            val number = call.require("color_hash")
            val conversation = synchronized(app) { app.conversationsOf(account).firstOrNull { it.clientNumber == number } }
            Reply.json(
                buildJsonObject {
                    put("status", "success")
                    put("name", ContactRoutes.nameOf(data, account.companyId, number).ifBlank { number })
                    put("color", "#" + BackendData.digest(number).take(6))
                },
            )
        }
        server.route("/api/get_team_members_for_mention.php") { call ->
            val account = account(call) ?: return@route NumberRoutes.unauthorized()
            Reply.json(
                buildJsonObject {
                    put("status", "success")
                    put("data", buildJsonArray {
                        data.accounts.filter { it.companyId == account.companyId && it !== account }.forEach { member ->
                            add(buildJsonObject { put("hash", member.hash); put("name", member.name); put("img", "") })
                        }
                    })
                },
            )
        }
        server.route("/api/create_internal_note.php") { call ->
            val account = account(call) ?: return@route NumberRoutes.unauthorized()
            // The conversation screen names its conversation by the account number (team_member_hash_phone)
            // and the client's number (conversation_id); other callers by the conversation's id.
            val cid = call.param("conversation_id")
            val number = call.param("team_member_hash_phone")
            val conversation = synchronized(app) { app.conversationsOf(account).firstOrNull { it.id == cid || (it.jcNumber == number && it.clientNumber == cid) } }
                ?: return@route Reply.json(buildJsonObject { put("status", 404); put("message", "No such conversation") })
            val members = call.list("selected_members")
            val text = call.param("group_name").orEmpty()
            val note = AppData.Message(app.newId(), text, "2", AppData.now(), emptyList(), "delivered", account.userId)
            synchronized(app) { conversation.notes += note }
            Reply.json(
                buildJsonObject {
                    put("status", 200)
                    put("message", "Note saved for ${members.size} member(s)")
                    put("sms_id", note.id)
                    put("data", note.body)
                },
            )
        }

        // Saved replies, shared by the company; each user edits their own.
        server.route("/api/get_saved_reply.php") { call ->
            val account = account(call) ?: return@route NumberRoutes.unauthorized()
            val only = call.param("user_id_filter").orEmpty()
            val replies = synchronized(app) { app.savedReplies.filter { it.companyId == account.companyId && (only.isBlank() || it.userId == only) } }
            Reply.json(
                buildJsonObject {
                    put("status", "success")
                    put("data", buildJsonArray {
                        replies.forEach { r ->
                            add(buildJsonObject {
                                put("id", r.id); put("title", r.title); put("reply", r.body); put("mms", r.mms); put("userid", r.userId)
                            })
                        }
                    })
                },
            )
        }
        // The form's files, as indexed data[files|mime|size][i] fields (the app's create and update).
        fun formFiles(call: Call) = if (call.param("mms") != "1") "" else mmsJson(JsonArray(call.list("data[files]").indices.map { i ->
            buildJsonObject { put("url", call.param("data[files][$i]")); put("contentType", call.param("data[mime][$i]")); put("size", call.param("data[size][$i]")) }
        }))
        server.route("/api/create_saved_reply.php") { call ->
            val account = account(call) ?: return@route NumberRoutes.unauthorized()
            val reply = AppData.SavedReply(app.newId(), account.companyId, account.userId, call.require("Notetitle"), call.require("Notebody"), formFiles(call))
            synchronized(app) { app.savedReplies += reply }
            Reply.json(AuthRoutes.status("success", "Saved reply created"))
        }
        // An edit keeps the reply's id: its title, text and files are replaced (the form of the app's update).
        server.route("/api/edit_saved_reply.php") { call ->
            val account = account(call) ?: return@route NumberRoutes.unauthorized()
            val reply = synchronized(app) { app.savedReplies.firstOrNull { it.id == call.param("id") && it.userId == account.userId } }
                ?: return@route Reply.json(AuthRoutes.status("error", "No saved reply of yours with this id"))
            synchronized(app) {
                reply.title = call.require("Notetitle"); reply.body = call.require("Notebody")
                reply.mms = formFiles(call)
            }
            Reply.json(AuthRoutes.status("success", "Saved reply updated"))
        }
        server.route("/sms-api-v1/api/v1/deleteSavedReply") { call ->
            val account = data.accountByHash(call.param("userHash")) ?: return@route NumberRoutes.unauthorized()
            val removed = synchronized(app) { app.savedReplies.removeAll { it.id == call.param("id") && it.userId == account.userId } }
            Reply.json(if (removed) AuthRoutes.status("success", "Saved reply deleted") else AuthRoutes.status("error", "No saved reply of yours with this id"))
        }

        // Group conversations, by the access token.
        server.route("/mobile/v1/create-group") { call ->
            val account = CallRoutes.bearer(data, call) ?: return@route NumberRoutes.unauthorized()
            // The group holds the sending number, the account's members and the clients.
            val numbers = (listOfNotNull(call.param("justcall_number")) + call.list("member_numbers") + call.list("contact_numbers")).distinct()
            val name = call.param("group_name").orEmpty()
            val existing = synchronized(app) { app.groups.firstOrNull { it.companyId == account.companyId && it.numbers.toSet() == numbers.toSet() } }
            val group = existing ?: AppData.Group(app.newId(), account.companyId, name, numbers).also { synchronized(app) { app.groups += it } }
            call.param("message")?.takeIf { it.isNotBlank() }?.let { text ->
                synchronized(app) { group.messages += AppData.Message(app.newId(), text, "0", AppData.now(), emptyList(), "delivered", account.userId, call.param("justcall_number").orEmpty()) }
            }
            Reply.json(
                buildJsonObject {
                    put("isFetchSuccessful", numbers.size >= 2)
                    put("isGroupAlreadyPresent", existing != null)
                    put("groupConversationSid", group.id)
                    put("groupName", group.name)
                    put("errorMessage", if (numbers.size < 2) "A group needs two or more numbers" else "")
                    put("warningMessage", "")
                },
            )
        }
        server.route("/mobile/v1/get-group-participants") { call ->
            val account = CallRoutes.bearer(data, call) ?: return@route NumberRoutes.unauthorized()
            // The app sends the group's conversation sid and its own number in the fields that
            // CallApi names offset and limit (io.sentry.TaggedHolder.mapResults).
            val sid = call.param("offset").orEmpty()
            val group = synchronized(app) { app.groups.firstOrNull { it.companyId == account.companyId && it.id == sid } }
                ?: return@route Reply.json(404, AuthRoutes.status("error", "No such group conversation"))
            Reply.json(
                buildJsonArray {
                    group.numbers.forEach { n ->
                        add(buildJsonObject {
                            val saved = ContactRoutes.savedFor(data, account.companyId, n)
                            put("fname", saved?.firstName.orEmpty()); put("lname", saved?.lastName.orEmpty()); put("phone", n)
                            put("is_jcnumber", if (account.numbers.any { it.phone == n }) "1" else "0")
                        })
                    }
                },
            )
        }
        server.route("/mobile/v1/send-group-message") { call ->
            val account = CallRoutes.bearer(data, call) ?: return@route NumberRoutes.unauthorized()
            // The app sends the group's conversation sid, its own number and the text in the
            // fields that CallApi names message, poll and poll_options (app.messages.SubmitCoroutine).
            val sid = call.require("message")
            val group = synchronized(app) { app.groups.firstOrNull { it.companyId == account.companyId && it.id == sid } }
                ?: return@route Reply.json(AuthRoutes.status("error", "No such group conversation"))
            val from = call.param("poll").orEmpty()
            if (account.numbers.none { it.phone == from }) return@route Reply.json(AuthRoutes.status("error", "$from is not one of your numbers"))
            val text = call.require("poll_options")
            if (text.isBlank()) return@route Reply.json(AuthRoutes.status("error", "Type a message"))
            // As with one-to-one messages, the stub only appends the text to the stored group and
            // replies that it went to every number. A real backend would send it to each
            // participant.
            synchronized(app) { group.messages += AppData.Message(app.newId(), text, "0", AppData.now(), emptyList(), "delivered", account.userId, from) }
            Reply.json(AuthRoutes.status("success", "Message sent to ${group.numbers.size} numbers"))
        }
        // One page of a group's messages, newest first; "ok" while there are messages to page.
        server.route("/api/get_group_messages.php") { call ->
            val account = account(call) ?: return@route NumberRoutes.unauthorized()
            val sid = call.require("conversation_sid")
            val group = synchronized(app) { app.groups.firstOrNull { it.companyId == account.companyId && it.id == sid } }
                ?: return@route Reply.json(AuthRoutes.status("error", "No such group conversation"))
            val page = call.param("page")?.toIntOrNull() ?: 0
            val all = synchronized(app) { group.messages.reversed() }
            Reply.json(
                buildJsonObject {
                    put("status", "ok")
                    put("count", all.size.toString())
                    put("messages", buildJsonArray {
                        all.drop(page * PAGE_SIZE).take(PAGE_SIZE).forEach { m ->
                            add(buildJsonObject {
                                put("conversation_sid", group.id); put("message_sid", m.id); put("message_body", m.body)
                                put("from_no", m.from); put("type", m.type); put("datetime", m.datetime)
                                // A client's message is addressed to the account's number in the group, which the app keeps it by.
                                if (m.type == "1") group.numbers.firstOrNull { n -> account.numbers.any { it.phone == n } }?.let { put("to_no", it) }
                                put("mem_name", data.accounts.firstOrNull { it.userId == m.sentBy }?.name.orEmpty())
                            })
                        }
                    })
                },
            )
        }
        server.route("/api/get_group_conversation_list.php") { call ->
            val account = data.accountByHash(call.param("query")) ?: return@route NumberRoutes.unauthorized()
            val page = call.param("page")?.toIntOrNull() ?: 0
            // The groups the number is in (justcall_number), when one is named.
            val number = call.param("justcall_number").orEmpty()
            val groups = synchronized(app) { app.groups.filter { it.companyId == account.companyId && it.messages.isNotEmpty() && (number.isBlank() || number in it.numbers) } }
            Reply.json(
                buildJsonObject {
                    put("status", "success")
                    put("count", groups.size.toString())
                    put("groups", buildJsonArray {
                        groups.drop(page * PAGE_SIZE).take(PAGE_SIZE).forEach { g ->
                            val last = g.messages.last()
                            add(buildJsonObject {
                                put("id", g.id); put("name", g.name); put("body", last.body); put("bodyFull", last.body)
                                put("recentMsgDateTime", last.datetime); put("datetimeFormatted", last.datetime); put("messageId", last.id); put("messageType", last.type)
                                put("participants", buildJsonArray { g.numbers.forEach { n -> add(buildJsonObject { put("phone", n) }) } })
                            })
                        }
                    })
                },
            )
        }
    }

    private fun changeConversation(app: AppData, account: BackendData.Account?, call: Call, change: (AppData.Conversation) -> String): Reply {
        if (account == null) return NumberRoutes.unauthorized()
        // By its id, or (the conversation screen, which knows no id) by its account number and client number among the fields.
        val conversation = synchronized(app) {
            app.conversationsOf(account).firstOrNull {
                it.id == call.param("conversation_id") || (call.form.values.contains(it.jcNumber) && call.form.values.contains(it.clientNumber))
            }
        } ?: return Reply.json(AuthRoutes.status("error", "No such conversation"))
        return Reply.json(AuthRoutes.status("success", synchronized(app) { change(conversation) }))
    }

    /** The attached files of a message form: mms_files[i][url] and mms_files[i][mime]. */
    private fun mmsFiles(call: Call): List<Pair<String, String>> =
        generateSequence(0) { it + 1 }
            .map { i -> call.form["mms_files[$i][url]"]?.let { it to call.form["mms_files[$i][mime]"].orEmpty() } }
            .takeWhile { it != null }.filterNotNull().toList()

    /** Each file's URL and a one-character kind (1 image, 2 video, 3 audio, 4 document), "^^" between. */
    fun mmsString(files: List<Pair<String, String>>): String =
        files.joinToString("^^") { (url, mime) ->
            url + when {
                mime.startsWith("image/") -> "1"
                mime.startsWith("video/") -> "2"
                mime.startsWith("audio/") -> "3"
                mime.contains("vcard") -> "5"
                else -> "4"
            }
        }

    private fun mmsJson(attachments: kotlinx.serialization.json.JsonElement?): String {
        val files = (attachments as? JsonArray)?.mapNotNull { it as? JsonObject }.orEmpty()
        if (files.isEmpty()) return ""
        fun column(vararg keys: String) = JsonArray(files.map { f -> JsonPrimitive(keys.firstNotNullOfOrNull { k -> (f[k] as? JsonPrimitive)?.contentOrNull }.orEmpty()) })
        return buildJsonObject {
            put("files", column("url", "remoteUrl"))
            put("mime", column("contentType", "mime"))
            put("size", column("size", "fileSize"))
        }.toString()
    }

}
