/*
 * Serves the conversation-tag endpoints from per-company lists in BackendData, created empty on
 * first use and read or changed only while holding the lock on data. Each route first looks up the
 * account from the hash parameter and answers unauthorized if there is none. Tags and conversation
 * rows take their ids from the shared nextId counter and are matched by comparing those ids as
 * strings. A new tag is refused if its name matches an existing one, ignoring case. A tag still on
 * conversations is deleted only with action=f, and its conversation rows go with it. Adding or
 * removing tags on a conversation changes nothing if any tagid is unknown.
 */
package backend

import backend.BackendServer.Reply
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Conversation-tag endpoints of the backend replacement: a company's tags (list, add, edit,
 * delete) and the tags on one conversation (list, add, remove).
 */
object TagRoutes : BackendServer.RouteModule {
    override fun register(server: BackendServer) {
        val data = server.data
        fun tagsOf(account: BackendData.Account) = data.tags.getOrPut(account.companyId) { ArrayList() }
        fun onConversations(account: BackendData.Account) = data.conversationTags.getOrPut(account.companyId) { ArrayList() }

        server.route("/api/get_all_tags.php") { call ->
            val account = data.accountByHash(call.param("hash")) ?: return@route NumberRoutes.unauthorized()
            val tags = synchronized(data) { tagsOf(account).toList() }
            Reply.json(
                buildJsonObject {
                    put("message", "success")
                    put("data", buildJsonArray {
                        tags.forEach { tag ->
                            add(buildJsonObject {
                                put("id", tag.index.toString())
                                put("tagname", tag.name)
                                put("color", tag.color)
                            })
                        }
                    })
                },
            )
        }

        server.route("/api/add_single_tag.php") { call ->
            val account = data.accountByHash(call.param("hash")) ?: return@route NumberRoutes.unauthorized()
            val name = call.require("tag_name").trim()
            val color = call.require("tag_color")
            synchronized(data) {
                val tags = tagsOf(account)
                if (tags.any { it.name.equals(name, ignoreCase = true) }) {
                    Reply.json(AuthRoutes.status("error", "A tag named $name already exists"))
                } else {
                    val tag = BackendData.Tag(data.nextId.getAndIncrement(), name, color)
                    tags += tag
                    Reply.json(
                        buildJsonObject {
                            put("status", "success")
                            put("message", "Tag created")
                            put("tag_index", tag.index.toString())
                        },
                    )
                }
            }
        }

        server.route("/api/edit_single_tag.php") { call ->
            val account = data.accountByHash(call.param("hash")) ?: return@route NumberRoutes.unauthorized()
            val index = call.require("tag_index")
            synchronized(data) {
                val tag = tagsOf(account).firstOrNull { it.index.toString() == index }
                if (tag == null) {
                    Reply.json(AuthRoutes.status("error", "No such tag"))
                } else {
                    tag.name = call.require("tag_name").trim()
                    tag.color = call.require("tag_color")
                    Reply.json(AuthRoutes.status("success", "Tag updated"))
                }
            }
        }

        server.route("/api/delete_single_tag.php") { call ->
            val account = data.accountByHash(call.param("hash")) ?: return@route NumberRoutes.unauthorized()
            val index = call.require("tag_index")
            // Without action=f a tag that conversations still carry is kept and answered "associated".
            val forced = call.param("action") == "f"
            synchronized(data) {
                val inUse = onConversations(account).any { it.tagId.toString() == index }
                val message = when {
                    tagsOf(account).none { it.index.toString() == index } -> "No such tag"
                    inUse && !forced -> "associated"
                    else -> {
                        tagsOf(account).removeAll { it.index.toString() == index }
                        onConversations(account).removeAll { it.tagId.toString() == index }
                        "success"
                    }
                }
                Reply.json(buildJsonObject { put("message", message) })
            }
        }

        server.route("/api/get_conversation_tags.php") { call ->
            val account = data.accountByHash(call.param("hash")) ?: return@route NumberRoutes.unauthorized()
            val number = call.require("justcallnumber")
            val clients = call.list("conversation_num")
            val rows = synchronized(data) {
                onConversations(account).filter { it.justcallNumber == number && it.clientNumber in clients }
            }
            Reply.json(
                buildJsonObject {
                    put("message", "success")
                    put("data", buildJsonArray {
                        rows.forEach { row ->
                            add(buildJsonObject {
                                put("id", row.id.toString())
                                put("tagid", row.tagId.toString())
                                put("client_number", row.clientNumber)
                                put("justcall_number", row.justcallNumber)
                            })
                        }
                    })
                },
            )
        }

        server.route("/api/add_tag_to_conv.php") { call ->
            val account = data.accountByHash(call.param("hash")) ?: return@route NumberRoutes.unauthorized()
            val number = call.require("justcall_number")
            val client = call.require("client_number")
            val adding = when (call.require("action")) {
                "a" -> true
                "d" -> false
                else -> throw BackendServer.BadRequest("action is a or d")
            }
            synchronized(data) {
                val known = tagsOf(account).map { it.index.toString() }.toSet()
                val ids = call.list("tagid")
                val unknown = ids.firstOrNull { it !in known }
                if (unknown != null) return@route Reply.json(AuthRoutes.status("error", "No tag $unknown"))
                val rows = onConversations(account)
                for (id in ids) {
                    val onThis = rows.filter { it.justcallNumber == number && it.clientNumber == client && it.tagId.toString() == id }
                    if (adding && onThis.isEmpty()) {
                        rows += BackendData.ConversationTag(data.nextId.getAndIncrement(), id.toInt(), number, client)
                    } else if (!adding) {
                        rows.removeAll(onThis)
                    }
                }
            }
            Reply.json(AuthRoutes.status("success", if (adding) "Tags added" else "Tags removed"))
        }
    }
}
