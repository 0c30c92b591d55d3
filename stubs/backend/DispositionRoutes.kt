/*
 * Lists the company's disposition groups with their codes nested under subheading, count being the
 * total of codes, and saves the code chosen for a call_id in data.dispositions, replacing any
 * earlier one; both routes need an account for the hash.
 */
package backend

import backend.BackendServer.Reply
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Call-disposition endpoints of the backend replacement: the company's disposition codes, and
 * setting the one chosen for a call.
 */
object DispositionRoutes : BackendServer.RouteModule {
    override fun register(server: BackendServer) {
        val data = server.data
        server.route("/api/get_dispositioncodev1.php") { call ->
            data.accountByHash(call.param("hash")) ?: return@route NumberRoutes.unauthorized()
            Reply.json(
                buildJsonObject {
                    put("count", data.dispositionGroups.sumOf { it.codes.size })
                    put("data", buildJsonArray {
                        data.dispositionGroups.forEach { group ->
                            add(buildJsonObject {
                                put("id", group.id)
                                put("pd_key_string", group.key)
                                put("heading", group.heading)
                                put("subheading", buildJsonArray {
                                    group.codes.forEach { (id, code) ->
                                        add(buildJsonObject {
                                            put("sub_id", id)
                                            put("sub_code", code)
                                            put("pd_key_string", group.key)
                                            put("selected", 0)
                                        })
                                    }
                                })
                            })
                        }
                    })
                },
            )
        }

        server.route("/api/update-dispositionv1.php") { call ->
            data.accountByHash(call.param("hash")) ?: return@route NumberRoutes.unauthorized()
            val callId = call.require("call_id")
            val id = call.require("disposition_id").toLongOrNull() ?: throw BackendServer.BadRequest("disposition_id is a number")
            if (data.dispositionGroups.none { group -> group.codes.any { it.first == id.toString() } }) {
                return@route Reply.json(AuthRoutes.status("error", "No disposition $id"))
            }
            synchronized(data) { data.dispositions[callId] = BackendData.Disposition(callId, id, call.param("description").orEmpty()) }
            Reply.json(AuthRoutes.status("success", "Disposition saved"))
        }
    }
}
